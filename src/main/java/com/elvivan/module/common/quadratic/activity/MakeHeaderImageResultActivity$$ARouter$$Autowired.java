/*
 * Fills MakeHeaderImageResultActivity fields from its launch intent for ARouter: inject casts the
 * target and copies the image_url extra into mImageUrl.
 */
package com.elvivan.module.common.quadratic.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MakeHeaderImageResultActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
        MakeHeaderImageResultActivity activity = (MakeHeaderImageResultActivity) target;
        // With no extras, or no image_url key, mImageUrl keeps its current value; a target of any
        // other type makes the cast throw ClassCastException.
        activity.mImageUrl = activity.getIntent().getExtras() == null ? activity.mImageUrl : activity.getIntent().getExtras().getString("image_url", activity.mImageUrl);
    }
}
