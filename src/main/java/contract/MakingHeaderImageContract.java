/*
 * The avatar-making screen buys points with WeChat or Alipay and spends them to unlock generated
 * images one cell at a time. The presenter's loads return point prices, user info and free-count
 * config through separate view callbacks.
 */
package contract;

import com.elvivan.module.common.bean.FreeNumberBean;
import com.elvivan.module.common.bean.IntegralPriceBean;
import com.elvivan.module.common.bean.UserInfoBean;

import java.util.List;

import me.charity.core.base.mvp.MvpView2;

public class MakingHeaderImageContract {

    /**
     * 头像制作页视图：点数价格、支付、解锁结果
     */
    public interface MakingHeaderImageView extends MvpView2 {

        /** 点数套餐已加载；失败时为 null */
        void onIntegralPriceLoaded(List<IntegralPriceBean> prices);

        void onPaySuccess();

        /**
         * msg carries the failure text for the view to show.
         */
        void onPayFailed(String msg);

        /** 用户信息（点数余额等）已刷新 */
        void onUserInfoLoaded(UserInfoBean bean);

        /** 免费次数、解锁所需点数等配置；失败时为 null */
        void onFreeNumberLoaded(FreeNumberBean config);

        /** 第 position 格的解锁结果 */
        void onUnlockResult(int position, boolean success);
    }

    public interface Presenter {

        void loadCommonInfo();

        void loadIntegralList();

        /**
         * The price travels as a string next to the integer goods id.
         */
        void wechatPay(int goodsId, String price);

        void alipay(int goodsId, String price);

        /**
         * position is the cell index of the kind that onUnlockResult reports, and uniqid
         * identifies the image to unlock.
         */
        void unlockImage(int position, String uniqid);

        void loadMemberSpecial();
    }
}
