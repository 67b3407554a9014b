/* Replacement for RxHttp's Flow helpers (scrambled name Ilii11ll_2), kept in stubs/. */
package rxhttp

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull
import model.Progress
import model.ProgressResult
import network.RequestParam
import rxhttp.wrapper.coroutines.li11il1I11_2

object Ilii11ll_2 {

    /** Evidently toFlow(await): emits the one parsed result. */
    fun <T> l1lll1IlII(await: li11il1I11_2<T>): Flow<T> = flow { emit(await.await()) }

    /** Evidently toFlowProgress(await, capacity): upload progress steps, then the result. */
    fun <T> iIIIl1(param: RequestParam, await: li11il1I11_2<T>, capacity: Int): Flow<ProgressResult<T>> =
        channelFlow {
            param.setUploadProgress { progress, currentSize, totalSize ->
                trySend(ProgressResult<T>(Progress(progress, currentSize, totalSize)))
            }
            send(ProgressResult(await.await()))
        }.buffer(capacity, BufferOverflow.DROP_OLDEST)

    /** Hands each progress step to progress and emits the result. */
    fun <T> li11il1I11(flow: Flow<ProgressResult<T>>, progress: suspend (Progress) -> Unit): Flow<T> =
        flow.mapNotNull { item ->
            val step = item.progress
            if (step != null) {
                progress(step)
                null
            } else {
                item.result
            }
        }
}
