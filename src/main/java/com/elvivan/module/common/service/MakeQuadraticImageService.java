/*
 * Runs a template-image job as a foreground service: it submits an item's id and origin image,
 * polls the server for the result, and reports through a notification, UserPrefs, a local
 * broadcast using MakeArtReceiver's actions, and an EventBus event. A fresh start saves the item
 * as JSON, so a resume that passes only a serial number can rebuild it. The create call answers
 * with the serial number as a plain string, which becomes taskId and is used by each query from
 * onTaskFinished. The static cancelled flag is checked before creating and before each query.
 */
package com.elvivan.module.common.service;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.elvivan.module.common.bean.MakeHeaderImageProgressBean;
import com.elvivan.module.common.bean.QuadraticListBean;
import com.elvivan.module.common.receiver.MakeArtReceiver;
import com.elvivan.module.common.util.UserPrefs;
import com.elvivan.module.res.R;
import com.rxjava.rxlife.RxLife;

import me.charity.core.net.ThrowableExtKt;
import me.charity.core.service.BaseTaskService;

import org.greenrobot.eventbus.EventBus;

import event.MessageEvent;

import rxhttp.wrapper.param.RxHttp;

public class MakeQuadraticImageService extends BaseTaskService {

    // Set by stopService and checked before the task goes on
    private static boolean cancelled = false;
    /**
     * Item being made; on success its result_image and taskId are filled in before it is
     * broadcast.
     */
    private QuadraticListBean quadraticBean;
    /**
     * Serial number from the create call or from the resume intent.
     */
    private String taskId;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Broadcasts the failure with type 3 and the current item, which is null if it was never
     * loaded, after showing msg and setting state 3.
     */
    private void reportFailure(String msg) {
        startForegroundNotification(StringUtils.getString(R.string.build_app_name), msg, null);
        UserPrefs.setBackgroundTaskState(3);
        Intent intent = new Intent(MakeArtReceiver.ACTION_MAKEART_FAILED);
        intent.putExtra("type", 3);
        intent.putExtra("data", quadraticBean);
        intent.putExtra("msg", msg);
        LocalBroadcastManager.getInstance(MakeQuadraticImageService.this).sendBroadcast(intent);
    }

    /**
     * Persists the item before the request so a later resume can rebuild it from UserPrefs.
     */
    private void startCreation() {
        saveBean();
        createQuadraticImage(quadraticBean.id, quadraticBean.origin_image);
    }

    /**
     * Clears a previous cancel so this job is not stopped at its first check. A failed start is
     * recorded with state 3 and broadcast right here with the fixed message.
     */
    public static void start(Context context, QuadraticListBean data) {
        cancelled = false;
        Intent intent = new Intent(context, MakeQuadraticImageService.class);
        intent.putExtra("data", data);
        try {
            // From Android 8 (O) a background start must use startForegroundService. A failed
            // start is recorded as failed and reported with a failure broadcast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
            UserPrefs.setBackgroundTaskState(3);
            Intent failed = new Intent(MakeArtReceiver.ACTION_MAKEART_FAILED);
            failed.putExtra("type", 3);
            failed.putExtra("data", data);
            failed.putExtra("msg", "制作失败");
            LocalBroadcastManager.getInstance(context).sendBroadcast(failed);
        }
    }

    /**
     * Status -1 fails the job even if an image came back. A non-empty image succeeds: the image
     * and the serial number are stored on the item, the notification gets an intent for
     * MainActivity, and MessageEvent 7 is posted on the default EventBus. Anything else, including
     * a null response, schedules another check after the loop interval. The cancel flag was
     * already checked in queryResult.
     */
    private void handleProgress(MakeHeaderImageProgressBean it, String serialNumber) {
        if (it != null && (it.status == -1 || !TextUtils.isEmpty(it.image))) {
            if (it.status == -1) {
                reportFailure(it.msg);
            } else {
                UserPrefs.setBackgroundTaskState(2);
                quadraticBean.result_image = it.image;
                quadraticBean.taskId = serialNumber;
                Intent intent1 = new Intent();
                intent1.setClassName(MakeQuadraticImageService.this, "com.elvivan.aipaint.entrance.activity.MainActivity");
                intent1.putExtra("type", 3);
                intent1.putExtra("data", quadraticBean);
                startForegroundNotification(StringUtils.getString(R.string.build_app_name), "作品已经制作完成，点击查看", intent1);
                Intent intent2 = new Intent(MakeArtReceiver.ACTION_MAKEART_SUCCESS);
                intent2.putExtra("data", quadraticBean);
                intent2.putExtra("type", 3);
                LocalBroadcastManager.getInstance(MakeQuadraticImageService.this).sendBroadcast(intent2);
                EventBus.getDefault().post(new MessageEvent(7, null));
            }
        } else {
            // It does not have results, continue check
            scheduleStopCheck(UserPrefs.getUserLoopInterval());
        }
    }

    /**
     * The intent carries only the serial number; a start failure is printed, with nothing recorded
     * or broadcast.
     */
    public static void resume(Context context, String serialNumber) {
        cancelled = false;
        Intent intent = new Intent(context, MakeQuadraticImageService.class);
        intent.putExtra("task_id", serialNumber);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the cancelled notification on every call while the flag is set.
     */
    private boolean checkCancelled() {
        if (cancelled) {
            startForegroundNotification(StringUtils.getString(R.string.build_app_name), "任务已取消", null);
            return true;
        }
        return cancelled;
    }

    /**
     * An empty string or unparseable JSON leaves quadraticBean unchanged.
     */
    private void loadSavedBean() {
        String bean = UserPrefs.getQuadraticMakingData();
        if (TextUtils.isEmpty(bean))
            return;
        try {
            quadraticBean = new Gson().fromJson(bean, QuadraticListBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null or empty serial number fails the job. Otherwise it is kept in memory and in
     * UserPrefs, and the first check is scheduled after the loop interval.
     */
    private void onTaskIdReceived(String taskid) {
        if (taskid == null || TextUtils.isEmpty(taskid)) {
            reportFailure("创建任务失败");
        } else {
            taskId = taskid;
            UserPrefs.setQuadraticBackgroundTaskId(taskid);
            scheduleStopCheck(UserPrefs.getUserLoopInterval());
        }
    }

    /**
     * Returns without a request once cancelled. The response is read as a String, the serial
     * number itself, and goes to onCreateSuccess; errors go to onCreateError.
     */
    private void createQuadraticImage(int id, String image) {
        if (checkCancelled())
            return;
        RxHttp.ll1i("/index/Paintingtemplate/create_template_image")
                .Ilil1IIil("id", id)
                .Ilil1IIil("image", image)
                .IlliIllI1(String.class)
                .to(RxLife.lill11(this))
                .subscribe(it -> onCreateSuccess(it), it -> onCreateError(it));
    }

    /**
     * Nothing is written when serialisation gives an empty string.
     */
    private void saveBean() {
        String bean = new Gson().toJson(quadraticBean);
        if (TextUtils.isEmpty(bean))
            return;
        UserPrefs.setQuadraticMakingData(bean);
    }

    /**
     * The serial number is captured in the success lambda so handleProgress can store it on the
     * item. An error ends the job through reportFailure without a retry.
     */
    public void queryResult(String serial_number) {
        if (checkCancelled())
            return;
        RxHttp.ll1i("/index/Paintingtemplate/get_image_reulst")
                .Ilil1IIil("data", serial_number)
                .IlliIllI1(MakeHeaderImageProgressBean.class)
                .to(RxLife.lill11(this))
                .subscribe(it -> onQueryResult(serial_number, it), it -> onQueryError(it));
    }

    /**
     * Null intents and isStopNotify intents stop after the base call. An intent with data starts a
     * new job. Otherwise a resume needs both a task_id extra and saved JSON; it then only shows
     * progress, marks state 1 with style 3, and calls stopIfIdle.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        int result = super.onStartCommand(intent, flags, startId);
        if (intent == null)
            return result;
        boolean stopNotify = intent.getBooleanExtra("isStopNotify", false);
        if (stopNotify)
            return result;
        quadraticBean = (QuadraticListBean) intent.getSerializableExtra("data");
        if (quadraticBean == null) {
            taskId = intent.getStringExtra("task_id");
            loadSavedBean();
            if (!TextUtils.isEmpty(taskId)) {
                if (quadraticBean != null) {
                    startForegroundNotification(StringUtils.getString(R.string.build_app_name), "正在制作中...", null);
                    UserPrefs.setBackgroundTaskState(1);
                    UserPrefs.setMakingStyle(3);
                    stopIfIdle();
                }
            }
        } else {
            startForegroundNotification(StringUtils.getString(R.string.build_app_name), "正在制作中...", null);
            UserPrefs.setBackgroundTaskState(1);
            UserPrefs.setMakingStyle(3);
            startCreation();
        }
        return result;
    }

    private void onQueryError(Throwable err) throws Throwable {
        String msg = ThrowableExtKt.getErrorMsg(err);
        reportFailure(msg);
    }

    private void onQueryResult(String serial_number, MakeHeaderImageProgressBean it) throws Throwable {
        handleProgress(it, serial_number);
    }

    private void onCreateError(Throwable err) throws Throwable {
        String msg = ThrowableExtKt.getErrorMsg(err);
        reportFailure(msg);
    }

    private void onCreateSuccess(String it) throws Throwable {
        onTaskIdReceived(it);
    }

    /**
     * Sets the shared flag only; the next createQuadraticImage or queryResult call returns early.
     */
    public static void stopService(Context context) {
        cancelled = true;
    }

    @Override
    protected void cancelTasks() {

    }

    @Override
    protected int getRunningCount() {
        return 0;
    }

    /**
     * The loop maximum is read from UserPrefs on each call.
     */
    @Override
    protected int getMaxCount() {
        return UserPrefs.getUserLoopMax();
    }

    /**
     * Polls with the current taskId: the value stored by onTaskIdReceived or taken from the resume
     * intent.
     */
    @Override
    public void onTaskFinished() {
        queryResult(taskId);
    }
}
