/*
 * Declares the launch screen's callbacks and requests: login by token or SMS code, user info,
 * version check and ad reporting. SMS login takes two calls in order. requestSmsCode(mobile) comes
 * first, then loginWithSms with the same mobile and the code the user received. The view gets
 * separate signals for config ready, splash ready and logged in, so the page can wait for each
 * stage.
 */
package contract;

import android.app.Activity;

import androidx.annotation.NonNull;

import java.util.List;

import me.charity.core.base.mvp.MvpView2;
import model.GuidePageItem;

public class SplashContract {

    /**
     * 启动页视图：Presenter 在登录、配置与版本检查完成后回调。
     */
    public interface SplashView extends MvpView2 {

        /** 验证码已发送，开始 60 秒倒计时 */
        void startSmsCountdown();

        /** 展示登录区域（一键登录或验证码登录） */
        void showLoginView();

        void hideProgress();

        void showProgress();

        /** 服务端下发的引导页 */
        void setGuidePages(@NonNull List<GuidePageItem> pages);

        /** 登录方式等配置已就绪，页面据此选择登录流程 */
        void onPresenterReady();

        /** 用户信息与版本检查已完成，可以展示开屏广告或进入下一页 */
        void onSplashReady();

        /** 已登录（或刚登录成功），继续已登录用户的流程 */
        void onAgreementAccepted();
    }

    /**
     * 启动页 Presenter：登录、用户信息、版本检查与广告上报。
     */
    public interface Presenter {

        void loadContent();

        void handleNotLoggedIn();

        void navigateToLogin(Activity activity);

        void loginWithToken(String loginToken);

        void requestSmsCode(String mobile);

        void loginWithSms(String mobile, String smsCode);

        void loadUserInfo();

        void fetchAppVersion(boolean continueSplash);

        /**
         * code and message are both strings, so error values pass on as text.
         */
        void reportAdLoadFail(String code, String message);

        /**
         * ecpm arrives as a String; no number parsing happens at this point.
         */
        void reportAdShow(String ecpm, String source);

        void onFirstLaunch();

        void updateAppVersion(int versionCode);
    }
}
