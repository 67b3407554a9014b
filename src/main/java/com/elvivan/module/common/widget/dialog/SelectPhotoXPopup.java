/*
 * Bottom sheet with two buttons, camera and album. Each click first calls iI1i1() and then tells
 * the SelectPhotoListener which one was chosen, skipping that step when no listener is set.
 */
package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvivan.module.common.R;
import com.elvivan.module.common.databinding.XpopupSelectPicBinding;
import com.lxj.xpopup.core.BottomPopupView;

public class SelectPhotoXPopup extends BottomPopupView {
    private XpopupSelectPicBinding binding;

    @Override
    public void onCreate() {
        super.onCreate();
        binding = XpopupSelectPicBinding.bind(getPopupImplView());
        // Listener is read at click time, so one set after onCreate still receives the event.
        binding.btnCamera.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // iI1i1() runs before the callback, the same order as for the album button below.
                iI1i1();
                if (listener != null) {
                    listener.onCameraSelected();
                }
            }
        });
        binding.btnAlbum.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                iI1i1();
                if (listener != null) {
                    listener.onAlbumSelected();
                }
            }
        });
    }

    public SelectPhotoXPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_select_pic;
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
     * Optional; a null listener makes both buttons only call iI1i1().
     */
    private SelectPhotoListener listener;


    public void setListener(SelectPhotoListener listener) {
        this.listener = listener;
    }

    public interface SelectPhotoListener{
        void onCameraSelected();
        void onAlbumSelected();
    }

}
