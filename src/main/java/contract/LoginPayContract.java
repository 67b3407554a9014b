/*
 * The membership popup logs the user in by SMS code or by a one-click token, then pays for a goods
 * id with WeChat or Alipay. Login success and the later switch refresh reach the view as two
 * separate callbacks.
 */
package contract;

import me.charity.core.base.mvp.MvpView2;

/**
 * 会员弹窗页 (VipMaxPopActivity / LoginPayPresenter): 短信与一键登录, 微信与支付宝下单.
 */
public class LoginPayContract {

    public interface LoginPayView extends MvpView2 {

        /**
         * 加载框; isDismissOnPressed 为 false 时返回键不关闭
         */
        void showLoading(String msg, boolean isDismissOnPressed);

        /**
         * 验证码已发送
         */
        void onSmsSent();

        /**
         * 登录成功 (用户信息已保存, 功能开关仍在刷新)
         */
        void onLoginSucceeded();

        /**
         * Only the one-click path has a failure callback in this view.
         */
        void onOneClickLoginFailed();

        /**
         * 登录后功能开关已刷新
         */
        void onSwitchConfigReady();

        void onPaySuccess();
    }

    public interface PayPresenter {

        void sendSms(String mobile);

        void oneClickLogin(String token);

        void login(String mobile, String smsCode);

        void payWechat(long goodsId);

        void payAlipay(long goodsId);
    }
}
