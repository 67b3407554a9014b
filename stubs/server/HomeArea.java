/* Stand-in for the app's own HTTP backend (see ApiServer): the home tab: community feed, immersion, creative academy, mirror and text magic, live wallpaper. */
package server;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class HomeArea {
    /** The feed's categories (waterfall_cate): id and name. */
    private static final Object[][] CATEGORIES = {{1, "推荐"}, {2, "风景"}};
    /** The academy's categories (creative_academy_categroy). */
    private static final Object[][] ACADEMY_CATEGORIES = {{1, "新手入门"}, {2, "进阶技巧"}};
    /** The porcelain row's entries (porcelain_list_new): title and the in-app route each opens, here the tabs. */
    private static final String[][] PORCELAIN = {{"AI绘画", "/art/MakeArtFragment"},
            {"二次元", "/app/quadratic_unit/QuadraticFragment"}, {"MJ绘画", "/art/MidJourFragment"}};
    /** The titled row beside it (get_jingang_list): title and route. */
    private static final String[][] JINGANG = {{"AI头像", "/art/MakeQHeaderImageActivity"}, {"AI动画", "/aidm/AIDMActivity"},
            {"画廊", "/app/gallery/GalleryFragment"}, {"课程", "/course/LCCourseActivity"},
            {"常见问题", "/art/NormalQuestionActivity"}, {"举报", "/app/mine/UserReportActivity"},
            {"合伙人中心", "/mine/PartnerCenterActivity"}, {"二次元专区", "/app/entrance/QuadraticActivity"},
            {"视频模板", "/norbezo/TempListActivity"}};

    private final ApiServer s;
    /** The community's items by work id, in feed order: what the feed shows beside the shared Work. */
    private final Map<Long, Item> items = new LinkedHashMap<>();
    /** Uploaded pictures by object key (bucket "aipaint"). */
    private final Map<String, byte[]> uploads = new LinkedHashMap<>();
    /** Faces the next part detection finds (an operator's call; normally one). */
    private int nextFaces = 1;
    /** The message the next image check refuses its picture with, or null. */
    private String refuseNextImage;
    private int nextWeigh = 1000;

    /** A community item: a seeded Work (kind "painting", owner null) with the feed's own fields. */
    private static final class Item {
        ApiServer.Work work;
        int cid;
        String title;
        /** 0 picture, 1 mirror (face), 2 video, 3 several pictures, 4 magic text. */
        int tipsType;
        /** 1 SD painting, 2 MJ painting, 5 a link, 6 magic text. */
        int fromType;
        /** Points to unlock its prompt; 0 is free. */
        int integral;
        String style;
        int weigh;
        int needJump;
        String jumpUrl = "";
        /** A template only members may make (is_unlock 1 in the feed). */
        boolean memberOnly;
        /** A mirror template's pos_type (make_info): which parts of the source it takes. */
        int posType;
        /** A picture shown locked (is_lock) until the user unlocks it for its points (unlockPaintingMaterial). */
        boolean locked;
    }

    HomeArea(ApiServer s) {
        this.s = s;
        seed();
        s.route("/index/index/getPaintingBannerList", this::banners);
        s.route("/index/painting_new/waterfall_cate", req -> tabs(CATEGORIES));
        s.route("/index/painting/porcelain_list_new", req -> porcelain());
        s.route("/index/painting/get_jingang_list", req -> entries("jingang", JINGANG));
        s.route("/index/painting/model_list", req -> named("model", "女生", "男生"));
        s.route("/index/painting/action_list", req -> named("action", "挥手", "比心"));
        s.route("/index/painting_new/waterfall_list_page", this::feedPage);
        s.route("/index/painting_new/waterfall_list_page_view", req -> feedFrom(ApiServer.number(req.param("cid"), 0), req));
        // param state 1: the page that holds the work (text magic's works, the making page's 重做)
        s.route("/index/painting_new/waterfall_list_page_view_switch", req -> feedFrom(itemOf(req.param("id")).cid, req));
        s.route("/index/painting_new/previewPageNew", this::preview);
        s.route("/index/painting/search_painting_status", this::unlockStatus);
        s.route("/index/integral/unclockPaintingNew", this::unlock);
        s.route("/index/painting/creative_academy_categroy", req -> tabs(ACADEMY_CATEGORIES));
        s.route("/index/painting/creative_academy", this::academy);
        // the mirror: what the user uploads (the OSS stand-in PUTs to its endpoint, this server), checks, part detection
        s.rawRoute("/aipaint/", "image/png", this::upload);
        s.route("/index/Paintingtemplate/image_check", this::imageCheck);
        s.route("/index/painting_new/get_pos_info", this::posInfo);
        // the pages the academy and the feed's links open in the app's web view
        for (String page : new String[]{"activity", "banner", "academy"}) {
            s.rawRoute("/h5/" + page, "text/html; charset=utf-8", (rest, req) ->
                    ("<html><head><title>" + page + rest + "</title></head><body><h3>" + page + rest + "</h3></body></html>")
                            .getBytes(StandardCharsets.UTF_8));
        }
    }

    private void seed() {
        item(1, "星空少女", 0, 1, 10, "星空下的少女，长发，蓝色星河", "动漫");
        item(1, "镜中换脸", 1, 1, 0, "古风人像", "古风").posType = 2;
        item(1, "城市夜景", 2, 1, 0, "霓虹城市的夜晚", "写实");
        item(1, "魔法文字", 4, 6, 0, "火焰组成的文字", "魔法");
        Item link = item(1, "活动专题", 0, 5, 0, "", "");
        link.needJump = 2;
        link.jumpUrl = s.baseUrl() + "h5/activity";
        Item member = item(1, "会员换脸", 1, 1, 0, "宫廷人像", "古风");
        member.posType = 2;
        member.memberOnly = true;
        for (int i = 6; i <= 12; i++) item(1, "作品" + i, 0, 1, 20, "风景画" + i, "水彩").locked = i <= 7;
        item(2, "雪山", 0, 1, 0, "清晨的雪山", "油画");
        item(2, "海边", 0, 1, 0, "黄昏的海边", "油画");
    }

    private Item item(int cid, String title, int tipsType, int fromType, int integral, String prompt, String style) {
        Item it = new Item();
        it.work = s.newWork(null, "painting");
        it.work.prompt = prompt;
        it.work.image = s.image("work" + it.work.id);
        it.work.status = 1;
        it.cid = cid;
        it.title = title;
        it.tipsType = tipsType;
        it.fromType = fromType;
        it.integral = integral;
        it.style = style;
        it.weigh = nextWeigh--;
        items.put(it.work.id, it);
        return it;
    }

    // ---- feed ----

    /** Param type: 35 the community's banners, 36 the academy's; others have none. */
    private List<Map<String, Object>> banners(ApiServer.Request req) {
        List<Map<String, Object>> list = new ArrayList<>();
        String type = req.param("type");
        if (!"35".equals(type) && !"36".equals(type)) return list;
        String[] names = "35".equals(type) ? new String[]{"社区活动", "新功能"} : new String[]{"学院公告"};
        for (String name : names) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("name", name);
            m.put("url", s.baseUrl() + "h5/banner" + type + "-" + list.size());
            m.put("need_jump", 2);
            m.put("need_json", "");
            m.put("image_text", s.image("banner" + type + "_" + list.size()));
            m.put("video_text", "");
            list.add(m);
        }
        return list;
    }

    private List<Map<String, Object>> tabs(Object[][] rows) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object[] row : rows) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", row[0]);
            m.put("name", row[1]);
            m.put("title", row[1]);
            list.add(m);
        }
        return list;
    }

    /** PorcelainNewBean: the porcelain row's type and its entries. */
    private Map<String, Object> porcelain() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("porcelain_type", 1);
        m.put("data", entries("porcelain", PORCELAIN));
        return m;
    }

    /** PorcelainBean rows: a title and a picture each, opening its route (need_jump 1, an in-app route). */
    private List<Map<String, Object>> entries(String kind, String[][] rows) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] row : rows) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("title", row[0]);
            m.put("image", s.image(kind + list.size()));
            m.put("thumbnail", s.image(kind + list.size()));
            m.put("image_width", 96);
            m.put("image_height", 96);
            m.put("thumbnail_width", 96);
            m.put("thumbnail_height", 96);
            m.put("need_jump", 1);
            m.put("jump_url", row[1]);
            m.put("need_json", "");
            list.add(m);
        }
        return list;
    }

    /** MirrorModelBean / ActionBean rows: id, title, picture. */
    private List<Map<String, Object>> named(String kind, String... titles) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String title : titles) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", list.size() + 1);
            m.put("title", title);
            m.put("image", s.image(kind + list.size()));
            list.add(m);
        }
        return list;
    }

    private List<Item> category(int cid) {
        List<Item> list = new ArrayList<>();
        for (Item it : items.values()) if (it.cid == cid) list.add(it);
        return list;
    }

    /** Params page, limit, cid: one page of the category's items (BasePagingBean). */
    private Map<String, Object> feedPage(ApiServer.Request req) {
        List<Item> all = category(ApiServer.number(req.param("cid"), 0));
        int limit = Math.max(1, ApiServer.number(req.param("limit"), 10));
        int page = Math.max(1, ApiServer.number(req.param("page"), 1));
        List<Map<String, Object>> data = new ArrayList<>();
        for (int i = (page - 1) * limit; i < Math.min(all.size(), page * limit); i++) data.add(bean(all.get(i), req, false));
        return ApiServer.paging(data, page, limit, all.size());
    }

    /**
     * Params id, cid, weigh, state: the immersion view's works from the given one on (itself included), ten at most;
     * hasnextpage tells whether more follow.
     */
    private Map<String, Object> feedFrom(int cid, ApiServer.Request req) {
        List<Item> all = category(cid);
        int at = indexOf(all, req.param("id"));
        if (at < 0) throw new ApiServer.Fail(ApiServer.FAIL, "作品不存在");
        List<Map<String, Object>> data = new ArrayList<>();
        for (int i = at; i < Math.min(all.size(), at + 10); i++) data.add(bean(all.get(i), req, false));
        Map<String, Object> m = ApiServer.paging(data, 1, 10, data.size());
        m.put("hasnextpage", at + 10 < all.size());
        m.put("hasprepage", at > 0);
        return m;
    }

    /**
     * Params id, type (the category), state (3 the works after it, 2 those before), limit: ArtImmersiveActivity's
     * pages; is_unlock tells whether this user may see the prompt.
     */
    private Map<String, Object> preview(ApiServer.Request req) {
        List<Item> all = category(ApiServer.number(req.param("type"), 0));
        int at = indexOf(all, req.param("id"));
        int limit = Math.max(1, ApiServer.number(req.param("limit"), 10));
        List<Map<String, Object>> data = new ArrayList<>();
        boolean back = "2".equals(req.param("state"));
        int from = back ? Math.max(0, at - limit) : at + 1;
        int to = back ? Math.max(0, at) : Math.min(all.size(), at + 1 + limit);
        if (at >= 0) for (int i = from; i < to; i++) data.add(bean(all.get(i), req, true));
        Map<String, Object> m = ApiServer.paging(data, 1, limit, data.size());
        m.put("hasnextpage", !back && to < all.size());
        m.put("hasprepage", back && from > 0);
        m.put("nexttype", req.param("type"));
        m.put("pretype", req.param("type"));
        return m;
    }

    private static int indexOf(List<Item> all, String id) {
        for (int i = 0; i < all.size(); i++) if (String.valueOf(all.get(i).work.id).equals(id)) return i;
        return -1;
    }

    /** HomeRecycleViewBean for this user; with prompts, is_unlock is 1 once the user unlocked it (or it is free). */
    private Map<String, Object> bean(Item it, ApiServer.Request req, boolean prompts) {
        ApiServer.User user = s.currentUser(req);
        ApiServer.Work w = it.work;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", w.id);
        m.put("waterfall_id", w.id);
        m.put("title", it.title);
        m.put("image", w.image);
        m.put("width", w.width);
        m.put("height", w.height);
        m.put("tips_type", it.tipsType);
        m.put("from_type", it.fromType);
        m.put("from", 1);
        m.put("cid", it.cid);
        m.put("weigh", it.weigh);
        m.put("integral", it.integral);
        m.put("is_unlock", prompts ? (it.integral == 0 || w.unlocks.contains(user) ? 1 : 0) : it.memberOnly ? 1 : 0);
        m.put("is_collect", user != null && w.collects.contains(user) ? 1 : 0);
        m.put("is_lock", it.locked && !w.unlocks.contains(user));
        m.put("tips", s.tipsJson(w.prompt));
        m.put("show_tips", w.prompt);
        m.put("style_name", it.style);
        m.put("style", it.style);
        m.put("user_name", "AI绘画");
        m.put("need_jump", it.needJump);
        m.put("jump_url", it.jumpUrl);
        m.put("file_count", 1);
        if (it.posType > 0) m.put("make_info", java.util.Collections.singletonMap("pos_type", it.posType));
        // a text-magic work's pages are its pictures (ImmImageBean)
        if (it.tipsType == 4) m.put("file_array", java.util.Collections.singletonList(java.util.Collections.singletonMap("file_url", w.image)));
        // a video work's clip (the file the immersion view plays and saves)
        if (it.tipsType == 2) m.put("file_array", java.util.Collections.singletonList(java.util.Collections.singletonMap("file_url", s.account.fileUrl("clip.mp4"))));
        return m;
    }

    /** Params painting_id, search_type: whether this user has unlocked the work's prompt (a free one counts). */
    private boolean unlockStatus(ApiServer.Request req) {
        Item it = itemOf(req.param("painting_id"));
        return it.integral == 0 || it.work.unlocks.contains(s.requireUser(req));
    }

    /** Param painting_id: unlocks the prompt for its points; too few points is refused with a message. */
    private String unlock(ApiServer.Request req) {
        ApiServer.User user = s.requireUser(req);
        Item it = itemOf(req.param("painting_id"));
        if (it.work.unlocks.contains(user)) return "";
        if (user.integral < it.integral) throw new ApiServer.Fail(ApiServer.FAIL, "点数不足，请先充值");
        user.integral -= it.integral;
        it.work.unlocks.add(user);
        return "";
    }

    /** The points a feed work's unlock costs, or -1 for an id that is no feed work. */
    int integralOf(long id) {
        Item it = items.get(id);
        return it == null ? -1 : it.integral;
    }

    private Item itemOf(String id) {
        Item it = items.get((long) ApiServer.number(id, -1));
        if (it == null) throw new ApiServer.Fail(ApiServer.FAIL, "作品不存在");
        return it;
    }

    // ---- mirror ----

    /** The next image check refuses the picture with this message, as the moderation would. */
    public void refuseNextImage(String msg) {
        synchronized (s) {
            refuseNextImage = msg;
        }
    }

    /** The faces get_pos_info finds in the next picture (e.g. 2 for a group photo, which the app refuses). */
    public void facesInNextPicture(int count) {
        synchronized (s) {
            nextFaces = count;
        }
    }

    /** How many pictures have been uploaded. */
    public int uploadCount() {
        synchronized (s) {
            return uploads.size();
        }
    }

    /** PUT keeps the picture under its key; GET serves it back. */
    private byte[] upload(String key, ApiServer.Request req) {
        if ("PUT".equals(req.exchange.getRequestMethod())) {
            try {
                uploads.put(key, req.exchange.getRequestBody().readAllBytes());
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            return new byte[0];
        }
        return uploads.get(key);
    }

    /** Param image: a picture on this server passes the check; one that isn't there is refused. */
    private String imageCheck(ApiServer.Request req) {
        s.requireUser(req);
        if (refuseNextImage != null) {
            String msg = refuseNextImage;
            refuseNextImage = null;
            throw new ApiServer.Fail(ApiServer.FAIL, msg);
        }
        String image = req.param("image");
        String key = image.substring(image.indexOf("/aipaint/") + "/aipaint/".length());
        if (!image.contains("/aipaint/") || !uploads.containsKey(key)) throw new ApiServer.Fail(ApiServer.FAIL, "图片不存在，请重新上传");
        return "";
    }

    /**
     * Params image, type (1 hair, 2 face, 3 head, 4 body), image_type: the part found in the picture (AliPosBean):
     * cut-outs are plain pictures on this server; a face is 105 landmarks on a circle in the picture's middle.
     */
    private Map<String, Object> posInfo(ApiServer.Request req) {
        String type = req.param("type");
        Map<String, Object> m = new LinkedHashMap<>();
        Map<String, Object> part = new LinkedHashMap<>();
        part.put("imageURL", s.image("part" + type));
        part.put("x", 8);
        part.put("y", 8);
        part.put("width", 48);
        if ("1".equals(type)) m.put("hair", java.util.Collections.singletonList(part));
        else if ("3".equals(type)) m.put("head", java.util.Collections.singletonList(part));
        else if ("4".equals(type)) m.put("body", part);
        else if ("2".equals(type)) {
            List<Float> landmarks = new ArrayList<>();
            for (int i = 0; i < 105; i++) {
                double a = 2 * Math.PI * i / 105;
                landmarks.add((float) (32 + 16 * Math.cos(a)));
                landmarks.add((float) (32 + 16 * Math.sin(a)));
            }
            Map<String, Object> face = new LinkedHashMap<>();
            face.put("landmarks", landmarks);
            face.put("poseList", List.of(0f, 0f, 0f));
            face.put("faceCount", nextFaces);
            m.put("face", face);
            nextFaces = 1;
        } else throw new ApiServer.Fail(ApiServer.FAIL, "参数错误");
        return m;
    }

    // ---- academy ----

    /** Params page, limit, cid: SchoolBean rows, each opening its page on this server. */
    private Map<String, Object> academy(ApiServer.Request req) {
        int cid = ApiServer.number(req.param("cid"), 0);
        int limit = Math.max(1, ApiServer.number(req.param("limit"), 10));
        int page = Math.max(1, ApiServer.number(req.param("page"), 1));
        int total = cid == 1 ? 12 : cid == 2 ? 3 : 0;
        List<Map<String, Object>> data = new ArrayList<>();
        for (int i = (page - 1) * limit + 1; i <= Math.min(total, page * limit); i++) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("title", "教程" + cid + "-" + i);
            m.put("sub_title", "第" + i + "课");
            m.put("image", s.image("academy" + cid + "_" + i));
            m.put("jump_url", s.baseUrl() + "h5/academy" + cid + "-" + i);
            data.add(m);
        }
        return ApiServer.paging(data, page, limit, total);
    }

}
