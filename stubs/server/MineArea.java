/* Stand-in for the app's own HTTP backend (see ApiServer): the mine tab: my works, my avatars, my collections. */
package server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiPredicate;
import java.util.function.Function;

public final class MineArea {
    private final ApiServer s;

    MineArea(ApiServer s) {
        this.s = s;
        s.route("/index/Paintinguser/paintingUserList",
                req -> page(req, (u, w) -> w.owner == u && "painting".equals(w.kind), this::item));
        s.route("/index/painting/unlock_painting_list_new",
                req -> page(req, (u, w) -> w.unlocks.contains(u), this::item));
        s.route("/index/paintinguser/videoPreviewPageNewFind", req -> item(ownWork(req)));
        s.route("/index/PaintingUser/unclockvideoPreviewPageNew", req -> unlockedPageOf(req));
        s.route("/index/Paintinguser/delPainting", req -> {
            s.works.remove(ownWork(req).id);
            return "";
        });
        s.route("/index/paintinguser/my_pixiv",
                req -> page(req, (u, w) -> w.owner == u && "avatar".equals(w.kind), this::avatar));
        s.route("/index/painting_new/collect_list", this::collectList);
        s.route("/index/painting_new/collect_list_view", this::collectListView);
        s.route("/index/painting_new/collect_waterfall", this::collectWaterfall);
    }

    /** Test seeding: a finished work of this kind ("painting", "avatar") made by this phone number's account. */
    public long addWork(String phone, String kind, String prompt) {
        synchronized (s) {
            ApiServer.Work work = s.newWork(s.usersByPhone.get(ApiServer.phone(phone)), kind);
            work.prompt = prompt;
            work.image = s.image(kind + work.id);
            work.status = 1;
            return work.id;
        }
    }

    /** Test seeding: this phone number's account collects the work, as the immersion view's collect does. */
    public void collect(String phone, long workId) {
        synchronized (s) {
            s.works.get(workId).collects.add(s.usersByPhone.get(ApiServer.phone(phone)));
        }
    }

    /** BasePagingBean of the matching works, newest first: params page (from 1) and limit. */
    private Map<String, Object> page(ApiServer.Request req, BiPredicate<ApiServer.User, ApiServer.Work> filter,
                                     Function<ApiServer.Work, Map<String, Object>> shape) {
        ApiServer.User user = s.requireUser(req);
        List<ApiServer.Work> all = new ArrayList<>();
        for (ApiServer.Work w : s.works.values()) if (filter.test(user, w)) all.add(w);
        Collections.reverse(all);
        int pageNo = Math.max(1, ApiServer.number(req.param("page"), 1));
        int limit = Math.max(1, ApiServer.number(req.param("limit"), 10));
        List<Map<String, Object>> data = new ArrayList<>();
        for (int i = (pageNo - 1) * limit; i < Math.min(all.size(), pageNo * limit); i++) data.add(shape.apply(all.get(i)));
        return ApiServer.paging(data, pageNo, limit, all.size());
    }

    /** Param id: a work of the signed-in user. */
    private ApiServer.Work ownWork(ApiServer.Request req) {
        ApiServer.User user = s.requireUser(req);
        ApiServer.Work work = s.works.get((long) ApiServer.number(req.param("id"), -1));
        if (work == null || work.owner != user) throw new ApiServer.Fail(ApiServer.FAIL, "作品不存在");
        return work;
    }

    /** Params id, limit: the user's unlocked works as one page (the immersion view pages through it). */
    private Map<String, Object> unlockedPageOf(ApiServer.Request req) {
        ApiServer.User user = s.requireUser(req);
        List<Map<String, Object>> data = new ArrayList<>();
        for (ApiServer.Work w : s.works.values()) if (w.unlocks.contains(user)) data.add(0, item(w));
        return ApiServer.paging(data, 1, Math.max(1, data.size()), data.size());
    }

    /** HomeRecycleViewBean. */
    Map<String, Object> item(ApiServer.Work w) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", w.id);
        m.put("title", w.prompt);
        m.put("tips", s.tipsJson(w.prompt));
        m.put("image", w.image);
        m.put("original_image", w.image);
        m.put("width", w.width);
        m.put("height", w.height);
        m.put("status", w.status);
        m.put("task_id", String.valueOf(w.id));
        m.put("user_name", w.owner == null ? "AI绘画" : w.owner.username);
        return m;
    }

    /** MakeHeaderImageBean: the avatar's pictures under pixiv_info. */
    private Map<String, Object> avatar(ApiServer.Work w) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("id", w.id);
        info.put("pixiv_id", w.id);
        info.put("position", 0);
        info.put("image", w.image);
        info.put("is_unlock", 1);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", w.id);
        m.put("uniqid", "pixiv" + w.id);
        m.put("pixiv_info", Collections.singletonList(info));
        return m;
    }

    /** Param collect_id: the cursor (a work's id), 0 for the first page; the user's collections below it, newest first. */
    private Map<String, Object> collectList(ApiServer.Request req) {
        int cursor = ApiServer.number(req.param("collect_id"), 0);
        List<Map<String, Object>> rows = collected(s.requireUser(req), cursor);
        int limit = 10;
        return ApiServer.paging(new ArrayList<>(rows.subList(0, Math.min(limit, rows.size()))), 1, limit, rows.size());
    }

    /** Params collect_id, state: every collection of the user as one page for the immersion view. */
    private Map<String, Object> collectListView(ApiServer.Request req) {
        List<Map<String, Object>> rows = collected(s.requireUser(req), 0);
        return ApiServer.paging(rows, 1, Math.max(1, rows.size()), rows.size());
    }

    private List<Map<String, Object>> collected(ApiServer.User user, int below) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (ApiServer.Work w : s.works.values()) {
            if (!w.collects.contains(user) || (below > 0 && w.id >= below)) continue;
            Map<String, Object> m = item(w);
            m.put("collect_id", w.id);
            m.put("is_collect", 1);
            rows.add(0, m);
        }
        return rows;
    }

    /** Params waterfall_id (a work) and type: 1 collects it, 2 takes the collection back. */
    private String collectWaterfall(ApiServer.Request req) {
        ApiServer.User user = s.requireUser(req);
        ApiServer.Work work = s.works.get((long) ApiServer.number(req.param("waterfall_id"), -1));
        if (work == null) throw new ApiServer.Fail(ApiServer.FAIL, "作品不存在");
        if ("2".equals(req.param("type"))) work.collects.remove(user);
        else work.collects.add(user);
        return "";
    }
}
