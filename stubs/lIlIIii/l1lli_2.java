/* Scrambled name of Kotlin's Function1 (kotlin.jvm.functions), as a Java caller implements it for a Kotlin
   (Boolean) -> Unit listener, kept in stubs/: the real kotlin.jvm.functions.Function1. */
package lIlIIii;

import kotlin.jvm.functions.Function1;

public interface l1lli_2<P1, R> extends Function1<P1, R> {
}
