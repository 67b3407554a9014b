/*
 * Copies intent extras into ArtImmersiveActivity's autowired fields when ARouter calls inject with
 * the activity as target. Each key matches the name in that field's @Autowired annotation, and
 * each int read passes the field's current value as the default, so an absent extra leaves the
 * field unchanged.
 */
package com.elvivan.module.common.home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import me.charity.core.base.mvp.BasePagingBean;

public class ArtImmersiveActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ArtImmersiveActivity substitute = (ArtImmersiveActivity)target;
    substitute.mPageFrom = substitute.getIntent().getIntExtra("page_from", substitute.mPageFrom);
    // No default applies here: a missing "data" extra sets mPagingBean to null, which initView
    // treats as bad data and finishes the page.
    substitute.mPagingBean = (BasePagingBean)substitute.getIntent().getSerializableExtra("data");
    substitute.mStartPosition = substitute.getIntent().getIntExtra("startPosition", substitute.mStartPosition);
    substitute.mPageNum = substitute.getIntent().getIntExtra("pageNum", substitute.mPageNum);
    substitute.mFenleiId = substitute.getIntent().getIntExtra("fenlei_id", substitute.mFenleiId);
  }
}
