/*
 * Final, non-instantiable class of static Set helpers; each passes its arguments unchanged to a
 * same-named method and returns that result. The targets are the superclass IIlIlIllI1_2,
 * lllIIliI_2 and ii11lI1l_2. No method here checks or alters input, so null, size and duplicate
 * handling rests with the target.
 */
package kotlin.collections;

import annotations.NotNull;

import java.util.Set;

@kotlin.Metadata(
   mv = {1, 7, 1},
   k = 4,
   bv = {},
   d1 = {"kotlin/collections/lllIIliI", "kotlin/collections/ii11lI1l",
         "kotlin/collections/IIlIlIllI1"},
   d2 = {}
)
public final class I11li_2 extends IIlIlIllI1_2 {
   private I11li_2() {}

   @NotNull
   public static final Set IIlIIi1Ii(@NotNull Set $this$plus, @NotNull Iterable elements) {
      return IIlIlIllI1_2.IIlIIi1Ii($this$plus, elements);
   }

   @NotNull
   @kotlin.Iil11_2
   @kotlin.SinceKotlin(version = "1.3")
   public static final Set ii1ii11iI(int size) {
      return lllIIliI_2.ii1ii11iI(size);
   }

   @NotNull
   public static final Set lII1lll() {
      return ii11lI1l_2.lII1lll();
   }

   @NotNull
   public static final Set lIiII1(@NotNull Set set) {
      return ii11lI1l_2.lIiII1(set);
   }

   @NotNull
   @kotlin.Iil11_2
   @kotlin.SinceKotlin(version = "1.3")
   public static final Set li11il1I11(@NotNull Set set) {
      return lllIIliI_2.li11il1I11(set);
   }

   @NotNull
   public static final Set ll1III(Object element) {
      return lllIIliI_2.ll1III(element);
   }
}
