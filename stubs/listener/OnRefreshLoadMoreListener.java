/* Replacement for SmartRefreshLayout's OnRefreshLoadMoreListener (package as the app imports it), kept in
   stubs/. */
package listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
