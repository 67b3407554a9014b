/*
 * Three-argument callback, called through accept, so plain call syntax won't compile.
 */
package app.callback2

fun interface ThreeArgCallback<in P1, in P2, in P3> {
    fun accept(p1: P1, p2: P2, p3: P3)
}
