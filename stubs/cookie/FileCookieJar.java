/* Replacement for RxHttp's CookieStore (renamed `cookie.FileCookieJar`), kept in stubs/: an OkHttp
 * CookieJar that keeps cookies in memory and the persistent ones in a file under the given folder. */
package cookie;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class FileCookieJar implements CookieJar {

    private final File file;
    private final Map<String, Cookie> cookies = new LinkedHashMap<>();

    public FileCookieJar(File dir) {
        this.file = new File(dir, "cookies.txt");
        load();
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> list) {
        for (Cookie c : list) {
            String key = c.name() + ";" + c.domain() + ";" + c.path();
            if (c.expiresAt() < System.currentTimeMillis()) cookies.remove(key);
            else cookies.put(key, c);
        }
        save();
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> out = new ArrayList<>();
        Iterator<Cookie> it = cookies.values().iterator();
        while (it.hasNext()) {
            Cookie c = it.next();
            if (c.expiresAt() < System.currentTimeMillis()) it.remove();
            else if (c.matches(url)) out.add(c);
        }
        return out;
    }

    /** One line per persistent cookie: the url it was set for, a tab, its Set-Cookie text. */
    private void load() {
        if (!file.isFile()) return;
        try {
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                int tab = line.indexOf('\t');
                if (tab < 0) continue;
                HttpUrl url = HttpUrl.parse(line.substring(0, tab));
                Cookie c = url == null ? null : Cookie.parse(url, line.substring(tab + 1));
                if (c != null) cookies.put(c.name() + ";" + c.domain() + ";" + c.path(), c);
            }
        } catch (IOException ignored) {
            // an unreadable file starts an empty store
        }
    }

    private void save() {
        StringBuilder sb = new StringBuilder();
        for (Cookie c : cookies.values()) {
            if (!c.persistent()) continue;
            sb.append(c.secure() ? "https://" : "http://").append(c.domain()).append(c.path())
                    .append('\t').append(c).append('\n');
        }
        try {
            File dir = file.getParentFile();
            if (dir != null) dir.mkdirs();
            Files.write(file.toPath(), sb.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException ignored) {
            // cookies stay in memory when the file can't be written
        }
    }
}
