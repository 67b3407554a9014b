/*
 * Groups one page's view callbacks with its presenter requests as nested interfaces. The
 * presenter's loads return nothing, so banners, categories and the first item reach the screen
 * only through IView, which extends MvpView2.
 */
package quadraticcontract;

import com.elvivan.module.common.bean.QuadraticBannerBean;
import com.elvivan.module.common.bean.QuadraticListBean;
import com.elvivan.module.common.bean.SlidingTabBean;

import java.util.List;

import me.charity.core.base.mvp.MvpView2;

public class QuadraticContract {

    /**
     * 二次元页：轮播图、置顶作品与分类到达（失败时为 null）后回调。
     */
    public interface IView extends MvpView2 {
        void showBanners(List<QuadraticBannerBean> beanList);

        void showCategories(List<SlidingTabBean> list);

        void showFirstBanner(QuadraticListBean bean);
    }

    public interface Presenter {
        void loadQuadraticBanners();

        void loadFirstBanner();

        void loadWaterfallCategories();
    }
}
