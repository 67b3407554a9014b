/* Replacement for RxHttp's RxHttpPlugins (the members this app calls), kept in stubs/: holds the
 * OkHttpClient, the JSON converter and the hook every request's Param passes through. */
package rxhttp;

import com.google.gson.Gson;

import converter.JsonConverter;
import io.reactivex.rxjava3.functions.Function;
import okhttp3.OkHttpClient;
import rxhttp.wrapper.param.Param;

public final class RxHttpPlugins {

    private static final RxHttpPlugins plugins = new RxHttpPlugins();

    private OkHttpClient okClient;
    private JsonConverter converter;
    private Function<? super Param<?>, ? extends Param<?>> onParamAssembly;
    private boolean debug;

    private RxHttpPlugins() {
    }

    public static RxHttpPlugins init(OkHttpClient okHttpClient) {
        plugins.okClient = okHttpClient;
        return plugins;
    }

    /** Logs each request line with android.util.Log when debug is on; the other two are layout options of the log. */
    public RxHttpPlugins setDebug(boolean debug, boolean segmentPrint, int indentSpaces) {
        this.debug = debug;
        return this;
    }

    public RxHttpPlugins setConverter(JsonConverter converter) {
        this.converter = converter;
        return this;
    }

    public RxHttpPlugins setOnParamAssembly(Function<? super Param<?>, ? extends Param<?>> onParamAssembly) {
        this.onParamAssembly = onParamAssembly;
        return this;
    }

    public static synchronized OkHttpClient getOkHttpClient() {
        if (plugins.okClient == null) plugins.okClient = new OkHttpClient();
        return plugins.okClient;
    }

    public static synchronized JsonConverter getConverter() {
        if (plugins.converter == null) plugins.converter = JsonConverter.create(new Gson());
        return plugins.converter;
    }

    public static boolean isDebug() {
        return plugins.debug;
    }

    /** Runs the assembly hook on a request's Param (common headers and the like). */
    public static void onParamAssembly(Param<?> param) {
        Function<? super Param<?>, ? extends Param<?>> hook = plugins.onParamAssembly;
        if (hook == null) return;
        try {
            hook.apply(param);
        } catch (RuntimeException e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
