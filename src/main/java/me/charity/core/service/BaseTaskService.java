/*
 * Abstract lifecycle service that becomes foreground as soon as it is created, showing a blank
 * notification that opens an activity. Subclasses report how many tasks are running and the
 * maximum, and cancel their tasks on request. stopIfIdle and scheduleStopCheck compare those two
 * counts. When running is below the maximum, they cancel tasks and post a message to a main-thread
 * handler, which later calls onTaskFinished. startServiceByName starts a subclass by class name
 * with an isStopNotify extra, and onStartCommand uses that extra to drop the notification on every
 * start except the first one after creation.
 */
package me.charity.core.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.lifecycle.LifecycleService;

import com.blankj.utilcode.util.I1lilII_2;

import java.lang.ref.WeakReference;

import me.charity.core.R;

public abstract class BaseTaskService extends LifecycleService {

    public static final int PRIORITY_TWO = 2, PRIORITY_FOUR = 4, PRIORITY_THREE = 3;
    public static final int FOREGROUND_ID = 1;
    public static final int FLAG_ONE = 1;

    public final static int LEVEL_ZERO = 0, LEVEL_TWO = 2, LEVEL_THREE = 3, LEVEL_FOUR = 4;

    private static final String CHANNEL_NAME = "aipaint";
    /**
     * The id is the class name of BaseTaskService itself, not of the subclass, so every subclass
     * posts to one shared channel.
     */
    private static final String CHANNEL_ID = BaseTaskService.class.getName();
    private static final int REQUEST_ONE = 1;

    private ServiceHandler handler;
    private boolean justCreated = false;

    /**
     * Any failure, such as an unknown class name or a rejected start, is caught and only printed,
     * so the caller gets no signal. On O and above the started service must call startForeground
     * soon, which onCreate does.
     */
    public static void startServiceByName(Context context, String whichServiceClass) {
        try {
            Class<?> aClass = Class.forName(whichServiceClass);
            Intent invoke = new Intent(context, aClass);
            invoke.putExtra("isStopNotify", true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(invoke);
            } else {

                context.startService(invoke);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public BaseTaskService() {


        // The no-argument Handler binds to the looper of the constructing thread, which for a
        // service created by the framework is the main thread.
        handler = new ServiceHandler(this);
    }

    /**
     * Importance is NONE below N and HIGH from N on, but the channel only exists from O on, so in
     * practice it is HIGH. Re-creating a channel whose id already exists does not reset its
     * importance.
     */
    private Notification buildNotification(String title, String text, Intent invoke) {
        int importance = NotificationManager.IMPORTANCE_NONE;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            importance = NotificationManager.IMPORTANCE_HIGH;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance);
            notificationChannel.setLightColor(Color.BLUE);
            notificationChannel.canBypassDnd();
            notificationChannel.setBypassDnd(true);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(notificationChannel);
        }

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ka_icon_cloud))
                .setSmallIcon(R.mipmap.ka_icon_cloud)
                .setContentTitle(title) //标题内容
                .setContentText(text) //文本内容
                .setAutoCancel(true) //点击状态栏后消失通知
                .setOngoing(true);//持有该标志的通知表示进程是正在运行的 常驻通知
        // A null intent falls back to an explicit intent naming the main activity by string. A
        // caller's intent is changed in place by the extras added below.
        if (invoke == null) {
            invoke = new Intent();
            invoke.setClassName(this, "com.elvivan.aipaint.entrance.activity.MainActivity");
        }
        invoke.putExtra("isNotify", true);
        // className is the concrete subclass, so whoever handles the tap can tell which service
        // posted the notification.
        invoke.putExtra("className", this.getClass().getCanonicalName());
        // From S on a mutability flag is required. Request code 0 with FLAG_UPDATE_CURRENT means a
        // later notification with an equal intent overwrites the extras of the earlier pending
        // intent.
        notificationBuilder.setContentIntent(
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.getActivity(this, 0, invoke, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT)
                        : PendingIntent.getActivity(this, 0, invoke, PendingIntent.FLAG_UPDATE_CURRENT));
        return notificationBuilder.build();
    }

    protected abstract int getRunningCount();

    protected abstract int getMaxCount();

    public void onTaskFinished() {

    }

    protected abstract void cancelTasks();

    public void onIdle() {

    }

    /**
     * Example: with 3 running and a maximum of 3, only onIdle runs. With 1 running and a maximum
     * of 3, tasks are cancelled and onTaskFinished runs later on the handler's looper, not inside
     * this call.
     */
    public void stopIfIdle() {
        int bgcount = getRunningCount();
        int maxcount = getMaxCount();
        if (bgcount >= maxcount) {
            onIdle();
            return;
        }
        cancelTasks();
        handler.sendEmptyMessage(0);
    }

    public void startForegroundNotification(String title, String text, Intent invoke) {
        startForeground(FOREGROUND_ID, buildNotification(title, text, invoke));
    }


    /**
     * The service is held weakly, so queued messages do not keep it alive. Once it has been
     * collected, the handler drops every pending message instead of calling back.
     */
    static class ServiceHandler extends Handler {
        WeakReference<BaseTaskService> serviceRef;

        public ServiceHandler(BaseTaskService service) {
            this.serviceRef = new WeakReference<BaseTaskService>(service);
        }

        @Override
        public void handleMessage(Message msg) {
            BaseTaskService service = serviceRef.get();
            if (service == null) {
                this.removeCallbacksAndMessages(null);
                return;
            }

            service.onTaskFinished();
        }
    }

    /**
     * srcIntent is a delay in seconds: 5 gives 5000 ms before onTaskFinished. The product is an
     * int, so values above 2147483 overflow.
     */
    public void scheduleStopCheck(int srcIntent) {
        int bgcount = getRunningCount();
        int maxcount = getMaxCount();
        I1lilII_2.iIIIl1("bgcount:" + bgcount + " maxcount:" + maxcount);
        if (bgcount >= maxcount) {
            onIdle();
            return;
        }
        cancelTasks();
                handler.sendEmptyMessageDelayed(0, srcIntent * 1000);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Marks the first onStartCommand after creation, so the notification just shown in
        // onCreate is kept even if that start carries isStopNotify.
        justCreated = true;
        Notification notification = buildNotification(" ", " ", null);
        // Going foreground here, before any onStartCommand, meets the startForegroundService
        // requirement for every start path.
        startForeground(FOREGROUND_ID, notification);
    }

    @Override
    public void onDestroy() {
        // true also removes the notification, not just the foreground state.
        stopForeground(true);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent invoke, int flags, int startId) {


        // On repeat starts with isStopNotify set, the service leaves the foreground and its
        // notification is removed.
        if (!justCreated) {
            if (invoke != null && invoke.getBooleanExtra("isStopNotify", false))
                stopForeground(true);
        }
        justCreated = false;
        return super.onStartCommand(invoke, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // The super call lets LifecycleService dispatch its lifecycle event. Returning null means
        // clients cannot bind.
        super.onBind(intent);
        return null;
    }
}
