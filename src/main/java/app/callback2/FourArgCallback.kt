/*
 * Four-argument callback, callable like a function through operator invoke.
 */
package app.callback2

fun interface FourArgCallback<in P1, in P2, in P3, in P4> {
    operator fun invoke(p1: P1, p2: P2, p3: P3, p4: P4)
}
