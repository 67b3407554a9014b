/*
 * Shows one magic-text work full screen and offers saving it as a poster or making the same style.
 * initData asks the presenter for QR code and watermark info, which showCommonInfo keeps. Saving
 * composes a poster from the work and that info, and showPoster writes it to the gallery. The make
 * button goes through the tracked makeSame; when preview data is needed, the answer to
 * loadFalseInfo arrives in showFalseInfo, which then opens HomeImmersionActivity.makeSame. Tapping
 * the image passes through a tracked onClick that toggles the bottom bar.
 */
package com.elvivan.module.common.home.immersion.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvivan.module.common.bean.FalseInfoBean;
import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.elvivan.module.common.bean.QrAndWaterBean;
import com.elvivan.module.common.databinding.FragmentImmMagicTxtBinding;
import com.elvivan.module.common.home.immersion.activity.HomeImmersionActivity;
import com.elvivan.module.common.home.presenter.PaintingSharePresenter;
import com.elvivan.module.common.util.MediaStoreUtils;
import com.elvivan.module.common.util.UserPrefs;
import com.hjq.toast.lii1_2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

import app.navigation.NavigationKt;
import contract.PaintingShareContract;
import dagger.hilt.android.AndroidEntryPoint;
import me.charity.core.ImageLoader;
import me.charity.core.aop.AopInterceptor;
import me.charity.core.aop.TrackedClick;
import me.charity.core.base.mvp.BasePagingBean;

/**
 * 沉浸式魔法文字作品: 显示作品, 可保存海报 (带二维码与水印) 与做同款; 点作品隐藏或显示按钮。
 */
@AndroidEntryPoint
public class ImmMagicTxtFragment extends Hilt_ImmMagicTxtFragment<FragmentImmMagicTxtBinding, PaintingShareContract.View, PaintingSharePresenter>
        implements PaintingShareContract.View {

    /** 体验制作类型: 2 = 进度图预览 (与 AI绘画 页的体验制作相同) */
    private static final int FREE_TYPE_PREVIEW = 2;

    /**
     * Work from the "data" argument, set in initView and read by every handler.
     */
    private HomeRecycleViewBean mBean;
    /**
     * Null until showCommonInfo delivers it; saving waits for it.
     */
    private QrAndWaterBean mQrAndWaterBean;

    /**
     * Static descriptions of the tracked onClick and makeSame, built once; their annotations are
     * cached on first use.
     */
    private static JoinPoint.StaticPart clickJoinPoint;
    private static JoinPoint.StaticPart makeSameJoinPoint;
    private static Annotation clickAnnotation;
    private static Annotation makeSameAnnotation;

    static {
        Factory factory = new Factory("ImmMagicTxtFragment.java", ImmMagicTxtFragment.class);
        String type = "com.elvivan.module.common.home.immersion.fragment.ImmMagicTxtFragment";
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", type,
                "android.view.View", "v", "", "void"), 78);
        makeSameJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "makeSame", type,
                "int:java.lang.String", "fromType:templateId", "", "void"), 111);
    }

    @Override
    protected void initView() {
        // Throws if arguments are missing; a missing "data" entry makes the next line throw.
        mBean = (HomeRecycleViewBean) requireArguments().getSerializable("data");
        getBinding().tvTitle.setText(mBean.title);
        ImageLoader.with(requireContext()).load(mBean.image).into(getBinding().ivImage);
        // Only the image goes through onClick; the two buttons use lambdas and bypass it.
        setOnClickListeners(getBinding().ivImage);
        // The lambda reads mBean at click time, so it sees the bean that showFalseInfo updates.
        getBinding().tvMake.setOnClickListener(v -> makeSame(mBean.from_type, String.valueOf(mBean.id)));
        getBinding().tvSave.setOnClickListener(v -> onSaveClick());
    }

    @Override
    protected void initData() {
        // Requested up front so the poster info is usually ready before the first save; the answer
        // arrives in showCommonInfo.
        presenter.loadCommonInfo();
    }

    @TrackedClick
    @Override
    public void onClick(@NonNull View v) {
        try {
            // The clicked view is the join point's only argument; the annotation is read by
            // reflection once and cached, and any Throwable is rethrown unchanged.
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            Object[] args = {this, v, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new MagicTxtFragmentAroundClosure(args).linkClosureAndJoinPoint(69648);
            if (clickAnnotation == null) {
                clickAnnotation = ImmMagicTxtFragment.class.getDeclaredMethod("onClick", View.class).getAnnotation(TrackedClick.class);
            }
            AopInterceptor.aspectOf().aroundTrackedClick(proceedingJoinPoint, (TrackedClick) clickAnnotation);
        } catch (Throwable throwable) {
            throw ImmMagicTxtFragment.<RuntimeException>sneakyThrow(throwable);
        }
    }

    /**
     * onClick 的原方法体: 点作品显示或隐藏标题与按钮。
     */
    static void aroundView(ImmMagicTxtFragment fragment, View v, JoinPoint joinPoint) {
        View bottom = fragment.getBinding().bottomLayout;
        // Only VISIBLE counts as shown, so a bar that is GONE or INVISIBLE becomes VISIBLE.
        bottom.setVisibility(bottom.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * 把作品与二维码、水印合成海报, 结果在 showPoster 里保存。
     */
    private void onSaveClick() {
        // The info is not loaded yet, or its request returned null: ask again and tell the user to
        // retry; no poster is composed on this click.
        if (mQrAndWaterBean == null) {
            presenter.loadCommonInfo();
            lii1_2.IIliIl1I("正在获取分享信息，请稍后重试");
            return;
        }
        // Asynchronous; the poster, or null on failure, arrives in showPoster.
        presenter.composePoster(mBean.image, mQrAndWaterBean.qrcodeUrl, mQrAndWaterBean.waterUrl);
    }

    @TrackedClick
    private void makeSame(int fromType, String templateId) {
        try {
            // fromType is boxed so the join point lists both arguments in declared order.
            JoinPoint joinPoint = Factory.makeJP(makeSameJoinPoint, this, this, Conversions.intObject(fromType), templateId);
            Object[] args = {this, Conversions.intObject(fromType), templateId, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new MagicTxtStringClosure(args).linkClosureAndJoinPoint(69648);
            if (makeSameAnnotation == null) {
                makeSameAnnotation = ImmMagicTxtFragment.class.getDeclaredMethod("makeSame", int.class, String.class)
                        .getAnnotation(TrackedClick.class);
            }
            AopInterceptor.aspectOf().aroundTrackedClick(proceedingJoinPoint, (TrackedClick) makeSameAnnotation);
        } catch (Throwable throwable) {
            throw ImmMagicTxtFragment.<RuntimeException>sneakyThrow(throwable);
        }
    }

    /**
     * makeSame 的原方法体: 会员模板先检查会员, 再打开制作入口; 没有真制作次数的非会员先取体验制作的
     * 进度图与结果 (showFalseInfo 里再打开)。
     */
    static void aroundTxt(ImmMagicTxtFragment fragment, int fromType, String templateId, JoinPoint joinPoint) {
        // Example: template 42 with is_unlock 1 and no VIP opens the VIP center with orderFrom
        // "immersion_magictxt_42" and stops.
        if (fragment.mBean.is_unlock == 1 && !UserPrefs.isVip()) {
            Bundle bundle = new Bundle();
            bundle.putString("orderFrom", "immersion_magictxt_" + templateId);
            NavigationKt.navigateFromFragment(fragment, "/mine/VIPCenterActivity", bundle, false);
            return;
        }
        // A non-VIP user without a true free make first fetches preview data of type 2;
        // showFalseInfo continues from there.
        if (!UserPrefs.isVip() && !UserPrefs.hasTruePaintFreeNumber()) {
            fragment.presenter.loadFalseInfo(fragment.mBean.waterfall_id, fragment.mBean.tag_id, FREE_TYPE_PREVIEW);
            return;
        }
        // A VIP or a user with a true free make opens the make entry directly with the unchanged
        // bean.
        HomeImmersionActivity.makeSame(fragment.requireActivity(), fragment.mBean);
    }

    @Override
    public void showCommonInfo(QrAndWaterBean bean) {
        // May be null; onSaveClick then asks again.
        mQrAndWaterBean = bean;
    }

    @Override
    public void showPoster(Bitmap poster) {
        // Null means composing failed, so nothing is saved.
        if (poster == null) {
            lii1_2.IIliIl1I("海报生成失败，请稍后重试");
            return;
        }
        // The name joins the work id and the current time, so id 42 gives magictxt_42_ followed by
        // the milliseconds, and repeated saves of one work get different names.
        boolean saved = MediaStoreUtils.saveBitmap(requireContext(), poster, "magictxt_" + mBean.id + "_" + System.currentTimeMillis());
        lii1_2.IIliIl1I(saved ? "已保存到相册" : "保存失败，请稍后重试");
    }

    @Override
    public void showWaterfall(BasePagingBean<HomeRecycleViewBean> data, int state) {
    }

    /**
     * 体验制作的进度图、结果与类型随作品交给制作入口, 制作页按它们播放进度预览。
     */
    @Override
    public void showFalseInfo(FalseInfoBean data, int freeType) {
        // Null data opens nothing; the user can tap again.
        if (data == null) {
            return;
        }
        // Stored on mBean itself, so later makes from this fragment carry the same preview data.
        mBean.setFalseInfo(data, freeType);
        HomeImmersionActivity.makeSame(requireActivity(), mBean);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The generic cast is erased, so the original throwable, checked or not, is thrown as is
        // and the method never returns.
        throw (T) throwable;
    }
}
