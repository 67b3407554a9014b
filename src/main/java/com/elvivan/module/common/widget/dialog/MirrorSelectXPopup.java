/*
 * Shows a bottom sheet with confirm, alternate and close buttons and reports the choice to a
 * MirrorSelectListener. Every dismiss also calls onDismiss, whichever button caused it.
 */
package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvivan.module.common.R;
import com.elvivan.module.common.databinding.XpopupMirrorSelectBinding;
import com.lxj.xpopup.core.BottomPopupView;

public class MirrorSelectXPopup extends BottomPopupView {

    private MirrorSelectListener listener;

    private XpopupMirrorSelectBinding binding;

    public interface MirrorSelectListener{
        void onConfirm();
        void onAlternate();
        void onDismiss();
    }

    public MirrorSelectXPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = XpopupMirrorSelectBinding.bind(getPopupImplView());
        // Because dismiss runs first, the listener receives onDismiss before onConfirm; the
        // alternate button works the same way before onAlternate.
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if(listener != null){
                    listener.onConfirm();
                }
            }
        });
        binding.alternateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if(listener != null){
                    listener.onAlternate();
                }
            }
        });
        // The close button only dismisses, so the listener sees onDismiss alone.
        binding.closeButton.setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * Overridden so that every close, including a dismiss called from outside, notifies onDismiss
     * when a listener is set.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if(listener != null){
            listener.onDismiss();
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_mirror_select;
    }

    @Override
    protected int getMaxWidth() {
        return 0;
    }

    @Override
    protected int getMaxHeight() {
        return 0;
    }

    public void setListener(MirrorSelectListener listener) {
        this.listener = listener;
    }

}
