/*
 * Handles the broadcast sent when the notification built by NotificationHelper is tapped, and only
 * passes a fixed tag string to I1lilII_2.iIIIl1.
 */
package me.charity.core.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.I1lilII_2;

/**
 * 描述：通知中心点击
 */
public class TaskReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        I1lilII_2.iIIIl1("TaskReceiver:onReceive");
    }
}
