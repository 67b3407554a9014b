package functions;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument callback as a Java caller implements it for a Kotlin (P1) -> R listener.
 */
public interface UnaryCallback<P1, R> extends Function1<P1, R> {
}
