/*
 * Fills an AgreementActivity's autowired fields from its intent, reading "type" and "goodsId" and
 * keeping each field's current value when its extra is missing.
 */
package com.elvivan.aipaint.entrance.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AgreementActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {

        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = target as AgreementActivity
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
        // The extras are null-checked before getString is called on them; a missing key or a null
        // value leaves mBusinessId unchanged, so it stays null by default.
        substitute.mBusinessId =
            if (substitute.intent.extras == null) substitute.mBusinessId else substitute.intent
                .extras!!.getString("goodsId", substitute.mBusinessId)

    }
}
