/* SmartRefreshLayout's OnRefreshLoadMoreListener under its scrambled name, kept in stubs/: hands the listener
   calls on to its scrambled methods. */
package lIi11IiiIl;

import androidx.annotation.NonNull;

import II1iii1.ll1III_2;
import api.RefreshLayout;
import listener.OnRefreshLoadMoreListener;

public interface IiIlI_2 extends OnRefreshLoadMoreListener {

    /** onLoadMore. */
    void Ilii11ll(@NonNull ll1III_2 refreshLayout);

    /** onRefresh. */
    void ii1ii11iI(@NonNull ll1III_2 refreshLayout);

    @Override
    default void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        Ilii11ll(refreshLayout);
    }

    @Override
    default void onRefresh(@NonNull RefreshLayout refreshLayout) {
        ii1ii11iI(refreshLayout);
    }
}
