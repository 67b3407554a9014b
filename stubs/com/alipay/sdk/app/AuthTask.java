/* Stand-in for Alipay (not rebuilt): AuthTask. Alipay can't be reached, so authorisation never succeeds: authV2
   answers at once resultStatus "6001" (cancelled by the user), with an empty result. */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    public AuthTask(Activity activity) {
    }

    public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户取消 (Alipay stand-in: not authorised)");
        return result;
    }
}
