/*
 * Final, non-instantiable subclass of iiIIiIIi_2 that declares nothing beyond its private
 * constructor.
 */
package kotlin.collections;

@kotlin.Metadata(
   mv = {1, 7, 1},
   k = 4,
   bv = {},
   d1 = {"kotlin/collections/ii1I", "kotlin/collections/iiIIiIIi"},
   d2 = {}
)
public final class iIII_2 extends iiIIiIIi_2 {
   private iIII_2() {}
}
