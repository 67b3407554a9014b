/*
 * Runs a header-image making job as a foreground service: it submits a source image, polls the
 * server for the result, and reports the outcome through a notification, UserPrefs and a local
 * broadcast using MakeArtReceiver's actions. A fresh start carries the bean in the intent and
 * saves it as JSON in UserPrefs. A resume carries only a serial number and reloads the bean from
 * that saved JSON. Creation stores the returned serial number in taskId, and each onTaskFinished
 * call queries with it, so taskId must be set before polling begins. A cancel only halts the steps
 * that check the static flag.
 */
package com.elvivan.module.common.service;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.elvivan.module.common.bean.CreateHeaderImageBean;
import com.elvivan.module.common.bean.MakeHeaderImageBean;
import com.elvivan.module.common.bean.MakeHeaderImageProgressBean;
import com.elvivan.module.common.receiver.MakeArtReceiver;
import com.elvivan.module.common.util.UserPrefs;
import com.elvivan.module.res.R;
import com.rxjava.rxlife.RxLife;

import me.charity.core.net.ThrowableExtKt;
import me.charity.core.service.BaseTaskService;

import rxhttp.wrapper.param.RxHttp;

public class MakeHeaderImageService extends BaseTaskService {

    // Set by stopService and checked before the task goes on
    private static boolean cancelled = false;
    /**
     * The job being made; null until onStartCommand reads it from the intent or from the saved
     * JSON.
     */
    private MakeHeaderImageBean headerBean;
    /**
     * Serial number of the server job, used by every query from onTaskFinished.
     */
    private String taskId;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Marks the task failed with state 3, shows msg in a notification with no tap intent, and
     * broadcasts the failure with type 2 and the current bean, which is null if it was never
     * loaded.
     */
    private void reportFailure(String msg) {
        UserPrefs.setBackgroundTaskState(3);
        startForegroundNotification(StringUtils.getString(R.string.build_app_name), msg, null);
        Intent intent = new Intent(MakeArtReceiver.ACTION_MAKEART_FAILED);
        intent.putExtra("type", 2);
        intent.putExtra("data", headerBean);
        intent.putExtra("msg", msg);
        LocalBroadcastManager.getInstance(MakeHeaderImageService.this).sendBroadcast(intent);
    }

    /**
     * Saves the bean first so a later resume can reload it, then submits the first entry of
     * paintimage_pixiv_info with making_position; an empty list makes get(0) throw here.
     */
    private void startCreation() {
        saveBean();
        String image = headerBean.paintimage_pixiv_info.get(0).image;
        createHeaderImage(image, headerBean.making_position, headerBean.uniqid);
    }

    /**
     * Clears any earlier cancel so the new job is not stopped at its first check.
     */
    public static void start(Context context, MakeHeaderImageBean data) {
        cancelled = false;
        Intent intent = new Intent(context, MakeHeaderImageService.class);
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
            failed.putExtra("type", 2);
            failed.putExtra("data", data);
            failed.putExtra("msg", "制作失败");
            LocalBroadcastManager.getInstance(context).sendBroadcast(failed);
        }
    }

    /**
     * A response is final when status is -1 or image is non-empty, and -1 wins even if an image
     * came back. A null response or, say, status 0 with an empty image schedules another check
     * after the user loop interval. On success the image is written at making_position - 1, so
     * position 3 fills index 2, and the notification gets an intent for MainActivity carrying the
     * finished bean.
     */
    private void handleProgress(MakeHeaderImageProgressBean it) {
        if (checkCancelled())
            return;
        if (it != null && (it.status == -1 || !TextUtils.isEmpty(it.image))) {
            if (it.status == -1) {
                reportFailure(it.msg);
            } else {
                UserPrefs.setBackgroundTaskState(2);
                headerBean.paintimage_pixiv_info.get(headerBean.making_position - 1).image = it.image;
                Intent intent1 = new Intent();
                intent1.setClassName(MakeHeaderImageService.this, "com.elvivan.aipaint.entrance.activity.MainActivity");
                intent1.putExtra("type", 2);
                intent1.putExtra("data", headerBean);
                startForegroundNotification(StringUtils.getString(R.string.build_app_name), "作品已经制作完成，点击查看", intent1);
                Intent intent2 = new Intent(MakeArtReceiver.ACTION_MAKEART_SUCCESS);
                intent2.putExtra("data", headerBean);
                intent2.putExtra("type", 2);
                LocalBroadcastManager.getInstance(MakeHeaderImageService.this).sendBroadcast(intent2);
            }
        } else {
            // It does not have results, continue check
            scheduleStopCheck(UserPrefs.getUserLoopInterval());
        }
    }

    /**
     * Reattaches to a job by serial number only; onStartCommand reloads the bean from UserPrefs.
     * Unlike start, a failed start is only printed, with no state change and no broadcast.
     */
    public static void resume(Context context, String serialNumber) {
        cancelled = false;
        Intent intent = new Intent(context, MakeHeaderImageService.class);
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
     * Shows the cancelled notification on every call while the flag is set; callers return early
     * on true.
     */
    private boolean checkCancelled() {
        if (cancelled) {
            startForegroundNotification(StringUtils.getString(R.string.build_app_name), "任务已取消", null);
        }
        return cancelled;
    }

    /**
     * Leaves headerBean as it was when nothing is saved or the JSON does not parse.
     */
    private void loadSavedBean() {
        String bean = UserPrefs.getHeaderImageMakingData();
        if (TextUtils.isEmpty(bean))
            return;
        try {
            headerBean = new Gson().fromJson(bean, MakeHeaderImageBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null response or empty serial_number fails the job; otherwise the serial number is kept in
     * memory and in UserPrefs before the first check is scheduled.
     */
    private void onTaskCreated(CreateHeaderImageBean it) {
        if (it == null || TextUtils.isEmpty(it.serial_number)) {
            reportFailure("创建任务失败");
        } else {
            taskId = it.serial_number;
            UserPrefs.setHeaderImageBackgroundTaskId(taskId);
            scheduleStopCheck(UserPrefs.getUserLoopInterval());
        }
    }

    /**
     * Skips the write when serialisation yields an empty string.
     */
    private void saveBean() {
        String bean = new Gson().toJson(headerBean);
        if (TextUtils.isEmpty(bean))
            return;
        UserPrefs.setHeaderImageMakingData(bean);
    }

    /**
     * Sends nothing once cancelled. The response, read as CreateHeaderImageBean, goes to
     * onCreateSuccess, and any error goes to onCreateError, which reports its message as a
     * failure.
     */
    public void createHeaderImage(String image, int position, String uniqid) {
        if (checkCancelled())
            return;
        RxHttp.ll1i("/index/Paintingtemplate/create_template_header_image")
                .Ilil1IIil("image", image)
                .Ilil1IIil("position", position)
                .Ilil1IIil("uniqid", uniqid)
                .IlliIllI1(CreateHeaderImageBean.class)
                .to(RxLife.lill11(this))
                .subscribe(it -> onCreateSuccess(it), it -> onCreateError(it));
    }

    private void onCreateError(Throwable err) throws Throwable {
        String msg = ThrowableExtKt.getErrorMsg(err);
        reportFailure(msg);
    }

    private void onCreateSuccess(CreateHeaderImageBean it) throws Throwable {
        onTaskCreated(it);
    }

    /**
     * Does not check the cancel flag itself; handleProgress does when the response arrives. An
     * error ends the job through reportFailure, so a failed query is not retried.
     */
    public void queryResult(String serial_number) {
        RxHttp.ll1i("/index/Paintingtemplate/get_image_reulst")
                .Ilil1IIil("data", serial_number)
                .IlliIllI1(MakeHeaderImageProgressBean.class)
                .to(RxLife.lill11(this))
                .subscribe(it -> onQueryResult(it), it -> onQueryError(it));
    }

    /**
     * A null intent, or one flagged isStopNotify, does nothing beyond the base call. With a bean
     * in the intent, a new job is created. Without one, it is a resume, which goes ahead only when
     * both a task_id extra and saved bean JSON exist. It then marks state 1 with style 2 and calls
     * stopIfIdle instead of creating anything.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        int result = super.onStartCommand(intent, flags, startId);
        if (intent == null)
            return result;
        boolean stopNotify = intent.getBooleanExtra("isStopNotify", false);
        if (stopNotify)
            return result;
        headerBean = (MakeHeaderImageBean) intent.getSerializableExtra("data");
        if (headerBean == null) {
            taskId = intent.getStringExtra("task_id");
            loadSavedBean();
            if (!TextUtils.isEmpty(taskId)) {
                if (headerBean != null) {
                    UserPrefs.setBackgroundTaskState(1);
                    UserPrefs.setMakingStyle(2);
                    startForegroundNotification(StringUtils.getString(R.string.build_app_name), "正在制作中...", null);
                    stopIfIdle();
                }
            }
        } else {
            UserPrefs.setBackgroundTaskState(1);
            UserPrefs.setMakingStyle(2);
            startForegroundNotification(StringUtils.getString(R.string.build_app_name), "正在制作中...", null);
            startCreation();
        }
        return result;
    }

    private void onQueryError(Throwable err) throws Throwable {
        String msg = ThrowableExtKt.getErrorMsg(err);
        reportFailure(msg);
    }

    private void onQueryResult(MakeHeaderImageProgressBean it) throws Throwable {
        handleProgress(it);
    }

    /**
     * Only raises the shared flag and does not stop the service itself; the next checked step
     * returns early.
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
     * Read from UserPrefs on every call.
     */
    @Override
    protected int getMaxCount() {
        return UserPrefs.getUserLoopMax();
    }

    /**
     * Queries with whatever taskId holds: on resume, the serial number passed to resume.
     */
    @Override
    public void onTaskFinished() {
        queryResult(taskId);
    }
}
