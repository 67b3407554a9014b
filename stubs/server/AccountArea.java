/* Stand-in for the app's own HTTP backend (see ApiServer): bind phone, documents, web pages, refund status, FAQ, and
   the help desk (forbidden words, the order a refund is asked for, feedback and refund requests).
   Besides its JSON paths it serves plain HTML pages (the agreement pages under the base URL, the H5 pages the web
   screens open, which call the app's JsBridge handlers) and plain files to download (a clip, a package). */
package server;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AccountArea {
    /** The agreement pages AgreementActivity loads (path after the base URL) and their titles. */
    private static final String[][] PAGES = {
            {"/rule", "用户协议与隐私政策"}, {"/subscribeagreement", "自动续费协议"}, {"/goodsuseagreement", "用户使用协议"},
            {"/chatdisclaimers", "免责声明"}, {"/chatnovicetutorial", "新手教程"}};
    /** The FAQ (questionList type 1): id, question, answer. */
    private static final String[][] QUESTIONS = {
            {"1", "如何开通会员？", "在“我的”页面点击开通会员，选择套餐并完成支付即可。"},
            {"2", "点数如何获得？", "点数可以在点数中心购买，也可以通过活动获得。"},
            {"3", "作品保存在哪里？", "保存的作品在系统相册中，也可以在“我的-作品”中查看。"}};

    /** The clip to download: an MP4's file-type box alone (size 24, "ftyp", brand isom), the header a player reads its type from. */
    private static final byte[] CLIP = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1'};

    /** The words checkContrabandWords refuses. */
    private static final String[] CONTRABAND = {"赌博", "色情", "代开发票"};

    private final ApiServer s;
    /** Each addHelpCustomerService request's params, oldest first, with the asking user's mobile under "user". */
    private final List<Map<String, String>> helpRequests = new ArrayList<>();

    AccountArea(ApiServer s) {
        this.s = s;
        for (String[] page : PAGES) {
            s.rawRoute(page[0], "text/html; charset=utf-8", (rest, req) -> html(page[1],
                    "<p>本《" + page[1] + "》由本机测试服务器提供（channel=" + req.param("channel") + "），不是正式条款。</p>"));
        }
        s.rawRoute("/h5/", "text/html; charset=utf-8", this::h5);
        s.rawRoute("/files/", "application/octet-stream", (rest, req) -> file(rest));
        s.route("/index/Index/questionList", req -> questionList());
        s.route("/index/Index/questionDetail", this::questionDetail);
        s.route("/index/help/getRefundStatus", req -> refundStatus(req));
        s.route("/index/help/checkContrabandWords", this::contraband);
        s.route("/index/help/getSubOrderInfo", this::subOrderInfo);
        s.route("/index/help/addHelpCustomerService", this::addHelp);
    }

    /** The feedback (type 2) and refund (type 1) requests the help desk got, oldest first: their params. */
    public List<Map<String, String>> helpRequests() {
        synchronized (s) {
            List<Map<String, String>> copy = new ArrayList<>();
            for (Map<String, String> r : helpRequests) copy.add(new LinkedHashMap<>(r));
            return copy;
        }
    }

    /** The URL of one of the H5 pages ("share", "subscribe", "service") the web screens load. */
    public String page(String name) {
        return s.baseUrl() + "h5/" + name;
    }

    /** The URL of a file to download: "clip.mp4" (an MP4 header) or "app.apk" (a few bytes); other names are not found. */
    public String fileUrl(String name) {
        return s.baseUrl() + "files/" + name;
    }

    private static byte[] html(String title, String body) {
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                + title + "</h3>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8);
    }

    /** The H5 pages: each has buttons that call the app's bridge handlers with the data they take. */
    private byte[] h5(String rest, ApiServer.Request req) {
        String token = req.param("token");
        if (rest.startsWith("share")) {
            String share = "{\"title\":\"AI绘画\",\"content\":\"一起来画画\",\"img\":\"" + s.image("share")
                    + "\",\"url\":\"" + fileUrl("clip.mp4") + "\"}";
            return html("活动", button("分享", "pullSharePopup", share) + button("保存视频", "shareVideo", share)
                    + button("下载应用", "startDownload", "'" + fileUrl("app.apk") + "'"));
        }
        // the service page as the subscription manager opens it (with the hotline and the user's token): their subscription
        if (rest.startsWith("subscribe") || rest.startsWith("service") && !req.param("host_number").isEmpty()) {
            if (s.usersByToken.get(token) == null) {
                return html("订阅管理", "<script>WebViewJavascriptBridge.callHandler('handleTokenError','')</script>");
            }
            return html("订阅管理", button("返回", "handleGoBack", "''") + button("联系客服", "handleCustomerService", "''")
                    + button("开通会员", "handleGoSubscription", "''"));
        }
        if (rest.startsWith("service")) {
            return html("联系客服", "<p>客服工作时间 9:00-18:00</p>");
        }
        return null;
    }

    private static String button(String label, String handler, String data) {
        return "<button onclick=\"WebViewJavascriptBridge.callHandler('" + handler + "'," + data.replace("\"", "&quot;")
                + ")\">" + label + "</button>";
    }

    private byte[] file(String name) {
        if (name.equals("clip.mp4")) return CLIP;
        if (name.equals("app.apk")) return "not a package".getBytes(StandardCharsets.UTF_8);
        return null;
    }

    /** NormalQuestionBean: id and name. */
    private List<Map<String, Object>> questionList() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] q : QUESTIONS) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", Integer.parseInt(q[0]));
            m.put("name", q[1]);
            list.add(m);
        }
        return list;
    }

    /** Param questionId: RichTextBean with the question as title and its answer. */
    private Map<String, Object> questionDetail(ApiServer.Request req) {
        for (String[] q : QUESTIONS) {
            if (q[0].equals(req.param("questionId"))) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("title", q[1]);
                m.put("content", "<p>" + q[2] + "</p>");
                return m;
            }
        }
        throw new ApiServer.Fail(ApiServer.FAIL, "问题不存在");
    }

    /** Param words: 1 if it holds a forbidden word, else 0. */
    private int contraband(ApiServer.Request req) {
        s.requireUser(req);
        for (String word : CONTRABAND) if (req.param("words").contains(word)) return 1;
        return 0;
    }

    /** SubOrderInfoBean: the user's last paid VIP order (number, price in yuan, time); none is refused. */
    private Map<String, Object> subOrderInfo(ApiServer.Request req) {
        ApiServer.User user = s.requireUser(req);
        ApiServer.Order last = null;
        for (ApiServer.Order o : s.orders.values()) if (o.user == user && o.paid && o.kind.startsWith("vip")) last = o;
        if (last == null) throw new ApiServer.Fail(ApiServer.FAIL, "暂无可申请退款的订单");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("order_no", last.orderNo);
        m.put("price", String.format(java.util.Locale.ROOT, "%.2f", last.amount / 100.0));
        m.put("createtime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ROOT).format(new java.util.Date(last.createdAt)));
        return m;
    }

    /** Params type (1 refund, 2 feedback), reason, image and the refund's order fields: kept for the operator. */
    private String addHelp(ApiServer.Request req) {
        ApiServer.User user = s.requireUser(req);
        Map<String, String> r = new LinkedHashMap<>(req.params);
        r.put("user", user.mobile);
        helpRequests.add(r);
        return "";
    }

    /** WebsiteConfigBean: the customer-service page and hotline. */
    private Map<String, Object> refundStatus(ApiServer.Request req) {
        s.requireUser(req);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("url", page("service"));
        m.put("host_number", "4000000000");
        return m;
    }
}
