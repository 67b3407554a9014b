/*
 * Shows the xpopup_aidm_make_failed layout as a centred popup with a close button and a retry
 * button, and reports retry through OnRetryListener. onCreate binds the layout and wires both
 * buttons. The listener is read only when the button is pressed, so setListener may be called at
 * any time before a click.
 */
package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvivan.module.common.R;
import com.elvivan.module.common.databinding.XpopupAidmMakeFailedBinding;
import com.lxj.xpopup.core.CenterPopupView;

public class AidmMakeFailedXpopup extends CenterPopupView {

    private XpopupAidmMakeFailedBinding binding;
    private OnRetryListener listener;

    public interface OnRetryListener {
        void onRetry();
    }

    public AidmMakeFailedXpopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_aidm_make_failed;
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
        binding = XpopupAidmMakeFailedBinding.bind(getPopupImplView());
        binding.btnClose.setOnClickListener(this::onCloseClick);
        binding.btnConfirm.setOnClickListener(this::onRetryClick);
    }

    private void onCloseClick(View view) {
        iI1i1();
    }

    private void onRetryClick(View view) {
        // Without a listener the confirm button does nothing, not even iI1i1(); with one, onRetry
        // runs before iI1i1().
        if (listener != null) {
            listener.onRetry();
            iI1i1();
        }
    }

    public void setListener(OnRetryListener listener) {
        this.listener = listener;
    }
}
