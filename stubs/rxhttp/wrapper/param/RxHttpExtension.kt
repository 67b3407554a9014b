/* Replacement for the Kotlin extension that rxhttp-compiler generates from the app's parser (the
 * members this app calls), kept in stubs/. */
@file:OptIn(ExperimentalStdlibApi::class)

package rxhttp.wrapper.param

import io.reactivex.rxjava3.core.Observable
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import me.charity.core.net.ApiResponseParser

inline fun <reified T : Any> l1lll1IlII_2.asResponse(): Observable<T> =
    asParser(ApiResponseParser(typeOf<T>().javaType))
