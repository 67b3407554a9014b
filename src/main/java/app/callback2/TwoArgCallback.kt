/*
 * Two-argument callback with operator invoke, so instances are called like functions.
 */
package app.callback2

fun interface TwoArgCallback<in P1, in P2> {
    operator fun invoke(p1: P1, p2: P2)
}
