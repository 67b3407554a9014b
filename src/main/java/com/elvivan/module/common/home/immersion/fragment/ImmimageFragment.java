/*
 * Shows one image work, either as a single image or as a banner over its file list, and lets the
 * user save it with a QR code and watermark, make the same, or unlock a locked work with points.
 * initView reads the work and sets the lock state, and initData requests the common info that
 * saving needs. onClick, makeSame and saveWithQr each build an AspectJ join point and hand it to
 * an aspect: AopInterceptor for tracked clicks, PermissionsAspect for storage. The aspect's
 * closure then runs the matching static aroundImage, aroundString or aroundQr body. Unlock,
 * payment and save results come back through the PaymentContract.View callbacks, which update
 * mBean, the buttons and the stored points.
 */
package com.elvivan.module.common.home.immersion.fragment;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvivan.module.common.bean.FalseInfoBean;
import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.elvivan.module.common.bean.ImmImageBean;
import com.elvivan.module.common.bean.IntegralPriceBean;
import com.elvivan.module.common.bean.QrAndWaterBean;
import com.elvivan.module.common.bean.UserInfoBean;
import com.elvivan.module.common.databinding.FragmentImmImageBinding;
import com.elvivan.module.common.home.adapter.ImmBannerAdapter;
import com.elvivan.module.common.home.immersion.activity.HomeImmersionActivity;
import com.elvivan.module.common.home.presenter.IntegralPresenter;
import com.elvivan.module.common.util.MediaStoreUtils;
import com.elvivan.module.common.util.UserPrefs;
import com.elvivan.module.common.widget.dialog.ImmersiveUnlockTipsXpopup;
import com.elvivan.module.common.widget.dialog.IntegralXpopup;
import com.hjq.toast.lii1_2;
import com.lxj.xpopup.XPopup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

import java.lang.annotation.Annotation;
import java.util.List;

import app.avatar.PaymentContract;
import app.navigation.NavigationKt;
import dagger.hilt.android.AndroidEntryPoint;
import event.MessageEvent;
import me.charity.core.ImageLoader;
import me.charity.core.aop.AopInterceptor;
import me.charity.core.aop.Permissions;
import me.charity.core.aop.PermissionsAspect;
import me.charity.core.aop.TrackedClick;

/**
 * 沉浸式图片作品: 一张图或多张图的轮播, 可保存 (带二维码与水印) 与做同款。
 * 需要会员的模板 (is_unlock 1) 做同款前先去开通会员。
 * 锁定的作品 (is_lock) 先用点数解锁, 步骤同 ArtImmersiveActivity 的解锁提示词。
 */
@AndroidEntryPoint
public class ImmimageFragment extends Hilt_ImmimageFragment<FragmentImmImageBinding, PaymentContract.View, IntegralPresenter>
        implements PaymentContract.View {

    /**
     * The work from the "data" argument. showUnlockResult clears its is_lock, and showLockState
     * reads it.
     */
    private HomeRecycleViewBean mBean;
    /**
     * Null until showCommonInfo delivers the QR code and watermark URLs; onSaveClick refuses to
     * save while it is null.
     */
    private QrAndWaterBean mQrAndWaterBean;
    /**
     * Both popups are built on first use and reused afterwards, so their listeners are attached
     * only once.
     */
    private ImmersiveUnlockTipsXpopup unlockTipsPopup;
    private IntegralXpopup integralPopup;

    /**
     * The join point descriptions are built once in the static initializer. The annotations are
     * looked up by reflection on the first call and cached after that.
     */
    private static JoinPoint.StaticPart clickJoinPoint;
    private static JoinPoint.StaticPart makeSameJoinPoint;
    private static JoinPoint.StaticPart saveJoinPoint;
    private static Annotation clickAnnotation;
    private static Annotation makeSameAnnotation;
    private static Annotation saveAnnotation;

    static {
        initJoinPoints();
    }

    /**
     * The signature strings name each advised method, its modifiers and its parameter types. If a
     * method is renamed or its parameters change, these strings and the getDeclaredMethod lookups
     * must change with it. Otherwise the lookup throws NoSuchMethodException, which sneakyThrow
     * passes on to the caller.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("ImmimageFragment.java", ImmimageFragment.class);
        String type = "com.elvivan.module.common.home.immersion.fragment.ImmimageFragment";
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", type,
                "android.view.View", "v", "", "void"), 104);
        makeSameJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "makeSame", type,
                "java.lang.String", "templateId", "", "void"), 137);
        saveJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "saveWithQr", type,
                "java.lang.String:com.elvivan.module.common.bean.QrAndWaterBean", "qrCodeUrl:qrAndWaterBean", "", "void"), 170);
    }

    @Override
    protected void initView() {
        mBean = (HomeRecycleViewBean) requireArguments().getSerializable("data");
        getBinding().tvTitle.setText(mBean.title);
        List<ImmImageBean> images = mBean.file_array;
        // A work with files shows them in the banner and hides the single image. A work without
        // files shows mBean.image instead.
        if (images != null && !images.isEmpty()) {
            getBinding().ivImage.setVisibility(View.GONE);
            getBinding().banner.setAdapter(new ImmBannerAdapter(images));
            // A tap on any banner page is sent to onClick, so it toggles the bottom bar just like
            // a tap on the single image.
            getBinding().banner.setOnBannerListener((data, position) -> onClick(getBinding().banner));
        } else {
            getBinding().banner.setVisibility(View.GONE);
            ImageLoader.with(requireContext()).load(mBean.image).into(getBinding().ivImage);
        }
        // Only ivImage goes through onClick. tvMake and tvSave have direct listeners, so they skip
        // the tracked-click aspect at this level.
        setOnClickListeners(getBinding().ivImage);
        getBinding().tvMake.setOnClickListener(v -> {
            // A locked work first goes through the unlock flow. An unlocked one calls makeSame
            // with the work id as a string, which runs through the tracked-click aspect.
            if (mBean.is_lock) {
                onUnlockClick();
            } else {
                makeSame(String.valueOf(mBean.id));
            }
        });
        getBinding().tvSave.setOnClickListener(v -> onSaveClick());
        showLockState();
    }

    /** 锁定时不能保存, 做同款换成解锁; 解锁后恢复。 */
    private void showLockState() {
        getBinding().tvSave.setVisibility(mBean.is_lock ? View.GONE : View.VISIBLE);
        getBinding().tvMake.setText(mBean.is_lock ? "解锁作品" : getString(com.elvivan.module.common.R.string.imm_make_same));
    }

    /**
     * Unlocking needs membership and enough stored points. With 30 points and an integral price of
     * 50, the price list is loaded instead, and showIntegralPriceList then offers a recharge.
     */
    private void onUnlockClick() {
        // 判断 用户是否是VIP,不是VIP，跳转开通会员页面
        if (!UserPrefs.isVip()) {
            Bundle bundle = new Bundle();
            bundle.putString("orderFrom", "aipainting");
            NavigationKt.navigateFromFragment(this, "/mine/VIPCenterActivity", bundle, false);
            return;
        }
        if (UserPrefs.getUserIntegral() >= mBean.integral) {
            // 显示提示框
            showUnlockTips();
        } else {
            presenter.getIntegralList();
        }
    }

    private void showUnlockTips() {
        // The popup's listener parses the uniqid it receives as an int before asking the presenter
        // to unlock.
        if (unlockTipsPopup == null) {
            (unlockTipsPopup = new ImmersiveUnlockTipsXpopup(requireActivity()))
                    .setListener((uniqid, position) -> presenter.unlockPaintingMaterial(Integer.parseInt(uniqid), false));
        }
        // The price and id are written into the popup on every show, because the same popup
        // instance is reused.
        unlockTipsPopup.setUnlockInfo(mBean.integral, String.valueOf(mBean.id), 0);
        new XPopup.Builder(requireActivity())
                .iiiIl111(Boolean.FALSE)
                .asCustom(unlockTipsPopup)
                .show();
    }

    @Override
    protected void initData() {
        // The QR code and watermark for saving come with the common info.
        presenter.getCommonInfo();
    }

    @TrackedClick
    @Override
    public void onClick(@NonNull View v) {
        try {
            // The join point carries this fragment and the clicked view. The closure gets the same
            // values plus the join point, so that the aspect can proceed into aroundImage.
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            Object[] args = {this, v, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new ImmimageFragmentAroundClosure(args).linkClosureAndJoinPoint(69648);
            if (clickAnnotation == null) {
                clickAnnotation = ImmimageFragment.class.getDeclaredMethod("onClick", View.class).getAnnotation(TrackedClick.class);
            }
            // Any Throwable from the reflection lookup or the aspect is rethrown unchanged by
            // sneakyThrow, so checked exceptions reach the caller without being wrapped.
            AopInterceptor.aspectOf().aroundTrackedClick(proceedingJoinPoint, (TrackedClick) clickAnnotation);
        } catch (Throwable throwable) {
            throw ImmimageFragment.<RuntimeException>sneakyThrow(throwable);
        }
    }

    /**
     * onClick 的原方法体, 由 TrackedClick 切面放行后执行: 点图片显示或隐藏标题与按钮, 方便看图。
     */
    static void aroundImage(ImmimageFragment fragment, View v, JoinPoint joinPoint) {
        // Toggles between VISIBLE and GONE, so the title and buttons hide on one tap and return on
        // the next.
        View bottom = fragment.getBinding().bottomLayout;
        bottom.setVisibility(bottom.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    private void onSaveClick() {
        // Saving needs the QR code and watermark URLs. Until they arrive, each tap requests them
        // again and the save does not go ahead.
        if (mQrAndWaterBean == null) {
            // The common info has not arrived yet; it is requested again.
            presenter.getCommonInfo();
            lii1_2.IIliIl1I("正在获取分享信息，请稍后重试");
            return;
        }
        saveWithQr(mQrAndWaterBean.qrcodeUrl, mQrAndWaterBean);
    }

    /**
     * Runs through the same tracked-click aspect as onClick, with aroundString as its body.
     */
    @TrackedClick
    private void makeSame(String templateId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(makeSameJoinPoint, this, this, templateId);
            Object[] args = {this, templateId, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new ImmimageStringClosure(args).linkClosureAndJoinPoint(69648);
            if (makeSameAnnotation == null) {
                makeSameAnnotation = ImmimageFragment.class.getDeclaredMethod("makeSame", String.class).getAnnotation(TrackedClick.class);
            }
            AopInterceptor.aspectOf().aroundTrackedClick(proceedingJoinPoint, (TrackedClick) makeSameAnnotation);
        } catch (Throwable throwable) {
            throw ImmimageFragment.<RuntimeException>sneakyThrow(throwable);
        }
    }

    /**
     * makeSame 的原方法体: 会员模板先检查会员, 再按作品打开制作入口。
     */
    static void aroundString(ImmimageFragment fragment, String templateId, JoinPoint joinPoint) {
        // Templates with is_unlock 1 send non-members to the VIP center with orderFrom
        // "immersion_image_" plus the template id, for example "immersion_image_42".
        if (fragment.mBean.is_unlock == 1 && !UserPrefs.isVip()) {
            Bundle bundle = new Bundle();
            bundle.putString("orderFrom", "immersion_image_" + templateId);
            NavigationKt.navigateFromFragment(fragment, "/mine/VIPCenterActivity", bundle, false);
            return;
        }
        HomeImmersionActivity.makeSame(fragment.requireActivity(), fragment.mBean);
    }

    /**
     * The storage permission is checked by PermissionsAspect; aroundQr runs only after it lets the
     * call proceed.
     */
    @Permissions({Manifest.permission.WRITE_EXTERNAL_STORAGE})
    private void saveWithQr(String qrCodeUrl, QrAndWaterBean qrAndWaterBean) {
        try {
            JoinPoint joinPoint = Factory.makeJP(saveJoinPoint, this, this, qrCodeUrl, qrAndWaterBean);
            Object[] args = {this, qrCodeUrl, qrAndWaterBean, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new ImmimageQrAroundClosure(args).linkClosureAndJoinPoint(69648);
            if (saveAnnotation == null) {
                saveAnnotation = ImmimageFragment.class.getDeclaredMethod("saveWithQr", String.class, QrAndWaterBean.class)
                        .getAnnotation(Permissions.class);
            }
            PermissionsAspect.getInstance().checkPermissions(proceedingJoinPoint, (Permissions) saveAnnotation);
        } catch (Throwable throwable) {
            throw ImmimageFragment.<RuntimeException>sneakyThrow(throwable);
        }
    }

    /**
     * saveWithQr 的原方法体 (存储权限已授予): 把当前显示的图片与二维码、水印合成, 结果在 showShareImage 里保存。
     */
    static void aroundQr(ImmimageFragment fragment, String qrCodeUrl, QrAndWaterBean qrAndWaterBean, JoinPoint joinPoint) {
        // The presenter composes the image currently on screen with the QR code and watermark. The
        // Bitmap it produces comes back through showShareImage.
        fragment.presenter.createShareImage(fragment.currentImageUrl(), qrCodeUrl, qrAndWaterBean.waterUrl);
    }

    /**
     * Returns the URL of the page the user is looking at: the current banner item when the work
     * has files, otherwise mBean.image.
     */
    private String currentImageUrl() {
        List<ImmImageBean> images = mBean.file_array;
        if (images != null && !images.isEmpty()) {
            // The banner counts a loop page on each side when it loops, so its item is mapped back.
            int position = getBinding().banner.getAdapter().getRealPosition(getBinding().banner.getCurrentItem());
            // The clamp keeps the index inside the list. With 3 images, a position of 5 becomes 2
            // and a position of -1 becomes 0.
            int index = Math.max(0, Math.min(images.size() - 1, position));
            return images.get(index).getFile_url();
        }
        return mBean.image;
    }

    @Override
    public void showCommonInfo(QrAndWaterBean bean) {
        // Stores the common info that onSaveClick checks and saveWithQr receives.
        mQrAndWaterBean = bean;
    }

    @Override
    public void showShareImage(Bitmap bitmap) {
        // The name joins the work id with the current time in milliseconds, so repeated saves of
        // work 42 get distinct names such as "immersion_42_" followed by the time.
        boolean saved = MediaStoreUtils.saveBitmap(requireContext(), bitmap, "immersion_" + mBean.id + "_" + System.currentTimeMillis());
        lii1_2.IIliIl1I(saved ? "已保存到相册" : "保存失败，请稍后重试");
    }

    @Override
    public void showIntegralPriceList(List<IntegralPriceBean> list) {
        // A null or empty price list ends here without opening the recharge popup.
        if (list == null || list.size() == 0) {
            lii1_2.IIliIl1I("数据异常");
            return;
        }
        // 积分不足
        lii1_2.IIliIl1I("您当前点数不足，请先充值");
        // The popup gets its price list only when it is first built; later calls show that same
        // popup again.
        if (integralPopup == null) {
            integralPopup = new IntegralXpopup(requireActivity());
            // A type of 1 pays through wechatPayIntegral and any other type through
            // alipayIntegral. Both pass the chosen price's id and amount.
            integralPopup.setListener((IntegralPriceBean data, int type) -> {
                if (type == 1) {
                    presenter.wechatPayIntegral(data.id, data.amount);
                } else {
                    presenter.alipayIntegral(data.id, data.amount);
                }
            });
            integralPopup.setData(list);
        }
        new XPopup.Builder(requireActivity())
                .asCustom(integralPopup)
                .show();
    }

    @Override
    public void showFalseInfo(FalseInfoBean bean, int freeType) {
    }

    /**
     * On success, the work is unlocked locally, its buttons are restored, the price is taken off
     * the stored points, and a MessageEvent with code 9 is posted on the default EventBus.
     */
    @Override
    public void showUnlockResult(boolean success) {
        if (success) {
            lii1_2.IIliIl1I("解锁成功");
            mBean.is_lock = false;
            showLockState();
            // The stored points are reduced locally rather than reloaded: 120 points minus a price
            // of 50 leaves 70.
            UserPrefs.setUserIntegral(UserPrefs.getUserIntegral() - mBean.integral);
            if (unlockTipsPopup != null) {
                unlockTipsPopup.iI1i1();
            }
            EventBus.getDefault().post(new MessageEvent(9, null));
        } else {
            lii1_2.IIliIl1I("解锁失败");
        }
    }

    @Override
    public void showMemberInfo(UserInfoBean bean) {
        UserPrefs.saveUserInfo(true, bean);
    }

    /**
     * Called after a successful recharge. showMemberInfo stores any member info the presenter
     * returns, through UserPrefs.saveUserInfo.
     */
    @Override
    public void onPaySuccess() {
        if (integralPopup != null) {
            integralPopup.iI1i1();
        }
        // 支付后刷新会员点数
        presenter.getMemberSpecial();
        lii1_2.IIliIl1I("支付成功");
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
