/*
 * Declares the contract between a main screen and its presenter as two nested interfaces with no
 * implementation. The presenter side lists the actions the screen can trigger: loading user info,
 * the ball, shortcuts and banner, logging in and out, checking the app version and refreshing. The
 * view side extends the base view with the display methods a screen implementation must provide.
 */
package app.contract;

import android.content.pm.ShortcutInfo;

import com.elvivan.module.common.bean.AppVersionBean;
import com.elvivan.module.common.bean.BallBean;
import com.elvivan.module.common.bean.UserInfoBean;

import java.util.List;

public class MainContract {

    public interface View2 extends me.charity.core.base.mvp.BaseView {

        /**
         * 展示用户信息
         */
        void showUserInfo(UserInfoBean userInfo);



        /**
         * 展示轮播用球
         */
        void showBall(BallBean ball);

        /**
         * 展示快捷方式列表
         */
        void showShortcuts(List<ShortcutInfo> shortcuts);


        /**
         * 提示需要先登录
         */
        void showLoginRequired();
        void showAppVersion(AppVersionBean appVersion);
    }

    public interface Presenter {

        void loadUserInfo();

        void loadBall();

        void loadShortcuts();

        void loadBanner();

        void login(String userName, String password);

        void checkAppVersion();

        void refreshData();

        void logout();

        void refreshHome();

    }
}
