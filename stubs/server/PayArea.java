/* Stand-in for the app's own HTTP backend (see ApiServer): VIP, points, equity codes, partner programme. */
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PayArea {
    /** Points packages (IntegralPriceBean): id, points bought (amount, a string) and price in fen. */
    private static final long[][] INTEGRAL_PACKAGES = {{1, 100, 990}, {2, 300, 2590}, {3, 1000, 6800}};

    private final ApiServer s;

    PayArea(ApiServer s) {
        this.s = s;
        s.route("/index/integral/getList", req -> integralList());
        s.route("/index/order/wxpay_integral", req -> s.wechatPayOrder(integralOrder(req)));
        s.route("/index/order/integral_alipay", req -> s.alipay(integralOrder(req)));
    }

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
}
