/*
 * Result screen for a generated header image: it loads mImageUrl into the image view, and its
 * buttons close the screen, send non-VIP users to the VIP center and VIP users to tab 5 of the
 * main screen, or save or share the image. Save and share both call i1IIlI, which builds an
 * AspectJ join point and closure and hands them to PermissionsAspect with the method's storage
 * @Permissions annotation. The guarded body, downloadSourceFile_aroundBody0, downloads the image
 * to the external picture directory or reuses an earlier download, then saveOrShareImage shares
 * the path or inserts it into the media store.
 */
package com.elvivan.module.common.quadratic.activity;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.FileUtils;
import com.hjq.toast.lii1_2;
import com.elvivan.module.common.R;
import com.elvivan.module.common.base.BaseNotifyBindingActivity;
import com.elvivan.module.common.databinding.ActivityHeaderimageResultBinding;
import com.elvivan.module.common.util.AppDirectories;
import com.elvivan.module.common.util.MediaStoreUtils;
import com.elvivan.module.common.util.ShareUtil;
import com.elvivan.module.common.util.UserPrefs;
import com.rxjava.rxlife.RxLife;

import app.navigation.NavigationKt;
import me.charity.core.ImageLoader;
import me.charity.core.aop.PermissionsAspect;
import me.charity.core.aop.Permissions;

import java.lang.annotation.Annotation;
import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import rxhttp.wrapper.param.liiilIll_2;

/**
 * 头像制作结果页
 *
 */
@Route(path = "/art/MakeHeaderImageResultActivity")
public class MakeHeaderImageResultActivity extends BaseNotifyBindingActivity<ActivityHeaderimageResultBinding> {
    @Autowired(name = "image_url")
    String mImageUrl;
    /**
     * Set only in a successful download callback, so a file already at the target path is reused
     * only if this activity downloaded it.
     */
    private boolean downloadDone = false;
    static {
        // Runs once when the class loads, so downloadJoinPoint is ready before any save or share
        // click.
        initJoinPoints();
    }

    @Override
    public boolean shouldUseImmersion() {
        return true;
    }

    /**
     * Final step of both download paths: it first dismisses the loading indicator, then builds the
     * toast from the action label, e.g. a save with a null path shows 保存失败.
     */
    private void saveOrShareImage(String filePath, boolean isShare) {
        dismissLoading();
        String msg = isShare ? "分享" : "保存";
        if (TextUtils.isEmpty(filePath)) {
            lii1_2.IIliIl1I(msg + "失败");
            return;
        }
        if (isShare) {
            ArrayList<String> filePaths = new ArrayList<>();
            filePaths.add(filePath);
            ShareUtil.shareFiles(this, filePaths);
            return;
        }
        // Saving reports success only when MediaStoreUtils.insertImageFile returns true; sharing
        // shows no success toast.
        if (MediaStoreUtils.insertImageFile(this, filePath)) {
            lii1_2.IIliIl1I(msg + "成功");
        } else {
            lii1_2.IIliIl1I(msg + "失败");
        }
    }

    private void initView() {
        setOnClickListeners(
                binding.close,binding.share,
                binding.save,binding.moreMake
        );
        ImageLoader.with(this)
                .load(mImageUrl)
                .into(binding.image);
    }

    @Override
    public void onClick(View v) {
        // Views are matched by id one at a time; any other id does nothing.
        if (v.getId() == R.id.close) {
            finish();
            return;
        }
        if (v.getId() == R.id.share) {
            i1IIlI(true);
            return;
        }
        if (v.getId() == R.id.save) {
            i1IIlI(false);
            return;
        }
        if (v.getId() == R.id.more_make) {
            //去制作页面
            if (!UserPrefs.isVip()) {
                // Non-VIP users go to the VIP center with orderFrom set to headimage_result, the
                // same route the download body takes.
                Bundle bundle = new Bundle();
                bundle.putString("orderFrom","headimage_result");
                NavigationKt.navigateFromActivity(this, "/mine/VIPCenterActivity", bundle, false);
                return;
            } else {
                // VIP users go to MainActivity with select_tab set to 5.
                Bundle bundle = new Bundle();
                bundle.putInt("select_tab",5);
                NavigationKt.navigateFromActivity(this, "/app/entrance/MainActivity", bundle, false);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE, which blocks screenshots and screen recording of this window, is added
        // unless either recording preference allows capture.
        if (!UserPrefs.isAllowRecording() && !UserPrefs.isKolAllowRecording()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        // Without an image URL there is nothing to show or download, so the screen toasts and
        // finishes before initView registers any listeners.
        if (TextUtils.isEmpty(mImageUrl)) {
            lii1_2.IIliIl1I("数据异常");
            finish();
            return;
        }
        initView();
    }

    private static JoinPoint.StaticPart downloadJoinPoint;
    /**
     * Builds the static join-point part describing execution of downloadSourceFile(boolean);
     * i1IIlI combines it with the current call's this and argument.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("MakeHeaderImageResultActivity.java", MakeHeaderImageResultActivity.class);
        downloadJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "downloadSourceFile",
                "com.elvivan.module.common.quadratic.activity.MakeHeaderImageResultActivity", "boolean", "isShare", "", "void"), 95);
    }

    static final void downloadSourceFile_aroundBody0(MakeHeaderImageResultActivity activity, boolean isShare, JoinPoint joinPoint) {
        // The VIP check runs here as well, so after the permission check a non-VIP user is
        // redirected and no download starts.
        if (!UserPrefs.isVip()) {
            Bundle bundle = new Bundle();
            bundle.putString("orderFrom","headimage_result");
            NavigationKt.navigateFromActivity(activity, "/mine/VIPCenterActivity", bundle, false);
            return;
        }
        // Both download branches write to this path and the reuse branch reads it.
        String url = AppDirectories.getExternalPictureDir() + AppDirectories.getFileNameFromUrl(activity.mImageUrl);
        // Three cases: if lllIII reports false for the path, download; otherwise reuse the file
        // when downloadDone is set; otherwise delete it and download again.
        if (!FileUtils.lllIII(url)) {
            if (isShare) {
                activity.showLoadingMessage("");
            } else {
                activity.showLoadingMessage("下载中");
            }
            liiilIll_2.ii11lI1l(activity.mImageUrl)
                    .l1I1i1(url)
                    .to(RxLife.lill11(activity))
                    .subscribe(url1 -> {
                        // On success the path delivered by the request, not url, goes to
                        // saveOrShareImage; on error a null path makes it show the failure toast.
                        activity.downloadDone = true;
                        activity.saveOrShareImage(url1,isShare);
                    }, throwable -> activity.saveOrShareImage(null,isShare));
            return;
        }
        if (activity.downloadDone) {
            activity.saveOrShareImage(url, isShare);
            return;
        }
        FileUtils.delete(url);
        if (isShare) {
            activity.showLoadingMessage("");
        } else {
            activity.showLoadingMessage("下载中");
        }
        liiilIll_2.ii11lI1l(activity.mImageUrl)
                .l1I1i1(url)
                .to(RxLife.lill11(activity))
                .subscribe(url1 -> {
                    activity.downloadDone = true;
                    activity.saveOrShareImage(url1,isShare);
                }, throwable -> activity.saveOrShareImage(null,isShare));
    }

    private static Annotation downloadAnnotation;

    /**
     * The annotation is read by reflection from i1IIlI(boolean) at run time, so renaming the
     * method or changing its parameter breaks the lookup with NoSuchMethodException.
     */
    @Permissions({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    private void i1IIlI(boolean isShare) {
        try {
            JoinPoint joinPoint = Factory.makeJP(downloadJoinPoint, this, this, Conversions.booleanObject(isShare));
            PermissionsAspect aspectOf = PermissionsAspect.getInstance();
            // args holds the activity, the boxed flag and the join point in that order.
            Object[] args = {this, Conversions.booleanObject(isShare), joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new DownloadSourceClosure(args).linkClosureAndJoinPoint(69648);
            // The annotation is looked up on the first click and cached in the static field for
            // later ones.
            Annotation annotation = downloadAnnotation;
            if (downloadAnnotation == null) {
                annotation = MakeHeaderImageResultActivity.class.getDeclaredMethod("i1IIlI", boolean.class).getAnnotation(Permissions.class);
                downloadAnnotation = annotation;
            }
            // Whether the download body runs is left to PermissionsAspect.checkPermissions.
            aspectOf.checkPermissions(proceedingJoinPoint, (Permissions) annotation);
        } catch (Throwable throwable) {
            // Any failure, including a failed reflective lookup, is rethrown unchanged through
            // rethrow$ rather than wrapped.
            throw rethrow$(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is erased, so this cast does no check and the original throwable propagates even if
        // checked; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
