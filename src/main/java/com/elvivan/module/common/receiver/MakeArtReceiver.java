/*
 * Routes broadcasts to one registered MakeArtListener by matching the intent action against the
 * public action strings. Each branch forwards either the intent or a single extra. Every branch
 * does nothing while no listener is set.
 */
package com.elvivan.module.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.elvivan.module.common.bean.HomeRecycleViewBean;

public class MakeArtReceiver extends BroadcastReceiver {

    /**
     * State codes run from 1 to 4. DEFAULT_RESULT and DEFAULT_STATE are non-final statics, so any
     * code can change them at runtime.
     */
    public static final int STATE_PROCESSING = 1;
    public static final int STATE_SUCCESS = 2;
    public static final int STATE_FAILED = 3;
    public static final int STATE_DONE = 4;

    public static int DEFAULT_RESULT = STATE_SUCCESS;

    public static int DEFAULT_STATE = STATE_PROCESSING;

    public static String ACTION_MAKEART_SUCCESS = "receiver_action_makeart_success";

    public static String ACTION_MAKEART_FAILED = "receiver_action_makeart_failed";

    public static String ACTION_MAKEART_NORMALSUCCESS = "receiver_action_makeart_normalsuccess";

    public static String ACTION_MAKEART_TIME = "receiver_action_makeart_time";

    public static String ACTION_MAKEART_START = "receiver_action_makeart_start";

    /**
     * No branch of onReceive checks ACTION_GOTO_MAINPAGE, so a broadcast with this action reaches
     * no listener method.
     */
    public static String ACTION_GOTO_MAINPAGE = "receiver_action_goto_mainpage";
    /**
     * This is a single listener slot. setListener replaces any earlier listener, and setting null
     * silences every callback.
     */
    private MakeArtListener listener;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        // Actions are compared in order with equals, and an action matching none of the strings is
        // ignored.
        if (action.equals(MakeArtReceiver.ACTION_MAKEART_SUCCESS)) {
            // 创作完成回调
            if (listener != null) {
                listener.onMakeArtSuccess(intent);
            }
        } else if (action.equals(MakeArtReceiver.ACTION_MAKEART_FAILED)) {
            // 创作失败回调
            if (listener != null) {
                listener.onMakeArtFailed(intent);
            }

        } else if (action.equals(MakeArtReceiver.ACTION_MAKEART_NORMALSUCCESS)) {
            if (listener != null) {
                // The cast expects the data extra to be a HomeRecycleViewBean. A missing extra
                // yields null, which is passed on as is.
                HomeRecycleViewBean data = (HomeRecycleViewBean) intent.getSerializableExtra("data");
                listener.onNormalSuccess(data);
            }
        } else if (action.equals(MakeArtReceiver.ACTION_MAKEART_TIME)) {
            // 更新创作的时间
            if (listener != null) {
                // A missing make_time extra reads as 0, so the listener is still called, with 0.
                int makeTime = intent.getIntExtra("make_time", 0);
                listener.onMakeArtTime(makeTime);
            }
        } else if (action.equals(MakeArtReceiver.ACTION_MAKEART_START)) {
            // 创作开始回调
            if (listener != null) {
                listener.onMakeArtStart();
            }
        }
    }

    public void setListener(MakeArtListener listener) {
        this.listener = listener;
    }

    public interface MakeArtListener {
        /**
         * 开始新创作回调
         */
        void onMakeArtStart();

        void onNormalSuccess(HomeRecycleViewBean entity);

        /**
         * 更新创作耗时回调
         */
        void onMakeArtTime(int time);

        /**
         * 通用创作失败回调
         */
        void onMakeArtFailed(Intent intent);

        /**
         * 通用创作成功回调
         */
        void onMakeArtSuccess(Intent intent);
    }
}
