/*
 * Declares the share screen's requests and callbacks: QR code and watermark info, list switching,
 * poster composing and free-making info. composePoster takes a qrCodeUrl and a waterUrl, the kind
 * of addresses showCommonInfo delivers in a QrAndWaterBean.
 */
package contract;

import android.graphics.Bitmap;

import com.elvivan.module.common.bean.FalseInfoBean;
import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.elvivan.module.common.bean.QrAndWaterBean;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.MvpView2;

/**
 * 作品分享：二维码与水印、海报合成、作品列表切换、免费制作信息
 */
public class PaintingShareContract {

    public interface View extends MvpView2 {

        /** 二维码与水印地址，失败时为 null */
        void showCommonInfo(QrAndWaterBean bean);

        /**
         * state pairs with the state parameter of switchWaterfallState, next to the page it
         * yielded.
         */
        void showWaterfall(BasePagingBean<HomeRecycleViewBean> data, int state);

        /** 合成后的海报，失败时为 null */
        void showPoster(Bitmap poster);

        void showFalseInfo(FalseInfoBean data, int freeType);
    }

    public interface Presenter {

        void loadCommonInfo();

        void switchWaterfallState(int waterfallId, int state);

        void composePoster(String artUrl, String qrCodeUrl, String waterUrl);

        void loadFalseInfo(int type, int typeId, int classId);
    }
}
