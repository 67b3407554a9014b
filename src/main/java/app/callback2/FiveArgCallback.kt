/*
 * Five-argument callback, called through accept rather than function-call syntax.
 */
package app.callback2

fun interface FiveArgCallback<in P1, in P2, in P3, in P4, in P5> {
    fun accept(p1: P1, p2: P2, p3: P3, p4: P4, p5: P5)
}
