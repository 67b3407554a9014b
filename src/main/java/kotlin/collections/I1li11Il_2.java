/*
 * Final, non-instantiable facade of static List, Set, Collection and Iterable helpers. Every
 * method passes its arguments, in order and unchanged, to the same-named static method on one of
 * eight classes and returns that result directly. The eight are the superclass I1Ili1l1i1_2,
 * Ii11i1Il_2, liiilIll_2, lill11_2, ii1Iii_2, lll11Il_2, IIlIIi1Ii_2 and IIliIl1I_2. No state is
 * kept, and no method validates, copies or catches anything, so the target alone decides what
 * happens on null, empty or out-of-range input. A renamed target or a changed parameter order must
 * be mirrored here.
 */
package kotlin.collections;

import annotations.NotNull;
import annotations.Nullable2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.l1l1ii1l1i_2;

@kotlin.Metadata(
   mv = {1, 7, 1},
   k = 4,
   bv = {},
   d1 = {"kotlin/collections/lill11", "kotlin/collections/Ii11i1Il", "kotlin/collections/lll11Il",
         "kotlin/collections/IIliIl1I", "kotlin/collections/IiI11ll1", "kotlin/collections/IIlIIi1Ii",
         "kotlin/collections/liiilIll", "kotlin/collections/IiIIIl1i1", "kotlin/collections/ii1Iii",
         "kotlin/collections/I1Ili1l1i1"},
   d2 = {}
)
public final class I1li11Il_2 extends I1Ili1l1i1_2 {
   // The constructor is private so no instance is created; every member is static.
   private I1li11Il_2() {}

   @NotNull
   public static final List I11iiIlil(@NotNull Iterable $this$plus, @NotNull Iterable elements) {
      return I1Ili1l1i1_2.I11iiIlil($this$plus, elements);
   }

   // The boolean is liiilIll_2's result returned as is; this method changes nothing itself.
   public static final boolean I11li(@NotNull Collection $this$addAll, @NotNull Iterable elements) {
      return liiilIll_2.I11li($this$addAll, elements);
   }

   public static final int I1Ili1l1i1(@NotNull List $this$lastIndex) {
      return Ii11i1Il_2.I1Ili1l1i1($this$lastIndex);
   }

   @NotNull
   public static final List IIIiliIl1(@NotNull Iterable $this$toList) {
      return I1Ili1l1i1_2.IIIiliIl1($this$toList);
   }

   // Returns nothing, so any effect on $this$shuffle happens inside ii1Iii_2.
   public static final void IIIl1i1i(@NotNull List $this$shuffle) {
      ii1Iii_2.IIIl1i1i($this$shuffle);
   }

   @NotNull
   public static final List IIiii(@NotNull Iterable $this$take, int n) {
      return I1Ili1l1i1_2.IIiii($this$take, n);
   }

   public static final boolean IIilIII1i1(@NotNull Iterable $this$contains, Object element) {
      return I1Ili1l1i1_2.IIilIII1i1($this$contains, element);
   }

   // Unlike most methods here, this one is not final. mask and marker are passed through without
   // being read, so their meaning lies wholly with Ii11i1Il_2.
   public static int Ii11i1Il(List list, Comparable element, int fromIndex, int toIndex, int mask, Object marker) {
      return Ii11i1Il_2.Ii11i1Il(list, element, fromIndex, toIndex, mask, marker);
   }

   // Marked @Nullable2, so callers must allow a null result.
   @Nullable2
   public static final Object IiI1I11lI(@NotNull List $this$first) {
      return I1Ili1l1i1_2.IiI1I11lI($this$first);
   }

   @NotNull
   public static final List IiIIIl1i1() {
      return Ii11i1Il_2.IiIIIl1i1();
   }

   // Unlike IiI1I11lI, the result has no nullness annotation; whatever I1Ili1l1i1_2 returns, null
   // included, passes straight through.
   public static final Object IiliI(@NotNull List $this$last) {
      return I1Ili1l1i1_2.IiliI($this$last);
   }

   @NotNull
   public static final Set Il11ii1i1i(@NotNull Iterable $this$toSet) {
      return I1Ili1l1i1_2.Il11ii1i1i($this$toSet);
   }

   @NotNull
   @kotlin.Iil11_2
   @kotlin.SinceKotlin(version = "1.3")
   public static final List Il1Il1li() {
      return lill11_2.Il1Il1li();
   }

   // index is forwarded unchecked, leaving an out-of-range value for I1Ili1l1i1_2 to handle.
   @Nullable2
   public static final Object IliIl1(@NotNull List $this$elementAt, int index) {
      return I1Ili1l1i1_2.IliIl1($this$elementAt, index);
   }

   // Takes no arguments and returns nothing, as does i1iIil below, so any work happens inside
   // Ii11i1Il_2.
   @kotlin.Iil11_2
   @kotlin.SinceKotlin(version = "1.3")
   public static final void Ill1l() {
      Ii11i1Il_2.Ill1l();
   }

   @kotlin.Iil11_2
   public static final int IlliIllI1(@NotNull Iterable $this$countOf, int find) {
      return lll11Il_2.IlliIllI1($this$countOf, find);
   }

   // The varargs array reaches Ii11i1Il_2 as the same array reference, with no copy made here;
   // ii1I and iiiIl111 behave the same way.
   @NotNull
   public static final List i1IilI(@NotNull Object... elements) {
      return Ii11i1Il_2.i1IilI(elements);
   }

   @kotlin.Iil11_2
   @kotlin.SinceKotlin(version = "1.3")
   public static final void i1iIil() {
      Ii11i1Il_2.i1iIil();
   }

   @NotNull
   public static final List i1l1ll1(@NotNull Iterable $this$drop, int n) {
      return I1Ili1l1i1_2.i1l1ll1($this$drop, n);
   }

   public static final Object iIIIlil(@NotNull Iterable $this$single) {
      return I1Ili1l1i1_2.iIIIlil($this$single);
   }

   @NotNull
   public static final List iIlII(@NotNull Iterable $this$sortedWith, @NotNull Comparator comparator) {
      return I1Ili1l1i1_2.iIlII($this$sortedWith, comparator);
   }

   // This method and lii11ilI both go to liiilIll_2 and carry the l1l1ii1l1i_2 marker naming
   // l1I1i1_2; only this one declares its result @Nullable2.
   @Nullable2
   @kotlin.SinceKotlin(version = "1.4")
   @l1l1ii1l1i_2(markerClass = kotlin.l1I1i1_2.class)
   public static final Object iIli1llIIl(@NotNull List $this$random) {
      return liiilIll_2.iIli1llIIl($this$random);
   }

   // Array overload of I11li; elements is forwarded as the same array reference.
   public static final boolean ii11lI1l(@NotNull Collection $this$addAll, @NotNull Object[] elements) {
      return liiilIll_2.ii11lI1l($this$addAll, elements);
   }

   @NotNull
   public static final List ii1I(@NotNull Object... elements) {
      return Ii11i1Il_2.ii1I(elements);
   }

   @NotNull
   public static final kotlin.ranges.l1lli_2 ii1Iii(@NotNull Collection $this$indices) {
      return Ii11i1Il_2.ii1Iii($this$indices);
   }

   @NotNull
   public static final List iiIIiIIi(@NotNull List $this$reversed) {
      return Ii11i1Il_2.iiIIiIIi($this$reversed);
   }

   @NotNull
   public static final List iiiIl111(@NotNull Object... values) {
      return Ii11i1Il_2.iiiIl111(values);
   }

   // Void, like iilI below, so whatever happens to the list happens in IIlIIi1Ii_2.
   public static final void iiiiillil(@NotNull List $this$sortList) {
      IIlIIi1Ii_2.iiiiillil($this$sortList);
   }

   public static final void iilI(@NotNull List $this$sortListWith, @NotNull Comparator comparator) {
      IIlIIi1Ii_2.iilI($this$sortListWith, comparator);
   }

   public static final Object il1ii(@NotNull List $this$component1) {
      return I1Ili1l1i1_2.il1ii($this$component1);
   }

   @NotNull
   public static final Set iliIIl1il(@NotNull Iterable $this$toHashSetOf) {
      return I1Ili1l1i1_2.iliIIl1il($this$toHashSetOf);
   }

   @Nullable2
   @kotlin.SinceKotlin(version = "1.4")
   public static final Comparable iliiIliI(@NotNull Iterable $this$max) {
      return I1Ili1l1i1_2.iliiIliI($this$max);
   }

   // All ten arguments, including transform, mask and marker, go to I1Ili1l1i1_2 in the same
   // order, and the Appendable it gives back is returned unchanged.
   public static Appendable ill1(Iterable iterable, Appendable appendable, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, functions.ElementFunction transform, int mask, Object marker) {
      return I1Ili1l1i1_2.ill1(iterable, appendable, separator, prefix, postfix, limit, truncated, transform, mask, marker);
   }

   @NotNull
   public static final List illIlIli1(@NotNull Iterable $this$filterNotNull) {
      return I1Ili1l1i1_2.illIlIli1($this$filterNotNull);
   }

   @NotNull
   public static final List illi1I(@NotNull Collection $this$toMutableList) {
      return I1Ili1l1i1_2.illi1I($this$toMutableList);
   }

   @NotNull
   public static final List l11IlI1iI(@NotNull List $this$subList, int fromIndex) {
      return I1Ili1l1i1_2.l11IlI1iI($this$subList, fromIndex);
   }

   // Declares the concrete ArrayList return type, unlike the List-returning helpers around it.
   @NotNull
   public static final ArrayList l1I1i1(@NotNull Object... elements) {
      return Ii11i1Il_2.l1I1i1(elements);
   }

   @NotNull
   public static final List l1i1(@NotNull Collection $this$minus, Object element) {
      return I1Ili1l1i1_2.l1i1($this$minus, element);
   }

   // Returns kotlin.sequences.iIi1_2, the same type that lllIIliI accepts at the end of this
   // class.
   @NotNull
   public static final kotlin.sequences.iIi1_2 l1l1Iii(@NotNull Iterable $this$asSequence) {
      return I1Ili1l1i1_2.l1l1Iii($this$asSequence);
   }

   // This is the only helper here that takes an Enumeration, and it alone goes to IIliIl1I_2.
   @NotNull
   public static final Iterator l1l1Ill1l(@NotNull Enumeration $this$iterator) {
      return IIliIl1I_2.l1l1Ill1l($this$iterator);
   }

   @NotNull
   public static final List l1lli(Object element) {
      return lill11_2.l1lli(element);
   }

   @NotNull
   @kotlin.Iil11_2
   @kotlin.SinceKotlin(version = "1.3")
   public static final List lII1lll(int capacity) {
      // capacity is forwarded as is, so a negative value is lill11_2's concern.
      return lill11_2.lII1lll(capacity);
   }

   @Nullable2
   public static final Object lIIlIll(@NotNull List $this$lastOrNull) {
      return I1Ili1l1i1_2.lIIlIll($this$lastOrNull);
   }

   @NotNull
   public static final List liIIl11(@NotNull Iterable $this$reversedList) {
      return I1Ili1l1i1_2.liIIl11($this$reversedList);
   }

   @NotNull
   public static final List liIii(@NotNull Iterable $this$distinct) {
      return I1Ili1l1i1_2.liIii($this$distinct);
   }

   @kotlin.SinceKotlin(version = "1.4")
   @l1l1ii1l1i_2(markerClass = kotlin.l1I1i1_2.class)
   public static final Object lii11ilI(@NotNull List $this$randomOrNull) {
      return liiilIll_2.lii11ilI($this$randomOrNull);
   }

   @NotNull
   public static final List lil1(@NotNull Collection $this$union, @NotNull Iterable other) {
      return I1Ili1l1i1_2.lil1($this$union, other);
   }

   // String-returning counterpart of ill1, with the same argument list minus the Appendable; mask
   // and marker again pass through unread.
   public static String lilI1iIi11(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, functions.ElementFunction transform, int mask, Object marker) {
      return I1Ili1l1i1_2.lilI1iIi11(iterable, separator, prefix, postfix, limit, truncated, transform, mask, marker);
   }

   public static final boolean lili(@NotNull Iterable $this$any, @NotNull functions.ElementFunction predicate) {
      // The predicate is handed to liiilIll_2 without being called here, so whether and how often
      // it runs depends on the target.
      return liiilIll_2.lili($this$any, predicate);
   }

   @NotNull
   @kotlin.Iil11_2
   @kotlin.SinceKotlin(version = "1.3")
   public static final List lill1lI(@NotNull List $this$mutableListCopy) {
      return lill11_2.lill1lI($this$mutableListCopy);
   }

   // Third addAll overload, beside I11li for an Iterable and ii11lI1l for an array; this one takes
   // a kotlin.sequences.iIi1_2.
   public static final boolean lllIIliI(@NotNull Collection $this$addAll, @NotNull kotlin.sequences.iIi1_2 elements) {
      return liiilIll_2.lllIIliI($this$addAll, elements);
   }
}
