/* Replacement for RxHttp's Param (the members this app calls), kept in stubs/: a request's method,
 * url, headers and parameters, turned into an OkHttp request by its subclasses. */
package rxhttp.wrapper.param;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;
import rxhttp.wrapper.callback.ProgressCallback;

public abstract class Param<P extends Param<P>> {

    private final String url;
    private final Method method;
    private final Headers.Builder headers = new Headers.Builder();
    final Map<String, Object> params = new LinkedHashMap<>();
    ProgressCallback progressCallback;

    Param(String url, Method method) {
        this.url = url;
        this.method = method;
    }

    public Method getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    @SuppressWarnings("unchecked")
    public P add(String key, Object value) {
        params.put(key, value);
        return (P) this;
    }

    @SuppressWarnings("unchecked")
    public P addHeader(String key, String value) {
        headers.add(key, value == null ? "" : value);
        return (P) this;
    }

    /** Evidently setProgressCallback(): upload progress of the request body. */
    @SuppressWarnings("unchecked")
    public P ll1illi1i(ProgressCallback callback) {
        progressCallback = callback;
        return (P) this;
    }

    /** The request body, or null for a request without one. */
    abstract RequestBody body();

    /** The url to call; query parameters are added here by the subclasses that use them. */
    HttpUrl httpUrl(String resolvedUrl) {
        return HttpUrl.get(resolvedUrl);
    }

    Request buildRequest(String resolvedUrl) {
        RequestBody body = body();
        if (body != null && progressCallback != null) {
            body = new ProgressRequestBody(body, progressCallback);
        }
        return new Request.Builder()
                .url(httpUrl(resolvedUrl))
                .headers(headers.build())
                .method(method.name(), body)
                .build();
    }

    static String text(Object value) {
        return value == null ? "" : String.valueOf(value);
    }
}
