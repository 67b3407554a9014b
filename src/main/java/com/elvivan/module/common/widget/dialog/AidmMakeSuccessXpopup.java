/*
 * Shows the xpopup_aidm_make_success layout as a centred popup with a close button and a confirm
 * button, and reports confirmation through OnConfirmListener. onCreate binds the layout and wires
 * both buttons. The listener is read only when the button is pressed, so setListener may be called
 * at any time before a click.
 */
package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvivan.module.common.R;
import com.elvivan.module.common.databinding.XpopupAidmMakeSuccessBinding;
import com.lxj.xpopup.core.CenterPopupView;

public class AidmMakeSuccessXpopup extends CenterPopupView {

    private XpopupAidmMakeSuccessBinding binding;
    private OnConfirmListener listener;

    public interface OnConfirmListener {
        void onConfirm();
    }

    public AidmMakeSuccessXpopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_aidm_make_success;
    }

    @Override
    protected int getMaxHeight() {
        return 0;
    }

    @Override
    protected int getMaxWidth() {
        return 0;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = XpopupAidmMakeSuccessBinding.bind(getPopupImplView());
        binding.btnClose.setOnClickListener(this::onCloseClick);
        binding.btnConfirm.setOnClickListener(this::onConfirmClick);
    }

    private void onCloseClick(View view) {
        iI1i1();
    }

    private void onConfirmClick(View view) {
        // Without a listener the confirm button does nothing, not even iI1i1(); with one,
        // onConfirm runs before iI1i1().
        if (listener != null) {
            listener.onConfirm();
            iI1i1();
        }
    }

    public void setListener(OnConfirmListener listener) {
        this.listener = listener;
    }
}
