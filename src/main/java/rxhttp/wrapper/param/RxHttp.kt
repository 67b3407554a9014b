@file:OptIn(ExperimentalStdlibApi::class)

package rxhttp.wrapper.param

import io.reactivex.rxjava3.core.Observable
import java.io.IOException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import me.charity.core.net.ApiResponseParser
import model.Progress
import model.ProgressResult
import app.network.CallProvider
import network.RequestParam
import rxhttp.Ilii11ll_2
import rxhttp.iiil1IIl_2
import rxhttp.wrapper.coroutines.li11il1I11_2
import rxhttp.wrapper.parse.SimpleParser

/**
 * Build a [Observable] object, and return it immediately
 *
 * @return a [Observable] object
 */
inline fun <reified T : Any> l1lll1IlII_2.toObservable(): Observable<T> {
    // typeOf keeps T's type arguments, so a generic T such as List<User> reaches the parser as a
    // full parameterized type, which T::class.java would erase. This needs the file-level
    // ExperimentalStdlibApi opt-in.
    return IIliIl1I(SimpleParser(typeOf<T>().javaType))
}

/**
 * Build a [Observable] object parsed by [ApiResponseParser], and return it immediately
 *
 * @return a [Observable] object
 */
inline fun <reified T : Any> l1lll1IlII_2.toObservableResponse(): Observable<T> {
    return IIliIl1I(ApiResponseParser(typeOf<T>().javaType))
}

/**
 * Build a [Observable] object, and return it immediately
 *
 * @return a [Observable] object
 */
inline fun <reified K, reified V> l1lll1IlII_2.toObservableMap(): Observable<Map<K, V>> {
    // Both K and V are reified so that the parser receives Map<K, V> with its real key and value
    // types.
    return IIliIl1I(SimpleParser(typeOf<Map<K, V>>().javaType))
}

/**
 * Build a [Observable] object, and return it immediately
 *
 * @return a [Observable] object
 */
inline fun <reified T> l1lll1IlII_2.toObservableList(): Observable<List<T>> {
    return IIliIl1I(SimpleParser(typeOf<List<T>>().javaType))
}

/**
 * Submit requests synchronously
 *
 * @return [T] type of return value
 */
@Throws(IOException::class)
inline fun <reified T> liiilIll_2<*, *>.toObject(): T {
    return iiiiillil(SimpleParser(typeOf<T>().javaType))
}

/**
 * Submit requests synchronously
 *
 * @return [T] type of return value
 */
@Throws(IOException::class)
inline fun <reified T> liiilIll_2<*, *>.toList(): List<T> {
    return iiiiillil(SimpleParser(typeOf<List<T>>().javaType))
}

/**
 * Build a [Flow] of [ProgressResult] for this request
 */
inline fun <reified T> RequestParam.toFlowResult(capacity: Int = 1): Flow<ProgressResult<T>> {
    return Ilii11ll_2.iIIIl1(this, iiil1IIl_2.iIIIl1(this, ApiResponseParser(typeOf<T>().javaType)), capacity)
}

/**
 * progress is noinline because it is passed on as a value rather than inlined.
 */
inline fun <reified T> RequestParam.asFlowWithProgress(capacity: Int = 1, noinline progress: suspend (Progress) -> Unit): Flow<T> {
    // This builds the same flow as toFlowResult and hands progress updates to the callback.
    return Ilii11ll_2.li11il1I11(Ilii11ll_2.iIIIl1(this, iiil1IIl_2.iIIIl1(this, ApiResponseParser(typeOf<T>().javaType)), capacity), progress)
}

inline fun <reified T> CallProvider.toCoroutine(): li11il1I11_2<T> {
    return iiil1IIl_2.iIIIl1(this, ApiResponseParser(typeOf<T>().javaType))
}

/**
 * Build a [Flow] that emits the parsed response
 */
inline fun <reified T> CallProvider.toFlow(): Flow<T> {
    return Ilii11ll_2.l1lll1IlII(iiil1IIl_2.iIIIl1(this, ApiResponseParser(typeOf<T>().javaType)))
}

/**
 * Level ERROR turns every source call into a compile error.
 */
@Deprecated(
    "scheduled to be removed in RxHttp 3.0 release.",
    level = DeprecationLevel.ERROR
)
fun <P : Param<P>, R : IiIIIl1i1_2<P, R>> IiIIIl1i1_2<P, R>.upload(
    coroutine: CoroutineScope,
    progressCallback: suspend (Progress) -> Unit
): R {
    // Each update launches its own coroutine in the given scope, and the upload does not wait for
    // it.
    IiIlI.ll1illi1i { progress: Int, currentSize: Long, totalSize: Long ->
        coroutine.launch {
            progressCallback.invoke(
                Progress(
                    progress,
                    currentSize,
                    totalSize
                )
            )
        }
    }
    // The cast is unchecked and depends on R being the receiver's own type.
    return this as R
}
