/*
 * Callbacks for one category of the home feed. There are two data methods, matching the two
 * WaterfallContract requests, and three argument-free paging signals for load-more, end of data
 * and finish.
 */
package contract.home;

import com.elvivan.module.common.bean.HomeRecycleViewBean;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.MvpView2;

/**
 * 首页瀑布流某一分类：一页作品到达、或点中作品后沉浸页数据到达（失败时为 null）时回调。
 */
public interface HomeListView extends MvpView2 {
    /** 沉浸页数据 */
    void showWaterfallItems(BasePagingBean<HomeRecycleViewBean> basePagerData);

    /** 分页数据 */
    void showWaterfallPage(BasePagingBean<HomeRecycleViewBean> basePagerData);

    void onLoadMore();

    void onNoMoreData();

    void onLoadFinished();
}
