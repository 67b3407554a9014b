/*
 * Shows a centered upgrade popup with an image from a MemberUpgradePopupBean and two selectable
 * plans, plan 1 by default. Tapping a plan stores 1 or 2 in select and marks only that layout
 * selected. Confirm passes select and the bean's coupon to the listener without dismissing, while
 * close dismisses and runs the cancel callback once dismissal ends. setMemberUpgradeInfo may come
 * before or after onCreate, since both paths load the image once a binding exists.
 */
package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.MemberUpgradeDetailsBean;
import com.elvivan.module.common.bean.MemberUpgradePopupBean;
import com.elvivan.module.common.databinding.XpopupVipCenterMemberUpgradeBinding;
import com.lxj.xpopup.core.CenterPopupView;

import me.charity.core.extensions.GlideImageViewKt;

public class VIPCenterMemberUpgradeXPopup extends CenterPopupView {

    private MemberUpgradePopupBean upgradePopupBean;
    /**
     * Holds only 1 or 2, matching the plan layout tapped last.
     */
    private int select = 1;
    private XpopupVipCenterMemberUpgradeBinding binding;
    private VipMemberUpgradeListener listener;

    public VIPCenterMemberUpgradeXPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_vip_center_member_upgrade;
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
    protected void onCreate() {
        super.onCreate();
        binding = XpopupVipCenterMemberUpgradeBinding.bind(getPopupImplView());
        // Image and selection state are applied here because setters called before onCreate
        // skipped them for lack of a binding.
        loadUpgradeImage();
        updateSelection();
        binding.ivClose.setOnClickListener(this::onCloseClick);
        binding.layoutPlanOne.setOnClickListener(this::onPlanOneClick);
        binding.layoutPlanTwo.setOnClickListener(this::onPlanTwoClick);
        binding.btnConfirm.setOnClickListener(this::onConfirmClick);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the listener so no confirm or cancel callback reaches the caller after
        // destruction.
        setOnXPopupViewClickListener(null);
    }

    public void setMemberUpgradeInfo(MemberUpgradePopupBean info) {
        upgradePopupBean = info;
        loadUpgradeImage();
    }

    /**
     * When a binding exists the bean must already be set, since its image URL is read without a
     * null check.
     */
    private void loadUpgradeImage() {
        if (binding != null) {
            GlideImageViewKt.loadImage(binding.ivUpgrade, upgradePopupBean.getUpgrade_img());
        }
    }

    private void onCloseClick(View v) {
        // dismissWith runs onCancelClick after the dismiss finishes, not immediately.
        dismissWith(this::onCancelClick);
    }

    private void onCancelClick() {
        if (listener != null) {
            listener.onUpgradeCancel();
        }
    }

    private void onConfirmClick(View v) {
        if (listener != null) {
            // The popup stays open; after tapping plan two, for example, the listener receives 2
            // and the coupon, and must dismiss itself if needed.
            listener.onUpgradeConfirm(select, upgradePopupBean.getCoupon());
        }
    }

    private void onPlanOneClick(View v) {
        select = 1;
        updateSelection();
    }

    private void onPlanTwoClick(View v) {
        select = 2;
        updateSelection();
    }

    /**
     * Sets selected state on both layouts so exactly one is selected; does nothing before
     * onCreate.
     */
    private void updateSelection() {
        if (binding != null) {
            binding.layoutPlanOne.setSelected(select == 1);
            binding.layoutPlanTwo.setSelected(select == 2);
        }
    }

    public void setOnXPopupViewClickListener(VipMemberUpgradeListener l) {
        this.listener = l;
    }

    public interface VipMemberUpgradeListener {
        void onUpgradeConfirm(int select, MemberUpgradeDetailsBean coupon);

        void onUpgradeCancel();
    }
}
