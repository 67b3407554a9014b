/* Stand-in for the app's own HTTP backend (see ApiServer): AIDM videos: animation tasks, their frames and effect templates.
   A task (ApiServer.Work kind "aidm", owned by the user) costs its mode's points and is made after two polls of
   get_image_reulst: a few plain frames that this area draws; failNextTask makes the next one fail. Effect
   templates are zips this area builds: "<name>.template" (its replaceable slots as the JSON footages list that the
   Meishe stand-in reads) and "<name>.lic". */
package server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class AidmArea {
    /** A finished animation's frames: count and size; frame_number makes them last one second. */
    static final int FRAMES = 3, FRAME_WIDTH = 96, FRAME_HEIGHT = 128;
    /** Animation styles (AidmStyleBean): id, title. */
    private static final String[][] STYLES = {{"1", "日漫风"}, {"2", "国风"}};
    /** Making modes (AidmMakeParmBean): id, title, short edge, frames a second, points. */
    private static final String[][] MODES = {{"1", "标准", "512", "15", "10"}, {"2", "高清", "720", "25", "20"}};
    /** Effect templates (TemplateItem): id, name, package name. */
    private static final String[][] TEMPLATES = {{"1", "分屏", "split2"}};

    private final ApiServer s;
    /** Polls each making task has had. */
    private final Map<Long, Integer> polls = new HashMap<>();
    /** Finished tasks whose end the user's list has not yet confirmed (painting_animation_update). */
    private final Set<Long> unconfirmed = new HashSet<>();
    private final Map<Long, Integer> costs = new HashMap<>();
    private boolean failNext;
    private boolean packagesDropped;

    AidmArea(ApiServer s) {
        this.s = s;
        for (String title : new String[]{"樱花少女", "街头舞者"}) {
            ApiServer.Work w = s.newWork(null, "aidm");
            w.prompt = title;
            w.image = s.image("aidm_hot_" + w.id);
            w.status = 1;
        }
        s.route("/index/painting_new/animation_top_list", req -> list(STYLES, r -> map("id", num(r[0]), "title", r[1], "image", s.image("style" + r[0]), "tag_type", 0)));
        s.route("/index/painting_new/animation_create_mode", req -> list(MODES, r -> map("id", num(r[0]), "title", r[1], "short_edge", r[2],
                "unit", "点", "frame_number", num(r[3]), "tag", "", "integral", r[4], "video", "")));
        s.route("/index/Paintingtemplate/cartoon_list", req -> page(hotWorks(), 1));
        s.route("/index/paintingtemplate/cartoon_top_image", req -> map("image", s.image("aidm_top")));
        s.route("/index/painting_new/animation_painting", this::create);
        Function<ApiServer.Request, Object> before = s.routeOf("/index/painting_new/get_image_reulst");
        s.route("/index/painting_new/get_image_reulst", req -> {
            ApiServer.Work w = s.works.get((long) num(req.param("task_id")));
            if ((w == null || !"aidm".equals(w.kind)) && before != null) return before.apply(req); // a painting task's poll
            return result(req, w);
        });
        s.route("/index/paintinguser/painting_animation_find", this::find);
        s.route("/index/paintinguser/painting_animation_update", req -> {
            ApiServer.User user = s.requireUser(req);
            unconfirmed.removeIf(id -> s.works.get(id) == null || s.works.get(id).owner == user);
            return 1;
        });
        s.route("/index/paintinguser/painting_animation_list", req -> {
            List<Map<String, Object>> mine = new ArrayList<>();
            for (ApiServer.Work w : s.works.values()) {
                if ("aidm".equals(w.kind) && w.owner == s.requireUser(req) && w.status == 1) mine.add(0, animation(w));
            }
            int page = Math.max(1, num(req.param("page"))), limit = Math.max(1, num(req.param("limit")));
            return page(mine.subList(Math.min(mine.size(), (page - 1) * limit), Math.min(mine.size(), page * limit)), page);
        });
        s.route("/index/Paintinguser/delAnimation", req -> {
            ApiServer.Work w = s.works.get((long) num(req.param("id")));
            if (w == null || !"aidm".equals(w.kind) || w.owner != s.requireUser(req)) throw new ApiServer.Fail(ApiServer.FAIL, "作品不存在");
            s.works.remove(w.id);
            return "";
        });
        s.route("/index/painting_new/get_animation_template_list", req -> list(TEMPLATES, r -> map("id", num(r[0]), "name", r[1],
                "image_text", s.image("template" + r[0]), "video_template_filename", r[2],
                "video_template_file_text", s.baseUrl() + "aidm/template/" + r[2] + ".zip")));
        s.rawRoute("/aidm/frames/", "image/png", (rest, req) -> s.png(FRAME_WIDTH, FRAME_HEIGHT, 0x3366CC + rest.hashCode() % 64));
        s.rawRoute("/aidm/template/", "application/zip", (rest, req) -> templateZip(rest.replace(".zip", "")));
    }

    /** The next animation task fails at its first poll (its points are given back). */
    public void failNextTask() {
        synchronized (s) {
            failNext = true;
        }
    }

    /** Whether the templates' package zips are served (false: 404, as after a bad release). */
    public void serveTemplatePackages(boolean served) {
        synchronized (s) {
            packagesDropped = !served;
        }
    }

    /** An animation this phone number's account made in an earlier session, making or done; its task id. */
    public String addAnimation(String phone, boolean done) {
        synchronized (s) {
            ApiServer.User user = s.usersByPhone.get(ApiServer.phone(phone));
            if (user == null) throw new IllegalArgumentException("no account " + phone);
            ApiServer.Work w = s.newWork(user, "aidm");
            w.width = FRAME_WIDTH;
            w.height = FRAME_HEIGHT;
            polls.put(w.id, done ? 1 : 0);
            if (done) {
                w.status = 1;
                w.image = frames(w).get(0);
            }
            return String.valueOf(w.id);
        }
    }

    /** The backend finishes a making task now (its frames are made), as after its last poll. */
    public void finish(String taskId) {
        synchronized (s) {
            ApiServer.Work w = s.works.get((long) num(taskId));
            if (w != null && w.status == 0 && polls.getOrDefault(w.id, 0) >= 0) {
                w.status = 1;
                w.image = frames(w).get(0);
                unconfirmed.add(w.id);
            }
        }
    }

    /** The frame urls an animation task was made from (its image_array), empty for no such task. */
    public List<String> uploadedFrames(String taskId) {
        synchronized (s) {
            ApiServer.Work w = s.works.get((long) num(taskId));
            return w == null || w.owner == null || !"aidm".equals(w.kind) ? new ArrayList<>() : Arrays.asList(w.prompt.split(","));
        }
    }

    /** The points a make with this mode id costs. */
    private static long cost(int modeId) {
        for (String[] m : MODES) if (num(m[0]) == modeId) return num(m[4]);
        return 0;
    }

    /** Params image_array (frame urls, comma separated), template_id (style), sex, animation_id (mode): the task id. */
    private String create(ApiServer.Request req) {
        ApiServer.User user = s.requireUser(req);
        if (req.param("image_array").isEmpty()) throw new ApiServer.Fail(ApiServer.FAIL, "请上传视频画面");
        boolean style = false;
        for (String[] r : STYLES) style |= r[0].equals(req.param("template_id"));
        long cost = cost(num(req.param("animation_id")));
        if (!style || cost == 0) throw new ApiServer.Fail(ApiServer.FAIL, "请选择动画风格和制作模式");
        if (user.integral < cost) throw new ApiServer.Fail(401, "点数不足，请先获取点数");
        user.integral -= cost;
        ApiServer.Work w = s.newWork(user, "aidm");
        w.prompt = req.param("image_array");
        w.width = FRAME_WIDTH;
        w.height = FRAME_HEIGHT;
        costs.put(w.id, (int) cost);
        polls.put(w.id, failNext ? -1 : 0);
        failNext = false;
        return String.valueOf(w.id);
    }

    /** AIDMTaskBean: making (estimated time) until the second poll, then the frames; -1 with a message when failed. */
    private Map<String, Object> result(ApiServer.Request req, ApiServer.Work w) {
        if (w == null || w.owner != s.requireUser(req)) throw new ApiServer.Fail(ApiServer.FAIL, "任务不存在");
        int n = polls.getOrDefault(w.id, 0);
        if (w.status == 0 && n < 0) {
            w.status = 2;
            w.owner.integral += costs.getOrDefault(w.id, 0);
            unconfirmed.add(w.id);
        } else if (w.status == 0 && n + 1 >= 2) {
            w.status = 1;
            w.image = frames(w).get(0);
            unconfirmed.add(w.id);
        }
        if (n >= 0) polls.put(w.id, n + 1);
        Map<String, Object> m = map("status", w.status == 2 ? -1 : w.status, "msg", w.status == 2 ? "动画制作失败，点数已退回" : "",
                "estimated_time", w.status == 0 ? 30 : 0, "result_video_image", w.status == 1 ? String.join(",", frames(w)) : "");
        m.put("image_info", map("width", w.width, "height", w.height, "frame_number", FRAMES));
        return m;
    }

    /** 0 while one of the user's animations is making, 1 / 2 for one done / failed and not yet confirmed, else -1. */
    private int find(ApiServer.Request req) {
        ApiServer.User user = s.requireUser(req);
        int found = -1;
        for (ApiServer.Work w : s.works.values()) {
            if (!"aidm".equals(w.kind) || w.owner != user) continue;
            if (w.status == 0) return 0;
            if (unconfirmed.contains(w.id)) found = w.status;
        }
        return found;
    }

    /** AidmNewBean. */
    private Map<String, Object> animation(ApiServer.Work w) {
        Map<String, Object> m = map("id", w.id, "task_id", String.valueOf(w.id), "status", w.status, "image_array", frames(w), "video_path", "");
        m.put("task_info", map("width", w.width, "height", w.height, "frame_number", FRAMES));
        return m;
    }

    private List<String> frames(ApiServer.Work w) {
        List<String> urls = new ArrayList<>();
        for (int i = 0; i < FRAMES; i++) urls.add(s.baseUrl() + "aidm/frames/" + w.id + "/" + i + ".png");
        return urls;
    }

    private List<Map<String, Object>> hotWorks() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (ApiServer.Work w : s.works.values()) if ("aidm".equals(w.kind) && w.owner == null) list.add(map("image", w.image, "title", w.prompt));
        return list;
    }

    /** Two footages on track 0, a second each: the AI video and its source. */
    private byte[] templateZip(String name) {
        boolean known = false;
        for (String[] t : TEMPLATES) known |= t[2].equals(name);
        if (!known || packagesDropped) return null;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry(name + ".template"));
            zip.write(("{\"footages\":[{\"id\":\"ai\",\"clips\":[{\"trackIndex\":0,\"clipIndex\":0,\"inpoint\":0,"
                    + "\"outpoint\":1000000,\"trimOut\":1000000}]},{\"id\":\"source\",\"clips\":[{\"trackIndex\":0,"
                    + "\"clipIndex\":1,\"inpoint\":1000000,\"outpoint\":2000000,\"trimOut\":1000000}]}]}")
                    .getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new ZipEntry(name + ".lic"));
            zip.write("licence of the test server\n".getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    private static Map<String, Object> page(List<Map<String, Object>> data, int page) {
        Map<String, Object> m = map("total", data.size(), "per_page", 10, "current_page", page, "last_page", page);
        m.put("data", data);
        return m;
    }

    private static List<Map<String, Object>> list(String[][] rows, Function<String[], Map<String, Object>> row) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] r : rows) list.add(row.apply(r));
        return list;
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static int num(String v) {
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
