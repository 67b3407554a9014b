/*
 * Final, non-instantiable subclass of i1lii_2 that adds no members of its own.
 */
package kotlin;

@Metadata(
   mv = {1, 7, 1},
   k = 4,
   bv = {},
   d1 = {"kotlin/iiiiillil", "kotlin/i1lii"},
   d2 = {}
)
public final class I1Il_2 extends i1lii_2 {
   private I1Il_2() {}
}
