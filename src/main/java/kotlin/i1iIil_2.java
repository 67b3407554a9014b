/*
 * Final, non-instantiable subclass of IlliIllI1_2 that adds no members of its own.
 */
package kotlin;

@Metadata(
   mv = {1, 7, 1},
   k = 4,
   bv = {},
   d1 = {"kotlin/iiIi1llli1", "kotlin/IlliIllI1"},
   d2 = {}
)
public final class i1iIil_2 extends IlliIllI1_2 {
   private i1iIil_2() {}
}
