/* Replacement for SmartRefreshLayout's OnLoadMoreListener (in the package the app imports its listeners from),
   kept in stubs/. */
package listener;

import androidx.annotation.NonNull;

import api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
