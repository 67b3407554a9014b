/*
 * Fills MakingHeaderImageActivity's mMakeHeaderImageBean from the launching intent's "data" extra
 * when ARouter injects the activity.
 */
package com.elvivan.module.common.quadratic.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elvivan.module.common.bean.MakeHeaderImageBean;

public class MakingHeaderImageActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        MakingHeaderImageActivity substitute = (MakingHeaderImageActivity)target;
        // This is null when the intent has no "data" extra, and MakingHeaderImageActivity.onCreate
        // then treats the data as bad and closes the screen.
        substitute.mMakeHeaderImageBean = (MakeHeaderImageBean) substitute.getIntent().getSerializableExtra("data");
    }
}
