/* Replacement for RxHttp's Await (scrambled name li11il1I11_2), kept in stubs/: a request whose
 * parsed result a coroutine waits for. */
package rxhttp.wrapper.coroutines

interface li11il1I11_2<T> {
    suspend fun await(): T
}
