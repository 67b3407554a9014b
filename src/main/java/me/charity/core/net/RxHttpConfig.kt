/*
 * Holds the app's network settings and sets up the shared HTTP client. Device and user identifiers
 * live in the MMKV store with ID "RxHttp", so they persist across launches. initHttp must run
 * first: it sets baseUrl, builds the OkHttp client and registers addCommonHeaders with RxHttp,
 * which applies it to each assembled request. Headers read the stored values at that moment, so a
 * changed userToken reaches later requests without a second initHttp call.
 */
package me.charity.core.net

import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import android.webkit.WebSettings
import com.blankj.utilcode.util.AppUtils
import com.dylanc.mmkv.MMKVOwner
import com.dylanc.mmkv.mmkvString
import com.tencent.mmkv.MMKV
import converter.JsonConverter
import cookie.FileCookieJar
import domain.BaseDomain
import java.io.File
import java.net.Proxy
import java.util.concurrent.TimeUnit
import lili.GsonProvider
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.param.Param

object RxHttpConfig : MMKVOwner {

    /**
     * Backing store for every mmkvString delegate below; a value written through those properties
     * is read back from here after a restart.
     */
    override val kv: MMKV = MMKV.mmkvWithID("RxHttp")

    /**
     * Empty until initHttp fills it from readBaseUrl.
     */
    @BaseDomain
    @JvmField
    var baseUrl = ""

    @JvmStatic
    var userToken: String by mmkvString("")

    @JvmStatic
    var macAddress: String by mmkvString("")

    @JvmStatic
    var androidID: String by mmkvString("")

    @JvmStatic
    var mobileOAID: String by mmkvString("")

    @JvmStatic
    var mobileIMEI: String by mmkvString("")

    /**
     * Falls back to "default" when nothing is stored, while the other identifiers fall back to an
     * empty string.
     */
    @JvmStatic
    var packageChannel: String by mmkvString("default")

    @JvmStatic
    var deviceNO: String by mmkvString("")

    /**
     * Not persisted; addCommonHeaders rebuilds it on each request.
     */
    @JvmStatic
    var userAgent: String = ""

    /**
     * Runs through setOnParamAssembly for each request and adds fixed headers plus the identifiers
     * currently stored.
     */
    private fun addCommonHeaders(context: Application, param: Param<*>): Param<*> {
        val method = param.method
        if (!method.lill1lI()) {
            method.ii1ii11iI()
        }
        userAgent = buildUserAgent(context)
        return param.addHeader("token", userToken)
                .addHeader("User-Agent", userAgent)
                .addHeader("channel", packageChannel)
                .addHeader("platform", "Android")
                .addHeader("versioncode", AppUtils.getAppVersionCode().toString())
                .addHeader("brandmodel", "${Build.BRAND}_${Build.MODEL}")
                .addHeader("bundleid", AppUtils.getAppPackageName())
                .addHeader("os", "android")
                .addHeader("imei", mobileIMEI)
                .addHeader("oaid", mobileOAID)
                .addHeader("mac", macAddress)
                .addHeader("androidid", androidID)
                .addHeader("deviceno", deviceNO)
    }

    private fun buildUserAgent(application: Application): String {
        val ua: String? = try {
            WebSettings.getDefaultUserAgent(application)
        } catch (e: Exception) {
            System.getProperty("http.agent")
        }
        val sb = StringBuilder()
        var i = 0
        val length = ua!!.length
        while (i < length) {
            val c = ua[i]
            if (c.code > 31 && c.code < 127) {
                sb.append(c)
            } else {
                sb.append(String.format("\\u%04x", c.code))
            }
            i++
        }
        return sb.toString()
    }

    fun initHttp(context: Application) {
        baseUrl = readBaseUrl(context)
        val builder = OkHttpClient.Builder()
        // All three timeouts are 15 seconds; cookies persist in a file under the external cache
        // directory.
        builder.connectTimeout(15, TimeUnit.SECONDS)
        builder.readTimeout(15, TimeUnit.SECONDS)
        builder.writeTimeout(15, TimeUnit.SECONDS)
        // OkHttp Cookie
        builder.cookieJar(FileCookieJar(File(context.externalCacheDir,"OkhttpCookie")))

        // 代理
        builder.proxy(Proxy.NO_PROXY)
        // An absolute URL on a host of the backend (e.g. server.example) goes where the setting
        // aipaint.host.<host> points, when it is set; the URL itself stays as the code names it.
        builder.addInterceptor { chain ->
            val request = chain.request()
            val target = System.getProperty("aipaint.host." + request.url.host)?.toHttpUrlOrNull()
            chain.proceed(if (target == null) request else request.newBuilder()
                .url(request.url.newBuilder().scheme(target.scheme).host(target.host).port(target.port).build())
                .build())
        }

        // 初始化RxHttp; debug output only when the build type is not "release"
        RxHttpPlugins.init(builder.build())
            .setDebug("release" != "release", true, 2)
            .setConverter(JsonConverter.create(GsonProvider.getGson()))
            .setOnParamAssembly { addCommonHeaders(context, it) }
    }

    /**
     * The server's base URL: the system property aipaint.baseUrl if set, else the manifest
     * meta-data BASE_URL; without a trailing slash, as the code adds "/rule" and the like to it.
     */
    private fun readBaseUrl(context: Application): String {
        val url = System.getProperty("aipaint.baseUrl")
        if (!url.isNullOrEmpty()) return url.trimEnd('/')
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        // Missing meta-data or a missing key gives an empty base URL rather than an exception.
        return (info.metaData?.getString("BASE_URL", "") ?: "").trimEnd('/')
    }
}
