/*
 * Shows a centered popup with either a looping video or an image, plus close, primary and
 * secondary buttons. setData picks the media from the bean, preferring a non-empty video URL over
 * the image, and stores the style; loadMedia then shows exactly one of ivCover or videoView. The
 * binding exists only after onCreate, so a setData call before creation just stores values and
 * onCreate does the load, while later calls reload at once. Both action buttons dismiss before
 * notifying the listener, and dismissal releases the video view.
 */
package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.graphics.Outline;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.NonNull;

import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.UnLockPopWindowBean;
import com.elvivan.module.common.databinding.XpopupUnlockVipBinding;
import com.lxj.xpopup.core.CenterPopupView;

import player.TxVodPlayerWrapper;

import me.charity.core.ImageLoader;
import me.charity.core.extensions.ResourceExtensionsKt;

public class UnlockVipXpopup extends CenterPopupView {

    /**
     * loadMedia treats any value other than MEDIA_IMAGE as video; the field starts at 0, so
     * without setData the image branch runs.
     */
    public static final int MEDIA_IMAGE = 0;
    public static final int MEDIA_VIDEO = 1;

    /**
     * Only compared against STYLE_CUSTOM, so the default 0 and STYLE_SIZE both get the size
     * placeholder.
     */
    public static final int STYLE_CUSTOM = 1;
    public static final int STYLE_SIZE = 2;

    private int style;
    private String mediaUrl;
    private int mediaType;
    private XpopupUnlockVipBinding binding;
    private UnlockVipListener listener;

    public UnlockVipXpopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_unlock_vip;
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
     * A null bean keeps the previous media but still updates the style; a bean with an empty video
     * string and an image URL takes the image branch.
     */
    public void setData(UnLockPopWindowBean data, int style) {
        if (data != null) {
            if (!TextUtils.isEmpty(data.video)) {
                mediaUrl = data.video;
                mediaType = MEDIA_VIDEO;
            } else {
                mediaUrl = data.image;
                mediaType = MEDIA_IMAGE;
            }
        }
        this.style = style;
        // Before onCreate there are no views yet; onCreate calls loadMedia itself with the stored
        // values.
        if (binding == null) {
            return;
        }
        loadMedia();
    }

    /**
     * Any style other than STYLE_CUSTOM gets the size placeholder. Each video load creates a new
     * TxVodPlayerWrapper.
     */
    private void loadMedia() {
        if (mediaType == MEDIA_IMAGE) {
            binding.ivCover.setVisibility(View.VISIBLE);
            binding.videoView.setVisibility(View.GONE);
            ImageLoader.with(getContext()).load(mediaUrl)
                    .placeholder(style == STYLE_CUSTOM ? R.mipmap.xpopup_ic_custm_bg : R.mipmap.xpopup_ic_size_bg)
                    .into(binding.ivCover);
        } else {
            binding.ivCover.setVisibility(View.GONE);
            binding.videoView.setVisibility(View.VISIBLE);
            TxVodPlayerWrapper videoPlayer = new TxVodPlayerWrapper(getContext());
            binding.videoView.setTXVodPlayer(videoPlayer);
            binding.videoView.setLoop(true);
            binding.videoView.startPlay(mediaUrl);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Binds to the view inflated from getImplLayoutId, which must exist before any listener or
        // media setup below.
        binding = XpopupUnlockVipBinding.bind(getPopupImplView());
        binding.ivClose.setOnClickListener(v -> {
            dismiss();
        });
        binding.btnPrimary.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onPrimaryClick();
            }
        });
        binding.btnSecondary.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onSecondaryClick();
            }
        });
        // The outline radius is resolved from dp_16 on each outline query, giving the video
        // rounded corners matching its current size.
        binding.videoView.setClipToOutline(true);
        binding.videoView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), ResourceExtensionsKt.getDimension(getContext(), me.charity.core.R.dimen.dp_16));
            }
        });
        // Applies any media stored by an earlier setData call.
        loadMedia();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Releases the player on every dismissal; showing video again needs another loadMedia,
        // which creates a new wrapper.
        binding.videoView.release();
    }

    public void setListener(UnlockVipListener listener) {
        this.listener = listener;
    }

    public interface UnlockVipListener {

        void onPrimaryClick();

        void onSecondaryClick();
    }
}
