package contract;

import me.charity.core.base.mvp.MvpView2;

/**
 * 手机号 + 短信验证码登录 (LoginActivity / LoginPresenter) 与绑定手机号 (BindMobileActivity).
 */
public class LoginContract {

    /**
     * 登录页. The SMS request uses the plain showLoading(msg) / hideLoading() of MvpView2; the login
     * request uses its own pair, showLoginLoading / hideLoginLoading.
     */
    public interface View extends MvpView2 {

        void showLoginLoading();

        void hideLoginLoading();

        /**
         * 验证码已发送, 开始倒计时
         */
        void onSmsCodeSent();

        /**
         * 登录完成 (用户信息与功能开关已保存)
         */
        void onLoginComplete();

        void cancelLogin();

        /**
         * 用户等级信息已刷新. The login screen shows no level, so nothing happens by default.
         */
        default void onLevelRefresh() {
        }
    }

    /**
     * 绑定手机号页
     */
    public interface LoginView extends MvpView2 {

        void onBindStart();

        void onBindFailed();

        void onBindSuccess();

        /**
         * 验证码已发送, 开始倒计时
         */
        void onCountdownCancel();
    }

    public interface Presenter {

        /**
         * 发送验证码 (号码前加 +86)
         */
        void sendSmsCode(String mobile);

        void login(String mobile, String smsCode);

        void loadUserLevelInfo();

        /**
         * 取消进行中的请求
         */
        void cancelTask();
    }
}
