/*
 * Screen that plays a template's preview video in a loop and lets the user install that template
 * before going on to material selection. onCreate reads the TemplateItem from the intent, sizes
 * the video view to its aspect ratio, wires up the listeners and starts playback. The install
 * button hands the template to the injected presenter, which reports back through the View2
 * callbacks. Loading and progress calls drive a LoadingDialog, a failure shows a toast, and a
 * success packs the converted template and its clips into a Bundle and navigates to the material
 * selection route.
 */
package com.elvivan.implement_module_norbezo.meis.preview;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.l1l1Ill1l_2;
import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.databinding.ActivityPreviewBinding;
import com.elvivan.implement_module_norbezo.meis.mcutsame.bean.Template;
import com.elvivan.implement_module_norbezo.meis.mcutsame.bean.TemplateClip;
import com.elvivan.implement_module_norbezo.view.dialog.LoadingDialog;

import converter.TemplateConverter;
import dagger.hilt.android.AndroidEntryPoint;
import me.charity.core.aop.Permissions;
import me.charity.core.extensions.NavigationKt;
import app.template.TemplateItem;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/norbezo/TemplatePreviewActivity")
@AndroidEntryPoint
public class TemplatePreviewActivity extends PreviewBaseActivity<ActivityPreviewBinding, TemplatePreviewContract.View2, TemplatePreviewPresenter> implements TemplatePreviewContract.View2 {

    /**
     * Created lazily in installTemplate, so showLoading and updateProgress rely on installTemplate
     * having run first.
     */
    private LoadingDialog loadingDialog;
    private TemplateItem template;
    /**
     * While this is true, the first rendering-start info event clears it and is reported as
     * handled.
     */
    private boolean pendingFirstFrame;

    private void initData() {
        // Called first so the presenter holds its streaming context before any install can use it.
        presenter.initStreamingContext();

        Intent intent = getIntent();
        if (intent != null) {
            // template may stay null here. adjustVideoLayout and the playback block below both
            // skip their work for a null template, which is why adjustVideoLayout must run after
            // this read.
            template = (TemplateItem) intent.getSerializableExtra("template");
        }
        adjustVideoLayout();
        initListener();

        if (template != null) {
            String videoUrl = template.getVideoFileText();
            if (!TextUtils.isEmpty(videoUrl)) {
                getBinding().videoView.setVideoPath(videoUrl);
                getBinding().videoView.start();
            }
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    private void initListener() {
        getBinding().backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        getBinding().videoView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_DOWN toggles, so one tap pauses or resumes once rather than on every
                // move or up event. The pause cover is visible while the video is paused.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if ((getBinding().videoView.isPlaying())) {
                        getBinding().videoView.pause();
                        getBinding().pauseCover.setVisibility(View.VISIBLE);
                    } else {
                        getBinding().pauseCover.setVisibility(View.GONE);
                        getBinding().videoView.start();
                    }
                }

                // Returning false leaves the event to the view's own touch handling.
                return false;
            }
        });

        getBinding().videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                    @Override
                    public boolean onInfo(MediaPlayer mp, int what, int extra) {
                        boolean result = false;
                        switch (what) {
                            case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                                if (pendingFirstFrame) {
                                    pendingFirstFrame = false;
                                    result = true;
                                }
                                break;
                        }
                        return result;
                    }
                });
            }
        });

        getBinding().videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Restarting on completion is what makes the preview loop.
                getBinding().videoView.start();
            }
        });

        getBinding().installButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                installTemplate();
            }
        });
    }

    /**
     * aspectRatio is treated as height over width, because height = width * aspectRatio. For
     * example, aspectRatio 1.5 on a 1080x1920 screen gives screenRatio about 1.78. Since 1.5 < 1.78,
     * the view becomes 1080 wide and 1620 high.
     */
    private void adjustVideoLayout() {
        // 获取VideoView的布局参数
        ViewGroup.LayoutParams params = getBinding().videoView.getLayoutParams();
        // Without layout params, a template or its aspect ratio, the view keeps the size set in its layout.
        if (params == null || template == null || template.getAspectRatio() <= 0) return;
        // 模板视频的宽高比
        float aspectRatio = template.getAspectRatio();
        int screenWidth = l1l1Ill1l_2.lil1l();
        int screenHeight = l1l1Ill1l_2.l1lll1IlII();
        // Both candidate sizes are computed up front and the comparison keeps one pair. The chosen
        // pair fills one screen dimension and stays within the other.
        int screenAfterAdjustedHeight = (int) (screenWidth * aspectRatio);
        int screenAfterAdjustedWidth = (int) (screenHeight / aspectRatio);

        float screenRatio = (float) screenHeight * 1.0f / screenWidth;
        // Example for the else branch: aspectRatio 2.0 with screenWidth 1080 and screenHeight 1920
        // gives screenRatio about 1.78. Since 2.0 is not below 1.78, the view becomes 1920 / 2.0 =
        // 960 wide and 1920 high.
        if (aspectRatio < screenRatio) {
            params.width = screenWidth;
            params.height = screenAfterAdjustedHeight;
        } else {
            params.width = screenAfterAdjustedWidth;
            params.height = screenHeight;
        }

        // 应用新的布局参数
        getBinding().videoView.setLayoutParams(params);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.black).init();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Playback restarts whenever the screen comes back to the foreground and the video is not
        // playing, including after a tap pause.
        if (!getBinding().videoView.isPlaying()) {
            getBinding().videoView.start();
        }
    }

    @Override
    protected boolean isBindingContentView() {
        return true;
    }


    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void updateProgress(int current) {
        loadingDialog.setProgress(current);
    }

    public void dismissLoading2() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            // Progress is reset to 0 before dismissing, so the next showLoading starts from zero
            // instead of the last value.
            loadingDialog.setProgress(0);
            loadingDialog.dismiss();
        }
    }

    @Permissions({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    public void installTemplate() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        // The template goes over exactly as read from the intent. loadTemplate reads its fields at
        // once, so it needs a non-null template.
        presenter.loadTemplate(template);
    }

    @Override
    public void onInstallFailed() {
        dismissLoading2();
        ToastUtils.iili(R.string.install_fail);
    }

    @Override
    public void onInstallSuccess(String tid, List<TemplateClip> list) {
        dismissLoading2();
        // The presenter's package id tid goes into the bundle as template.id, next to the
        // converted Template and its type.
        Template tempTemplate = TemplateConverter.convert(template);
        Bundle bundle = new Bundle();
        bundle.putString("template.type", tempTemplate.getType());
        bundle.putString("template.id", tid);
        bundle.putParcelable("template", tempTemplate);
        // This cast holds because the presenter builds the clip list as an ArrayList.
        bundle.putParcelableArrayList("template.clip.list", (ArrayList<? extends Parcelable>) list);
        NavigationKt.navigateContext(this, "/norbezo/MaterialSelectActivity", bundle);
    }

}
