/*
 * Final, non-instantiable subclass of kotlin.iiIIiIIi_2 that adds no members of its own.
 */
package kotlin;

@Metadata(
   mv = {1, 7, 1},
   k = 4,
   bv = {},
   d1 = {"kotlin/lIil", "kotlin/i1IilI", "kotlin/iIII", "kotlin/ii1I", "kotlin/iiIIiIIi"},
   d2 = {}
)
public final class iiiIl111_2 extends iiIIiIIi_2 {
   private iiiIl111_2() {}
}
