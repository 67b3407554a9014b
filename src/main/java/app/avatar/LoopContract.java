/*
 * Pairs LoopPresenter, bound through Presenter<LoopView> to its view, with LoopView, an MvpView2
 * that receives lists, paging data, counts, banners and other beans. The holder class itself has
 * no members.
 */
package app.avatar;

import android.graphics.Bitmap;

import com.elvivan.module.common.bean.FalseInfoBean;
import com.elvivan.module.common.bean.FreeNumberBean;
import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.elvivan.module.common.bean.LoopImageBean;
import com.elvivan.module.common.bean.MakeArtTipsBean;
import com.elvivan.module.common.bean.QrAndWaterBean;

import java.util.List;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.MvpView2;
import me.charity.core.base.mvp.Presenter;

public class LoopContract {
    public interface LoopPresenter extends Presenter<LoopView> {
        /**
         * loadPage takes a countTimes argument that loadPageRange lacks; both take a page number
         * and a page size.
         */
        void loadPage(int page, int pageSize, int countTimes);

        void loadPageRange(int page, int pageSize);

        void loadByTag(String tag);

        void loadByUrl(String url);

        void loadShareData();

        void loadBanners();

        void loadIntegral();

        void loadQrCode();

        void loadSaveInfo(String fileUrl, String pk, String promotion);

        void loadFreeNumber();

        void loadRecords();
    }

    public interface LoopView extends MvpView2 {

        void showLoading();

        void showEmptyState();

        /**
         * Takes a boxed Integer, so unlike the primitive int parameters elsewhere in these
         * contracts it can receive null.
         */
        void showCount(Integer result);

        void showHomeItems(List<HomeRecycleViewBean> homeRecycleViewBeans);

        /**
         * Unlike HomeView's three paging callbacks, one method here takes the page data plus an
         * int type, so caller and implementation must agree on what its values mean.
         */
        void showPaging(BasePagingBean<HomeRecycleViewBean> homeRecycleViewBeanBasePagingBean, int type);

        void showQrWater(QrAndWaterBean qrAndWaterBean);

        void showBitmap(Bitmap qrBitmap);

        void showBanners(List<LoopImageBean> loopImageBeans);

        void showFalseInfo(FalseInfoBean falseInfoBean);

        void showMakeArtTips(List<MakeArtTipsBean> makeArtTipsBeans);

        void showFreeNumber(FreeNumberBean freeNumberBean);
    }
}
