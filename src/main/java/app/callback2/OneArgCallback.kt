/*
 * Single-argument callback; contravariant P1 lets a supertype handler stand in.
 */
package app.callback2

fun interface OneArgCallback<in P1> {
    operator fun invoke(p1: P1)
}
