/* Replacement for SmartRefreshLayout's RefreshLayout interface as the app's listeners receive it (package as
   the app imports it), kept in stubs/. It is each of the other names the app gives that interface, so every
   listener form can be handed the same layout. */
package api;

public interface RefreshLayout extends refresh.RefreshLayout, refreshapi.RefreshLayoutHandle, II1iii1.ll1III_2 {
}
