/*
 * Pairs the settings view with two argument-free requests. cancelAccount leads to navigateToLogin,
 * and checkVersion delivers an AppVersionBean through showVersionUpdate.
 */
package contract;

import com.elvivan.module.common.bean.AppVersionBean;

import me.charity.core.base.mvp.MvpView2;

/**
 * 设置页 (SetUpActivity / AccountSettingsPresenter): 检查版本, 注销账户.
 */
public class SetUpContract {

    public interface SetUpView extends MvpView2 {

        /**
         * 版本检查结果
         */
        void showVersionUpdate(AppVersionBean appVersionBean);

        /**
         * 账户已注销, 回到登录页
         */
        void navigateToLogin();
    }

    public interface Presenter {

        void checkVersion();

        void cancelAccount();
    }
}
