package callback;

import com.alibaba.sdk.android.oss.ll1III_2;
import com.alibaba.sdk.android.oss.lill1lI;
import com.alibaba.sdk.android.oss.model.iIlI1iiI_2;
import com.alibaba.sdk.android.oss.model.lIl111Il_2;

/**
 * oss请求回调接口
 */
public interface TransferCallback<T1 extends lIl111Il_2, T2 extends iIlI1iiI_2> {
    /**
     * @param request 请求实体
     */
    void onRequest(T1 request, lill1lI options, ll1III_2 extra);

    /**
     * 结果回调
     */
    void onResult(T1 request, T2 result);
}
