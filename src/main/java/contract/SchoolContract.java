/*
 * Declares the school page's banner and tab callbacks and the per-category request.
 * loadSchools(cid, page) names a category and a page. The callback for a page of SchoolBean
 * articles is in SchoolListContract.
 */
package contract;

import com.elvivan.module.common.bean.HomeBannerBean;
import com.elvivan.module.common.bean.SlidingTabBean;

import java.util.List;

import me.charity.core.base.mvp.MvpView2;

public class SchoolContract {

    /**
     * 创作学院页：轮播图与分类到达（失败时为 null）后回调。
     */
    public interface SchoolView extends MvpView2 {
        void showBanners(List<HomeBannerBean> bannerBeans);

        void showTabs(List<SlidingTabBean> tabBeans);
    }

    /**
     * 创作学院某一分类的文章分页。
     */
    public interface Presenter {
        void loadSchools(int cid, int page);
    }
}
