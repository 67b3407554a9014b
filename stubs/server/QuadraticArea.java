/* Stand-in for the app's own HTTP backend (see ApiServer): anime templates, anime images and stylised avatars from a photo.
   Templates, categories and banners are seeded; an anime image is a Work "quadratic", an uploaded photo for avatars a
   Work "avatar" whose slots 2..4 are made one at a time (slots 3 and 4 are unlocked with points first). A task
   finishes on its second poll with a plain picture drawn at the work's size, unless a test made it fail. */
package server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class QuadraticArea {
    /** Points one avatar slot costs (the same figure get_common_info reports as unlock_integral). */
    static final int UNLOCK_INTEGRAL = 10;

    private final ApiServer s;
    /** Seeded templates: id, category id, weigh, and a video for some. */
    private final List<Template> templates = new ArrayList<>();
    /** Running tasks by serial number. */
    private final Map<String, Task> tasks = new HashMap<>();
    /** Avatar photos by uniqid. */
    private final Map<String, AvatarSet> avatars = new HashMap<>();
    private String failNextTask;
    private int nextSerial = 1;

    QuadraticArea(ApiServer s) {
        this.s = s;
        String[] styles = {"赛博朋克", "古风", "日漫", "油画", "水彩", "像素", "厚涂", "国潮", "梦幻", "少女", "机甲", "治愈"};
        for (int i = 0; i < styles.length; i++) templates.add(new Template(i + 1, 1, 100 - i, styles[i], i == 1));
        for (int i = 0; i < 3; i++) templates.add(new Template(21 + i, 2, 50 - i, "写真" + (i + 1), false));
        s.route("/index/Paintingtemplate/quadratic_banner_list", req -> banners());
        templates.add(new Template(99, 0, 999, "今日推荐", false));
        s.route("/index/paintingtemplate/first_banner", req -> bean(template(99)));
        s.route("/index/Paintingtemplate/waterfall_cate", req -> categories());
        s.route("/index/Paintingtemplate/waterfall_list", this::waterfallList);
        s.route("/index/Paintingtemplate/waterfall_view", this::waterfallView);
        s.route("/index/Paintingtemplate/recommend_list", req -> recommendList());
        s.route("/index/Paintingtemplate/create_template_image", this::createTemplateImage);
        s.route("/index/Paintingtemplate/upload_header_image", this::uploadHeaderImage);
        s.route("/index/Paintingtemplate/create_template_header_image", this::createHeaderImage);
        s.route("/index/Paintingtemplate/get_image_reulst", this::imageResult);
        s.route("/index/Paintingtemplate/unlock_image", this::unlockImage);
        s.rawRoute("/quadratic/", "image/png", (rest, req) -> picture(rest));
        s.rawRoute("/quadratic_video/", "video/mp4", (rest, req) -> new byte[]{0, 0, 0, 8, 'f', 't', 'y', 'p'});
    }

    // ---- operator calls (tests) ----

    /** The next anime or avatar task created fails on its poll with this message. */
    public void failNextTask(String msg) {
        synchronized (s) {
            failNextTask = msg;
        }
    }

    // ---- templates ----

    private static final class Template {
        final int id, cid, weigh;
        final String title;
        final boolean video;

        Template(int id, int cid, int weigh, String title, boolean video) {
            this.id = id;
            this.cid = cid;
            this.weigh = weigh;
            this.title = title;
            this.video = video;
        }
    }

    /** QuadraticListBean. */
    private Map<String, Object> bean(Template t) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", t.id);
        m.put("weigh", t.weigh);
        m.put("title", t.title);
        m.put("image", s.baseUrl() + "quadratic/template" + t.id + ".png");
        m.put("video", t.video ? s.baseUrl() + "quadratic_video/" + t.id + ".mp4" : "");
        return m;
    }

    private List<Map<String, Object>> banners() {
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(banner("AI头像", 1, "/art/MakeQHeaderImageActivity"));
        list.add(banner("二次元活动", 2, s.baseUrl() + "h5/quadratic"));
        return list;
    }

    /** QuadraticBannerBean: need_jump 1 opens a route, 2 a web page. */
    private Map<String, Object> banner(String title, int needJump, String jumpUrl) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("image", s.image("quadratic_banner"));
        m.put("video", "");
        m.put("title", title);
        m.put("diversion_adv_id", needJump);
        m.put("jump_url", jumpUrl);
        m.put("need_jump", needJump);
        return m;
    }

    /** SlidingTabBean. */
    private List<Map<String, Object>> categories() {
        List<Map<String, Object>> list = new ArrayList<>();
        String[] names = {"热门", "写真"};
        for (int i = 0; i < names.length; i++) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", i + 1);
            m.put("name", names[i]);
            m.put("title", names[i]);
            list.add(m);
        }
        return list;
    }

    private List<Template> inCategory(int cid) {
        List<Template> list = new ArrayList<>();
        for (Template t : templates) if (t.cid == cid) list.add(t);
        return list;
    }

    /** Params cid, page, limit: a BasePagingBean of the category's templates. */
    private Map<String, Object> waterfallList(ApiServer.Request req) {
        List<Template> all = inCategory(number(req.param("cid"), 0));
        int limit = Math.max(1, number(req.param("limit"), 10));
        int page = Math.max(1, number(req.param("page"), 1));
        int from = Math.min(all.size(), (page - 1) * limit);
        return paging(all.subList(from, Math.min(all.size(), from + limit)), page, (all.size() + limit - 1) / limit,
                all.size(), limit, from > 0, from + limit < all.size());
    }

    /**
     * Params id (a template), state, weigh, limit: state 1 is the page of the template's category that holds it,
     * 2 the templates before it and 3 those after it (the immersive page's paging both ways).
     */
    private Map<String, Object> waterfallView(ApiServer.Request req) {
        Template at = template(number(req.param("id"), 0));
        List<Template> all = inCategory(at.cid);
        int i = all.indexOf(at);
        int limit = Math.max(1, number(req.param("limit"), 10));
        int from, to;
        switch (number(req.param("state"), 1)) {
            case 2: from = Math.max(0, i - limit); to = i; break;
            case 3: from = i + 1; to = Math.min(all.size(), i + 1 + limit); break;
            default: from = i / limit * limit; to = Math.min(all.size(), from + limit);
        }
        return paging(all.subList(from, to), from / limit + 1, (all.size() + limit - 1) / limit, all.size(), limit,
                from > 0, to < all.size());
    }

    private Map<String, Object> paging(List<Template> items, int page, int lastPage, int total, int limit,
                                       boolean hasPrev, boolean hasNext) {
        List<Map<String, Object>> data = new ArrayList<>();
        for (Template t : items) data.add(bean(t));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("total", total);
        m.put("per_page", limit);
        m.put("current_page", page);
        m.put("last_page", Math.max(1, lastPage));
        m.put("data", data);
        m.put("hasprepage", hasPrev);
        m.put("hasnextpage", hasNext);
        return m;
    }

    private List<Map<String, Object>> recommendList() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Template t : templates.subList(0, 6)) list.add(bean(t));
        return list;
    }

    private Template template(int id) {
        for (Template t : templates) if (t.id == id) return t;
        throw new ApiServer.Fail(ApiServer.FAIL, "模板不存在");
    }

    // ---- photos and tasks ----

    private static final class Task {
        final ApiServer.Work work;
        final AvatarSet avatar;
        final int position;
        final String failure;
        int polls;

        Task(ApiServer.Work work, AvatarSet avatar, int position, String failure) {
            this.work = work;
            this.avatar = avatar;
            this.position = position;
            this.failure = failure;
        }
    }

    private static final class AvatarSet {
        final ApiServer.Work work;
        final String uniqid;
        /** Slot images (2..4) once made. */
        final Map<Integer, String> images = new TreeMap<>();
        /** Slots unlocked with points (2 comes with the membership). */
        final java.util.Set<Integer> unlocked = new java.util.HashSet<>();

        AvatarSet(ApiServer.Work work, String uniqid) {
            this.work = work;
            this.uniqid = uniqid;
            unlocked.add(2);
        }
    }

    private String newTask(ApiServer.Work work, AvatarSet avatar, int position) {
        String serial = String.format(java.util.Locale.ROOT, "T%06d", nextSerial++);
        tasks.put(serial, new Task(work, avatar, position, failNextTask));
        failNextTask = null;
        return serial;
    }

    /** Params id (a template) and image (the uploaded photo): the serial number of a new anime task. */
    private String createTemplateImage(ApiServer.Request req) {
        ApiServer.User user = s.requireUser(req);
        Template t = template(number(req.param("id"), 0));
        if (req.param("image").isEmpty()) throw new ApiServer.Fail(ApiServer.FAIL, "请上传照片");
        ApiServer.Work work = s.newWork(user, "quadratic");
        work.prompt = t.title;
        work.width = 512;
        work.height = 768;
        return newTask(work, null, 0);
    }

    /** Param image (the uploaded photo): its uniqid, under which its avatar slots are made. */
    private String uploadHeaderImage(ApiServer.Request req) {
        ApiServer.User user = s.requireUser(req);
        if (req.param("image").isEmpty()) throw new ApiServer.Fail(ApiServer.FAIL, "请上传照片");
        ApiServer.Work work = s.newWork(user, "avatar");
        work.image = req.param("image");
        work.status = 1;
        AvatarSet set = new AvatarSet(work, "AV" + work.id);
        avatars.put(set.uniqid, set);
        return set.uniqid;
    }

    private AvatarSet avatar(ApiServer.User user, String uniqid) {
        AvatarSet set = avatars.get(uniqid);
        if (set == null || set.work.owner != user) throw new ApiServer.Fail(ApiServer.FAIL, "头像不存在");
        return set;
    }

    /** Params image, position (2..4), uniqid: members only, a slot past 2 once unlocked. */
    private Map<String, Object> createHeaderImage(ApiServer.Request req) {
        ApiServer.User user = s.requireUser(req);
        AvatarSet set = avatar(user, req.param("uniqid"));
        int position = number(req.param("position"), 0);
        if (!user.member) throw new ApiServer.Fail(ApiServer.FAIL, "请先开通会员");
        if (position < 2 || position > 4) throw new ApiServer.Fail(ApiServer.FAIL, "参数错误");
        if (!set.unlocked.contains(position)) throw new ApiServer.Fail(ApiServer.FAIL, "请先解锁");
        set.work.status = 0;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("serial_number", newTask(set.work, set, position));
        return m;
    }

    /** Param data (a serial number): MakeHeaderImageProgressBean; done on the second poll. */
    private Map<String, Object> imageResult(ApiServer.Request req) {
        s.requireUser(req);
        Task task = tasks.get(req.param("data"));
        if (task == null) throw new ApiServer.Fail(ApiServer.FAIL, "任务不存在");
        Map<String, Object> m = new LinkedHashMap<>();
        task.polls++;
        if (task.polls < 2) {
            m.put("status", 0);
            m.put("progress", 50);
            m.put("msg", "制作中");
            m.put("image_path", "");
        } else if (task.failure != null) {
            task.work.status = 2;
            m.put("status", -1);
            m.put("progress", 0);
            m.put("msg", task.failure);
            m.put("image_path", "");
        } else {
            String image = s.baseUrl() + "quadratic/work" + task.work.id + (task.avatar == null ? "" : "_" + task.position) + ".png";
            task.work.status = 1;
            if (task.avatar == null) task.work.image = image;
            else task.avatar.images.put(task.position, image);
            m.put("status", 1);
            m.put("progress", 100);
            m.put("msg", "制作完成");
            m.put("image_path", image);
        }
        return m;
    }

    /** Params uniqid, position: spends the slot's points once; the slot can then be made. */
    private String unlockImage(ApiServer.Request req) {
        ApiServer.User user = s.requireUser(req);
        AvatarSet set = avatar(user, req.param("uniqid"));
        int position = number(req.param("position"), 0);
        if (position < 2 || position > 4) throw new ApiServer.Fail(ApiServer.FAIL, "参数错误");
        if (set.unlocked.contains(position)) return "";
        if (user.integral < UNLOCK_INTEGRAL) throw new ApiServer.Fail(ApiServer.FAIL, "点数不足，请先充值");
        user.integral -= UNLOCK_INTEGRAL;
        set.unlocked.add(position);
        set.work.unlocks.add(user);
        return "";
    }

    /** The pixiv_info of an avatar work (MakeHeaderImageBean items: the photo at 1, the slots made or unlocked), for its lists. */
    List<Map<String, Object>> pixivInfo(ApiServer.Work work) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (AvatarSet set : avatars.values()) {
            if (set.work != work) continue;
            list.add(slot(set, 1, work.image, true));
            for (int p = 2; p <= 4; p++) {
                if (set.images.containsKey(p) || set.unlocked.contains(p)) list.add(slot(set, p, set.images.get(p), set.unlocked.contains(p)));
            }
        }
        return list;
    }

    private Map<String, Object> slot(AvatarSet set, int position, String image, boolean unlocked) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", set.work.id * 10 + position);
        m.put("pixiv_id", set.work.id);
        m.put("position", position);
        m.put("image", image == null ? "" : image);
        m.put("integral", position > 2 ? UNLOCK_INTEGRAL : 0);
        m.put("is_unlock", unlocked ? 1 : 0);
        return m;
    }

    /** A plain picture: a template card or a finished work, at the work's size. */
    private byte[] picture(String rest) {
        if (rest.startsWith("work")) {
            String id = rest.substring(4).replaceAll("[_.].*", "");
            ApiServer.Work work = s.works.get(Long.valueOf(number(id, 0)));
            return work == null ? null : s.png(work.width, work.height, rest.contains("_") ? 0xF0A0C8 : 0xA0C8F0);
        }
        return rest.startsWith("template") ? s.png(96, 128, 0xC8A0F0) : null;
    }

    private static int number(String v, int fallback) {
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
