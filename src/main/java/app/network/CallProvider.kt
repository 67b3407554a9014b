/*
 * Supplies an OkHttp Call on demand, and as a fun interface it can be implemented by a lambda.
 */
package app.network

import okhttp3.Call

fun interface CallProvider {
    fun newCall(): Call
}
