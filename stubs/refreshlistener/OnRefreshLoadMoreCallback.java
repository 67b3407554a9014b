/* SmartRefreshLayout's OnRefreshLoadMoreListener under another name the app imports, kept in stubs/: hands the
   listener calls on to the forms that take a RefreshLayoutHandle. */
package refreshlistener;

import androidx.annotation.NonNull;

import api.RefreshLayout;
import listener.OnRefreshLoadMoreListener;
import refreshapi.RefreshLayoutHandle;

public interface OnRefreshLoadMoreCallback extends OnRefreshLoadMoreListener {

    void onLoadMore(@NonNull RefreshLayoutHandle refreshLayout);

    void onRefresh(@NonNull RefreshLayoutHandle refreshLayout);

    @Override
    default void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        onLoadMore((RefreshLayoutHandle) refreshLayout);
    }

    @Override
    default void onRefresh(@NonNull RefreshLayout refreshLayout) {
        onRefresh((RefreshLayoutHandle) refreshLayout);
    }
}
