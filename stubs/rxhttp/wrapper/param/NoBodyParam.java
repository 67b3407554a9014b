/* Replacement for RxHttp's NoBodyParam, kept in stubs/: a GET whose parameters go into the query. */
package rxhttp.wrapper.param;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.RequestBody;

public class NoBodyParam extends Param<NoBodyParam> {

    NoBodyParam(String url) {
        super(url, Method.GET);
    }

    @Override
    RequestBody body() {
        return null;
    }

    @Override
    HttpUrl httpUrl(String resolvedUrl) {
        HttpUrl.Builder builder = HttpUrl.get(resolvedUrl).newBuilder();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            builder.addQueryParameter(e.getKey(), text(e.getValue()));
        }
        return builder.build();
    }
}
