/*
 * Collects a name, contact and phone number from three inputs and passes them to the presenter
 * when contractUs is clicked. The presenter answers through onSubmitSuccess, which shows a message
 * and closes the screen.
 */
package com.elvivan.module.common.mine.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.hjq.toast.lii1_2
import com.elvivan.module.common.base.BaseNotifyActivity
import com.elvivan.module.common.databinding.ActivityApplyPartnerBinding
import com.elvivan.module.common.mine.presenter.PartnerApplyPresenter
import contract.ApplyPartnerContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.aop.TrackedClick
import org.aspectj.lang.JoinPoint

/**
 * 申请合作中心
 */
@AndroidEntryPoint
@Route(path = "/mine/ApplyPartnerActivity")
class ApplyPartnerActivity :
    Hilt_ApplyPartnerActivity<ActivityApplyPartnerBinding, ApplyPartnerContract.ApplyPartnerView, PartnerApplyPresenter>(),
    ApplyPartnerContract.ApplyPartnerView {

    /**
     * Called back by the presenter after a submission succeeds; finish() runs after the message so
     * the user returns to the previous screen.
     */
    override fun onSubmitSuccess() {
        lii1_2.IIliIl1I("信息提交成功，我们会尽快联系您~")
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle("我想合作")

        initView()
    }

    private fun initView() {
        // contractUs is the only view registered, so onClick never checks which view fired.
        setOnClickListeners(mBinding.contractUs)
    }

    @TrackedClick
    override fun onClick(v: View) {
        // Values are sent untrimmed and unchecked, so empty fields reach the presenter as empty
        // strings.
        presenter.applyPartner(
            mBinding.nameInput.text.toString(),
            mBinding.contactInput.text.toString(),
            mBinding.phoneInput.text.toString()
        )
    }

    companion object {
        /**
         * 点击切面放行后执行的点击逻辑 (ApplyPartnerClickInvoker)
         */
        @JvmStatic
        fun handleClick(activity: ApplyPartnerActivity, view: View, joinPoint: JoinPoint) {
            // joinPoint is ignored; the call goes straight to onClick.
            activity.onClick(view)
        }
    }
}
