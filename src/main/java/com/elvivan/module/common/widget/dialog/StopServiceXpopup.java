/*
 * Centered dialog with a close button and a stop button. Close calls iI1i1(), while stop only
 * calls the StopServiceListener, if one is set, and leaves iI1i1() to whatever that listener does.
 */
package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvivan.module.common.R;
import com.elvivan.module.common.databinding.DialogStopServiceBinding;
import com.lxj.xpopup.core.CenterPopupView;

public class StopServiceXpopup extends CenterPopupView {

    private DialogStopServiceBinding binding;

    public StopServiceXpopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_stop_service;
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
     * Can be called before or after onCreate, since the field is read only when stop is pressed.
     */
    public void setListener(StopServiceListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = DialogStopServiceBinding.bind(getPopupImplView());
        binding.btnClose.setOnClickListener(this::onCloseClick);
        binding.btnStop.setOnClickListener(this::onStopClick);
    }

    private StopServiceListener listener;

    private void onCloseClick(View view) {
        iI1i1();
    }


    /**
     * Does not call iI1i1(), unlike onCloseClick; with no listener the click has no effect.
     */
    private void onStopClick(View view) {
        if (listener != null) {
            listener.stopService();
        }
    }


    public interface StopServiceListener {
        void stopService();
    }
}
