/*
 * Declares one view and one presenter that serve both the animation entry pages and the points
 * purchase. Most load methods have a show callback for their result. The two buy methods take the
 * same goodsId and price, one for each payment channel, and onPaySuccess is the single success
 * callback. checkPaintingAnimation reports through showPaintingAnimation as an int status, not a
 * bean.
 */
package contract;

import com.elvivan.module.common.bean.AIDMArtBean;
import com.elvivan.module.common.bean.AIDMConfigBean;
import com.elvivan.module.common.bean.AidmStyleBean;
import com.elvivan.module.common.bean.FreeNumberBean;
import com.elvivan.module.common.bean.IntegralPriceBean;
import com.elvivan.module.common.bean.UserInfoBean;

import java.util.List;

import me.charity.core.base.mvp.MvpView2;

/**
 * AIDM 动画入口 (VideoCropActivity, AIDMActivity) 与点数购买 (IntegralPayPresenter).
 */
public class PaymentContract {

    public interface PaymentView extends MvpView2 {

        /**
         * 动画风格(模型); null 表示请求失败
         */
        void showAnimationTopList(List<AidmStyleBean> styles);

        void showFreeNumber(FreeNumberBean freeNumber);

        /**
         * The goodsId and price of an entry here are what the buy methods take.
         */
        void showIntegralPrices(List<IntegralPriceBean> prices);

        /**
         * painting_animation_find: 0 制作中, -1 无任务, 1 / 2 已完成待确认, -2 请求失败
         */
        void showPaintingAnimation(int status);

        void showCartoonList(List<AIDMArtBean> list);

        void showUserInfo(UserInfoBean userInfo);

        void showCartoonTopImage(AIDMConfigBean config);

        /**
         * 点数购买成功
         */
        void onPaySuccess();
    }

    public interface PaymentPresenterContract {

        void setImages(String images);

        void loadAnimationTopList();

        void loadFreeNumber();

        void loadIntegralPrices();

        /**
         * Same arguments as buyIntegralWithWechat; price travels as a String, with no number
         * parsing in this contract.
         */
        void buyIntegralWithAlipay(int goodsId, String price);

        void buyIntegralWithWechat(int goodsId, String price);

        /**
         * Asks after time seconds whether an animation is being made.
         */
        void checkPaintingAnimation(long time);

        void loadCartoonList();

        void loadUserInfo();

        void loadCartoonTopImage();
    }
}
