/*
 * Reports the result of a background art-making task in a bar that slides in over any screen that
 * extends this class, and sends a tap on the bar to the matching result screen. A local broadcast
 * receiver is registered in onCreate. For each broadcast it stores a type code and a payload bean
 * in public fields, then calls overridable hooks. The default hooks show the bar for success or
 * failure. The bar is inflated once, slid in and out by translation, and hidden on tap or after
 * six seconds. The animating flag keeps show and hide from overlapping. The class also holds an
 * SMS login chain: captcha request, login request, then a switch-config request whose success and
 * failure both end in finishLogin.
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
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.AIDMDBBean;
import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.elvivan.module.common.bean.MakeHeaderImageBean;
import com.elvivan.module.common.bean.QuadraticListBean;
import com.elvivan.module.common.bean.SwitchConfigBean;
import com.elvivan.module.common.bean.UserInfoBean;
import com.elvivan.module.common.home.activity.ArtImmersiveActivity;
import com.elvivan.module.common.home.activity.ArtMakingActivity;
import com.elvivan.module.common.receiver.MakeArtReceiver;
import com.elvivan.module.common.util.OneKeyLogin;
import com.elvivan.module.common.util.UserPrefs;
import com.elvivan.module.common.widget.dialog.MobileLoginXPopup;
import com.lxj.xpopup.XPopup;
import com.rxjava.rxlife.l1I1i1_2;

import java.util.ArrayList;
import java.util.List;

import app.navigation.NavigationKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;

import me.charity.core.base.activity.BaseMvpActivity;
import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.base.mvp.BasePresenter;
import me.charity.core.base.mvp.MvpView2;
import me.charity.core.extensions.ResourceExtensionsKt;
import me.charity.core.net.RxHttpConfig;
import me.charity.core.net.ThrowableExtKt;

import rxhttp.wrapper.param.liiilIll_2;

/**
 * 底部揭示
 */

public class BaseNotifyActivity<VB extends ViewBinding, V extends MvpView2, P extends BasePresenter<V>> extends BaseMvpActivity<VB, V, P> {
    /**
     * Set from the time broadcast before onMakingProgress runs, so an override can read it as well
     * as the argument.
     */
    public int makingTime; // 制作时间 
    /**
     * Taken from the "msg" extra on failure. showNotifyBar uses it as the bar title, and a message
     * containing 数据异常 stops the bar from showing at all.
     */
    public String message; // 制作失败提示
    /**
     * Value 4 is also used, for the digital-human result. handleResult dispatches on this code,
     * and 0 or any value outside 1 to 4 makes a tap on the bar do nothing.
     */
    public int noticeType;  // 1 首页列表  2 头像  3 二次元
    /**
     * Created and registered in registerReceiver and released in onDestroy, so it lives exactly as
     * long as the activity.
     */
    private MakeArtReceiver makeArtReceiver;
    /**
     * One payload field per type code. A broadcast writes only the field for its own type, so the
     * other fields keep whatever they last held.
     */
    public HomeRecycleViewBean homeRecycleBean;
    public MakeHeaderImageBean headerImageBean;
    public QuadraticListBean quadraticBean;
    public AIDMDBBean aidmBean;
    private LocalBroadcastManager broadcastManager;
    /**
     * Inflated on the first show and added to the content view, then reused by every later show
     * and hide.
     */
    private View remoteView;
    /**
     * Built lazily in showLoginPopup with its listeners attached once, and reused after that.
     */
    private MobileLoginXPopup loginPopup;
    /**
     * Bound to the main looper so the delayed hide runs on the thread that owns the bar's view.
     */
    private final Handler hideHandler = new Handler(Looper.getMainLooper());
    private final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            hideNotifyBar();
        }
    };
    /**
     * Set while a show or hide animation runs. Both entry points return at once while it is true,
     * so a request that arrives mid-animation is dropped, not queued.
     */
    private boolean animating = false; 

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here means broadcasts reach this screen from creation until onDestroy, not
        // only while it is resumed.
        registerReceiver();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending six-second hide so it cannot run against the bar after the activity is
        // destroyed.
        hideHandler.removeCallbacks(hideRunnable);
        unregisterMakeReceiver();
    }

    /**
     * 注册广播
     */
    private void registerReceiver() {
        // 获取实例
        broadcastManager = LocalBroadcastManager.getInstance(this);
        // 创建广播接收者实例
        makeArtReceiver = new MakeArtReceiver();


        // Each callback first updates the shared fields, then passes a Runnable to
        // iiiiillil_2.l1iIIl1I that calls the overridable hook, so the hooks read fields already
        // set.
        makeArtReceiver.setListener(new MakeArtReceiver.MakeArtListener() {
            @Override
            public void onMakeArtSuccess(Intent intent) {
                // A type outside 1 to 4 leaves every bean unchanged but still leads to the success
                // bar.
                noticeType = intent.getIntExtra("type", 0);
                if (noticeType == 1) {
                    homeRecycleBean = (HomeRecycleViewBean) intent.getSerializableExtra("data");
                } else if (noticeType == 2) {
                    headerImageBean = (MakeHeaderImageBean) intent.getSerializableExtra("data");
                } else if (noticeType == 3) {
                    quadraticBean = (QuadraticListBean) intent.getSerializableExtra("data");
                } else if (noticeType == 4) {
                    aidmBean = (AIDMDBBean) intent.getSerializableExtra("data");
                }
                iiiiillil_2.l1iIIl1I(new Runnable() {
                    @Override
                    public void run() {
                        showMakeSuccessNotify();
                    }
                });

            }

            @Override
            public void onMakeArtFailed(Intent intent) {
                // On failure, types 1 and 4 clear their bean. As a result the bar hides its action
                // text and a tap opens nothing for them. Types 2 and 3 take the bean from the
                // intent instead.
                noticeType = intent.getIntExtra("type", 0);
                message = intent.getStringExtra("msg");
                if (noticeType == 1) {
                    homeRecycleBean = null;
                } else if (noticeType == 2) {
                    headerImageBean = (MakeHeaderImageBean) intent.getSerializableExtra("data");
                } else if (noticeType == 3) {
                    quadraticBean = (QuadraticListBean) intent.getSerializableExtra("data");
                } else if (noticeType == 4) {
                    aidmBean = null;
                }
                iiiiillil_2.l1iIIl1I(new Runnable() {
                    @Override
                    public void run() {
                        showRemakeNotify();
                    }
                });
            }

            @Override
            public void onMakeArtStart() {
                iiiiillil_2.l1iIIl1I(new Runnable() {
                    @Override
                    public void run() {
                        // The start broadcast is routed to onMakeCancelled, which does nothing
                        // unless a subclass overrides it.
                        onMakeCancelled();
                    }
                });

            }

            @Override
            public void onMakeArtTime(int time) {
                makingTime = time;
                iiiiillil_2.l1iIIl1I(new Runnable() {
                    @Override
                    public void run() {
                        onMakingProgress(time);
                    }
                });
            }

            @Override
            public void onNormalSuccess(HomeRecycleViewBean bean) {
                // This path sets type 1 itself and receives the bean directly, without reading any
                // intent extras.
                homeRecycleBean = bean;
                noticeType = 1;
                iiiiillil_2.l1iIIl1I(new Runnable() {
                    @Override
                    public void run() {
                        showHomeSuccessNotify(bean);
                    }
                });
            }
        });
        // 设置过滤器
        IntentFilter intentFilter = new IntentFilter();
        // The five actions match the five listener callbacks one for one.
        intentFilter.addAction(MakeArtReceiver.ACTION_MAKEART_FAILED);
        intentFilter.addAction(MakeArtReceiver.ACTION_MAKEART_SUCCESS);
        intentFilter.addAction(MakeArtReceiver.ACTION_MAKEART_NORMALSUCCESS);
        intentFilter.addAction(MakeArtReceiver.ACTION_MAKEART_TIME);
        intentFilter.addAction(MakeArtReceiver.ACTION_MAKEART_START);
        broadcastManager.registerReceiver(makeArtReceiver, intentFilter);
    }

    /**
     * 制作成功
     */
    public void showMakeSuccessNotify() {
        // Subclasses can override this to replace or suppress the default bar.
        showNotifyBar(true);
    }

    /**
     * 首页制作成功
     */
    public void showHomeSuccessNotify(HomeRecycleViewBean bean) {
        showNotifyBar(true);
    }

    public void onMakeCancelled() {

    }


    /**
     * 制作失败
     */
    public void showRemakeNotify() {
        // Failure shows the bar with the failure message as its title, unless showNotifyBar finds
        // 数据异常 in it.
        showNotifyBar(false);
    }

    public void onMakingProgress(int time) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 取消注册广播
     */
    private void unregisterMakeReceiver() {
        // 取消广播注册
        if (broadcastManager != null) {
            // Only the manager is null-checked, because the receiver is created in the same method
            // that sets it.
            broadcastManager.unregisterReceiver(makeArtReceiver);
        }
    }

    /**
     * 底部悬浮按钮
     *
     * @param b true 成功 false失败
     */
    private void showNotifyBar(boolean b) {
        // For example, a success broadcast that arrives while the bar is sliding out is ignored,
        // so the bar stays hidden.
        if (animating) {
            return;
        }
        animating = true;
        if (remoteView == null) {
            // Inflated without a parent and added with size and margins from dimension resources.
            // The bar rests at translation 0 and is shown by translating it down by dp_79.
            remoteView = getLayoutInflater().inflate(R.layout.notify_remote_view, null);
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ResourceExtensionsKt.getDimensionPixelSize2(this, me.charity.core.R.dimen.dp_351), ResourceExtensionsKt.getDimensionPixelSize2(this, me.charity.core.R.dimen.dp_38));
            layoutParams.topMargin = ResourceExtensionsKt.getDimensionPixelSize2(this, me.charity.core.R.dimen.dp_m_39);
            layoutParams.leftMargin = ResourceExtensionsKt.getDimensionPixelSize2(this, me.charity.core.R.dimen.dp_13);
            addContentView(remoteView, layoutParams);
        }
        // The listener is replaced on every show so that a tap uses the latest b. A tap runs
        // handleResult, and the hide that follows is ignored if an animation is still running.
        remoteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleResult(b);
                hideNotifyBar();
            }
        });
        String title = getString(R.string.art_make_success);
        String check = getString(R.string.check_art);
        // Failure example: message "网络错误" with type 3 and a non-null quadraticBean gives that
        // title and the remake action. With type 3 and a null bean the action becomes 取消 and is
        // hidden.
        if (!b) {
            title = message;
            check = getString(R.string.remake_art);
            // The flag must be cleared before returning here, because no animation will end to
            // clear it. Without this, every later show and hide would be blocked.
            if (title.contains("数据异常")) {   // 数据异常时不显示
                animating = false;
                return;
            } else {
                // 取消 acts as a marker that the view-visibility line below checks. Type 2 never
                // gets the marker, even when its bean is null.
                if (noticeType == 1 && homeRecycleBean == null) {
                    check = "取消";
                } else if (noticeType == 3 && quadraticBean == null) {
                    check = "取消";
                } else if (noticeType == 4) {
                    if (aidmBean == null || TextUtils.isEmpty(aidmBean.getAudio_path())) {
                        check = "取消";
                    }
                }
            }
        }

        TextView titleTv = remoteView.findViewById(R.id.title);
        titleTv.setText(title);
        TextView viewById = remoteView.findViewById(R.id.check);
        viewById.setText(check);
        // Compares the text with the marker, so the action view is gone exactly when one of the
        // null-bean cases above set it.
        viewById.setVisibility(check.equals("取消") ? View.GONE : View.VISIBLE);

        // When the slide-in ends, the flag is cleared and the six-second hide is re-posted.
        // Removing it first keeps a single pending hide, so each new show restarts the countdown.
        remoteView.animate()
                .translationY(ResourceExtensionsKt.getDimensionPixelSize2(this, me.charity.core.R.dimen.dp_79))
                .setDuration(200)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        animating = false;
                        //6秒后自动收回
                        hideHandler.removeCallbacks(hideRunnable);
                        hideHandler.postDelayed(hideRunnable, 6000);

                    }
                })
                .start();
    }

    private void hideNotifyBar() {
        // With no bar inflated there is nothing to slide back. A hide during an animation is
        // dropped, so a tap during slide-in leaves the bar up until the timer fires.
        if (remoteView == null || animating) {
            return;
        }
        animating = true;
        remoteView.animate()
                .translationY(0f)
                .setDuration(200)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        animating = false;
                    }
                })
                .start();
    }

    /**
     * 根据不同类型处理不同的逻辑
     *
     * @param b true 成功 false失败
     */
    public void handleResult(boolean b) {
        // Types outside 1 to 4 fall through with no state change and no navigation.
        if (noticeType == 1) {
            handleImmersiveResult(b);
        } else if (noticeType == 2) {
            handleHeaderImageResult(b);
        } else if (noticeType == 3) {
            handleQuadraticResult(b);
        } else if (noticeType == 4) {
            handleVideoResult(b);
        }
    }

    /**
     * 数字人
     */
    private void handleVideoResult(boolean b) {
        // The state is written before the null check, so it is set even when the method returns
        // without navigating.
        UserPrefs.setAIDMBackgroundTaskState(4);
        // A missing bean or an empty audio path ends the method, so neither preview nor remake is
        // opened in that case.
        if (aidmBean == null || TextUtils.isEmpty(aidmBean.getAudio_path())) {
            return;
        }
        if (b) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("videoPath", aidmBean.getVideo_path());
            bundle.putSerializable("sourceVideoPath", aidmBean.getAudio_path());
            NavigationKt.navigateFromActivity(this, "/aidm/VideoPreviewActivity", bundle, false);
        } else {
            NavigationKt.navigateFromActivity(this, "/aidm/AIDMActivity", null, false);
        }


    }

    /**
     * 二次元
     */
    private void handleQuadraticResult(boolean success) {
        // The state is written even when quadraticBean is null and nothing is opened.
        UserPrefs.setBackgroundTaskState(4);
        if (quadraticBean != null) {
            if (success) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("QuadData", quadraticBean);
                quadraticBean.id = 0;
                NavigationKt.navigateFromActivity(this, "/art/ArtMakingActivity", bundle, false);
            } else {
                // The single bean is wrapped in a one-item paging bean and opened at position 0,
                // the list form the immersive screen is given here.
                BasePagingBean<QuadraticListBean> basePagingBean = new BasePagingBean<>();
                ArrayList<QuadraticListBean> objects = new ArrayList<>();
                objects.add(quadraticBean);
                basePagingBean.setData(objects);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", basePagingBean);
                bundle.putInt("position", 0);
                NavigationKt.navigateFromActivity(this, "/art/QuadraticImmersiveActivity", bundle, false);
            }
        }
    }

    /**
     * 请求功能开关
     */
    private void requestFaceSwitch() {
        // Both result callbacks call finishLogin. On failure a null config is applied first, so
        // login completes whether or not the switch config loads.
        liiilIll_2.ii11lI1l("/index/face/qyAdvSwitch")
                .IlliIllI1(SwitchConfigBean.class)
                .to(l1I1i1_2.lill11(this))
                .ii1ii11iI(it -> onSwitchConfigLoaded(it),it -> onSwitchConfigError(it));
    }

    private void onSwitchConfigError(Throwable it) throws Throwable {
        UserPrefs.applySwitchConfig(null);
        finishLogin();
    }

    private void onSwitchConfigLoaded(SwitchConfigBean it) throws Throwable {
        UserPrefs.applySwitchConfig(it);
        finishLogin();
    }

    /**
     * Runs as the last step of the login chain after either config callback. It relies on
     * loginPopup, which showLoginPopup creates.
     */
    private void finishLogin() {
        lii1_2.IIliIl1I("登录成功");
        OneKeyLogin.resetPreLogin(this);

        loginPopup.iI1i1();
    }


    /**
     * 处理头像结果
     */
    private void handleHeaderImageResult(boolean b) {
        UserPrefs.setBackgroundTaskState(4);
        // Failure without a bean opens the maker screen. Every other case, including success with
        // a null bean, opens the making screen with the current bean.
        if (!b && headerImageBean == null) {
            NavigationKt.navigateFromActivity(this, "/art/MakeQHeaderImageActivity", null, false);
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putSerializable("data", headerImageBean);
        NavigationKt.navigateFromActivity(this, "/art/MakingHeaderImageActivity", bundle, false);
    }


    /**
     * 处理沉浸式结果
     */
    private void handleImmersiveResult(boolean success) {
        // With no bean this returns before the task state is written, unlike the other result
        // handlers.
        if (homeRecycleBean == null) {
            return;
        }
        if (success) {
            Tracker.lil1l(this, "process_return_success_show");
            UserPrefs.setBackgroundTaskState(4);
            List<HomeRecycleViewBean> objects = new ArrayList<>();
            objects.add(homeRecycleBean);
            BasePagingBean<HomeRecycleViewBean> recycleViewBeanBasePagingBean = new BasePagingBean<>();
            recycleViewBeanBasePagingBean.setData(objects);
            // The mode argument is 4 when this screen is an ArtMakingActivity and 1 otherwise.
            ArtImmersiveActivity.startMaking(this, recycleViewBeanBasePagingBean, this instanceof ArtMakingActivity ? 4 : 1, 0, 1);

        } else {
            UserPrefs.setBackgroundTaskState(4);
            Bundle bundle = new Bundle();
            // Failure opens the main screen with select_tab 3 in place of a remake screen.
            bundle.putInt("select_tab", 3);
            NavigationKt.navigateFromActivity(this, "/app/entrance/MainActivity", bundle, false);

        }
    }

    /**
     * 获取验证码
     */
    private void requestCaptcha(String phone) {
        // An empty number stops here, before the loading view is shown, so there is nothing to
        // hide later.
        if (TextUtils.isEmpty(phone)) {
            lii1_2.IIliIl1I("请输入手机号");
            return;
        }
        showLoading("请稍后");
        // The number is sent with a +86 prefix. Both result handlers hide the loading view.
        liiilIll_2.ll1i("/index/login/get_captcha_v2")
                .Ilil1IIil("mobile", "+86" + phone)
                .IlliIllI1(String.class)
                .to(l1I1i1_2.lill11(this))
                .ii1ii11iI(it -> onCaptchaSent(it),it -> onCaptchaRequestError(it));
    }

    /**
     * 登录
     */
    private void loginWithSms(String phone, String code) {
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }
        // Loading is shown only after both inputs pass the checks. Each result handler hides it.
        showLoading("请稍后");
        liiilIll_2.ll1i("/index/login/login")
                .Ilil1IIil("mobile", "+86" + phone)
                .Ilil1IIil("code", code)
                .Ilil1IIil("tourist_device", RxHttpConfig.getDeviceNO())
                .IlliIllI1(UserInfoBean.class)
                .to(l1I1i1_2.lill11(this))
                .ii1ii11iI(it -> onLoginSuccess(it), it -> onLoginRequestError(it));
    }

    private void onCaptchaRequestError(Throwable it) throws Throwable {
        hideLoading();
        showToast(ThrowableExtKt.getErrorMsg(it));
    }


    private void onCaptchaSent(String it) throws Throwable {
        hideLoading();

        // The countdown starts only after the captcha request succeeds. On failure the error text
        // is shown instead.
        loginPopup.startCountDown();
    }

    private void onLoginSuccess(UserInfoBean it) throws Throwable {
        hideLoading();
        // 保存用户信息
        UserPrefs.saveUserInfo(true, it);
        // 请求功能开关
        requestFaceSwitch();
    }

    private void onLoginRequestError(Throwable it) throws Throwable {
        hideLoading();
        showToast(ThrowableExtKt.getErrorMsg(it));
    }


    /**
     * 弹出手机号登录弹窗
     */
    private void showLoginPopup() {
        // Runs only for a tourist with mobile login enabled. Otherwise the method does nothing.
        if (UserPrefs.isTourist()) {
            if (UserPrefs.isMobileLoginEnabled()) {
                if (loginPopup == null) {
                    loginPopup = new MobileLoginXPopup(this);
                    loginPopup.setSendSmsCodeClickListener(new Function1<String, Unit>() {
                        @Override
                        public Unit invoke(String phone) {
                            requestCaptcha(phone);
                            return null;
                        }
                    });
                    loginPopup.setMobileLoginOrBindClickListener(new Function3<Boolean, String, String, Unit>() {
                        @Override
                        public Unit invoke(Boolean agree, String phone, String code) {
                            // Login is sent only when agree is true. Otherwise no request is made.
                            if (agree) {
                                loginWithSms(phone, code);
                            } else {
                                lii1_2.IIliIl1I("请阅读并同意用户协议和隐私政策");
                            }
                            return null;
                        }
                    });
                } else if (loginPopup.IIlIIi1Ii()) {
                    return;
                }

                // 创建并显示弹窗
                final XPopup.Builder builder = new XPopup.Builder(BaseNotifyActivity.this).lIil(false);
                final Boolean bool = Boolean.FALSE;
                builder.I1lilII(bool).iiiIl111(bool).lIiII1(loginPopup).ii1l();
            }
        }
    }


}
