/*
 * Bottom popup with two choice buttons and a cancel button. Each choice first calls iI1i1 and then
 * reports to the PhotoChoiceListener, while cancel only calls iI1i1 and never reaches the
 * listener. The listener is read at click time, so setListener may be called before or after the
 * popup is created, and a missing listener only skips the callback.
 */
package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvivan.module.common.R;
import com.elvivan.module.common.databinding.XpopupSelectPhotoBinding;
import com.lxj.xpopup.core.BottomPopupView;

public class MakeHeaderSelectedPhotoXPopup extends BottomPopupView {

    private XpopupSelectPhotoBinding binding;
    private PhotoChoiceListener listener;

    public MakeHeaderSelectedPhotoXPopup(@NonNull Context context) {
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
        return R.layout.xpopup_select_photo;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = XpopupSelectPhotoBinding.bind(getPopupImplView());
        binding.primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iI1i1();
                if (listener != null) {
                    listener.onPrimaryChoice();
                }
            }
        });
        binding.secondaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iI1i1();
                if (listener != null) {
                    listener.onSecondaryChoice();
                }
            }
        });

        binding.cancelButton.setOnClickListener(v -> onCloseClick(v));
    }



    private void onCloseClick(View view) {
        iI1i1();
    }



    public void setListener(PhotoChoiceListener listener) {
        this.listener = listener;
    }


    /**
     * Exactly one of these fires per choice tap and neither fires on cancel, so implementers get
     * no callback when the user backs out.
     */
    public interface PhotoChoiceListener {
        void onPrimaryChoice();
        void onSecondaryChoice();
    }
}
