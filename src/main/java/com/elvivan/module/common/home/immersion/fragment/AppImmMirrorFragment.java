/*
 * Drives the mirror page from template to finished painting. initView shows the template on the
 * left, and the make button opens a source picker. A chosen source passes a membership check and
 * reaches startMake, whose tracked body detectSource asks the presenter to detect the parts chosen
 * by the template's pos_type. Each AvatarView detection callback loads the needed image and hands
 * the parts to a composition callback. The uploaded result returns through onImageState, which
 * stores frameUrl, shows it on the right and asks for confirmation. sourceUrl and frameUrl are the
 * state shared along this path, and startMakingWithFrame refuses to go on until frameUrl is set.
 */
package com.elvivan.module.common.home.immersion.fragment;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvivan.module.common.bean.ActionBean;
import com.elvivan.module.common.bean.BodyBean;
import com.elvivan.module.common.bean.FaceBean;
import com.elvivan.module.common.bean.FalseInfoBean;
import com.elvivan.module.common.bean.HairBean;
import com.elvivan.module.common.bean.HeadBean;
import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.elvivan.module.common.bean.MaskInfo;
import com.elvivan.module.common.bean.QrAndWaterBean;
import com.elvivan.module.common.databinding.FragmentImmMirrorBinding;
import com.elvivan.module.common.home.presenter.PaintingPresenter2;
import com.elvivan.module.common.util.ImageDownloader;
import com.elvivan.module.common.util.UserPrefs;
import com.elvivan.module.common.widget.dialog.MirrorActionsXpopup;
import com.elvivan.module.common.widget.dialog.MirrorSelecSourcepicXpopup;
import com.elvivan.module.common.widget.dialog.MirrorSelectXPopup;
import com.elvivan.module.common.widget.dialog.MirrorUploadExplainXpopup;
import com.google.gson.Gson;
import com.hjq.toast.lii1_2;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;
import java.util.List;

import app.avatar.AvatarContracts;
import app.navigation.NavigationKt;
import kotlin.jvm.internal.Ref;
import me.charity.core.aop.AopInterceptor;
import me.charity.core.aop.TrackedClick;

/**
 * 镜子 (换脸) 沉浸页的主体: 左边是模板, 选一张源图 (自己上传的或模特图) 后按模板的 pos_type
 * 识别源图的头、脸、头发、身体, 与模板拼成一帧, 上传校验后显示在右边; 确认后用这一帧去制作。
 * 会员模板 (is_unlock 1) 需要会员。
 *
 * @param <A> 宿主 Activity
 */
public abstract class AppImmMirrorFragment<A extends Activity>
        extends Hilt_ImmMirrorFragment<FragmentImmMirrorBinding, AvatarContracts.AvatarView, PaintingPresenter2>
        implements AvatarContracts.AvatarView {

    /** 上传状态: 用户自己的源图 */
    public static final int STATE_SOURCE = 1;
    /** 上传状态: 拼好的帧 */
    public static final int STATE_FRAME = 2;
    /** 体验制作类型: 2 = 进度图预览 (与 AI绘画 页的体验制作相同) */
    private static final int FREE_TYPE_PREVIEW = 2;

    /**
     * Template from the "data" argument, read in initView, so every method below needs initView to
     * have run first; when make_info is null, pos_type 0 is used in its place.
     */
    public HomeRecycleViewBean mHomeRecycleViewBean;
    /** 调试时拼好的帧只显示在右边, 不保存不上传 */
    private boolean debugFlag;
    /** 当前用来制作的源图地址 */
    private String sourceUrl;
    /** 上传校验过的帧地址 */
    private String frameUrl;

    /**
     * Built by showSourcePopup and reused by preMirror, so sources added through onImageState stay
     * listed; null until the first make click.
     */
    private MirrorSelecSourcepicXpopup sourcePopup;
    /**
     * Kept so a new sound or onPause can stop the one still playing.
     */
    private Ringtone effectSound;

    /** 模板自己的头发、脸与配饰, 识别模板后填入, 拼头像时读取 */
    private final Ref.ObjectRef<HairBean> moduleHair = new Ref.ObjectRef<>();
    private final Ref.ObjectRef<FaceBean> moduleFace = new Ref.ObjectRef<>();
    private final Ref.ObjectRef<List<MaskInfo>> moduleAccessary = new Ref.ObjectRef<>();

    /**
     * Static descriptions of the three tracked methods, built once here and passed to
     * Factory.makeJP on each call; the annotations below are looked up by reflection on first use
     * and cached.
     */
    private static JoinPoint.StaticPart clickJoinPoint;
    private static JoinPoint.StaticPart makeJoinPoint;
    private static JoinPoint.StaticPart changeStyleJoinPoint;
    private static Annotation clickAnnotation;
    private static Annotation makeAnnotation;
    private static Annotation changeStyleAnnotation;

    static {
        // Signatures are given as strings: modifiers ("1" is Modifier.PUBLIC, "2" is
        // Modifier.PRIVATE), name, declaring type, colon-separated parameter types and names,
        // exceptions and return type; "int:java.lang.String" matches startMake's two parameters.
        Factory factory = new Factory("ImmMirrorFragment.kt", AppImmMirrorFragment.class);
        String type = "com.elvivan.module.common.home.immersion.fragment.ImmMirrorFragment";
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onMakeClick", type,
                "", "", "", "void"), 120);
        makeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "startMake", type,
                "int:java.lang.String", "posType:templateId", "", "void"), 160);
        changeStyleJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "changeStyleAndDownload", type,
                "", "", "", "void"), 200);
    }

    public boolean isDebugFlag() {
        return debugFlag;
    }

    /**
     * 拼好的帧由 presenter 上传并校验。
     */
    public PaintingPresenter2 getFrameProcessor() {
        return presenter;
    }

    public void setSourceUrl(String url) {
        this.sourceUrl = url;
    }

    @SuppressWarnings("unchecked")
    public A getHostActivityOf() {
        // The cast to A is unchecked and erased, so a host of another type only fails with
        // ClassCastException where the caller uses it as its own type.
        return (A) requireActivity();
    }

    @Override
    protected void initView() {
        // Throws if the fragment was created without arguments; a missing "data" entry leaves the
        // bean null, and the next line then throws.
        mHomeRecycleViewBean = (HomeRecycleViewBean) requireArguments().getSerializable("data");
        getBinding().tvTitle.setText(mHomeRecycleViewBean.title);
        getBinding().previewImage.setLeftText("模板");
        getBinding().previewImage.setRightText("效果");
        // Loads the template asynchronously; LeftImageCallback fills the left half of the preview,
        // while the right half waits for a composed frame.
        ImageDownloader.INSTANCE.loadImageWithLoading(mHomeRecycleViewBean.image, this,
                new LeftImageCallback(getBinding().previewImage), false);
        // Only tvMake is registered, so onClick handles just that view.
        setOnClickListeners(getBinding().tvMake);
    }

    @Override
    public void onClick(@NonNull View v) {
        if (v == getBinding().tvMake) {
            onMakeClick();
        }
    }

    @TrackedClick
    public void onMakeClick() {
        try {
            // Each call builds a fresh join point for this instance; the args array is what the
            // closure receives, with the fragment first.
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this);
            Object[] args = {this, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new MirrorFragmentAroundClosure(args).linkClosureAndJoinPoint(69648);
            // Read by reflection only on the first call and kept in a static field shared by every
            // instance.
            if (clickAnnotation == null) {
                clickAnnotation = AppImmMirrorFragment.class.getDeclaredMethod("onMakeClick").getAnnotation(TrackedClick.class);
            }
            AopInterceptor.aspectOf().aroundTrackedClick(proceedingJoinPoint, (TrackedClick) clickAnnotation);
        } catch (Throwable throwable) {
            // sneakyThrow rethrows the original Throwable, checked or not, without wrapping it;
            // the throw keyword only satisfies the compiler, since sneakyThrow never returns.
            throw AppImmMirrorFragment.<RuntimeException>sneakyThrow(throwable);
        }
    }

    /**
     * 做同款按钮的方法体: 打开源图选择。
     */
    void showSourcePopup() {
        // A template without make_info gets pos_type 0, which detectSource later sends to its
        // default branch.
        sourcePopup = new MirrorSelecSourcepicXpopup(requireContext(), mHomeRecycleViewBean.make_info == null
                ? 0 : mHomeRecycleViewBean.make_info.pos_type);
        // The cast requires this instance to be an ImmMirrorFragment, otherwise it throws
        // ClassCastException; the same holds for every listener and callback built below.
        sourcePopup.setListener(new SourcePicListener((ImmMirrorFragment) this));
        new XPopup.Builder(requireContext()).lIil(false).lIiII1(sourcePopup).ii1l();
    }

    /**
     * 源图弹窗, 动作弹窗的选择显示在它上面。
     */
    public MirrorSelecSourcepicXpopup mirrorView() {
        return sourcePopup;
    }

    /**
     * 取消选择源图时显示的上传说明, 确认后从相册选一张自己的照片。
     */
    public BasePopupView selectPopup() {
        MirrorUploadExplainXpopup explainPopup = new MirrorUploadExplainXpopup(requireContext());
        // Confirming the explanation runs the subclass's pickSourcePicture.
        explainPopup.setListener(this::pickSourcePicture);
        return explainPopup;
    }

    /**
     * 从相册选一张照片, 上传校验后加入源图列表 (状态 STATE_SOURCE)。
     */
    protected abstract void pickSourcePicture();

    /**
     * 打开动作弹窗, 预选当前的动作。
     */
    public void selectAction(ActionBean actionBean) {
        MirrorActionsXpopup actionsPopup = new MirrorActionsXpopup(requireContext());
        actionsPopup.setListener(new ActionsListener((ImmMirrorFragment) this));
        new XPopup.Builder(requireContext()).lIiII1(actionsPopup).ii1l();
        actionsPopup.setActionBean(actionBean);
    }

    /**
     * 源图已选定: 会员模板先检查会员, 再开始识别与拼帧。
     */
    public void startMakingPayOrMake(String url) {
        // A null or empty URL only shows a toast; sourceUrl stays unchanged.
        if (TextUtils.isEmpty(url)) {
            lii1_2.IIliIl1I("请先选择一张图片");
            return;
        }
        // Example: is_unlock 1 without VIP opens the VIP center tagged immersion_mirror and
        // returns without touching sourceUrl; any other is_unlock value skips this check.
        if (mHomeRecycleViewBean.is_unlock == 1 && !UserPrefs.isVip()) {
            Bundle bundle = new Bundle();
            bundle.putString("orderFrom", "immersion_mirror");
            NavigationKt.navigateFromFragment(this, "/mine/VIPCenterActivity", bundle, false);
            return;
        }
        // Must come before startMake, because detectSource and the detection callbacks read the
        // field, not a parameter.
        setSourceUrl(url);
        startMake(mHomeRecycleViewBean.make_info == null ? 0 : mHomeRecycleViewBean.make_info.pos_type,
                String.valueOf(mHomeRecycleViewBean.id));
    }

    @TrackedClick
    private void startMake(int posType, String templateId) {
        try {
            // posType is boxed so the join point lists both arguments in declared order, posType
            // then templateId.
            JoinPoint joinPoint = Factory.makeJP(makeJoinPoint, this, this, Conversions.intObject(posType), templateId);
            Object[] args = {this, Conversions.intObject(posType), templateId, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new MirrorFragmentStringClosure(args).linkClosureAndJoinPoint(69648);
            if (makeAnnotation == null) {
                makeAnnotation = AppImmMirrorFragment.class.getDeclaredMethod("startMake", int.class, String.class)
                        .getAnnotation(TrackedClick.class);
            }
            AopInterceptor.aspectOf().aroundTrackedClick(proceedingJoinPoint, (TrackedClick) makeAnnotation);
        } catch (Throwable throwable) {
            throw AppImmMirrorFragment.<RuntimeException>sneakyThrow(throwable);
        }
    }

    /**
     * startMake 的方法体: 按 pos_type 识别源图。头像拼接 (3) 还要先识别模板的头发、脸与配饰。
     * 1 头, 2 脸, 3 头与脸 (带蒙版), 4 身体, 5 头发与脸, 6 头与身体, 7 头发、身体与脸。
     */
    void detectSource(int posType) {
        // In this class the loading opened here is closed only in onImageState, so it stays up
        // through detection, download and upload.
        showLoading("制作中");
        // Example: pos_type 7 sends the source to fetchSourceInfo; pos_type 3, or 0 when there is
        // no make_info, falls to default and detects the template image first.
        switch (posType) {
            case 1:
                presenter.fetchStatus(sourceUrl);
                break;
            case 2:
                presenter.cancelRequest(sourceUrl);
                break;
            case 4:
                presenter.fetchHeadList(sourceUrl);
                break;
            case 5:
                presenter.fetchBodyInfo(sourceUrl);
                break;
            case 6:
                presenter.fetchFaceInfo(sourceUrl);
                break;
            case 7:
                presenter.fetchSourceInfo(sourceUrl);
                break;
            default:
                // The template is detected first; its result starts the source detection.
                presenter.fetchBodyInfo(mHomeRecycleViewBean.image);
                break;
        }
    }

    // ====== AvatarView: 识别结果 -> 拼帧 ======

    @Override
    public void onHeadFaceDetected(@NonNull String sourceUrl, @NonNull List<HeadBean> headList, @NonNull FaceBean faceBean) {
        // Uses only the first detected head, so an empty headList throws. The template image is
        // loaded here, and the module holders themselves are passed, not their current elements.
        ImageDownloader.INSTANCE.loadImageWithLoading(mHomeRecycleViewBean.image, this,
                new ModuleCallback(headList.get(0), (ImmMirrorFragment) this, faceBean, moduleHair, moduleFace, moduleAccessary), false);
    }

    @Override
    public void onBodyReady(@NonNull String sourceUrl, @NonNull BodyBean bodyBean) {
        // Loads the source image and passes it to BodyCallback together with the body result for
        // composition.
        ImageDownloader.INSTANCE.loadImageWithLoading(sourceUrl, this,
                new BodyCallback(bodyBean, (ImmMirrorFragment) this), false);
    }

    @Override
    public void onHairFaceDetected(@NonNull String url, @NonNull List<HairBean> hairList, @NonNull FaceBean faceBean) {
        // Two detections end here. Example: with template image A and source B, url A stores the
        // template's hair and face and starts fetchPreview(B); when url B returns, it goes to
        // composition. A source with the same URL as the template is treated as the source.
        if (url.equals(mHomeRecycleViewBean.image) && !url.equals(sourceUrl)) {
            // The template's own hair and face, for the head composition; then the source.
            moduleHair.element = hairList.get(0);
            moduleFace.element = faceBean;
            presenter.fetchPreview(sourceUrl);
            return;
        }
        // First hair only; an empty hairList throws IndexOutOfBoundsException.
        ImageDownloader.INSTANCE.loadImageWithLoading(url, this,
                new HairFaceCallback(hairList.get(0), faceBean, (ImmMirrorFragment) this), false);
    }

    @Override
    public void onHeadBodyDetected(@NonNull String sourceUrl, @NonNull List<HeadBean> headList, @NonNull BodyBean bodyBean) {
        ImageDownloader.INSTANCE.loadImageWithLoading(sourceUrl, this,
                new HeadBodyCallback(headList.get(0), bodyBean, (ImmMirrorFragment) this), false);
    }

    @Override
    public void onAllDetected(@NonNull String sourceUrl, @NonNull List<HairBean> hairList, @NonNull BodyBean bodyBean,
                              @NonNull FaceBean faceBean) {
        ImageDownloader.INSTANCE.loadImageWithLoading(sourceUrl, this,
                new BodyHairFaceCallback(bodyBean, hairList.get(0), faceBean, (ImmMirrorFragment) this), false);
    }

    @Override
    public void onHairListReady(@NonNull String sourceUrl, @NonNull List<HairBean> hairList) {
        // Overwrites any hair stored earlier by onHairFaceDetected, taking the first entry only.
        moduleHair.element = hairList.get(0);
    }

    /**
     * 上传校验通过: 自己的源图加入源图列表, 拼好的帧显示在右边并询问是否用它制作。
     */
    @Override
    public void onImageState(String url, int state) {
        // Always closes the loading from detectSource first, for either state.
        hideLoading();
        // STATE_SOURCE only adds the URL to the picker, and is dropped if no picker exists yet;
        // every other state is treated as a finished frame.
        if (state == STATE_SOURCE) {
            if (sourcePopup != null) {
                sourcePopup.addImageUrl(url);
            }
            return;
        }
        // From here startMakingWithFrame accepts a make, until preMirror clears the field again.
        frameUrl = url;
        ImageDownloader.INSTANCE.loadImageWithLoading(url, this, new RightImageCallback(getBinding().previewImage), false);
        // Played before the confirmation popup opens; onPause stops it.
        playEffectSound();
        MirrorSelectXPopup selectXPopup = new MirrorSelectXPopup(requireContext());
        selectXPopup.setListener(new MirrorSelectListener((ImmMirrorFragment) this));
        new XPopup.Builder(requireContext()).lIiII1(selectXPopup).ii1l();
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        // A null bitmap leaves the right side unchanged.
        if (bitmap != null) {
            getBinding().previewImage.setDrawableRight(bitmap);
        }
    }

    @Override
    public void onTypeSelected(int type) {
    }

    @Override
    public void onQrWaterReady(QrAndWaterBean bean) {
    }

    // ====== 结果 ======

    /**
     * 换一张源图再拼。
     */
    public void preMirror() {
        // Cleared first so a make cannot use the old frame while a new source is being chosen.
        frameUrl = null;
        // With no picker yet, a new one is built and shown; otherwise the existing one is reset
        // and shown again, so its listed sources remain.
        if (sourcePopup == null) {
            showSourcePopup();
            return;
        }
        sourcePopup.resetSelection();
        new XPopup.Builder(requireContext()).lIil(false).lIiII1(sourcePopup).ii1l();
    }

    @TrackedClick
    public void changeStyleAndDownload() {
        try {
            // Routed the same way as onMakeClick, but with the void closure and its own cached
            // annotation.
            JoinPoint joinPoint = Factory.makeJP(changeStyleJoinPoint, this, this);
            Object[] args = {this, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new MirrorFragmentVoidClosure(args).linkClosureAndJoinPoint(69648);
            if (changeStyleAnnotation == null) {
                changeStyleAnnotation = AppImmMirrorFragment.class.getDeclaredMethod("changeStyleAndDownload")
                        .getAnnotation(TrackedClick.class);
            }
            AopInterceptor.aspectOf().aroundTrackedClick(proceedingJoinPoint, (TrackedClick) changeStyleAnnotation);
        } catch (Throwable throwable) {
            throw AppImmMirrorFragment.<RuntimeException>sneakyThrow(throwable);
        }
    }

    /**
     * changeStyleAndDownload 的方法体: 用拼好的帧作参照图、源图作控制图去制作, 选了动作时带上动作 id;
     * 制作页完成后下载结果。没有真制作次数的非会员先取体验制作的进度图与结果 (showFalseInfo 里再去制作页)。
     */
    void startMakingWithFrame() {
        // No frame yet, either never composed or cleared by preMirror: show a toast and stop.
        if (TextUtils.isEmpty(frameUrl)) {
            lii1_2.IIliIl1I("请先完成拼图");
            return;
        }
        // VIP members and users with a true free make skip the preview; everyone else first needs
        // preview data of type 2, which arrives in showFalseInfo.
        if (!UserPrefs.isVip() && !UserPrefs.hasTruePaintFreeNumber()) {
            presenter.loadFalseInfo(mHomeRecycleViewBean.waterfall_id, mHomeRecycleViewBean.tag_id, FREE_TYPE_PREVIEW);
            return;
        }
        // A null falseInfo with type 0 means a plain make without preview.
        openMaking(null, 0);
    }

    @Override
    public void showFalseInfo(FalseInfoBean data, int freeType) {
        // Null data ends the flow: no making page opens.
        if (data != null) {
            openMaking(data, freeType);
        }
    }

    /**
     * 制作页的数据: 模板的副本; 体验制作时带上它的进度图、结果与类型, 制作页按它们播放进度预览。
     */
    private void openMaking(FalseInfoBean falseInfo, int freeType) {
        Gson gson = new Gson();
        // The JSON round trip yields a separate object, so the changes below never alter the
        // template this page still shows and can make from again.
        HomeRecycleViewBean bean = gson.fromJson(gson.toJson(mHomeRecycleViewBean), HomeRecycleViewBean.class);
        // A new painting, not the template's work: ArtMakingActivity starts a task for id 0.
        bean.id = 0;
        bean.referenceUrl = frameUrl;
        // The control image is the picture the frame was made from (for the masked head
        // composition, the composed picture that UrlSaveCallback stored).
        bean.image_contrl = TextUtils.isEmpty(sourceUrl) ? frameUrl : sourceUrl;
        // pos_id is set only when an action was picked in the source picker; otherwise the copy
        // keeps the template's own value.
        if (sourcePopup != null && sourcePopup.getActionBean() != null) {
            bean.pos_id = sourcePopup.getActionBean().getId();
        }
        if (falseInfo != null) {
            bean.setFalseInfo(falseInfo, freeType);
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", bean);
        NavigationKt.navigateFromFragment(this, "/art/ArtMakingActivity", bundle, false);
    }

    private void playEffectSound() {
        // Stops a previous sound that is still playing, so only one plays at a time; getRingtone
        // may return null, in which case nothing plays.
        stopEffectSound();
        effectSound = RingtoneManager.getRingtone(requireContext(), RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        if (effectSound != null) {
            effectSound.play();
        }
    }

    public void stopEffectSound() {
        // Does nothing when no sound was created or it has already finished.
        if (effectSound != null && effectSound.isPlaying()) {
            effectSound.stop();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        stopEffectSound();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The generic cast lets a checked Throwable escape undeclared; erasure makes it a no-op,
        // so the original throwable is thrown as is and the method never returns.
        throw (T) throwable;
    }
}
