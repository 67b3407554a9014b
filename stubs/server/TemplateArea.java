/* Stand-in for the app's own HTTP backend (see ApiServer): video templates and their packages. A few categories and
   templates are seeded; each template's package is a zip built here on request (GET /template/<filename>.zip) holding
   <filename>.template and <filename>.lic. The .template is what the Meishe stand-in reads (it renders nothing): a
   JSON list of the template's footages (replaceable slots) and the timeline clips each fills. */
package server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class TemplateArea {
    /** Categories (TemplateCategory): id and name; category 1 holds more than a page of templates. */
    private static final Object[][] CATEGORIES = {{1, "热门"}, {2, "节日"}};
    private static final int[] TEMPLATES_PER_CATEGORY = {12, 3};

    /**
     * The footages of every seeded template: footage 0 takes a video or a photo for one 3 s clip; footage 1 takes
     * a photo that fills two 2 s clips (a group).
     */
    static final String FOOTAGES = "{\"footages\":["
            + "{\"id\":\"footage0\",\"type\":0,\"canReplace\":true,\"clips\":["
            + "{\"trackIndex\":0,\"clipIndex\":0,\"inpoint\":0,\"outpoint\":3000000,\"trimIn\":0,\"trimOut\":3000000}]},"
            + "{\"id\":\"footage1\",\"type\":2,\"canReplace\":true,\"clips\":["
            + "{\"trackIndex\":0,\"clipIndex\":1,\"inpoint\":3000000,\"outpoint\":5000000,\"trimIn\":0,\"trimOut\":2000000},"
            + "{\"trackIndex\":0,\"clipIndex\":2,\"inpoint\":5000000,\"outpoint\":7000000,\"trimIn\":0,\"trimOut\":2000000}]}]}";

    private final ApiServer s;
    private final List<Map<String, Object>> templates = new ArrayList<>();
    private int failDownloads;

    TemplateArea(ApiServer s) {
        this.s = s;
        int id = 1001;
        for (int c = 0; c < CATEGORIES.length; c++) {
            for (int i = 1; i <= TEMPLATES_PER_CATEGORY[c]; i++, id++) {
                templates.add(template(id, (Integer) CATEGORIES[c][0], CATEGORIES[c][1] + "模板" + i));
            }
        }
        s.route("/index/Qytemplate/videocategoryList", req -> categories());
        s.route("/index/Qytemplate/videoTemplateListNew", this::templateList);
        s.rawRoute("/template/", "application/zip", (rest, req) -> packageZip(rest));
    }

    /** The next template package download fails (404), as a broken link on the file server would. */
    public void failNextDownload() {
        synchronized (s) {
            failDownloads++;
        }
    }

    private List<Map<String, Object>> categories() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object[] c : CATEGORIES) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", c[0]);
            m.put("name", c[1]);
            m.put("remark", "");
            m.put("weigh", 0);
            m.put("status", 1);
            list.add(m);
        }
        return list;
    }

    /** TemplateItem: the package (a zip named by video_template_filename) and the preview video on this server. */
    private Map<String, Object> template(int id, int categoryId, String name) {
        String file = "T" + id;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("category_id", categoryId);
        m.put("name", name);
        m.put("description", name + "：照片和视频一键成片");
        m.put("type", 1);
        m.put("is_free", true);
        m.put("duration", 7);
        m.put("aspect_ratio", 2);
        m.put("width", 540);
        m.put("height", 960);
        m.put("image", "");
        m.put("image_text", s.image("template_" + id));
        m.put("video_file_text", s.baseUrl() + "template/" + file + ".mp4");
        m.put("video_template_filename", file);
        m.put("video_template_file_text", s.baseUrl() + "template/" + file + ".zip");
        return m;
    }

    /** Params category_id, page (from 1), limit: BasePagingBean of that category's templates. */
    private Map<String, Object> templateList(ApiServer.Request req) {
        int page = Math.max(1, number(req.param("page"), 1));
        int limit = Math.max(1, number(req.param("limit"), 10));
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> t : templates) {
            if (String.valueOf(t.get("category_id")).equals(req.param("category_id"))) all.add(t);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("total", all.size());
        m.put("per_page", limit);
        m.put("current_page", page);
        m.put("last_page", Math.max(1, (all.size() + limit - 1) / limit));
        m.put("data", all.subList(Math.min(all.size(), (page - 1) * limit), Math.min(all.size(), page * limit)));
        return m;
    }

    /** "<filename>.zip" of a seeded template; null (404) for anything else or a download made to fail. */
    private byte[] packageZip(String rest) {
        if (!rest.endsWith(".zip") || failDownloads > 0) {
            if (rest.endsWith(".zip")) failDownloads--;
            return null;
        }
        String file = rest.substring(0, rest.length() - ".zip".length());
        boolean known = false;
        for (Map<String, Object> t : templates) known |= file.equals(t.get("video_template_filename"));
        if (!known) return null;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry(file + ".template"));
            zip.write(FOOTAGES.getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new ZipEntry(file + ".lic"));
            zip.write(("licence of " + file + " (test server)").getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    private static int number(String s, int fallback) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
