package functions;

import kotlin.jvm.functions.Function3;

/**
 * A three-argument callback as a Java caller implements it for a Kotlin (P1, P2, P3) -> R listener.
 */
public interface TernaryCallback<P1, P2, P3, R> extends Function3<P1, P2, P3, R> {
}
