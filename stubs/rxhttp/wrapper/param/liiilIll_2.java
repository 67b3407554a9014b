/* Replacement for the RxHttp class that rxhttp-compiler generates (here under its scrambled name
 * liiilIll_2; the members this app calls), kept in stubs/ and written as the compiler would: a
 * request builder on OkHttp 4.12. A path that doesn't start with http:// or https:// is resolved
 * against the field marked @BaseDomain (RxHttpConfig.baseUrl), read when the call is made. Each
 * request's Param passes once through RxHttpPlugins' assembly hook (the app's common headers).
 * The as* members below are the ones the compiler generates from the app's parser: the body is
 * the app's reply envelope, read by me.charity.core.net.ApiResponseParser. */
package rxhttp.wrapper.param;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.reflect.TypeToken;

import android.util.Log;
import io.reactivex.rxjava3.core.Observable;
import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.net.ApiResponseParser;
import me.charity.core.net.RxHttpConfig;
import okhttp3.Call;
import okhttp3.Request;
import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.parse.Parser;

public class liiilIll_2<P extends Param<P>, R extends liiilIll_2<P, R>> extends l1lll1IlII_2 {

    /** The request's Param (RxHttp's `param`). */
    public final P IiIlI;
    private boolean assembled;

    protected liiilIll_2(P param) {
        this.IiIlI = param;
    }

    /** Evidently postForm(url). */
    public static RxHttpFormParam ll1i(String url) {
        return new RxHttpFormParam(new FormParam(url));
    }

    /** Evidently get(url). */
    public static RxHttpNoBodyParam ii11lI1l(String url) {
        return new RxHttpNoBodyParam(new NoBodyParam(url));
    }

    /** Evidently postJson(url). */
    public static RxHttpJsonParam llII1II1(String url) {
        return new RxHttpJsonParam(new JsonParam(url));
    }

    @SuppressWarnings("unchecked")
    public R add(String key, Object value) {
        IiIlI.add(key, value);
        return (R) this;
    }

    /** Evidently add(key, value). */
    public R Ilil1IIil(String key, Object value) {
        return add(key, value);
    }

    @SuppressWarnings("unchecked")
    public R addHeader(String key, String value) {
        IiIlI.addHeader(key, value);
        return (R) this;
    }

    /** Evidently addHeader(key, value). */
    public R il1I(String key, String value) {
        return addHeader(key, value);
    }

    @Override
    public Call newCall() {
        synchronized (this) {
            if (!assembled) {
                assembled = true;
                RxHttpPlugins.onParamAssembly(IiIlI);
            }
        }
        Request request = IiIlI.buildRequest(resolve(IiIlI.getUrl()));
        if (RxHttpPlugins.isDebug()) Log.d("RxHttp", request.method() + " " + request.url());
        return RxHttpPlugins.getOkHttpClient().newCall(request);
    }

    private static String resolve(String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) return url;
        String base = RxHttpConfig.baseUrl;
        if (base.endsWith("/")) base = base.substring(0, base.length() - 1);
        return base + (url.startsWith("/") ? url : "/" + url);
    }

    /** Evidently execute(parser): runs the call on the current thread. */
    public <T> T iiiiillil(Parser<T> parser) throws IOException {
        return parser.onParse(newCall().execute());
    }

    public <T> Observable<T> asResponse(Class<T> type) {
        return asParser(new ApiResponseParser<>(type));
    }

    /** In this app asClass reads the reply envelope too (callers use it and asResponse alike on
     * the same endpoints with the same beans). */
    public <T> Observable<T> asClass(Class<T> type) {
        return asResponse(type);
    }

    /** Evidently asResponse(type). */
    public <T> Observable<T> IlliIllI1(Class<T> type) {
        return asResponse(type);
    }

    public <T> Observable<List<T>> asList(Class<T> type) {
        return asParser(new ApiResponseParser<>(typeOf(List.class, type)));
    }

    /** Evidently asResponseList(type). */
    public <T> Observable<List<T>> iiilili(Class<T> type) {
        return asList(type);
    }

    public <T> Observable<BasePagingBean<T>> asPagingBean(Class<T> type) {
        return asParser(new ApiResponseParser<>(typeOf(BasePagingBean.class, type)));
    }

    /** Evidently asPagingBean(type). */
    public <T> Observable<BasePagingBean<T>> iIi1iil(Class<T> type) {
        return asPagingBean(type);
    }

    public <T> Observable<BasePagingBean<T>> asPaging(Class<T> type) {
        return asPagingBean(type);
    }

    public <T> Observable<BasePagingBean<T>> asPagingResponse(Class<T> type) {
        return asPagingBean(type);
    }

    private static Type typeOf(Class<?> raw, Class<?> arg) {
        return TypeToken.getParameterized(raw, arg).getType();
    }
}
