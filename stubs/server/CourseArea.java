/* Stand-in for the app's own HTTP backend (see ApiServer): courses, lessons and course orders. */
package server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CourseArea {
    /** CourseListItemBean.type: a member course, a paid course, a free course. */
    static final int MEMBER = 1;
    static final int PAID = 2;
    static final int FREE = 3;

    private final ApiServer s;
    /** The courses by id, in list order. */
    private final Map<Integer, Course> courses = new LinkedHashMap<>();
    /** The courses each user has bought (a paid course order marked paid). */
    private final Map<ApiServer.User, Set<Integer>> bought = new HashMap<>();

    CourseArea(ApiServer s) {
        this.s = s;
        add(FREE, "AI绘画零基础入门", "0.00", 1280, Arrays.asList("入门", "免费"), 3);
        add(PAID, "AI绘画进阶: 风格与构图", "19.90", 356, Arrays.asList("进阶", "实战"), 4);
        add(MEMBER, "会员专享: 商业插画", "39.90", 88, Arrays.asList("会员"), 3);
        s.route("/index/Paintinguser/courseList", this::courseList);
        s.route("/index/Paintinguser/classhourList", this::classhourList);
        s.route("/index/member/getMember", req -> s.userInfo(s.requireUser(req)));
        s.route("/index/Order/wxpayCourse", req -> s.wechatPayOrder(courseOrder(req)));
        s.route("/index/Order/alipayCourse", req -> s.alipay(courseOrder(req)));
    }

    /** Operator: one more course at the end of the list (type MEMBER 1, PAID 2 or FREE 3, money in yuan); returns its id. */
    public int addCourse(int type, String title, String money, int lessons) {
        synchronized (s) {
            return add(type, title, money, 0, new ArrayList<>(), lessons).id;
        }
    }

    private static final class Course {
        int id;
        int type;
        String title;
        String money;
        int num;
        List<String> desc;
        String cover;
        int lessons;
    }

    private Course add(int type, String title, String money, int num, List<String> desc, int lessons) {
        Course c = new Course();
        c.id = courses.size() + 1;
        c.type = type;
        c.title = title;
        c.money = money;
        c.num = num;
        c.desc = desc;
        c.cover = s.image("course" + c.id);
        c.lessons = lessons;
        courses.put(c.id, c);
        return c;
    }

    /** Params page (from 1) and limit: one page of courses as BasePagingBean. */
    private Map<String, Object> courseList(ApiServer.Request req) {
        int page = Math.max(1, ApiServer.number(req.param("page"), 1));
        int limit = Math.max(1, ApiServer.number(req.param("limit"), 20));
        List<Course> all = new ArrayList<>(courses.values());
        List<Map<String, Object>> data = new ArrayList<>();
        for (int i = (page - 1) * limit; i < Math.min(all.size(), page * limit); i++) {
            Course c = all.get(i);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", c.id);
            m.put("title", c.title);
            m.put("cover_image", c.cover);
            m.put("money", c.money);
            m.put("num", c.num);
            m.put("desc", c.desc);
            m.put("type", c.type);
            data.add(m);
        }
        return ApiServer.paging(data, page, limit, all.size());
    }

    /** Param cid: the course's lessons (CourseBean) and is_buy 1 when the signed-in user bought it. */
    private Map<String, Object> classhourList(ApiServer.Request req) {
        Course c = course(req.param("cid"));
        ApiServer.User user = s.currentUser(req);
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 1; i <= c.lessons; i++) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("title", "第" + i + "节 " + c.title);
            m.put("url", s.baseUrl() + "course/video/" + c.id + "-" + i + ".mp4");
            m.put("time", String.format("%02d:00", 5 + i));
            list.add(m);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("is_buy", user != null && bought.getOrDefault(user, new HashSet<>()).contains(c.id) ? 1 : 0);
        m.put("list", list);
        return m;
    }

    /** Param course_id: an unpaid order for a paid course; once paid the user has bought it. */
    private ApiServer.Order courseOrder(ApiServer.Request req) {
        ApiServer.User user = s.requireUser(req);
        Course c = course(req.param("course_id"));
        if (c.type != PAID) throw new ApiServer.Fail(ApiServer.FAIL, c.type == FREE ? "免费课程无需购买" : "开通会员即可学习");
        Set<Integer> mine = bought.computeIfAbsent(user, u -> new HashSet<>());
        if (mine.contains(c.id)) throw new ApiServer.Fail(ApiServer.FAIL, "您已购买该课程");
        long fen = Math.round(Double.parseDouble(c.money) * 100);
        return s.newOrder(user, "course", String.valueOf(c.id), fen, () -> mine.add(c.id));
    }

    private Course course(String id) {
        Course c = courses.get(ApiServer.number(id, 0));
        if (c == null) throw new ApiServer.Fail(ApiServer.FAIL, "课程不存在");
        return c;
    }

}
