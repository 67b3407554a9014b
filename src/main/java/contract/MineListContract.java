package contract;

import com.elvivan.module.common.bean.HomeRecycleViewBean;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.MvpView2;

/**
 * 我的作品列表 (MineListFragment): created works (type 1) or unlocked works (type 2), served by
 * PaintingUserPresenter.
 */
public class MineListContract {

    public interface MineListView extends MvpView2 {

        /**
         * 一页作品; null 表示该页加载失败
         */
        void onPageLoaded(BasePagingBean<HomeRecycleViewBean> data, int page);

        void onRefreshSuccess(BasePagingBean<HomeRecycleViewBean> data, int page);

        void onReloadRequest();

        void autoRefreshOnce();

        void onLoadFinished();

        /**
         * 回到顶部并重新加载第一页 (删除作品之后也走这里)
         */
        void scrollToTopAndRefresh();

        /**
         * 作品详情已取到: 跳转创作绘图界面
         */
        void openArtMaking(HomeRecycleViewBean dto);

        /**
         * 解锁作品列表已取到: 跳转作品沉浸式详情
         */
        void openImmersiveView(BasePagingBean<HomeRecycleViewBean> dto);
    }
}
