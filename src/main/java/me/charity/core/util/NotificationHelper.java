/*
 * Puts a given service into the foreground with a near-empty notification on a low-importance
 * channel; tapping it broadcasts to TaskReceiver. Call the constructor first, since it sets the
 * channel ids. Then call prepare to create the channel and get the system manager, and then
 * showForeground. cancelNotification removes the notification by its fixed id.
 */
package me.charity.core.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import me.charity.core.R;
import me.charity.core.receiver.TaskReceiver;

public class NotificationHelper {

    /**
     * These are static and overwritten by each constructor call, and null until the first instance
     * exists.
     */
    public static String channelId, resultChannelId;
    public static final int foregroundId = 3213213, resultId = 321333;
    private Context context;
    private Service service;
    private android.app.NotificationManager notificationManager;


    public NotificationHelper(Context context, Service service) {
        this.context = context;
        this.service = service;
        channelId = context.getPackageName() + ".aipaint";
        resultChannelId = context.getPackageName() + ".aipaint2";
    }

    public void prepare() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createResultChannel();
        }

        initNotificationManager();
    }

    public void showForeground() {

        // Below API 26 it returns without making the service foreground at all.
        if (Build.VERSION.SDK_INT < 26) return;
        try {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, resultChannelId);
            Intent intent = new Intent(service, TaskReceiver.class);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(service, 0, intent, PendingIntent.FLAG_IMMUTABLE);
            builder.setContentIntent(pendingIntent)
                    .setLargeIcon(BitmapFactory.decodeResource(service.getResources(), R.mipmap.ka_icon_cloud))
                    .setContentTitle(("  "))
                    .setAutoCancel(false)
                    .setSmallIcon(R.mipmap.ka_icon_cloud)
                    .setContentText("   ")
                    .setWhen(System.currentTimeMillis());
            Notification notification = builder.build();
            // From O on, sound is governed by the channel, so with the LOW channel this default is
            // not played.
            notification.defaults = Notification.DEFAULT_SOUND;
            //  ARG2 注意ID不要和其它Notification的id相同，否则会覆盖它
            service.startForeground(foregroundId, notification);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void initNotificationManager() {
        if (notificationManager == null) {
            notificationManager = (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
    }

    public void cancelNotification() {
        // Does nothing if the manager was never initialised through prepare,
        // initNotificationManager or createResultChannel.
        if (notificationManager != null)
            notificationManager.cancel(foregroundId);
    }

    public void createResultChannel() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;
        NotificationChannel notificationChannel = new NotificationChannel(resultChannelId, "aipaint2", NotificationManager.IMPORTANCE_LOW);
        notificationChannel.setDescription("制作结果通知");
        // Initialising here lets createResultChannel work when it is called directly rather than
        // through prepare.
        initNotificationManager();
        try {
            notificationManager.createNotificationChannel(notificationChannel);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
