/*
 * Declares the presenter calls for point prices, buying points by Alipay or WeChat, unlocking
 * works, member and common info and share images, and the view callbacks that receive those
 * results.
 */
package app.avatar;

import android.graphics.Bitmap;

import com.elvivan.module.common.bean.FalseInfoBean;
import com.elvivan.module.common.bean.IntegralPriceBean;
import com.elvivan.module.common.bean.QrAndWaterBean;
import com.elvivan.module.common.bean.UserInfoBean;

import java.util.List;

import me.charity.core.base.mvp.MvpView2;

/**
 * 点数购买与解锁：点数价格、支付宝 / 微信购买点数、用点数解锁作品、会员信息、二维码水印与分享图
 */
public class PaymentContract {
    /**
     * Typed to the View below, so an implementation attaches to a view that has every callback
     * declared here.
     */
    public interface Presenter extends me.charity.core.base.mvp.Presenter<View> {
        void getIntegralList();

        void alipayIntegral(int goodsId, String price);

        void wechatPayIntegral(int goodsId, String price);

        void getFalseInfo(int waterfall_id, int tag_id, int free_type);

        void unlockPaintingMaterial(int id, boolean free);

        void getMemberSpecial();

        void getCommonInfo();

        void createShareImage(String imageUrl, String qrcodeUrl, String waterUrl);

        void release();
    }

    /**
     * Besides what MvpView2 brings, a view only needs these result callbacks; the two marked ones
     * must handle a null argument.
     */
    public interface View extends MvpView2 {
        /** 点数价格列表，失败时为 null */
        void showIntegralPriceList(List<IntegralPriceBean> list);

        void showFalseInfo(FalseInfoBean bean, int freeType);

        void showUnlockResult(boolean success);

        void showMemberInfo(UserInfoBean bean);

        /** 二维码与水印地址，失败时为 null */
        void showCommonInfo(QrAndWaterBean bean);

        void showShareImage(Bitmap bitmap);

        void onPaySuccess();
    }
}
