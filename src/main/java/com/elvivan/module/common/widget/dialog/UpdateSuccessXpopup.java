/*
 * Shows a centered popup with a title, content text and a looping video, all taken from an
 * UpdateSuccessBean given to the constructor or setter. onCreate binds the views and fills the
 * texts, then posts a 50 ms delayed task that sets a rounded clip outline and starts playback. The
 * video pauses on dismiss, resumes on show and is released on destroy. Each button notifies the
 * listener before asking the popup to dismiss.
 */
package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.I1lilII_2;
import com.elvivan.module.common.bean.UpdateSuccessBean;
import com.elvivan.module.common.databinding.XpopupUpdateSuccessBinding;
import com.lxj.xpopup.core.CenterPopupView;

import player.TxVodPlayerWrapper;

import me.charity.core.R;
import me.charity.core.extensions.ResourceExtensionsKt;

public class UpdateSuccessXpopup extends CenterPopupView {

    /**
     * onCreate reads title and content with no null check, so this must be set before creation;
     * only the video step tests for null.
     */
    private UpdateSuccessBean updateSuccessBean;
    private XpopupUpdateSuccessBinding binding;
    private UpdateSuccessListener listener;

    public UpdateSuccessXpopup(@NonNull Context context, UpdateSuccessBean updateSuccessBean) {
        super(context);
        this.updateSuccessBean = updateSuccessBean;
    }

    @Override
    public int getImplLayoutId() {
        return com.elvivan.module.common.R.layout.xpopup_update_success;
    }

    @Override
    protected int getMaxHeight() {
        return 0;
    }

    @Override
    protected int getMaxWidth() {
        return 0;
    }

    /**
     * The callback runs before dismiss is requested, while the popup is still on screen.
     */
    private void onPrimaryClick(View view) {
        if (listener != null) {
            listener.onPrimaryClick();
        }
        dismiss();

    }

    private void onSecondaryClick(View view) {
        if (listener != null) {
            listener.onSecondaryClick();
        }
        dismiss();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Pauses rather than releases, so onShow can resume the same player if the popup is shown
        // again.
        binding.videoView.pause();
    }

    @Override
    protected void onShow() {
        super.onShow();
        binding.videoView.resume();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = XpopupUpdateSuccessBinding.bind(getPopupImplView());
        binding.btnPrimary.setOnClickListener(this::onPrimaryClick);
        binding.btnSecondary.setOnClickListener(this::onSecondaryClick);
        binding.tvTitle.setText(updateSuccessBean.getTitle());
        binding.tvContent.setText(updateSuccessBean.getContent());
        // The outline uses getMeasuredWidth and getMeasuredHeight, which are only meaningful once
        // the view has been measured; the delayed task runs after the current message, and player
        // creation is deferred with it.
        binding.videoView.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.videoView.setClipToOutline(true);
                binding.videoView.setOutlineProvider(new ViewOutlineProvider() {
                    @Override
                    public void getOutline(View view, Outline outline) {
                        // Radius comes from the core module's dimen resources, while the layout id
                        // above comes from this module's R.
                        outline.setRoundRect(0, 0, binding.videoView.getMeasuredWidth(), binding.videoView.getMeasuredHeight(), ResourceExtensionsKt.getDimension(getContext(), R.dimen.dp_10));
                    }
                });

                I1lilII_2.iIi1("有什么问题吗", updateSuccessBean != null);
                if (updateSuccessBean != null) {
                    TxVodPlayerWrapper videoPlayer = new TxVodPlayerWrapper(getContext());
                    videoPlayer.setRenderMode(0);
                    videoPlayer.setAutoPlay(true);
                    videoPlayer.setLoop(true);
                    binding.videoView.setTXVodPlayer(videoPlayer);
                    binding.videoView.startPlay(updateSuccessBean.getVideo());
                }
            }
        }, 50);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Release happens here, not on dismiss, because dismiss only pauses.
        binding.videoView.release();
    }

    public UpdateSuccessBean getUpdateSuccessBean() {
        return updateSuccessBean;
    }

    /**
     * Views are filled only in onCreate, so changing the bean afterwards does not update the shown
     * texts or video.
     */
    public void setUpdateSuccessBean(UpdateSuccessBean updateSuccessBean) {
        this.updateSuccessBean = updateSuccessBean;
    }

    public void setListener(UpdateSuccessListener listener) {
        this.listener = listener;
    }

    public interface UpdateSuccessListener {
        void onPrimaryClick();

        void onSecondaryClick();
    }


}
