/*
 * Centered informational popup that shows a reference picture and offers no actions beyond
 * closing. onCreate binds the inflated layout and attaches dismiss handlers. The close view and
 * the cancel view both just dismiss, and neither reports anything back to the caller.
 */
package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvivan.module.common.R;
import com.elvivan.module.common.databinding.XpopupHightReferenceBinding;
import com.lxj.xpopup.core.CenterPopupView;

/***
 * 高清参考图
 */
public class HighImageRefrenceXpopup extends CenterPopupView {
    private XpopupHightReferenceBinding binding;

    public HighImageRefrenceXpopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_hight_reference;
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
    public void onCreate() {
        super.onCreate();
        // Binding happens after super.onCreate, once the layout from getImplLayoutId has been
        // inflated into the popup.
        binding = XpopupHightReferenceBinding.bind(getPopupImplView());
        binding.closeView.setOnClickListener(this::onCloseClick);
        binding.cancelView.setOnClickListener(this::onCancelClick);
    }


    private void onCloseClick(View v) {
        dismiss();
    }

    /**
     * Cancel behaves exactly like close. Neither handler has a listener, so the caller cannot tell
     * the two taps apart.
     */
    private void onCancelClick(View v) {

        dismiss();
    }
}
