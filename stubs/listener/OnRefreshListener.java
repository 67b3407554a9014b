/* Replacement for SmartRefreshLayout's OnRefreshListener (in the package the app imports its listeners from),
   kept in stubs/. */
package listener;

import androidx.annotation.NonNull;

import api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
