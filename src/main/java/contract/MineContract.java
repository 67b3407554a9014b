/*
 * The VIP center loads carousel text and images, discount, retain, package, upgrade-popup and
 * high-price guidance data. It creates WeChat or Alipay orders either for a package or for a
 * member upgrade, and logs the user in by SMS code or by one-click token, refreshing the level and
 * switch config afterwards.
 */
package contract;

import com.elvivan.module.common.bean.CarouselTextBean;
import com.elvivan.module.common.bean.CarouselTextImageBean;
import com.elvivan.module.common.bean.HighPriceGuidanceBean;
import com.elvivan.module.common.bean.MemberUpgradePopupBean;
import com.elvivan.module.common.bean.VIPDiscountInfoBean;
import com.elvivan.module.common.bean.VIPRetainBean;
import com.elvivan.module.common.bean.VipCenterBean;

import java.util.List;

import me.charity.core.base.mvp.MvpView2;

/**
 * 会员中心 (VIPCenterActivity / MinePresenter): 套餐, 优惠, 挽留, 升级, 下单, 短信与一键登录.
 */
public class MineContract {

    /**
     * Adds a back-key flag to the plain showLoading of MvpView2.
     */
    public interface View extends MvpView2 {

        /**
         * 加载框; isDismissOnPressed 为 false 时返回键不关闭
         */
        void showLoading(String msg, boolean isDismissOnPressed);

        void showCarouselText(List<CarouselTextBean> list);

        void showCarouselImages(List<CarouselTextImageBean> list);

        /**
         * 优惠信息, 请求失败时为 null
         */
        void showVipDiscount(VIPDiscountInfoBean bean);

        /**
         * 挽留信息, 请求失败时为 null
         */
        void showVipRetain(VIPRetainBean bean);

        /**
         * payType: 1 微信, 其他 支付宝
         */
        void showVipCenter(int payType, VipCenterBean bean);

        /**
         * 升级弹窗信息, 请求失败时为 null
         */
        void showUpgradePopup(MemberUpgradePopupBean bean);

        void showSmsCodeSent();

        void showLoginFailed();

        void showUserLevel();

        /**
         * 高档套餐引导, 请求失败时为 null
         */
        void showHighPriceGuidance(HighPriceGuidanceBean bean);

        /**
         * 登录后功能开关已刷新
         */
        void showSwitchConfig();

        void showOrderSuccess();

        void showUpgradeSuccess();
    }

    public interface Presenter {

        void fetchCarouselText();

        void fetchCarouselImages();

        void fetchDiscountInfo();

        void fetchVipRetainInfo();

        /**
         * payType: 1 微信, 其他 支付宝
         */
        void fetchVipPackage(int payType);

        /**
         * type: 第几次升级弹窗 (1..3)
         */
        void fetchUpgradePopup(int type);

        /**
         * equityCodeId is a boxed Long and so may be null, unlike goodsId.
         */
        void createWechatOrder(long goodsId, Long equityCodeId, String type);

        /**
         * Upgrade orders take only the memberUpgradeId, with no equity code or type.
         */
        void createWechatUpgradeOrder(long memberUpgradeId);

        /**
         * Takes the same arguments as createWechatOrder but pays through Alipay.
         */
        void createAlipayOrder(long goodsId, Long equityCodeId, String type);

        /**
         * This is the Alipay counterpart of createWechatUpgradeOrder.
         */
        void createAlipayUpgradeOrder(long memberUpgradeId);

        void sendSmsCode(String mobile);

        /**
         * Logs in with a one-click token instead of a mobile number and SMS code.
         */
        void loginWithOneClickToken(String token);

        /**
         * Needs the code that an earlier sendSmsCode call had sent to the same mobile.
         */
        void loginWithSms(String mobile, String smsCode);

        void fetchUserLevelInfo();

        /**
         * goodsId names the package the guidance is fetched for.
         */
        void fetchHighPriceGuidance(long goodsId);
    }
}
