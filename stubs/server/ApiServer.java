/* Stand-in for the app's own HTTP backend (not rebuilt): a small server on the JDK's com.sun.net.httpserver that
   keeps users, SMS codes, tokens and device numbers in memory and answers the paths of app/api/ApiEndpoints.kt in
   the envelope {"code":200,"msg":..,"data":..} (200 = success). Started only by tests and the start example.
   Each area of the app has its own file beside this one (PaintArea, HomeArea, ...), which routes its paths here;
   orders stay unpaid until a test's own markPaid. */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;

import javax.imageio.ImageIO;

public final class ApiServer {

    /** Envelope codes: success, a refused request, no valid token, unknown path. */
    public static final int OK = 200;
    public static final int FAIL = 400;
    public static final int NOT_LOGGED_IN = 40001;
    public static final int NOT_FOUND = 404;

    private static final long CODE_TTL_MS = 5 * 60 * 1000L;

    final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    final SecureRandom random = new SecureRandom();
    private final HttpServer http;
    private final String baseUrl;

    /** The paths each area answers (lower case), beside the core's own below. */
    private final Map<String, Function<Request, Object>> routes = new HashMap<>();
    /** Paths (prefixes) an area answers with raw bytes instead of the envelope: web pages, images, zips, frames. */
    private final Map<String, RawHandler> rawRoutes = new LinkedHashMap<>();
    final Map<String, User> usersByPhone = new HashMap<>();
    private final Map<String, User> touristsByDevice = new HashMap<>();
    final Map<String, User> usersByToken = new HashMap<>();
    private final Map<String, SmsCode> codesByPhone = new HashMap<>();
    private final Map<String, String> deviceNos = new HashMap<>();
    private final Map<String, String> oneClickPhones = new HashMap<>();
    private final Map<String, Object> switches = new HashMap<>();
    private String latestVersion = "1.0.0";
    private String versionContent = "";
    private String versionUrl = "";
    private boolean versionForced;
    private long nextUserId = 10001;
    private int nextDeviceNo = 1;
    private long nextOrderNo = 1;
    private long nextWorkId = 1;
    /** Every work by id, oldest first. */
    final Map<Long, Work> works = new LinkedHashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    private byte[] placeholderPng;

    /** The areas of the backend, each in its own file; tests reach their operator calls through these. */
    public final PaintArea paint;
    public final HomeArea home;
    public final MineArea mine;
    public final QuadraticArea quadratic;
    public final PayArea pay;
    public final AccountArea account;
    public final AidmArea aidm;
    public final TemplateArea template;
    public final CourseArea course;

    private ApiServer() throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        baseUrl = "http://" + loopback.getHostAddress() + ":" + http.getAddress().getPort() + "/";
        http.createContext("/", this::handle);
        paint = new PaintArea(this);
        home = new HomeArea(this);
        mine = new MineArea(this);
        quadratic = new QuadraticArea(this);
        pay = new PayArea(this);
        account = new AccountArea(this);
        aidm = new AidmArea(this);
        template = new TemplateArea(this);
        course = new CourseArea(this);
    }

    /** A raw reply: content type and bytes for the rest of the path after the prefix (and the query params). */
    interface RawHandler {
        /** Null for "not here": another area's route with a matching prefix may answer, else 404. */
        byte[] answer(String rest, Request req);
    }

    /** An area answers every path that starts with this prefix with raw bytes of this content type. */
    void rawRoute(String prefix, String contentType, RawHandler handler) {
        rawRoutes.put(prefix + "\n" + contentType, handler);
    }

    /** The handler an area registered for this path so far (one that shares a path hands the rest on), or null. */
    Function<Request, Object> routeOf(String path) {
        return routes.get(path.toLowerCase(Locale.ROOT));
    }

    /** An area answers this path (any case) with the handler's data. */
    void route(String path, Function<Request, Object> handler) {
        routes.put(path.toLowerCase(Locale.ROOT), handler);
    }

    /** Starts a server on the loopback address with a free port. */
    public static ApiServer start() throws IOException {
        ApiServer server = new ApiServer();
        server.http.start();
        return server;
    }

    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        http.stop(0);
    }

    /** The last SMS code issued for this phone number (with or without "+86"), or null. */
    public synchronized String lastCode(String phone) {
        SmsCode code = codesByPhone.get(phone(phone));
        return code == null ? null : code.code;
    }

    /** The operator's switch config (qyAdvSwitch): sets one switch, e.g. "advert" or "hotstart" to 1. */
    public synchronized void setSwitch(String name, Object value) {
        switches.put(name, value);
    }

    /** Publishes a release: checkVersion answers with it from now on (notes, download url, forced or not). */
    public synchronized void publishVersion(String version, String content, String url, boolean forced) {
        latestVersion = version;
        versionContent = content;
        versionUrl = url;
        versionForced = forced;
    }

    /** The times (ms) logLoginTime recorded for this phone number's account, oldest first; empty for none. */
    public synchronized List<Long> loginLog(String phone) {
        User user = usersByPhone.get(phone(phone));
        return user == null ? Collections.emptyList() : new ArrayList<>(user.loginLog);
    }

    /** Credits points to this phone number's account (as a task reward or an operator would); false for no account. */
    public synchronized boolean grantIntegral(String phone, long points) {
        User user = usersByPhone.get(phone(phone));
        if (user == null) return false;
        user.integral += points;
        return true;
    }

    /** Marks an order paid, as the payment platform's notice would: its effect (VIP, points, the item) follows. */
    public synchronized boolean markPaid(String orderNo) {
        Order order = orders.get(orderNo);
        if (order == null || order.paid) return false;
        order.paid = true;
        order.onPaid.run();
        return true;
    }

    /** The newest order of this phone number's account, or null. */
    public synchronized Order lastOrder(String phone) {
        User user = usersByPhone.get(phone(phone));
        Order last = null;
        for (Order o : orders.values()) if (o.user == user) last = o;
        return last;
    }

    // ---- plumbing ----

    static final class User {
        long id;
        String mobile = "";
        String username;
        String channel;
        String touristDevice = "";
        boolean tourist;
        long createdAt;
        long lastLoginAt;
        int loginCount;
        final List<Long> loginLog = new ArrayList<>();
        long integral;
        boolean member;
        long memberSince;

        /** Makes the user a member; a membership that begins now starts its date. */
        void becomeMember() {
            if (!member) memberSince = System.currentTimeMillis();
            member = true;
        }
    }

    /** A piece of work a user made or the server seeded (a painting, an avatar, an anime image, an animation). */
    static final class Work {
        final long id;
        final User owner;
        final String kind;
        String prompt = "";
        String image = "";
        int width = 512;
        int height = 512;
        /** 0 making, 1 done, 2 failed. */
        int status;
        final long createdAt = System.currentTimeMillis();
        final java.util.Set<User> likes = new java.util.HashSet<>();
        final java.util.Set<User> collects = new java.util.HashSet<>();
        final java.util.Set<User> unlocks = new java.util.HashSet<>();

        Work(long id, User owner, String kind) {
            this.id = id;
            this.owner = owner;
            this.kind = kind;
        }
    }

    /** An order stays unpaid until markPaid: kind names what is bought ("vip", "integral", ...), item its id. */
    public static final class Order {
        public final String orderNo;
        public final String kind;
        public final String item;
        public final long amount;
        final User user;
        final Runnable onPaid;
        final long createdAt = System.currentTimeMillis();
        public boolean paid;

        Order(String orderNo, User user, String kind, String item, long amount, Runnable onPaid) {
            this.orderNo = orderNo;
            this.user = user;
            this.kind = kind;
            this.item = item;
            this.amount = amount;
            this.onPaid = onPaid;
        }
    }

    private static final class SmsCode {
        final String code;
        final long expiresAt;

        SmsCode(String code, long expiresAt) {
            this.code = code;
            this.expiresAt = expiresAt;
        }
    }

    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final class Request {
        final Map<String, String> params = new HashMap<>();
        HttpExchange exchange;

        String param(String name) {
            String v = params.get(name);
            return v == null ? "" : v.trim();
        }

        String header(String name) {
            String v = exchange.getRequestHeaders().getFirst(name);
            return v == null ? "" : v.trim();
        }
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        try {
            // The raw request target: a path joined as "//index/..." would read as a host in URI.getPath().
            String target = exchange.getRequestURI().toString();
            int q = target.indexOf('?');
            String path = (q < 0 ? target : target.substring(0, q)).replaceAll("/+", "/");
            if (path.startsWith("/static/") && path.endsWith(".png")) {
                send(exchange, 200, "image/png", placeholderPng());
                return;
            }
            for (Map.Entry<String, RawHandler> raw : rawRoutes.entrySet()) {
                String[] key = raw.getKey().split("\n");
                if (!path.startsWith(key[0])) continue;
                Request req = new Request();
                req.exchange = exchange;
                parse(q < 0 ? null : target.substring(q + 1), req.params);
                byte[] bytes = raw.getValue().answer(path.substring(key[0].length()), req);
                if (bytes == null) continue; // not this area's: another prefix may have it, else 404
                send(exchange, 200, key[1], bytes);
                return;
            }
            int status = 200;
            Map<String, Object> reply = new LinkedHashMap<>();
            try {
                Request req = new Request();
                req.exchange = exchange;
                parse(q < 0 ? null : target.substring(q + 1), req.params);
                byte[] body = exchange.getRequestBody().readAllBytes();
                String type = exchange.getRequestHeaders().getFirst("Content-Type");
                if (body.length > 0 && type != null && type.contains("json")) {
                    JsonObject json = gson.fromJson(new String(body, StandardCharsets.UTF_8), JsonObject.class);
                    for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                        JsonElement v = e.getValue();
                        req.params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                    }
                } else if (body.length > 0) {
                    parse(new String(body, StandardCharsets.UTF_8), req.params);
                }
                Object data = answer(path, req);
                reply.put("code", OK);
                reply.put("msg", "success");
                reply.put("data", data);
            } catch (Fail f) {
                if (f.code == NOT_FOUND) status = 404;
                reply.put("code", f.code);
                reply.put("msg", f.getMessage());
                reply.put("data", null);
            } catch (RuntimeException e) {
                e.printStackTrace();
                status = 500;
                reply.put("code", 500);
                reply.put("msg", String.valueOf(e));
                reply.put("data", null);
            }
            send(exchange, status, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private static void parse(String encoded, Map<String, String> into) {
        if (encoded == null || encoded.isEmpty()) return;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A plain PNG of one colour at the asked size (a finished task's picture, a frame). */
    byte[] png(int width, int height, int rgb) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) image.setRGB(x, y, rgb);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private byte[] placeholderPng() {
        if (placeholderPng == null) placeholderPng = png(64, 64, 0x8E7CF0);
        return placeholderPng;
    }

    String image(String name) {
        return baseUrl + "static/" + name + ".png";
    }

    /** "+8613800000000", "8613800000000" and "13800000000" are the same number. */
    static String phone(String raw) {
        String t = raw == null ? "" : raw.trim();
        if (t.startsWith("+86")) t = t.substring(3);
        else if (t.startsWith("86") && t.length() == 13) t = t.substring(2);
        return t;
    }

    User currentUser(Request req) {
        return usersByToken.get(req.header("token"));
    }

    User requireUser(Request req) {
        User user = currentUser(req);
        if (user == null) throw new Fail(NOT_LOGGED_IN, "请先登录");
        return user;
    }

    private User newUser(String channel) {
        User user = new User();
        user.id = nextUserId++;
        user.channel = channel.isEmpty() ? "default" : channel;
        user.createdAt = System.currentTimeMillis();
        user.lastLoginAt = user.createdAt;
        return user;
    }

    private Map<String, Object> signIn(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        usersByToken.put(token, user);
        user.lastLoginAt = System.currentTimeMillis();
        Map<String, Object> info = userInfo(user);
        info.put("token", token);
        return info;
    }

    /** A new work of this kind (owner null for the server's seeded ones). */
    Work newWork(User owner, String kind) {
        Work work = new Work(nextWorkId++, owner, kind);
        works.put(work.id, work);
        return work;
    }

    /** A new unpaid order; onPaid runs when a test marks it paid. */
    Order newOrder(User user, String kind, String item, long amount, Runnable onPaid) {
        String no = String.format(Locale.ROOT, "AIP%s%06d", new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date()), nextOrderNo++);
        Order order = new Order(no, user, kind, item, amount, onPaid);
        orders.put(no, order);
        return order;
    }

    /** WechatPayBean for an order: the parameters the WeChat SDK would be handed. */
    Map<String, Object> wechatPay(Order order) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("appid", "YOUR_WX_APP_ID");
        m.put("partnerid", "1000000001");
        m.put("prepayid", "wx" + order.orderNo);
        m.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
        m.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        m.put("package", "Sign=WXPay");
        m.put("sign", Integer.toHexString(order.orderNo.hashCode()));
        m.put("order_no", order.orderNo);
        return m;
    }

    /** WechatOrderInfoBean for an order: the WechatPayBean under "wxpay". */
    Map<String, Object> wechatPayOrder(Order order) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("wxpay", wechatPay(order));
        m.put("order_no", order.orderNo);
        return m;
    }

    /** AlipayOrderInfoBean for an order: the order string the Alipay SDK would be handed. */
    Map<String, Object> alipay(Order order) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("alipay", "out_trade_no=" + order.orderNo + "&total_amount=" + order.amount / 100.0 + "&subject=" + order.kind);
        m.put("order_no", order.orderNo);
        return m;
    }

    private String touristDevice(Request req) {
        String device = req.param("tourist_device");
        if (device.isEmpty()) device = req.header("deviceno");
        return device.isEmpty() ? newDeviceNo() : device;
    }

    private String newDeviceNo() {
        return String.format(Locale.ROOT, "AIP%08d", nextDeviceNo++);
    }

    // ---- endpoints ----

    private Object answer(String path, Request req) {
        Function<Request, Object> routed = routes.get(path.toLowerCase(Locale.ROOT));
        if (routed != null) return routed.apply(req);
        switch (path.toLowerCase(Locale.ROOT)) {
            case "/index/login/getdeviceno": return getDeviceNo(req);
            case "/index/login/touristlogin": return touristLogin(req);
            case "/index/login/get_captcha_v2": return sendCaptcha(req);
            case "/index/login/login": return login(req);
            case "/index/login/oneclicklogin": return oneClickLogin(req);
            case "/index/member/loglogintime": {
                User user = requireUser(req);
                user.lastLoginAt = System.currentTimeMillis();
                user.loginLog.add(user.lastLoginAt);
                return "";
            }
            case "/index/memberconfig/addlogincount":
                requireUser(req).loginCount++;
                return "";
            case "/index/face/qyadvswitch": return switchConfig();
            case "/index/member/getmemberspecial": {
                // the member info carries the session's token, which the app stores again with it
                Map<String, Object> info = userInfo(requireUser(req));
                info.put("token", req.header("token"));
                return info;
            }
            case "/index/version/checkversion": return checkVersion(req);
            case "/index/member/getshortcuts": return Collections.emptyList();
            case "/index/index/getadvertiesfind": return advert(req);
            case "/index/painting/put_error":
                System.out.println("[ApiServer] put_error " + req.param("error_code") + ": " + req.param("error_data"));
                return "";
            case "/index/painting/get_common_info": return commonInfo(currentUser(req));
            case "/index/article/getuseryhxy": return richText("用户协议", "用户协议");
            case "/index/article/getuserysxy": return richText("隐私政策", "隐私政策");
            case "/index/article/getgoodsuseagreement": return richText("会员服务协议", "会员服务协议");
            case "/index/article/getgoodssubagreement": return richText("自动续费协议", "自动续费服务协议");
            case "/index/member/cancelaccount": return cancelAccount(req);
            default: throw new Fail(NOT_FOUND, "接口不存在: " + path);
        }
    }

    /** Params androidid / oaid / imei (or the same headers); the same device keeps its number. */
    private String getDeviceNo(Request req) {
        String key = "";
        for (String name : new String[]{"androidid", "oaid", "imei"}) {
            key = req.param(name);
            if (key.isEmpty()) key = req.header(name);
            if (!key.isEmpty()) break;
        }
        if (key.isEmpty()) return newDeviceNo();
        String no = deviceNos.get(key);
        if (no == null) {
            no = newDeviceNo();
            deviceNos.put(key, no);
        }
        return no;
    }

    /** Param tourist_device (or the deviceno header): one tourist account per device. */
    private Map<String, Object> touristLogin(Request req) {
        String device = touristDevice(req);
        User user = touristsByDevice.get(device);
        if (user == null) {
            user = newUser(req.header("channel"));
            user.tourist = true;
            user.touristDevice = device;
            user.username = "游客" + user.id;
            touristsByDevice.put(device, user);
        }
        return signIn(user);
    }

    /** Param mobile ("+86..."): issues a 6-digit code, kept 5 minutes and printed, not sent. */
    private String sendCaptcha(Request req) {
        String phone = phone(req.param("mobile"));
        if (!phone.matches("\\d{5,15}")) throw new Fail(FAIL, "请输入正确的手机号");
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        codesByPhone.put(phone, new SmsCode(code, System.currentTimeMillis() + CODE_TTL_MS));
        System.out.println("[ApiServer] SMS code for " + phone + ": " + code);
        return "";
    }

    /** Params mobile, code, tourist_device (optional). The code is used once. */
    private Map<String, Object> login(Request req) {
        String phone = phone(req.param("mobile"));
        String code = req.param("code");
        if (phone.isEmpty()) throw new Fail(FAIL, "请输入手机号");
        if (code.isEmpty()) throw new Fail(FAIL, "请输入验证码");
        SmsCode issued = codesByPhone.get(phone);
        if (issued == null) throw new Fail(FAIL, "请先获取验证码");
        if (System.currentTimeMillis() > issued.expiresAt) {
            codesByPhone.remove(phone);
            throw new Fail(FAIL, "验证码已过期，请重新获取");
        }
        if (!issued.code.equals(code)) throw new Fail(FAIL, "验证码错误");
        codesByPhone.remove(phone);
        return signIn(phoneUser(phone, req));
    }

    /**
     * Params logintoken, tourist_device. The number behind a one-click token can't be asked of the carrier here, so
     * each new token gets a number of its own (199 and a counter) and keeps it.
     */
    private Map<String, Object> oneClickLogin(Request req) {
        String loginToken = req.param("logintoken");
        if (loginToken.isEmpty()) throw new Fail(FAIL, "一键登录失败，请使用验证码登录");
        String phone = oneClickPhones.get(loginToken);
        if (phone == null) {
            phone = String.format(Locale.ROOT, "199%08d", oneClickPhones.size() + 1);
            oneClickPhones.put(loginToken, phone);
        }
        return signIn(phoneUser(phone, req));
    }

    private User phoneUser(String phone, Request req) {
        User user = usersByPhone.get(phone);
        if (user == null) {
            user = newUser(req.header("channel"));
            user.mobile = phone;
            user.username = "用户" + phone.substring(Math.max(0, phone.length() - 4));
            usersByPhone.put(phone, user);
        }
        String device = req.param("tourist_device");
        if (!device.isEmpty()) user.touristDevice = device;
        return user;
    }

    /** The fields UserPrefs.saveUserInfo reads (UserInfoBean). */
    Map<String, Object> userInfo(User user) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", user.id);
        m.put("mobile", user.mobile);
        m.put("username", user.username);
        m.put("avatar", image("avatar"));
        m.put("register_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(user.createdAt)));
        m.put("createtime", user.createdAt / 1000);
        m.put("start_date", user.member ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(user.memberSince)) : "");
        m.put("channel", user.channel);
        m.put("is_tourist", user.tourist ? 1 : 0);
        m.put("tourist_device", user.touristDevice);
        m.put("isMember", user.member ? 1 : 0);
        m.put("share_member", 0);
        m.put("recall_member", 0);
        m.put("integral", user.integral);
        return m;
    }

    /** SwitchConfigBean, as UserPrefs.applySwitchConfig reads it: no ads, no recording limits. */
    private Map<String, Object> switchConfig() {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String off : new String[]{"advert", "picture_security", "comparison", "watermark", "wallpaperkeepalive",
                "incentivevideo", "loginswitch", "index", "waterfallflow", "openscreen", "hotstart",
                "is_recordingscreen", "recording_screen", "previewpage", "facepopup", "listpage_insertscreen",
                "recalluser_watchadv_savevideo", "shareuser_watchadv_savevideo", "event_track_switch", "iaa",
                "newuser_facefree_count", "painting_course_switch", "painting_index_config_switch",
                "is_show_vip_center", "index_down", "lifelong_member_popup_switch"}) {
            m.put(off, 0);
        }
        m.put("face", 1);
        m.put("need_upload_error", 1);
        m.put("login_method", 1);
        m.put("retry_count", 15);
        m.put("adv_position", 5);
        m.put("text_rotation_time", 3);
        m.put("duration", 5);
        m.put("display_frequency", 5);
        m.put("listpage_display_frequency", 1);
        m.put("face_skip_time", 20);
        m.put("membercover", image("membercover"));
        m.put("membervideo", "");
        m.putAll(switches);
        return m;
    }

    /** Params version, platform, is_home: AppVersionBean.isNewVersion unless the version is below the published one. */
    private Map<String, Object> checkVersion(Request req) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("isNewVersion", compareVersions(req.param("version"), latestVersion) >= 0);
        m.put("version", latestVersion);
        m.put("content", versionContent);
        m.put("url", versionUrl);
        m.put("is_force", versionForced ? 1 : 0);
        return m;
    }

    /** An empty version counts as current. */
    private static int compareVersions(String a, String b) {
        if (a.isEmpty()) return 0;
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? number(x[i]) : 0, q = i < y.length ? number(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    /** BasePagingBean: one page (from 1) of data out of total rows, limit rows a page. */
    static Map<String, Object> paging(List<?> data, int page, int limit, int total) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("total", total);
        m.put("per_page", limit);
        m.put("current_page", page);
        m.put("last_page", Math.max(1, (total + limit - 1) / limit));
        m.put("data", data);
        return m;
    }

    /** A work's prompt as the app keeps it in "tips": the JSON list of its words (TipsNewBean), without weights. */
    String tipsJson(String prompt) {
        List<Map<String, Object>> tips = new ArrayList<>();
        for (String word : prompt.split("[，,]")) {
            if (word.trim().isEmpty()) continue;
            Map<String, Object> tip = new LinkedHashMap<>();
            tip.put("id", tips.size() + 1);
            tip.put("title", word.trim());
            tip.put("weight", 0);
            tips.add(tip);
        }
        return gson.toJson(tips);
    }

    /** The whole number a param holds, else otherwise. */
    static int number(String s, int otherwise) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static int number(String s) {
        String digits = s.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    /** Param type: 40 is the main screen's floating ball (BallBean.image); other types have no advert. */
    private Map<String, Object> advert(Request req) {
        if (!"40".equals(req.param("type"))) throw new Fail(FAIL, "暂无广告");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", 40);
        m.put("type", 40);
        m.put("image", image("ball"));
        m.put("link", "");
        return m;
    }

    /** FreeNumberBean and QrAndWaterBean in one object (the callers parse it as either). */
    private Map<String, Object> commonInfo(User user) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("all_free_num", 3);
        m.put("use_free_num", 0);
        m.put("do_same_free_num", 3);
        m.put("use_do_same_free_num", 0);
        m.put("retained_free_num", 1);
        m.put("use_retained_free_num", 0);
        m.put("loop_interval", 5);
        m.put("loop_max", 60);
        m.put("unlock_integral", 10);
        m.put("free_type_num", 1);
        m.put("use_free_type_num", 0);
        m.put("free_type_swtich", 0);
        m.put("true_free_num_switch", 0);
        m.put("makeArt_freeNum", 3);
        m.put("sameStyle_freeNum", 3);
        m.put("makeArt_sameStyle_freeNum", 3);
        m.put("reTain_freeNum", 1);
        m.put("truePaint_freeNum", 0);
        m.put("makeMj_freeNum_to_member", 0);
        m.put("qrcode", image("qrcode"));
        m.put("watermark", image("watermark"));
        m.put("qrcode_image", image("qrcode"));
        m.put("integral", user == null ? 0 : user.integral);
        return m;
    }

    /** RichTextBean: title and HTML content. */
    private Map<String, Object> richText(String title, String name) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("title", title);
        m.put("content", "<h3>" + title + "</h3><p>欢迎使用AI绘画。本《" + name
                + "》是本机测试服务器提供的文本，不是正式条款。</p>");
        return m;
    }

    /** Needs the token: the account, its tokens and its pending codes are removed. */
    private String cancelAccount(Request req) {
        User user = requireUser(req);
        usersByPhone.values().remove(user);
        touristsByDevice.values().remove(user);
        usersByToken.values().removeAll(Collections.singleton(user));
        codesByPhone.remove(user.mobile);
        return "";
    }
}
