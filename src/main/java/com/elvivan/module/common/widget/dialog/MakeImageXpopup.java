/*
 * Bottom popup with a primary button and a tappable secondary image, whose picture is loaded from
 * a bundled mipmap with ImageLoader when the view is created. Each tap notifies the
 * ImageChoiceListener first and then calls iI1i1, the reverse of the order used by the
 * photo-choice popup.
 */
package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvivan.module.common.R;
import com.elvivan.module.common.databinding.XpopupMakeImageBinding;
import com.lxj.xpopup.core.BottomPopupView;

import me.charity.core.ImageLoader;

public class MakeImageXpopup extends BottomPopupView {

    private XpopupMakeImageBinding binding;
    private ImageChoiceListener listener;

    public MakeImageXpopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getMaxWidth() {
        return 0;
    }

    @Override
    protected int getMaxHeight() {
        return 0;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_make_image;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = XpopupMakeImageBinding.bind(getPopupImplView());
        // Loaded on each onCreate into the same view that the handler below turns into the
        // secondary choice control.
        ImageLoader.with(getContext()).load(R.mipmap.xpopup_ic_textimage).into(binding.secondaryImage);

        binding.primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so it can be set before or after onCreate;
                // when it is null, only iI1i1 runs.
                if (listener != null) {
                    listener.onPrimaryChoice();
                }
                iI1i1();
            }
        });
        binding.secondaryImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSecondaryChoice();
                }
                iI1i1();
            }
        });
    }


    public void setListener(ImageChoiceListener listener) {
        this.listener = listener;
    }


    /**
     * One callback fires per tap: onPrimaryChoice for the button and onSecondaryChoice for the
     * image.
     */
    public interface ImageChoiceListener {
        void onPrimaryChoice();
        void onSecondaryChoice();
    }
}
