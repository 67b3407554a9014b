/*
 * Provides the shared base for the editing screens. onCreate makes sure the Nvs streaming and
 * effect SDK contexts exist, stops any running playback and registers the activity with
 * ActivityRouter. It then calls the subclass hooks in a fixed order: layout id, findViews,
 * initData, setupTitleBar, initListener. Both contexts are fetched lazily with double-checked
 * locking, reusing the SDK's existing instance and creating one from the license asset only when
 * none exists. onStop halts the engine while the activity is still active unless the engine
 * reports state 5, and onDestroy unregisters from the router.
 */
package com.elvivan.implement_module_norbezo.meis.edit.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.elvivan.implement_module_norbezo.utils.meis.AppDialogUtils;
import com.elvivan.implement_module_norbezo.utils.meis.TimelineUtils;
import com.meicam.effect.sdk.NvsEffectSdkContext;
import com.meicam.sdk.NvsStreamingContext;

import router.ActivityRouter;

/**
 * 所有Activity的父类
 */
public abstract class MeisBaseActivity extends AppCompatActivity implements View.OnClickListener {
  private static final String TAG = "BaseActivity";
  public Context context;
  public NvsStreamingContext streamingContext;
  public NvsEffectSdkContext effectSdkContext;

  /**
   * Takes the SDK-wide instance if one is already set up, and otherwise creates it through
   * TimelineUtils with the license asset path. The lock on the class keeps two threads from both
   * creating one.
   */
  public NvsEffectSdkContext getEffectSdkContext() {
    if (effectSdkContext == null) {
      synchronized (NvsEffectSdkContext.class) {
        if (effectSdkContext == null) {
          effectSdkContext = NvsEffectSdkContext.getInstance();
          if (effectSdkContext == null) {
            String liceseFile = "assets:/" + "LICENSE_FILE_PLACEHOLDER.lic";
            effectSdkContext = TimelineUtils.createEffectSdkContext(getApplicationContext(), liceseFile);
          }
        }
      }
    }
    return effectSdkContext;
  }

  /**
   * Same lazy lookup as getEffectSdkContext, for the streaming context that onCreate stops and
   * onStop queries.
   */
  public NvsStreamingContext getStreamingContext() {
    if (streamingContext == null) {
      synchronized (NvsStreamingContext.class) {
        if (streamingContext == null) {
          streamingContext = NvsStreamingContext.getInstance();
          if (streamingContext == null) {
            String liceseFile = "assets:/" + "LICENSE_FILE_PLACEHOLDER.lic";
            streamingContext = TimelineUtils.createStreamingContext(getApplicationContext(), liceseFile);
          }
        }
      }
    }
    return streamingContext;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // An intent flagged as bringing an existing task to the front finishes this new instance at
    // once, before any context setup or router registration, so no second copy of the screen is
    // built.
    if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
      finish();
      return;
    }
    context = this;
    streamingContext = getStreamingContext();
    // Halts whatever the shared engine was playing for the previous screen before this screen's
    // views and data are set up.
    streamingContext.stop();
    effectSdkContext = getEffectSdkContext();
    //注册路由
    ActivityRouter.getInstance().register(this);
    // Hook order matters: views are found before initData uses them, and initListener runs after
    // initData so that objects created there, such as a player fragment, already exist.
    setContentView(getLayoutId());
    findViews();
    initData();
    setupTitleBar();
    initListener();
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
  }


  @Override
  protected void onDestroy() {
    super.onDestroy();
    //解除注册路由
    ActivityRouter.getInstance().unregister(this);
  }

  @Override
  protected void onStop() {
    super.onStop();
    // The engine is stopped only while the activity still counts as active by AppDialogUtils and
    // its state is not 5.
    if (AppDialogUtils.isActivityActive(this)) {
      int engineState = streamingContext.getStreamingEngineState();
      if (engineState != 5) {
        streamingContext.stop();
      }
    }
  }



  protected abstract int getLayoutId();

  protected abstract void findViews();

  protected abstract void setupTitleBar();

  protected abstract void initListener();

  protected abstract void initData();


}
