/* Stand-in for Alipay (not rebuilt): PayTask. Alipay can't be reached, so no order is ever paid: payV2 answers at
   once as the SDK does when the user leaves the cashier, resultStatus "6001" (cancelled), with an empty result. */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户取消 (Alipay stand-in: not paid)");
        return result;
    }
}
