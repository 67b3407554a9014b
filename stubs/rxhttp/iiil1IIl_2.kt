/* Replacement for RxHttp's CallFactory -> Await helper (scrambled name iiil1IIl_2), kept in stubs/. */
package rxhttp

import app.network.CallProvider
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import rxhttp.wrapper.coroutines.li11il1I11_2
import rxhttp.wrapper.parse.Parser

object iiil1IIl_2 {

    /** Evidently toAwait(parser): each await() makes a new call; cancelling the coroutine cancels it. */
    fun <T> iIIIl1(provider: CallProvider, parser: Parser<T>): li11il1I11_2<T> = object : li11il1I11_2<T> {
        override suspend fun await(): T = suspendCancellableCoroutine { cont ->
            val call = provider.newCall()
            cont.invokeOnCancellation { call.cancel() }
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    cont.resumeWithException(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    val result = runCatching { parser.onParse(response) }
                    result.onSuccess { cont.resume(it) }.onFailure { cont.resumeWithException(it) }
                }
            })
        }
    }
}
