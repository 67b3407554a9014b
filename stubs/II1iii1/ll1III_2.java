/* SmartRefreshLayout's RefreshLayout interface under its scrambled name, kept in stubs/: the type the scrambled
   listener lIi11IiiIl.IiIlI_2 is handed. */
package II1iii1;

public interface ll1III_2 extends refresh.RefreshLayout {
}
