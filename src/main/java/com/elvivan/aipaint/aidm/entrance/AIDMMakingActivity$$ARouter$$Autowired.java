/*
 * Fills AIDMMakingActivity's taskId and audioPath from the task_id and audio_path extras of its
 * intent.
 */
package com.elvivan.aipaint.aidm.entrance;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class AIDMMakingActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    // The cast throws ClassCastException for any target that is not an AIDMMakingActivity.
    AIDMMakingActivity substitute = (AIDMMakingActivity)target;
    // An absent extra keeps the field's current value.
    substitute.taskId = substitute.getIntent().getExtras() == null ? substitute.taskId : substitute.getIntent().getExtras().getString("task_id", substitute.taskId);
    // Bundle.getString with a default also returns the field's value when the key maps to null.
    substitute.audioPath = substitute.getIntent().getExtras() == null ? substitute.audioPath : substitute.getIntent().getExtras().getString("audio_path", substitute.audioPath);
  }
}
