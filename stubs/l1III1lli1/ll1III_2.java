/* Scrambled name of Hilt's internal Preconditions (checkState as the generated fragment bases call it), kept in
   stubs/: hands on to the real Hilt 2.42 dagger.hilt.internal.Preconditions. */
package l1III1lli1;

import dagger.hilt.internal.Preconditions;

public final class ll1III_2 {

    private ll1III_2() {
    }

    /** checkState */
    public static void Ilii11ll(boolean expression, String errorMessageTemplate, Object... args) {
        Preconditions.checkState(expression, errorMessageTemplate, args);
    }
}
