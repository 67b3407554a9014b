/* Replacement for RxHttp's JsonParam, kept in stubs/: a POST whose parameters form one JSON object,
 * written by the configured converter. */
package rxhttp.wrapper.param;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import rxhttp.RxHttpPlugins;

public class JsonParam extends Param<JsonParam> {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    JsonParam(String url) {
        super(url, Method.POST);
    }

    @Override
    RequestBody body() {
        return RequestBody.create(RxHttpPlugins.getConverter().toJson(params), JSON);
    }
}
