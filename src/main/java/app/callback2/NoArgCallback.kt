/*
 * Parameterless callback, callable as a function through operator invoke.
 */
package app.callback2

fun interface NoArgCallback {
    operator fun invoke()
}
