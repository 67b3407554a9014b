/*
 * The community works screen is fed by a presenter with six load calls and a view with four block
 * callbacks. Banners, categories and the horizontal tabs arrive as lists, while the small-tab
 * block arrives as a single bean.
 */
package contract;

import com.elvivan.module.common.bean.HomeBannerBean;
import com.elvivan.module.common.bean.PorcelainBean;
import com.elvivan.module.common.bean.PorcelainNewBean;
import com.elvivan.module.common.bean.SlidingTabBean;

import java.util.List;

import me.charity.core.base.mvp.MvpView2;

public class HomeContract {

    /**
     * 社区作品页：每个区块的数据到达（失败时为 null）后由 Presenter 回调。
     */
    public interface HomeFatherView extends MvpView2 {
        void showBanners(List<HomeBannerBean> bannerList);

        /** 瀑布流分类 */
        void showCategoryTabs(List<SlidingTabBean> data);

        /** 金刚区 */
        void showHorizontalTabs(List<PorcelainBean> data);

        /** 瓷片区 */
        void showSmallTabs(PorcelainNewBean data);
    }

    public interface Presenter {
        void loadBanners();

        void loadCategories();

        void loadModels();

        void loadPorcelain();

        void loadJingangList();

        void loadActions();
    }
}
