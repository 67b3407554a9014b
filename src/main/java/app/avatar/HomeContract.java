/*
 * Groups a presenter contract and a view contract as two nested interfaces. HomePresenter is bound
 * to HomeView through Presenter<HomeView>, so any implementation is typed against that exact view.
 * HomeView extends MvpView2 with the display callbacks.
 */
package app.avatar;

import android.graphics.Bitmap;

import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.elvivan.module.common.bean.IntegralPriceBean;
import com.elvivan.module.common.bean.QrAndWaterBean;
import com.elvivan.module.common.bean.UserInfoBean;

import java.util.List;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.MvpView2;
import me.charity.core.base.mvp.Presenter;

/**
 * Holder class only; it declares no fields or methods of its own, just the two nested interfaces.
 */
public class HomeContract {
    public interface HomePresenter extends Presenter<HomeView> {
        void loadPagePaged(int page, int pageSize, int countTimes, int turn, int uniqueNum);

        void loadRecommend();

        void loadNext();

        void loadShareInfo(String imagePath, String imageUrl, String link);

        void loadDetail(long id);

        void loadHomeBanners();

        void loadLikeState(long id, int state);

        void loadCollectState(long id, int state);

        void loadFollowState(long id, int state);

        void loadByName(int type, String keyword);

        void loadByTypeName(int type, String name);
    }

    public interface HomeView extends MvpView2 {

        /**
         * The three paging callbacks take the same BasePagingBean<HomeRecycleViewBean> type, so
         * the page position comes from the method chosen, not from a field in the bean.
         */
        void showPagingFirst(BasePagingBean<HomeRecycleViewBean> homeRecycleViewBeanBasePagingBean);

        void showPagingNext(BasePagingBean<HomeRecycleViewBean> homeRecycleViewBeanBasePagingBean);

        void showPagingLast(BasePagingBean<HomeRecycleViewBean> homeRecycleViewBeanBasePagingBean);

        void showQrWater(QrAndWaterBean qrAndWaterBean);

        void showBitmap(Bitmap qrBitmap);

        /**
         * Carries an int type next to the success flag, so an implementation tells results apart
         * by that value rather than by separate callbacks.
         */
        void showStateChange(int type, boolean isOk);

        void showFlag(boolean isOk);

        void showUserInfo(UserInfoBean userInfoBean);

        void showIntegralPrices(List<IntegralPriceBean> integralPriceBeans);

        void showEmptyState();
    }
}
