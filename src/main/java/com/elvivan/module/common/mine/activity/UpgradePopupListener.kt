/*
 * Handles both outcomes of the member-upgrade popup. Each cancel while mOpenMember is not 3
 * increments it and asks the presenter for the next popup. Confirm creates an upgrade order for
 * the chosen pay type.
 */
package com.elvivan.module.common.mine.activity

import com.elvivan.module.common.bean.MemberUpgradeDetailsBean
import com.elvivan.module.common.util.HaveLogin
import com.elvivan.module.common.widget.dialog.VIPCenterMemberUpgradeXPopup
import me.charity.core.aop.TrackedClick

class UpgradePopupListener(private val activity: VIPCenterActivity) :
    VIPCenterMemberUpgradeXPopup.VipMemberUpgradeListener {
    override fun onUpgradeCancel() {
        // At 3 no further popup is fetched. A logged-in user gets the interest form refreshed, and
        // anyone else gets loading shown.
        if (activity.mOpenMember == 3) {
            if (HaveLogin()) {
                activity.refreshInterestForm()
            } else {
                activity.showOrHideLoading(true)
            }
        } else {
            // The increment comes before the fetch, so the presenter gets the new value: 1 becomes
            // 2.
            activity.mOpenMember += 1
            activity.presenter.fetchUpgradePopup(activity.mOpenMember)
        }
    }

    @TrackedClick
    override fun onUpgradeConfirm(payType: Int, memberUpgradeDetailsBean: MemberUpgradeDetailsBean) {
        // Only 1 selects the WeChat order. Every other value selects Alipay.
        if (payType == 1) {
            activity.presenter.createWechatUpgradeOrder(memberUpgradeDetailsBean.id)
        } else {
            activity.presenter.createAlipayUpgradeOrder(memberUpgradeDetailsBean.id)
        }
    }
}
