/*
 * Turns a package choice into an order request. A null bean shows a message, hides loading and
 * stops. Otherwise the bean's id and grade, its optional equity code, and the pay type go to
 * createOrder.
 */
package com.elvivan.module.common.mine.activity

import com.elvivan.module.common.bean.VIPPackageBean

private class PackageSelectListener(private val activity: VIPCenterActivity) : (Int, VIPPackageBean?) -> Unit {
    override operator fun invoke(payType: Int, bean: VIPPackageBean?) = onPackageSelected(payType, bean)

    fun onPackageSelected(payType: Int, bean: VIPPackageBean?) {
        if (bean == null) {
            com.hjq.toast.lii1_2.IIliIl1I("数据异常，请稍后再试")
            activity.showOrHideLoading(false)
            return
        }

        val id = bean.id
        val grade = bean.grade
        // When extended_text is null, equity is passed as null instead of failing.
        val equity = bean.extended_text?.equity_code_id
        activity.createOrder(payType, id, grade, equity)
    }
}
