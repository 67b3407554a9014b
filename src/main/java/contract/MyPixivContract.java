/*
 * Pairs the paged avatar list view with its one request. requestMyPixivList(page) asks for a page,
 * and onPageLoaded receives it together with a page number, so a first page can be told from later
 * ones.
 */
package contract;

import com.elvivan.module.common.bean.MakeHeaderImageBean;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.MvpView2;

/**
 * 我的头像列表 (MineHeaderImageListFragment / MyPixivPresenter).
 */
public class MyPixivContract {

    public interface IView extends MvpView2 {

        /**
         * 一页头像; null 表示该页加载失败
         */
        void onPageLoaded(BasePagingBean<MakeHeaderImageBean> pagingBean, int pageNum);

        void onRefreshRequested();

        void onDataEmpty();

        void onNetworkRetry();
    }

    public interface Presenter {

        void requestMyPixivList(int page);
    }
}
