/*
 * Copies launch extras from the activity's intent into its fields. When an extra is missing, most
 * fields keep their current value as the default. inject must run after the intent is set and
 * before these fields are read. Because target is cast to VIPCenterActivity, any other type throws
 * ClassCastException.
 */
package com.elvivan.module.common.mine.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.elvivan.module.common.bean.HomeFunctionBean

class `VIPCenterActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as VIPCenterActivity
        substitute.mCreateCoupon = substitute.intent.getBooleanExtra(
            "isCreateCoupon",
            substitute.mCreateCoupon
        )
        substitute.mIsCustomAnim = substitute.intent.getBooleanExtra(
            "isCustomAnim",
            substitute.mIsCustomAnim
        )
        substitute.mIsStartFromGuide = substitute.intent.getBooleanExtra(
            "isStartFromGuide",
            substitute.mIsStartFromGuide
        )
        // getString runs only when extras exist. Without them, mOrderFrom keeps its value.
        substitute.mOrderFrom =
            if (null == substitute.intent.extras) substitute.mOrderFrom else substitute.intent.extras!!
                .getString("orderFrom", substitute.mOrderFrom)
        // Unlike the other fields, this one is overwritten with null when the extra is absent. A
        // serializable of another type makes the cast throw.
        substitute.mHomeFunctionBean =
            substitute.intent.getSerializableExtra("homeFunctionBean") as HomeFunctionBean?
    }
}
