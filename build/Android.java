/*
 * Prepares an Android app build for a plain Java toolchain in one of three modes chosen by main.
 * unpack extracts the classes and resources of AAR archives, rewrites resource XML that aapt v1
 * rejects, and records the AARs' manifest packages in aar-packages.txt. aapt later reads that list
 * and the aar-res tree, so unpack must run on the LIBS directory before aapt runs. sources copies
 * Java and Kotlin sources, minus a pending list, into a freshly cleared tree, and aapt clears its
 * generated R folder before linking.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build helper, run by Maven with `java Android.java MODE ...` (a single-file program).
 *
 *  unpack TARGET          android-libs: unzip every AAR under TARGET/aars; classes.jar and libs/*.jar go into
 *                         TARGET/classes, res/ into TARGET/aar-res/NAME/res (rewritten where aapt v1 rejects it),
 *                         the AAR manifests' packages into TARGET/aar-packages.txt.
 *  sources ROOT OUT      app: copy ROOT/src/main/java, less the files on ROOT/pending.txt, and ROOT/stubs into OUT.
 *  aapt LIBS ROOT TARGET  app: link ROOT/src/main/res (and assets) with the AARs' res into R classes for every
 *                         module package, write TARGET/resources.ap_ and Robolectric's test_config.properties.
 */
public class Android {
    /**
     * Packages that get their own R class in aapt mode, in addition to those read from
     * aar-packages.txt; they lead the --extra-packages list, and a package that is in both places
     * is listed once.
     */
    static final String[] MODULE_PACKAGES = {
        "com.elvivan.module.common", "com.elvivan.module.res", "me.charity.core", "com.dorveren.course",
        "com.elvivan.implement_module_norbezo", "com.dylanc.viewbinding.brvah"};

    /**
     * args[0] picks the mode, and any word other than unpack or sources runs aapt, which then
     * needs three more arguments; missing arguments end in ArrayIndexOutOfBoundsException.
     */
    public static void main(String[] args) throws Exception {
        if (args[0].equals("unpack")) unpack(Paths.get(args[1]));
        else if (args[0].equals("sources")) sources(Paths.get(args[1]), Paths.get(args[2]));
        else aapt(Paths.get(args[1]), Paths.get(args[2]), Paths.get(args[3]));
    }

    /**
     * pending holds paths relative to root, such as src/main/java/a/B.java, and each Java or
     * Kotlin file whose root-relative path is on it is left out of the copy.
     */
    static void sources(Path root, Path out) throws IOException {
        deleteTree(out);
        Set<String> pending = new HashSet<>();
        // Blank lines are skipped and the rest are trimmed, so an entry must match exactly after
        // trimming; a missing pending.txt throws NoSuchFileException.
        for (String l : Files.readAllLines(root.resolve("pending.txt"))) if (!l.isBlank()) pending.add(l.trim());
        for (String dir : List.of("src/main/java", "stubs")) {
            Path from = root.resolve(dir);
            if (!Files.isDirectory(from)) continue;
            try (Stream<Path> s = Files.walk(from)) {
                for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    // Backslashes become slashes, so entries written with / also match where the
                    // platform separator is a backslash.
                    String rel = root.relativize(p).toString().replace('\\', '/');
                    if (pending.contains(rel) || !(rel.endsWith(".java") || rel.endsWith(".kt"))) continue;
                    // Paths are taken relative to the source directory rather than root, so both
                    // src/main/java and stubs land at the top of out; a stub with the same
                    // relative path as a main source makes Files.copy throw
                    // FileAlreadyExistsException.
                    Path to = out.resolve(from.relativize(p).toString());
                    Files.createDirectories(to.getParent());
                    Files.copy(p, to);
                }
            }
        }
    }

    /**
     * The AARs are processed in sorted path order, so the merge into classes and the order of the
     * recorded packages are the same on every run.
     */
    static void unpack(Path target) throws IOException {
        Path classes = target.resolve("classes"), resRoot = target.resolve("aar-res");
        // Only aar-res is cleared; classes keeps what earlier runs wrote, and files of the same
        // name are overwritten by later jars.
        deleteTree(resRoot);
        Files.createDirectories(classes);
        List<Path> aars;
        try (Stream<Path> s = Files.walk(target.resolve("aars"))) {
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        List<String> packages = new ArrayList<>();
        for (Path aar : aars) {
            // The AAR file name without .aar names its resource subfolder, e.g. foo-1.0.aar goes
            // to aar-res/foo-1.0/res.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        try (InputStream in = zip.getInputStream(e)) { unzipJar(in, classes); }
                    } else if (n.startsWith("res/")) {
                        Path out = resRoot.resolve(name).resolve(n);
                        Files.createDirectories(out.getParent());
                        // No replace option is needed, because aar-res was just cleared and each
                        // AAR writes into its own subfolder.
                        try (InputStream in = zip.getInputStream(e)) { Files.copy(in, out); }
                    } else if (n.equals("AndroidManifest.xml")) {
                        String xml = new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
                        // Takes the first package attribute in the manifest; a package already
                        // recorded is not added again, so the list keeps first-seen order.
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(xml);
                        if (m.find() && !packages.contains(m.group(1))) packages.add(m.group(1));
                    }
                }
            }
        }
        // The aapt rewrites run only after every AAR is unpacked, over each .xml file anywhere
        // under aar-res.
        if (Files.isDirectory(resRoot)) {
            try (Stream<Path> s = Files.walk(resRoot)) {
                for (Path p : s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) fixForAapt(p);
            }
        }
        // Written even when the list is empty, since aapt mode reads this file without checking
        // that it exists.
        Files.write(target.resolve("aar-packages.txt"), packages);
    }

    /**
     * The ZipInputStream is not closed here; the caller's try-with-resources closes the stream
     * beneath it.
     */
    static void unzipJar(InputStream in, Path classes) throws IOException {
        ZipInputStream zin = new ZipInputStream(in);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            // Manifests and signature files directly under META-INF, e.g. META-INF/MANIFEST.MF or
            // META-INF/CERT.RSA, are skipped so no jar's signature lands in the merged folder;
            // files deeper under META-INF are kept.
            if (e.isDirectory() || e.getName().matches("META-INF/[^/]*\\.(MF|SF|RSA|DSA)")) continue;
            Path out = classes.resolve(e.getName());
            Files.createDirectories(out.getParent());
            // REPLACE_EXISTING lets a later jar, or a later run, overwrite a file that is already
            // there.
            Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** Rewrites the resource forms that aapt (v1) rejects and aapt2 accepts. */
    static void fixForAapt(Path p) throws IOException {
        String xml = new String(Files.readAllBytes(p), StandardCharsets.UTF_8), was = xml;
        // The parent folder name picks the rules: values, values-v21 and similar folders take the
        // values rewrites, and layout folders take the layout rewrite.
        String dir = p.getParent().getFileName().toString();
        if (dir.startsWith("values")) {
            // A bare id element with only a name becomes an item element of type id with the same
            // name.
            xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            Matcher m = Pattern.compile("<declare-styleable[^>]*>(.*?)</declare-styleable>", Pattern.DOTALL).matcher(xml);
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                String body = m.group(1);
                // Inside a styleable, a self-closing android: attr keeps only its name, e.g. an
                // android:text attr with format string loses the format; it matches only when any
                // format attribute comes before name.
                body = body.replaceAll("<attr (?:format=\"[^\"]*\" )?name=\"(android:[^\"]+)\"[^>/]*/>", "<attr name=\"$1\"/>");
                Set<String> seen = new HashSet<>();
                // Keeps the first definition of each attr name within one styleable and blanks
                // later ones, whether self-closing or with a body, so two attrs named a leave one.
                Matcher a = Pattern.compile("<attr name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL).matcher(body);
                StringBuilder b = new StringBuilder();
                while (a.find()) a.appendReplacement(b, Matcher.quoteReplacement(seen.add(a.group(1)) ? a.group() : ""));
                a.appendTail(b);
                // The new body is put in by text replacement inside the matched styleable, and
                // quoteReplacement keeps any dollar sign or backslash in the XML literal.
                m.appendReplacement(sb, Matcher.quoteReplacement(m.group().replace(m.group(1), b.toString())));
            }
            m.appendTail(sb);
            xml = sb.toString();
        } else if (dir.startsWith("layout")) {
            // Each reference written @id/x becomes @+id/x, so the layout also declares the id it
            // uses.
            xml = xml.replaceAll("\"@id/", "\"@+id/");
        }
        // The file is written back only when a rule changed something, leaving untouched files as
        // they were.
        if (!xml.equals(was)) Files.write(p, xml.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Runs aapt package to emit R sources into generated-sources/r and the resource archive
     * resources.ap_, then writes the properties file Robolectric reads to find the manifest, that
     * archive and the app package.
     */
    static void aapt(Path libs, Path root, Path target) throws IOException, InterruptedException {
        Path gen = target.resolve("generated-sources/r"), apk = target.resolve("resources.ap_");
        deleteTree(gen);
        Files.createDirectories(gen);
        // -m with -J makes aapt write R classes, and -I adds the framework resource APK to the
        // link so android: references resolve.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
            "--no-version-vectors", "-M", root.resolve("src/main/AndroidManifest.xml").toString(),
            "-I", "/usr/share/android-framework-res/framework-res.apk", "-S", root.resolve("src/main/res").toString()));
        Path resRoot = libs.resolve("aar-res");
        if (Files.isDirectory(resRoot)) {
            try (Stream<Path> s = Files.list(resRoot)) {
                // AAR resource folders are added as further -S entries in sorted name order,
                // keeping the command the same on every run.
                for (Path r : s.sorted().collect(Collectors.toList())) {
                    if (Files.isDirectory(r.resolve("res"))) { cmd.add("-S"); cmd.add(r.resolve("res").toString()); }
                }
            }
        }
        List<String> extra = new ArrayList<>(List.of(MODULE_PACKAGES));
        // Needs aar-packages.txt from unpack; packages already present are skipped, so
        // MODULE_PACKAGES keep their place at the front.
        for (String p : Files.readAllLines(libs.resolve("aar-packages.txt"))) if (!extra.contains(p)) extra.add(p);
        // The packages are joined with colons, e.g. a.b:c.d, and aapt writes an R class for the
        // custom package and for each of them.
        cmd.addAll(List.of("--custom-package", "com.elvivan.aipaint", "--extra-packages", String.join(":", extra),
            "-J", gen.toString(), "-F", apk.toString()));
        if (Files.isDirectory(root.resolve("src/main/assets"))) { cmd.add("-A"); cmd.add(root.resolve("src/main/assets").toString()); }
        Process proc = new ProcessBuilder(cmd).inheritIO().start();
        // inheritIO sends aapt's output to this process's console; a nonzero exit aborts before
        // the test config is written.
        if (proc.waitFor() != 0) throw new IllegalStateException("aapt failed");
        Path config = target.resolve("generated-test-resources/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // Paths are made absolute so the config resolves from whatever directory the tests run in.
        Files.write(config, List.of(
            "android_merged_manifest=" + root.resolve("src/main/AndroidManifest.xml").toAbsolutePath(),
            "android_resource_apk=" + apk.toAbsolutePath(),
            "android_custom_package=com.elvivan.aipaint"));
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }
}
