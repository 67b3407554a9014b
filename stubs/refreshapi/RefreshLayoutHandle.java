/* SmartRefreshLayout's RefreshLayout interface under another name the app imports, kept in stubs/: the type its
   OnRefreshLoadMoreCallback is handed. */
package refreshapi;

public interface RefreshLayoutHandle extends refresh.RefreshLayout {
}
