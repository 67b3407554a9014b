/*
 * Shows two images loaded from URLs in a bottom popup with two download buttons, a share button
 * and a close button, each forwarded to OnDownloadListener. setImageUrls stores the URLs and loads
 * them once binding exists, and onCreate loads any URLs stored earlier, so the two can be called
 * in either order. The listener also receives onDismiss from the overridden iI1I1.
 */
package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvivan.module.common.R;
import com.elvivan.module.common.databinding.XpopupArtDownloadImageBinding;
import com.lxj.xpopup.core.BottomPopupView;

import me.charity.core.ImageLoader;

public class DownloadImageXPopup extends BottomPopupView {
    private OnDownloadListener listener;
    private String qrcodeUrl;
    private String waterUrl;
    private String remark;
    // ViewBinding 属性
    private XpopupArtDownloadImageBinding binding;

    private void loadImages() {
        // Before onCreate binding is null and nothing loads; the stored URLs are applied when
        // onCreate calls this.
        if (binding == null) return;
        ImageLoader.with(getContext()).load(qrcodeUrl).into(binding.ivQrcode);
        ImageLoader.with(getContext()).load(waterUrl).into(binding.ivWater);
    }

    /**
     * Replaces the superclass iI1I1 without calling it; here its only effect is onDismiss on the
     * listener.
     */
    @Override
    public void iI1I1() {
        if (listener != null) {
            listener.onDismiss();
        }
    }

    public void setImageUrls(String qrcodeUrl, String waterUrl) {
        this.qrcodeUrl = qrcodeUrl;
        this.waterUrl = waterUrl;
        loadImages();
    }

    public interface OnDownloadListener {
        void onDownloadClick(int mode);

        void onShareClick();

        void onCloseClick();

        void onDismiss();
    }

    public DownloadImageXPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = XpopupArtDownloadImageBinding.bind(getPopupImplView());

        // 加载图片
        loadImages();

        binding.btnDownloadOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both download buttons call iI1i1() first, whether or not a listener is set, then
                // pass mode 1 or 2 respectively.
                iI1i1();
                if (listener != null) {
                    listener.onDownloadClick(1);
                }
            }
        });

        binding.btnDownloadTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iI1i1();
                if (listener != null) {
                    listener.onDownloadClick(2);
                }
            }
        });

        binding.btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onShareClick();
                }
            }
        });

        // Close does not call iI1i1() itself and neither does share; any further handling is left
        // to the listener's callbacks.
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCloseClick();
                }
            }
        });
    }

    public void setListener(OnDownloadListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_art_download_image;
    }

    @Override
    protected int getMaxWidth() {
        return 0;
    }

    @Override
    protected int getMaxHeight() {
        return 0;
    }
}
