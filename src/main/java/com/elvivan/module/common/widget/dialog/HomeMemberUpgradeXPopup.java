/*
 * Centered popup that offers two membership upgrade options and reports the chosen one to a
 * listener. The caller must call setMemberUpgradeInfo before the popup is created, because
 * onCreate calls refreshImage, which reads upgradeDetails to load the banner. selectedTab is the
 * shared state: the two option views write it, updateTabState mirrors it onto the views' selected
 * flags, and confirm passes it to onUpgrade together with the details. Cancel dismisses and
 * notifies the listener. Confirm leaves dismissing to the listener.
 */
package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.MemberUpgradeDetailsBean;
import com.elvivan.module.common.databinding.XpopupHomeMemberUpgradeBinding;
import com.lxj.xpopup.core.CenterPopupView;

import me.charity.core.extensions.GlideImageViewKt;

public class HomeMemberUpgradeXPopup extends CenterPopupView {
    private XpopupHomeMemberUpgradeBinding binding;
    /**
     * Starts at 1, so the first option shows as selected when the popup opens and is reported if
     * the user confirms without tapping either option.
     */
    private int selectedTab = 1; // 选中的选项：1 或 2
    private MemberUpgradeDetailsBean upgradeDetails;
    private MemberUpgradeListener upgradeListener;

    public HomeMemberUpgradeXPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_home_member_upgrade;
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
    protected void onCreate() {
        super.onCreate();
        binding = XpopupHomeMemberUpgradeBinding.bind(getPopupImplView());
        // This call dereferences upgradeDetails, so the details must already be set by the time
        // the popup is created.
        refreshImage();
        updateTabState();

        binding.cancelView.setOnClickListener(this::onCancelClick);
        binding.firstOptionView.setOnClickListener(this::onSelectFirstTab);
        binding.secondOptionView.setOnClickListener(this::onSelectSecondTab);
        binding.confirmView.setOnClickListener(this::onConfirmClick);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the listener on destroy drops the popup's reference to the caller, so no
        // callback can fire after the popup is gone.
        setOnMemberUpgradeClickListener(null);
    }

    private void refreshImage() {
        // The binding check lets setMemberUpgradeInfo be called before the popup exists. In that
        // case only the details are stored, and onCreate loads the image later.
        if (binding != null){
            GlideImageViewKt.loadImage(binding.upgradeImage, upgradeDetails.getUpgrade_image());
        }
    }

    private void updateTabState() {
        if (binding != null) {
            // Exactly one of the two views is marked selected for tab values 1 and 2. Any other
            // value would leave both unselected.
            binding.firstOptionView.setSelected(selectedTab == 1);
            binding.secondOptionView.setSelected(selectedTab == 2);
        }
    }

    private void onSelectFirstTab(View v) {
        selectedTab = 1;
        updateTabState();
    }

    private void onSelectSecondTab(View v) {
        selectedTab = 2;
        updateTabState();
    }

    private void onConfirmClick(View v) {

        if (upgradeListener != null) {
            // The popup stays open after confirm. Closing it, for example after a successful
            // upgrade, is up to the listener.
            upgradeListener.onUpgrade(selectedTab, upgradeDetails);
        }

    }


    private void onCancelClick(View v) {
        // The popup is dismissed before onCancel is called, so the listener is notified after the
        // popup has started closing.
        dismiss();
        if (upgradeListener != null) {
            upgradeListener.onCancel();
        }
    }

    public void setOnMemberUpgradeClickListener(MemberUpgradeListener listener) {
        this.upgradeListener = listener;
    }

    public void setMemberUpgradeInfo(MemberUpgradeDetailsBean details) {
        this.upgradeDetails = details;

        refreshImage();
    }


    // 定义升级事件监听接口
    public interface MemberUpgradeListener {
        void onUpgrade(int selectedType, MemberUpgradeDetailsBean details);

        void onCancel();
    }
}
