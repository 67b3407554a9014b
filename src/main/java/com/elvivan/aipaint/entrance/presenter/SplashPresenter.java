package com.elvivan.aipaint.entrance.presenter;

import inject.ConstructorInject;

import android.app.Activity;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.elvivan.module.common.bean.AppVersionBean;
import com.elvivan.module.common.bean.SwitchConfigBean;
import com.elvivan.module.common.bean.UserInfoBean;
import com.elvivan.module.common.bean.UserLevelInfo;
import com.elvivan.module.common.util.OneKeyLogin;
import com.elvivan.module.common.util.UserPrefs;
import com.rxjava.rxlife.RxLife;

import java.util.ArrayList;
import java.util.List;

import contract.SplashContract;
import me.charity.core.base.mvp.BasePresenter;
import me.charity.core.net.RxHttpConfig;
import me.charity.core.net.ThrowableExtKt;
import model.GuidePageItem;
import rxhttp.wrapper.param.RxHttp;

/**
 * 启动页 Presenter. Each call sends its requests bound to the view's lifecycle owner and hands the
 * results to UserPrefs and the view. Failures of background refreshes are logged and dropped;
 * failures of a login the user started are shown.
 */
public class SplashPresenter extends BasePresenter<SplashContract.SplashView> implements SplashContract.Presenter {

    /** Envelope code of a request whose token is missing or no longer valid. */
    private static final int CODE_NOT_LOGGED_IN = 40001;

    @ConstructorInject
    public SplashPresenter() {
    }

    private LifecycleOwner owner() {
        return getView().getLifecycleOwner();
    }

    /**
     * Guide pages from the server; the screen keeps its built-in pages when none come back.
     */
    @Override
    public void loadContent() {
        RxHttp.postForm("/index/memberconfig/getGuidetext")
                .asList(GuidePageItem.class)
                .to(RxLife.toMain(owner()))
                .subscribe(this::onGuidePages, SplashPresenter::logError);
    }

    private void onGuidePages(List<GuidePageItem> pages) {
        if (pages != null && !pages.isEmpty()) {
            getView().setGuidePages(new ArrayList<>(pages));
        }
    }

    /**
     * Login methods other than one-key login enter as a tourist of this device; if that fails the
     * login area is shown.
     */
    @Override
    public void handleNotLoggedIn() {
        RxHttp.postForm("/index/login/touristlogin")
                .add("tourist_device", RxHttpConfig.getDeviceNO())
                .asClass(UserInfoBean.class)
                .to(RxLife.toMain(owner()))
                .subscribe(this::onLoggedIn, e -> {
                    logError(e);
                    getView().showLoginView();
                });
    }

    /**
     * Before the login choice: warms up one-key login for the activity and reads the switch config
     * (the login method among it). The view goes on either way, with the stored config on error.
     */
    @Override
    public void navigateToLogin(Activity activity) {
        OneKeyLogin.preLogin(activity);
        RxHttp.get("/index/face/qyAdvSwitch")
                .asClass(SwitchConfigBean.class)
                .to(RxLife.toMain(owner()))
                .subscribe(config -> {
                    UserPrefs.applySwitchConfig(config);
                    getView().onPresenterReady();
                }, e -> {
                    logError(e);
                    getView().onPresenterReady();
                });
    }

    /** Logs in with the JVerify token of the carrier number. */
    @Override
    public void loginWithToken(String loginToken) {
        getView().showProgress();
        RxHttp.postForm("/index/login/oneClickLogin")
                .add("logintoken", loginToken)
                .add("tourist_device", RxHttpConfig.getDeviceNO())
                .asClass(UserInfoBean.class)
                .to(RxLife.toMain(owner()))
                .subscribe(this::onLoggedIn, e -> {
                    getView().hideProgress();
                    getView().showError(ThrowableExtKt.getErrorMsg(e));
                });
    }

    /** The number is sent with the country code: 13800000000 goes out as +8613800000000. */
    @Override
    public void requestSmsCode(String mobile) {
        if (TextUtils.isEmpty(mobile)) {
            getView().showError("请输入手机号");
            return;
        }
        RxHttp.postForm("/index/login/get_captcha_v2")
                .add("mobile", "+86" + mobile)
                .asClass(String.class)
                .to(RxLife.toMain(owner()))
                .subscribe(s -> {
                    getView().showToast("验证码已发送");
                    getView().startSmsCountdown();
                }, e -> getView().showError(ThrowableExtKt.getErrorMsg(e)));
    }

    @Override
    public void loginWithSms(String mobile, String smsCode) {
        getView().showLoading("登录中");
        RxHttp.postForm("/index/login/login")
                .add("mobile", "+86" + mobile)
                .add("code", smsCode)
                .add("tourist_device", RxHttpConfig.getDeviceNO())
                .asClass(UserInfoBean.class)
                .to(RxLife.toMain(owner()))
                .subscribe(bean -> {
                    getView().hideLoading();
                    onLoggedIn(bean);
                }, e -> {
                    getView().hideLoading();
                    getView().showError(ThrowableExtKt.getErrorMsg(e));
                });
    }

    /**
     * Stores the account (its token among it), counts the login, then goes on as a logged-in user.
     */
    private void onLoggedIn(UserInfoBean bean) {
        UserPrefs.saveUserInfo(true, bean);
        RxHttp.postForm("/index/memberconfig/addLoginCount")
                .asClass(String.class)
                .to(RxLife.to(owner()))
                .subscribe(s -> {
                }, SplashPresenter::logError);
        getView().showProgress();
        getView().onAgreementAccepted();
    }

    /**
     * Refreshes the member info, the switch config and the member level. A token the server no
     * longer knows logs the user out.
     */
    @Override
    public void loadUserInfo() {
        RxHttp.postForm("/index/member/getMemberSpecial")
                .asClass(UserInfoBean.class)
                .to(RxLife.toMain(owner()))
                .subscribe(this::onMemberInfo, SplashPresenter::onMemberInfoError);
        RxHttp.get("/index/face/qyAdvSwitch")
                .asClass(SwitchConfigBean.class)
                .to(RxLife.toMain(owner()))
                .subscribe(UserPrefs::applySwitchConfig, SplashPresenter::logError);
        RxHttp.postForm("/index/painting/get_user_level_info")
                .asClass(UserLevelInfo.class)
                .to(RxLife.toMain(owner()))
                .subscribe(UserPrefs::saveUserLevelInfo, SplashPresenter::logError);
    }

    private void onMemberInfo(UserInfoBean bean) {
        // The member info carries no token; the current one is kept.
        if (TextUtils.isEmpty(bean.token)) {
            bean.token = RxHttpConfig.getUserToken();
        }
        UserPrefs.saveUserInfo(true, bean);
    }

    private static void onMemberInfoError(Throwable e) {
        logError(e);
        if (ThrowableExtKt.getErrorCode(e) == CODE_NOT_LOGGED_IN) {
            UserPrefs.saveUserInfo(false, null);
        }
    }

    /**
     * Checks the app version; with continueSplash the splash goes on afterwards, whatever the
     * answer.
     */
    @Override
    public void fetchAppVersion(boolean continueSplash) {
        RxHttp.postForm("/index/version/checkVersion")
                .add("version", AppUtils.getAppVersionName())
                .add("platform", "Android")
                .add("is_home", 0)
                .asClass(AppVersionBean.class)
                .to(RxLife.toMain(owner()))
                .subscribe(bean -> onVersionChecked(continueSplash), e -> {
                    logError(e);
                    onVersionChecked(continueSplash);
                });
    }

    private void onVersionChecked(boolean continueSplash) {
        if (continueSplash) {
            getView().onSplashReady();
        }
    }

    /** Sent only when UserPrefs allows error reports; the reply is not used. */
    @Override
    public void reportAdLoadFail(String code, String message) {
        if (UserPrefs.getNeedUploadErrorInfo()) {
            RxHttp.postForm("/index/painting/put_error")
                    .add("error_code", code)
                    .add("error_data", message)
                    .asClass(String.class)
                    .subscribe(s -> {
                    }, SplashPresenter::logError);
        }
    }

    /** The splash eCPM goes to the advert log only when the switch for it is on. */
    @Override
    public void reportAdShow(String ecpm, String source) {
        if (UserPrefs.isPostSplashADECPM()) {
            RxHttp.postForm("https://event.service.example/action/index/Advlog/insertAdvLog")
                    .add("ecpm", ecpm)
                    .add("source", source)
                    .add("type", "splash")
                    .asClass(String.class)
                    .subscribe(s -> {
                    }, SplashPresenter::logError);
        }
    }

    /** The first launch of this install gets a device number, kept for the request headers. */
    @Override
    public void onFirstLaunch() {
        if (!TextUtils.isEmpty(RxHttpConfig.getDeviceNO())) {
            return;
        }
        RxHttp.postForm("/index/login/getDeviceNo")
                .add("androidid", RxHttpConfig.getAndroidID())
                .add("oaid", RxHttpConfig.getMobileOAID())
                .add("imei", RxHttpConfig.getMobileIMEI())
                .asClass(String.class)
                .to(RxLife.to(owner()))
                .subscribe(RxHttpConfig::setDeviceNO, SplashPresenter::logError);
    }

    /** After an update the new version code is kept, so the next launch compares against it. */
    @Override
    public void updateAppVersion(int versionCode) {
        UserPrefs.setLastVersonCode(versionCode);
    }

    private static void logError(Throwable e) {
        LogUtils.e("启动页请求失败", ThrowableExtKt.getErrorMsg(e));
    }
}
