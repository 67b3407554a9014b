/*
 * Shows a centered popup with a close and a confirm button. Each button dismisses the popup first
 * and then tells the QuadraticListener which one was pressed, if a listener is set.
 */
package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvivan.module.common.R;
import com.elvivan.module.common.databinding.XpopupQuadraticSelectedPicBinding;
import com.lxj.xpopup.core.CenterPopupView;

public class QuadraticWindowXpopup extends CenterPopupView {

    private QuadraticListener listener;

    private XpopupQuadraticSelectedPicBinding binding;

    public QuadraticWindowXpopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = XpopupQuadraticSelectedPicBinding.bind(getPopupImplView());
        // 点击关闭
        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss(); // 关闭弹窗
                if(listener != null){
                    listener.onClose();
                }
            }
        });

        // 点击确认
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss(); // 关闭弹窗
                if(listener != null){
                    listener.onConfirm();
                }
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_quadratic_selected_pic;
    }

    @Override
    protected int getMaxWidth() {
        return 0;
    }

    @Override
    protected int getMaxHeight() {
        return 0;
    }


    /**
     * Can be set before or after showing, because the click handlers read the field when clicked.
     */
    public void setListener(QuadraticListener listener) {
        this.listener = listener;
    }


    /**
     * onClose is reported only for the close button, not for other ways the popup is dismissed.
     */
    public interface QuadraticListener{
        void onConfirm();
        void onClose();
    }
}
