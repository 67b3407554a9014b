/*
 * Copies the isStartFromGuide launch extra into BindMobileActivity when ARouter injects into it,
 * after first looking up ARouter's SerializationService.
 */
package com.elvivan.aipaint.entrance.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BindMobileActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: BindMobileActivity =
            (`object` as BindMobileActivity)
        // If the extra is missing, the field keeps its current value, which is false by default.
        substitute.mIsStartFromGuide =
            substitute.intent.getBooleanExtra("isStartFromGuide", substitute.mIsStartFromGuide)
    }
}
