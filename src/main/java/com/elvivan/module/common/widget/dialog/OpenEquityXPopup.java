/*
 * Shows a centered popup with an equity offer's message and remark, and picks the confirm button
 * image from the offer's discount values. setEquityInfo must be called before the popup is
 * created, because onCreate reads the bean directly. Confirming notifies the listener and then
 * dismisses.
 */
package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.EquityInfoBean;
import com.elvivan.module.common.databinding.XpopupOpenEquityBinding;
import com.lxj.xpopup.core.CenterPopupView;

import java.math.BigDecimal;

public class OpenEquityXPopup extends CenterPopupView {

    private EquityInfoBean equityInfo;

    private OpenEquityListener listener;

    public OpenEquityXPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        XpopupOpenEquityBinding binding = XpopupOpenEquityBinding.bind(getPopupImplView());
        binding.closeButton.setOnClickListener(this::onDismissClick);
        binding.confirmButton.setOnClickListener(this::onConfirmClick);
        binding.messageText.setText(equityInfo.getMessage());
        binding.remarkText.setText(equityInfo.getRemark());


        // A positive discount rate or a discount price above zero shows the use image; otherwise
        // the get image is shown. For example, rate 0 with price 0.00 gives the get image, and
        // rate 0 with price 5 gives the use image. The discount price must be non-null here.
        if(equityInfo.getDiscount_rate() > 0 || equityInfo.getDiscount_price().compareTo(BigDecimal.ZERO) > 0){
            binding.confirmButton.setImageResource(R.mipmap.ic_equity_use);
        }else{
            binding.confirmButton.setImageResource(R.mipmap.ic_equity_get);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the listener when the popup is destroyed, so no later confirm reaches it.
        setOnEquityClickListener(null);
    }

    private void onDismissClick(View view) {
        dismiss();
    }

    /**
     * 点击确认
     */
    private void onConfirmClick(View view) {
        if(listener != null){
            listener.onConfirm();
        }
        dismiss();
    }

    public interface OpenEquityListener{
        // 点击确认
        public void onConfirm();

    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_open_equity;
    }

    @Override
    protected int getMaxWidth() {
        return 0;
    }

    @Override
    protected int getMaxHeight() {
        return 0;
    }

    public void setEquityInfo(EquityInfoBean equityInfo) {
        this.equityInfo = equityInfo;
    }

    public void setOnEquityClickListener(OpenEquityListener listener) {
        this.listener = listener;
    }

}
