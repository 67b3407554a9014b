/*
 * Final, non-instantiable class whose two static methods pass their arguments unchanged to the
 * same-named methods of ii1Iii_2 and return whatever comes back, with no checks.
 */
package kotlin;

import annotations.NotNull;

@Metadata(
   mv = {1, 7, 1},
   k = 4,
   bv = {},
   d1 = {"kotlin/ii1Iii", "kotlin/I1Ili1l1i1"},
   d2 = {}
)
public final class IiIIIl1i1_2 extends I1Ili1l1i1_2 {
   private IiIIIl1i1_2() {}

   @NotNull
   public static final liiilIll_2 iiil1IIl(@NotNull functions.Producer nextFunction) {
      return ii1Iii_2.iiil1IIl(nextFunction);
   }

   @NotNull
   public static final liiilIll_2 lill1lI(@NotNull i11I_2 seed, @NotNull functions.Producer nextFunction) {
      return ii1Iii_2.lill1lI(seed, nextFunction);
   }
}
