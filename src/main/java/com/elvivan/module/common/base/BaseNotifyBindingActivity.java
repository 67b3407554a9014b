/*
 * Base activity for view-binding screens that listens on the app-local broadcast bus for
 * art-making results, keeps the latest payload for each task type, and slides a notification
 * banner down over the content. The receiver is registered in onCreate and unregistered in
 * onDestroy, which also cancels any pending auto-hide. Each broadcast stores notifyType and the
 * matching bean, then passes a Runnable to iiiiillil_2.l1iIIl1I that calls an overridable hook;
 * the default hooks show the banner. A tap on the banner goes through onNotifyClick to a result or
 * retry screen chosen by notifyType. A mobile SMS login popup runs captcha request, login and a
 * switch-config fetch in sequence.
 */
package com.elvivan.module.common.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.iiiiillil_2;
import com.dylanc.tracker.Tracker;
import com.hjq.toast.lii1_2;
import com.elvivan.module.common.bean.AIDMDBBean;
import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.elvivan.module.common.bean.MakeHeaderImageBean;
import com.elvivan.module.common.bean.QuadraticListBean;
import com.elvivan.module.common.bean.SwitchConfigBean;
import com.elvivan.module.common.bean.UserInfoBean;
import com.elvivan.module.common.home.activity.ArtImmersiveActivity;
import com.elvivan.module.common.quadratic.activity.MakeHeaderImageResultActivity;
import com.elvivan.module.common.receiver.MakeArtReceiver;
import com.elvivan.module.common.util.OneKeyLogin;
import com.elvivan.module.common.util.UserPrefs;
import com.elvivan.module.common.widget.dialog.MobileLoginXPopup;
import com.lxj.xpopup.lill1lI;
import com.rxjava.rxlife.l1I1i1_2;

import app.navigation.NavigationKt;

import java.util.ArrayList;

import me.charity.core.base.activity.BaseBindingActivity;
import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.extensions.ResourceExtensionsKt;

import rxhttp.wrapper.param.liiilIll_2;

public class BaseNotifyBindingActivity<VB extends ViewBinding> extends BaseBindingActivity<VB> {
    /**
     * 展开收起动画中
     */
    private boolean isNotifyAnimating = false;
    /**
     * Selects the payload and route: 1 homeRecycleBean, 2 makeHeaderBean, 3 quadraticBean, 4
     * aidmBean. It is read from the broadcast's "type" extra, which defaults to 0 when absent;
     * with 0, onNotifyClick does nothing.
     */
    public int notifyType;
    /**
     * Taken from the "msg" extra and used as the banner title only for failures; it is null when
     * the extra is absent.
     */
    public String notifyMessage;
    /**
     * Inflated on the first show and kept for the activity's life; until then hideNotifyView does
     * nothing.
     */
    private View notifyView;
    private LocalBroadcastManager localBroadcastManager;
    private MakeArtReceiver makeArtReceiver;
    /**
     * 首页制作完成数据
     */
    public HomeRecycleViewBean homeRecycleBean;
    public QuadraticListBean quadraticBean;
    /**
     * 制作头像数据
     */
    public MakeHeaderImageBean makeHeaderBean;
    public AIDMDBBean aidmBean;

    private MobileLoginXPopup loginPopup;

    /**
     * Owns the 6 s auto-hide. The Runnable below is a single instance, so removeCallbacks cancels
     * exactly the pending hide before a new one is posted.
     */
    private final Handler notifyHandler = new Handler(Looper.getMainLooper());
    private final Runnable hideNotifyRunnable = this::hideNotifyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate rather than onResume, so results arrive for as long as the
        // activity exists, including while it is in the background.
        registerReceiver();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending auto-hide so it cannot animate the banner after destruction.
        notifyHandler.removeCallbacks(hideNotifyRunnable);
        unregisterMakeArtReceiver();
    }

    //显示通知
    private void showNotifyView(boolean isSuccess) {
        // A result that arrives during a slide updates the fields, but not the banner text or its
        // click target.
        if (isNotifyAnimating)return;
        isNotifyAnimating = true;
        if (notifyView == null){
            // The banner is 351dp by 38dp. Its dp_m_39 top margin sets the resting position;
            // showing applies a dp_79 translationY and hiding resets it to 0, so both moves are
            // relative to that margin.
            notifyView = getLayoutInflater().inflate(com.elvivan.module.common.R.layout.notify_remote_view,null);
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ResourceExtensionsKt.getDimensionPixelSize(this, me.charity.core.R.dimen.dp_351), ResourceExtensionsKt.getDimensionPixelSize(this, me.charity.core.R.dimen.dp_38));
            layoutParams.topMargin = ResourceExtensionsKt.getDimensionPixelSize(this, me.charity.core.R.dimen.dp_m_39);
            layoutParams.leftMargin = ResourceExtensionsKt.getDimensionPixelSize(this, me.charity.core.R.dimen.dp_13);
            addContentView(notifyView, layoutParams);
        }
        // Replaced on every show so the tap uses this call's isSuccess. A tap first routes through
        // onNotifyClick, then slides the banner away.
        notifyView.setOnClickListener(v->{
            onNotifyClick(isSuccess);
            hideNotifyView();
        });
        String t = getString(com.elvivan.module.common.R.string.art_make_success);
        String m = getString(com.elvivan.module.common.R.string.check_art);
        // Failure puts notifyMessage in the title and the remake text on the action; success uses
        // the two fixed strings.
        if (!isSuccess){
            t = notifyMessage;
            m = getString(com.elvivan.module.common.R.string.remake_art);
        }
        ((TextView) notifyView.findViewById(com.elvivan.module.common.R.id.title)).setText(t);
        ((TextView) notifyView.findViewById(com.elvivan.module.common.R.id.check)).setText(m);
        notifyView.animate()
                .translationY(ResourceExtensionsKt.getDimensionPixelSize(this, me.charity.core.R.dimen.dp_79))
                .setDuration(200)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        isNotifyAnimating = false;
                        notifyHandler.removeCallbacks(hideNotifyRunnable);
                        // The 6000 ms timer starts only when the slide-in ends. Removing first
                        // keeps a single pending hide when the banner is shown again before the
                        // last timer fired.
                        notifyHandler.postDelayed(hideNotifyRunnable, 6000);
                    }
                })
                .start();
    }

    //隐藏通知
    private void hideNotifyView() {
        // Example: a tap during the slide-in calls this while the flag is still true, so it
        // returns. The banner then stays down until the timer, posted when the slide-in ends,
        // hides it.
        if (notifyView == null || isNotifyAnimating){
            return;
        }
        isNotifyAnimating = true;
        notifyView.animate()
                .translationY(0)
                .setDuration(200)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        isNotifyAnimating = false;
                    }
                })
                .start();
    }

    private void registerReceiver() {
        localBroadcastManager = LocalBroadcastManager.getInstance(this);

        // The callbacks below write the fields directly and defer only the hook calls, which go
        // through iiiiillil_2.l1iIIl1I.
        makeArtReceiver = new MakeArtReceiver();
        makeArtReceiver.setListener(new MakeArtReceiver.MakeArtListener() {

            @Override
            public void onNormalSuccess(final HomeRecycleViewBean data) {
                // This action always means type 1: the bean is stored and notifyType is set to 1
                // without reading a "type" extra.
                homeRecycleBean = data;
                notifyType = 1;
                iiiiillil_2.l1iIIl1I(new Runnable() {
                    @Override
                    public void run() {
                        onHomeRecycleReady(data);
                    }
                });
            }

            // Start and time broadcasts are not in this receiver's filter, so these two stay empty.
            @Override
            public void onMakeArtStart() {
            }

            @Override
            public void onMakeArtTime(int time) {
            }

            @Override
            public void onMakeArtSuccess(Intent intent) {
                // The type chooses which field receives "data". Any other value, including the
                // default 0, stores nothing and leaves earlier beans as they were, but the hook
                // still runs. A Serializable of another class under "data" makes the cast throw
                // ClassCastException.
                notifyType = intent.getIntExtra("type", 0);

                if (notifyType == 1) {
                    homeRecycleBean = (HomeRecycleViewBean) intent.getSerializableExtra("data");
                } else if (notifyType == 2) {
                    makeHeaderBean = (MakeHeaderImageBean) intent.getSerializableExtra("data");
                } else if (notifyType == 3) {
                    quadraticBean = (QuadraticListBean) intent.getSerializableExtra("data");
                } else if (notifyType == 4) {
                    aidmBean = (AIDMDBBean) intent.getSerializableExtra("data");
                }
                iiiiillil_2.l1iIIl1I(new Runnable() {
                    @Override
                    public void run() {
                        BaseNotifyBindingActivity.this.onMakeArtSuccess();
                    }
                });
            }

            @Override
            public void onMakeArtFailed(Intent intent) {
                // On failure, types 1 and 4 clear their bean, while types 2 and 3 keep the payload
                // sent with the failure. openMakeHeaderImageResult and openQuadraticResult read
                // those payloads on their failure paths.
                notifyType = intent.getIntExtra("type", 0);
                notifyMessage = intent.getStringExtra("msg");
                if (notifyType == 1) {
                    homeRecycleBean = null;
                } else if (notifyType == 2) {
                    makeHeaderBean = (MakeHeaderImageBean) intent.getSerializableExtra("data");
                } else if (notifyType == 3) {
                    quadraticBean = (QuadraticListBean) intent.getSerializableExtra("data");
                } else if (notifyType == 4) {
                    aidmBean = null;
                }
                iiiiillil_2.l1iIIl1I(new Runnable() {
                    @Override
                    public void run() {
                        onMakeArtFailure();
                    }
                });
            }
        });

        // Only these three actions reach the receiver.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(MakeArtReceiver.ACTION_MAKEART_FAILED);
        intentFilter.addAction(MakeArtReceiver.ACTION_MAKEART_SUCCESS);
        intentFilter.addAction(MakeArtReceiver.ACTION_MAKEART_NORMALSUCCESS);
        localBroadcastManager.registerReceiver(makeArtReceiver, intentFilter);
    }

    private void unregisterMakeArtReceiver(){
        // Null only if registerReceiver never ran.
        if (localBroadcastManager != null){
            localBroadcastManager.unregisterReceiver(makeArtReceiver);
        }
    }

    /**
     * Public so subclasses can change routing. The same isSuccess that built the banner is passed
     * on.
     */
    public void onNotifyClick(boolean isSuccess){
        if (notifyType == 1){
            openImmersiveResult(isSuccess);
        }else if (notifyType == 2){
            openMakeHeaderImageResult(isSuccess);
        }else if (notifyType == 3){
            openQuadraticResult(isSuccess);
        }else if (notifyType == 4){
            openAidmResult(isSuccess);
        }
    }

    private void openAidmResult(boolean isSuccess) {
        // State 4 is written before validation, so it is stored even when the check below stops
        // navigation.
        UserPrefs.setAIDMBackgroundTaskState(4);
        // The audio path is required on success. The preview receives the video path as
        // "videoPath" and the audio path as "sourceVideoPath".
        if (isSuccess && (aidmBean == null || TextUtils.isEmpty(aidmBean.getAudio_path()))){
            lii1_2.IIliIl1I("数据异常");
            return;
        }
        if (isSuccess){
            Bundle bundle = new Bundle();
            bundle.putSerializable("videoPath", aidmBean.getVideo_path());
            bundle.putSerializable("sourceVideoPath", aidmBean.getAudio_path());
            NavigationKt.navigateFromActivity(this, "/aidm/VideoPreviewActivity", bundle, false);
        }else {
            NavigationKt.navigateFromActivity(this, "/aidm/AIDMActivity", null, false);
        }
    }

    /**
     *  打开制作头像成功界面
     */
    private void openMakeHeaderImageResult(boolean isSuccess) {
        UserPrefs.setBackgroundTaskState(4);
        // If this screen is already MakeHeaderImageResultActivity, a tap closes it instead of
        // opening another; state 4 has still been written.
        if (this instanceof MakeHeaderImageResultActivity){
            finish();
            return;
        }
        //失败并且没有数据
        if (!isSuccess && makeHeaderBean == null) {
            NavigationKt.navigateFromActivity(this, "/art/MakeQHeaderImageActivity", null, false);
        }else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", makeHeaderBean);
            NavigationKt.navigateFromActivity(this, "/art/MakingHeaderImageActivity", bundle, false);
        }
    }

    /**
     *  打开首页沉浸式视图
     */
    private void openImmersiveResult(boolean isSuccess) {
        // Here state 4 is written only after this check passes, once in each branch, unlike the
        // other routes, which write it first.
        if (isSuccess && homeRecycleBean == null) {
            lii1_2.IIliIl1I("数据异常");
            return;
        }
        if (isSuccess){
            Tracker.lil1l(this, "process_return_success_show");
            UserPrefs.setBackgroundTaskState(4);
            // The single result is wrapped as a one-item page because
            // ArtImmersiveActivity.startMaking takes a BasePagingBean.
            ArrayList<HomeRecycleViewBean> datas = new ArrayList<>();
            datas.add(homeRecycleBean);
            BasePagingBean data = new BasePagingBean<>();
            data.setData(datas);
            ArtImmersiveActivity.startMaking(this, data, 1, 0, 1);
        }else {
            UserPrefs.setBackgroundTaskState(4);
            Bundle bundle = new Bundle();
            // Failure returns to MainActivity with select_tab 3 instead of a result screen.
            bundle.putInt("select_tab", 3);
            NavigationKt.navigateFromActivity(this, "/app/entrance/MainActivity", bundle, false);
        }
    }

    /**
     *  打开 Quadratic 结果界面
     */
    private void openQuadraticResult(boolean isSuccess) {
        UserPrefs.setBackgroundTaskState(4);
        // Both outcomes need quadraticBean, so null stops both, after state 4 has already been
        // written.
        if (quadraticBean == null) {
            lii1_2.IIliIl1I("数据异常");
            return;
        }
        if (isSuccess){
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", quadraticBean);
            NavigationKt.navigateFromActivity(this, "/art/QuadraticResultActivity", bundle, false);
        }else {
            // Failure opens the immersive view on a one-item page at position 0.
            BasePagingBean<QuadraticListBean> data = new BasePagingBean<>();
            ArrayList<QuadraticListBean> datas = new ArrayList<>();
            datas.add(quadraticBean);
            data.setData(datas);
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", data);
            bundle.putInt("position", 0);
            NavigationKt.navigateFromActivity(this, "/art/QuadraticImmersiveActivity", bundle, false);
        }
    }

    /**
     * Default hooks only show the banner. The fields are already set when these run, so an
     * override can read them.
     */
    public void onHomeRecycleReady(HomeRecycleViewBean data){
        showNotifyView(true);
    }

    public void onMakeArtSuccess(){
        showNotifyView(true);
    }

    public void onMakeArtFailure(){
        showNotifyView(false);
    }

    private void showLoginPopup() {
        // Continues only for tourists when mobile login is enabled.
        if (!UserPrefs.isTourist()) {
            return;
        } else if (!UserPrefs.isMobileLoginEnabled()) {
            return;
        }

        // The popup and its two listeners are built once and reused. On later calls a true
        // IIlIIi1Ii result returns before the dialog is built again.
        if (loginPopup == null) {
            loginPopup = new MobileLoginXPopup(this);
            loginPopup.setSendSmsCodeClickListener((phone) -> {
                requestCaptcha(phone);
                return null;
            });
            loginPopup.setMobileLoginOrBindClickListener((isAgree, mobile, code) -> {
                // Login is blocked until the agreement box is checked; the message asks the user
                // to read and accept the user agreement and privacy policy.
                if (!isAgree) {
                    lii1_2.IIliIl1I("请阅读并同意用户协议和隐私政策");
                    return null;
                }
                loginWithSmsCode(mobile, code);
                return null;
            });
        } else {
            if (loginPopup.IIlIIi1Ii()) {
                return;
            }
        }

        // Each call builds a new lill1lI_2 around the same popup instance.
        new lill1lI.lill1lI_2(this)
                .lIil(false)
                .I1lilII(false)
                .iiiIl111(false)
                .lIiII1(loginPopup)
                .ii1l();
    }

    private void loginWithSmsCode(String mobile, String code) {
        // Both fields are checked before any request. The loading message appears only after they
        // pass, so these early returns leave no loading state to dismiss.
        if (TextUtils.isEmpty(mobile)) {
            lii1_2.IIliIl1I("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            lii1_2.IIliIl1I("请输入验证码");
            return;
        }
        showLoadingMessage("请稍后");
        // The number gets a +86 prefix, e.g. 12345678901 is sent as +8612345678901, together with
        // the code and the device number from RxHttpConfig. The result goes to onLoginResult, and
        // errors go to onLoginError.
        liiilIll_2.ll1i("/index/login/login")
                .Ilil1IIil("mobile", "+86" + mobile)
                .Ilil1IIil("code", code)
                .Ilil1IIil("tourist_device", me.charity.core.net.RxHttpConfig.getDeviceNO())
                .IlliIllI1(UserInfoBean.class)
                .to(l1I1i1_2.lill11(this))
                .ii1ii11iI(this::onLoginResult, this::onLoginError);
    }

    private void requestCaptcha(String phone) {
        if (TextUtils.isEmpty(phone)) {
            lii1_2.IIliIl1I("请输入手机号");
            return;
        }
        showLoadingMessage("请稍后");
        // Uses the same +86 prefix as login. The reply is read as a String and goes to
        // onCaptchaSent or onCaptchaError.
        liiilIll_2.ll1i("/index/login/get_captcha_v2")
                .Ilil1IIil("mobile", "+86" + phone)
                .IlliIllI1(String.class)
                .to(l1I1i1_2.lill11(this))
                .ii1ii11iI(this::onCaptchaSent, this::onCaptchaError);
    }

    /**
     * User info is saved before the switch config is fetched. onLoginSuccess runs only after that
     * fetch ends, whether it succeeds or fails.
     */
    private void onLoginResult(UserInfoBean data) throws Throwable {
        dismissLoading();
        UserPrefs.saveUserInfo(true, data);
        fetchSwitchConfig();
    }

    private void fetchSwitchConfig() {
        liiilIll_2.ii11lI1l("/index/face/qyAdvSwitch")
                .IlliIllI1(SwitchConfigBean.class)
                .to(l1I1i1_2.lill11(this))
                .ii1ii11iI(this::onSwitchConfigLoaded, this::onSwitchConfigError);
    }

    private void onSwitchConfigLoaded(SwitchConfigBean data) throws Throwable {
        UserPrefs.applySwitchConfig(data);
        onLoginSuccess();
    }

    /**
     * A failed config fetch still completes login, with null passed to applySwitchConfig.
     */
    private void onSwitchConfigError(Throwable throwable) throws Throwable {
        UserPrefs.applySwitchConfig(null);
        onLoginSuccess();
    }

    /**
     * loginPopup is non-null here, because the login chain starts only from its listener.
     */
    private void onLoginSuccess() {
        lii1_2.IIliIl1I("登录成功");
        OneKeyLogin.resetPreLogin(this);
        loginPopup.iI1i1();
    }

    private void onLoginError(Throwable throwable) throws Throwable {
        dismissLoading();
        lii1_2.IIliIl1I(me.charity.core.net.ThrowableExtKt.getErrorMsg(throwable));
    }

    /**
     * The countdown starts only after the server accepts the captcha request, so a failed send
     * leaves the button free to retry.
     */
    private void onCaptchaSent(String captch) throws Throwable {
        dismissLoading();
        loginPopup.startCountDown();
    }

    private void onCaptchaError(Throwable throwable) throws Throwable {
        dismissLoading();
        lii1_2.IIliIl1I(me.charity.core.net.ThrowableExtKt.getErrorMsg(throwable));
    }
}
