/* Stand-in for the app's own HTTP backend (see ApiServer): VIP, points, equity codes, partner programme. */
package server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PayArea {
    /** Points packages (IntegralPriceBean): id, points bought (amount, a string) and price in fen. */
    private static final long[][] INTEGRAL_PACKAGES = {{1, 100, 990}, {2, 300, 2590}, {3, 1000, 6800}};
    /** VIP packages (VIPPackageBean): id, grade (2 the high one), price in fen; names beside. */
    private static final long[][] VIP_PACKAGES = {{11, 1, 2800}, {12, 1, 6800}, {13, 2, 19800}};
    private static final String[] VIP_NAMES = {"月度会员", "季度会员", "终身会员"};
    /** Upgrade offers (MemberUpgradeDetailsBean) by the popup's turn 1..3: id and price in fen. */
    private static final long[][] UPGRADES = {{21, 9900}, {22, 12900}, {23, 15900}};
    /** Points an unlocked painting material costs (as get_common_info's unlock_integral). */
    private static final long MATERIAL_INTEGRAL = 10;
    private static final long DAY_MS = 24 * 3600 * 1000L;

    private final ApiServer s;
    private final Map<String, Map<String, Object>> equityCodes = new HashMap<>();
    private final Map<String, ApiServer.User> equityUsedBy = new HashMap<>();
    private final List<String> partnerApplications = new ArrayList<>();
    /** Partner balance in fen per user, seeded at 1250 the first time it is asked. */
    private final Map<ApiServer.User, Long> partnerBalance = new HashMap<>();

    PayArea(ApiServer s) {
        this.s = s;
        s.route("/index/integral/getList", req -> integralList());
        s.route("/index/order/wxpay_integral", req -> s.wechatPayOrder(integralOrder(req)));
        s.route("/index/order/integral_alipay", req -> s.alipay(integralOrder(req)));
        s.route("/index/integral/unlockPaintingMaterial", this::unlockMaterial);
        // VIP centre
        s.route("/index/memberconfig/getMembertext", req -> Arrays.asList(
                item("content", "开通会员，畅享无限次AI绘画"), item("content", "会员专享高清大图与专属模型")));
        s.route("/index/memberconfig/getMemberimg", req -> Arrays.asList(
                memberImage("无限生成"), memberImage("高清大图"), memberImage("专属模型"), memberImage("去除水印")));
        s.route("/index/memberconfig/getUserCode", req -> item("content", "新人专享：首单立减10元"));
        s.route("/index/Memberconfig/memberRetentionReminder", req -> item("content", "现在开通，立享会员专属特权"));
        s.route("/index/goods/getSVipPackageAndPeriodNew", this::vipPackages);
        s.route("/index/memberupgradethree/guideHighNew", req -> item("content", ""));
        s.route("/index/memberupgradethree/getUserCoupon", this::upgradeCoupon);
        s.route("/index/order/wxpay", req -> s.wechatPayOrder(vipOrder(req)));
        s.route("/index/order/alipay", req -> s.alipay(vipOrder(req)));
        s.route("/index/Order/wxpayupgrade", req -> s.wechatPayOrder(upgradeOrder(req)));
        s.route("/index/Order/alipayupgrade", req -> s.alipay(upgradeOrder(req)));
        // equity codes and the launcher shortcuts they bring
        s.route("/index/member/uesEquityCode", this::useEquityCode);
        s.route("/index/Member/updateShortcuts", req -> Collections.singletonList(shortcut()));
        s.route("/index/Member/shortcutsUpUserStatus", req -> {
            s.requireUser(req);
            return "";
        });
        // partner programme
        s.route("/index/member/applyPartner", this::applyPartner);
        s.route("/index/member/myIncome", this::income);
        s.route("/index/member/withdraw", this::withdraw);
        s.route("/index/member/myTeam", this::teamSummary);
        s.route("/index/member/myTeamListsNew", this::teamList);
        s.route("/index/member/h5RegisterCode", this::registerShare);
        s.route("/index/memberconfig/wxBinding", req -> {
            s.requireUser(req);
            throw new ApiServer.Fail(ApiServer.FAIL, "微信授权失败，请重试");
        });
    }

    // ---- operator calls (tests) ----

    /**
     * Adds an equity code: with a discount rate above 0 it is a VIP discount (the app leads to the VIP centre),
     * else it gives VIP at once. Each code is used once.
     */
    public void addEquityCode(String code, String message, String remark, double discountRate) {
        synchronized (s) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("message", message);
            m.put("remark", remark);
            m.put("discount_price", BigDecimal.ZERO.setScale(2));
            m.put("discount_rate", discountRate);
            equityCodes.put(code, m);
        }
    }

    /** The partner applications received, "name|phone|content", oldest first. */
    public List<String> partnerApplications() {
        synchronized (s) {
            return new ArrayList<>(partnerApplications);
        }
    }

    /** Makes the account of this phone number a member (VIP) or not, as the operator's console would. */
    public void setMember(String phone, boolean member) {
        synchronized (s) {
            ApiServer.User user = s.usersByPhone.get(ApiServer.phone(phone));
            if (member) user.becomeMember();
            else user.member = false;
        }
    }

    /** Whether this phone number's account is a member (VIP) now. */
    public boolean isMember(String phone) {
        synchronized (s) {
            ApiServer.User user = s.usersByPhone.get(ApiServer.phone(phone));
            return user != null && user.member;
        }
    }

    /** This phone number's points now, or -1 for no account. */
    public long integral(String phone) {
        synchronized (s) {
            ApiServer.User user = s.usersByPhone.get(ApiServer.phone(phone));
            return user == null ? -1 : user.integral;
        }
    }

    // ---- points ----

    private List<Map<String, Object>> integralList() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (long[] p : INTEGRAL_PACKAGES) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", p[0]);
            m.put("amount", String.valueOf(p[1]));
            m.put("price", p[2] / 100.0);
            list.add(m);
        }
        return list;
    }

    /** Params goodsId (a package id) and price: once paid, the package's points are credited. */
    private ApiServer.Order integralOrder(ApiServer.Request req) {
        ApiServer.User user = s.requireUser(req);
        for (long[] p : INTEGRAL_PACKAGES) {
            if (String.valueOf(p[0]).equals(req.param("goodsId"))) {
                return s.newOrder(user, "integral", String.valueOf(p[0]), p[2], () -> user.integral += p[1]);
            }
        }
        throw new ApiServer.Fail(ApiServer.FAIL, "商品不存在");
    }

    /**
     * Params id, free: a member's free unlock costs nothing, else the points are spent (a feed work's own, another
     * material's MATERIAL_INTEGRAL); too few are refused; a work this user unlocked before costs nothing again.
     */
    private String unlockMaterial(ApiServer.Request req) {
        ApiServer.User user = s.requireUser(req);
        ApiServer.Work work = s.works.get((long) ApiServer.number(req.param("id"), -1));
        if (work != null && work.unlocks.contains(user)) return "";
        long own = work == null ? -1 : s.home.integralOf(work.id);
        long cost = own >= 0 ? own : MATERIAL_INTEGRAL;
        boolean free = "true".equals(req.param("free")) && user.member;
        if (!free && user.integral < cost) throw new ApiServer.Fail(ApiServer.FAIL, "点数不足，请先充值");
        if (!free) user.integral -= cost;
        // a material that is not a work: only the points are spent
        if (work != null) work.unlocks.add(user);
        return "";
    }

    // ---- VIP ----

    private static Map<String, Object> item(String key, Object value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(key, value);
        return m;
    }

    private Map<String, Object> memberImage(String title) {
        Map<String, Object> m = item("title", title);
        m.put("image", s.image("vip_function"));
        return m;
    }

    /** Param pay_ways (wechat / alipay): the same packages for either way, the first checked. */
    private Map<String, Object> vipPackages(ApiServer.Request req) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < VIP_PACKAGES.length; i++) {
            long[] p = VIP_PACKAGES[i];
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", p[0]);
            m.put("grade", p[1]);
            m.put("name", VIP_NAMES[i]);
            m.put("tag", p[1] == 2 ? "超值" : "");
            m.put("keywords", "¥" + p[2] / 100);
            m.put("display_text", "¥" + p[2] / 100);
            m.put("is_check", i == 0 ? 1 : 0);
            m.put("is_high", 0);
            m.put("is_count_down", 0);
            list.add(m);
        }
        return item("list", list);
    }

    /** Params goodsId, equity_code_id, type: an unpaid order; once paid the user is a member. */
    private ApiServer.Order vipOrder(ApiServer.Request req) {
        ApiServer.User user = s.requireUser(req);
        if (user.tourist) throw new ApiServer.Fail(ApiServer.FAIL, "请先登录");
        // goods 1: the user level's member goods (get_user_level_info), which the wallpaper and upgrade pages sell
        if ("1".equals(req.param("goodsId"))) return s.newOrder(user, "vip", "1", 2990, user::becomeMember);
        for (long[] p : VIP_PACKAGES) {
            if (String.valueOf(p[0]).equals(req.param("goodsId"))) {
                return s.newOrder(user, "vip", String.valueOf(p[0]), p[2], user::becomeMember);
            }
        }
        throw new ApiServer.Fail(ApiServer.FAIL, "商品不存在");
    }

    /** Param type (the popup's turn, 1..3): a member's upgrade offer; none for others. */
    private Map<String, Object> upgradeCoupon(ApiServer.Request req) {
        ApiServer.User user = s.requireUser(req);
        Map<String, Object> m = item("upgrade_img", s.image("upgrade"));
        int turn;
        try {
            turn = Integer.parseInt(req.param("type"));
        } catch (NumberFormatException e) {
            turn = 0;
        }
        if (!user.member || turn < 1 || turn > UPGRADES.length) {
            m.put("coupon", null);
            return m;
        }
        Map<String, Object> coupon = item("id", UPGRADES[turn - 1][0]);
        coupon.put("upgrade_image", s.image("upgrade_" + turn));
        m.put("coupon", coupon);
        return m;
    }

    /** Param upgrade (an offer id): an unpaid upgrade order of a member. */
    private ApiServer.Order upgradeOrder(ApiServer.Request req) {
        ApiServer.User user = s.requireUser(req);
        if (!user.member) throw new ApiServer.Fail(ApiServer.FAIL, "请先开通会员");
        for (long[] u : UPGRADES) {
            if (String.valueOf(u[0]).equals(req.param("upgrade"))) {
                return s.newOrder(user, "vip_upgrade", String.valueOf(u[0]), u[1], user::becomeMember);
            }
        }
        throw new ApiServer.Fail(ApiServer.FAIL, "升级方案不存在");
    }

    // ---- equity codes ----

    /** Params code, coupon_type: a known, unused code gives its equity (EquityInfoBean). */
    private Map<String, Object> useEquityCode(ApiServer.Request req) {
        ApiServer.User user = s.requireUser(req);
        String code = req.param("code");
        if (code.isEmpty()) throw new ApiServer.Fail(ApiServer.FAIL, "请输入权益码");
        Map<String, Object> equity = equityCodes.get(code);
        if (equity == null) throw new ApiServer.Fail(ApiServer.FAIL, "权益码不存在");
        if (equityUsedBy.containsKey(code)) throw new ApiServer.Fail(ApiServer.FAIL, "权益码已被使用");
        equityUsedBy.put(code, user);
        if ((double) equity.get("discount_rate") <= 0) user.becomeMember();
        return equity;
    }

    private Map<String, Object> shortcut() {
        Map<String, Object> m = item("id", "1");
        m.put("content", "AI绘画");
        m.put("link", "aipaint://main");
        m.put("image_text", s.image("shortcut"));
        return m;
    }

    // ---- partner programme ----

    /** Params name, phone, content: all three are needed. */
    private String applyPartner(ApiServer.Request req) {
        s.requireUser(req);
        String name = req.param("name"), phone = req.param("phone"), content = req.param("content");
        if (name.isEmpty() || phone.isEmpty() || content.isEmpty()) throw new ApiServer.Fail(ApiServer.FAIL, "请填写完整信息");
        partnerApplications.add(name + "|" + phone + "|" + content);
        return "";
    }

    private long balance(ApiServer.User user) {
        return partnerBalance.computeIfAbsent(user, u -> 1250L);
    }

    private static String yuan(long fen) {
        return BigDecimal.valueOf(fen, 2).toPlainString();
    }

    /** Param type (1 today, 2 this month, 0 all): the income in that range and the balance. */
    private Map<String, Object> income(ApiServer.Request req) {
        ApiServer.User user = s.requireUser(req);
        long total = "1".equals(req.param("type")) ? 250 : "2".equals(req.param("type")) ? 1250 : 3000;
        Map<String, Object> m = item("total_income", yuan(total));
        m.put("balance", yuan(balance(user)));
        return m;
    }

    /** The whole balance is asked for; none left is refused. The reply is the amount in fen. */
    private long withdraw(ApiServer.Request req) {
        ApiServer.User user = s.requireUser(req);
        long amount = balance(user);
        if (amount <= 0) throw new ApiServer.Fail(ApiServer.FAIL, "暂无可提现金额");
        partnerBalance.put(user, 0L);
        return amount;
    }

    /** The seeded team of every partner: name, days since joining, direct (1) or indirect (2). */
    private static final Object[][] TEAM = {{"小明", 0, 1}, {"小红", 10, 1}, {"小刚", 2, 2}};

    private List<Object[]> team(int teamType, int timeType) {
        List<Object[]> out = new ArrayList<>();
        for (Object[] t : TEAM) {
            int days = (int) t[1];
            boolean inTime;
            switch (timeType) {
                case 1: inTime = days == 0; break;
                case 2: inTime = days == 1; break;
                case 3: inTime = days < 7; break;
                case 4: inTime = days < 30; break;
                default: inTime = true;
            }
            if (inTime && (teamType == 0 || (int) t[2] == teamType)) out.add(t);
        }
        return out;
    }

    private static int intParam(ApiServer.Request req, String name, int otherwise) {
        return ApiServer.number(req.param(name), otherwise);
    }

    /** Param type: the team's size and today's newcomers (PartnerTeamBean). */
    private Map<String, Object> teamSummary(ApiServer.Request req) {
        s.requireUser(req);
        int type = intParam(req, "type", 0);
        Map<String, Object> m = item("total", team(type, 0).size());
        m.put("today", team(type, 1).size());
        return m;
    }

    /** Params type, timeType, page, limit: a page of MyTeamInfoBean. */
    private Map<String, Object> teamList(ApiServer.Request req) {
        s.requireUser(req);
        List<Object[]> all = team(intParam(req, "type", 1), intParam(req, "timeType", 0));
        int page = Math.max(1, intParam(req, "page", 1)), limit = Math.max(1, intParam(req, "limit", 30));
        List<Map<String, Object>> data = new ArrayList<>();
        for (int i = (page - 1) * limit; i < Math.min(all.size(), page * limit); i++) {
            Object[] t = all.get(i);
            Map<String, Object> m = item("username", t[0]);
            m.put("avatar_text", s.image("avatar"));
            m.put("mobile", "138****000" + i);
            m.put("createtime_text", new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ROOT)
                    .format(new java.util.Date(System.currentTimeMillis() - (int) t[1] * DAY_MS)));
            m.put("team_total", "0");
            m.put("count_ids", "0");
            m.put("count_rebate", "0.00");
            m.put("is_partner_text", "普通用户");
            data.add(m);
        }
        Map<String, Object> m = ApiServer.paging(data, page, limit, all.size());
        m.put("hasnextpage", page * limit < all.size());
        return m;
    }

    /** ShareInfoBean: the invite page with the user's register code. */
    private Map<String, Object> registerShare(ApiServer.Request req) {
        ApiServer.User user = s.requireUser(req);
        Map<String, Object> m = item("title", "邀请你一起玩AI绘画");
        m.put("content", "注册即送绘画次数");
        m.put("img", s.image("share"));
        m.put("url", s.baseUrl() + "h5/register?code=" + user.id);
        return m;
    }
}
