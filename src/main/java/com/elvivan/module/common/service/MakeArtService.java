/*
 * Runs one image-making job as a started Android service. The static start methods put either a
 * request bean or an existing task id into the Intent. onStartCommand marks the job as running,
 * shows a foreground notification and broadcasts a start event, then dispatchMakeRequest picks a
 * submit method by VIP status, source and level. Each submit hands a String task id to a success
 * handler or a Throwable to a failure handler; onTaskIdReceived stores the id and schedules a
 * check, the overridden onTaskFinished queries the result, and onResultReceived either finishes
 * the job or schedules another check. Progress reaches the app through UserPrefs, the notification
 * text, local broadcasts with MakeArtReceiver actions and one EventBus event.
 */
package com.elvivan.module.common.service;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.elvivan.module.common.bean.StyleInfo;
import com.elvivan.module.common.receiver.MakeArtReceiver;
import com.elvivan.module.common.util.UserPrefs;
import com.elvivan.module.res.R;
import com.rxjava.rxlife.RxLife;

import event.MessageEvent;
import me.charity.core.service.BaseTaskService;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttp;

/**
 * Job state lives in the instance fields and UserPrefs, so one service instance tracks one job at
 * a time; a second start replaces currentBean and, once a new id arrives, taskId.
 */
public class MakeArtService extends BaseTaskService {

    /**
     * Static, so stopService can set it without a service instance; it is read only in
     * checkCancelled, so a cancel takes effect at the next submit or result check.
     */
    private static boolean cancelFlag = false;
    /**
     * Set by onTaskIdReceived or by the task_id extra, and read by onTaskFinished and onIdle.
     */
    private String taskId;  // 生图任务ID

    /**
     * Replaced by the server's bean on success, so after completion it holds the result, not the
     * request.
     */
    private HomeRecycleViewBean currentBean;  // 当前请求的参数bean

    @Override
    protected int getMaxCount()
    {
       // This limit and getRunningCount both come from UserPrefs; cancelTasks adds one to the same
       // counter that getRunningCount reads.
       return UserPrefs.getUserLoopMax();
    }

    @Override
    protected int getRunningCount()
    {
        return UserPrefs.getBackgroundMissionCount();
    }


    /**
     * Sends a new request bean under the "data" extra and clears any earlier cancel.
     */
    public static void startService(Context context, HomeRecycleViewBean bean)
    {
        cancelFlag = false;
        Intent intent = new Intent(context, MakeArtService.class);
        intent.putExtra("data", bean);

        try
        {
            // Android 8.0 and later require startForegroundService for a background start.
            // A failed start is recorded as failed and reported with a failure broadcast.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            {
                context.startForegroundService(intent);
            }
            else
            {
                context.startService(intent);
            }
        }catch (Exception e)
        {
            e.printStackTrace();
            // A failed start never reaches onStartCommand, so the failure path of showFailure is
            // repeated here by hand: counter to zero, state 3, FAILED broadcast with type 1.
            UserPrefs.setBackgroundMissionCount(0);
            UserPrefs.setBackgroundTaskState(3);
            Intent failed = new Intent(MakeArtReceiver.ACTION_MAKEART_FAILED);
            failed.putExtra("type", 1);
            failed.putExtra("msg", "制作失败");
            LocalBroadcastManager.getInstance(context).sendBroadcast(failed);
        }
    }

    /**
     * Resumes polling for a task the server already holds; unlike startService, a failed start is
     * only logged and no state or broadcast changes.
     */
    public static void startTaskService(Context context, String taskId)
    {
        cancelFlag = false;
        Intent intent = new Intent(context, MakeArtService.class);
        intent.putExtra("task_id", taskId);
        try
        {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            {
                context.startForegroundService(intent);
            }
            else
            {
                context.startService(intent);
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    /**
     * Only raises the flag; the service keeps running, and the server task is not cancelled here.
     */
    public static void stopService(Context context)
    {
        cancelFlag = true;
        LogUtils.iIi1("取消服务成功", "5555555", "stopSerVice");
    }

    /**
     * The base class runs first and its return value is passed through unchanged on every path.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        int res = super.onStartCommand(intent, flags, startId);
        // A null Intent carries no job, so nothing is started.
        if(intent == null) return res;
        boolean isStopNotify = intent.getBooleanExtra("isStopNotify", false);
        if(isStopNotify) return res;  // 已停止
        // A non-null bean means a new request; otherwise the Intent is treated as a resume by task
        // id.
        currentBean = (HomeRecycleViewBean) intent.getSerializableExtra("data");
        if(currentBean == null)
        {
            // Resume path: the same running state and notification as a new job, but no submit;
            // stopIfIdle from the base class takes over the polling.
            taskId = intent.getStringExtra("task_id");
            if(!TextUtils.isEmpty(taskId))
            {
                UserPrefs.setBackgroundTaskState(1);
                UserPrefs.setMakingStyle(1);
                startForegroundNotification(StringUtils.getString(R.string.build_app_name), "正在制作中...",null);// 更新说明文字
                sendProgressBroadcast();
                stopIfIdle();
            }
            else
            {
                // Neither bean nor task id was given, so state 4 is recorded and nothing runs.
                UserPrefs.setBackgroundTaskState(4);
            }
            return res;
        }
        UserPrefs.setBackgroundTaskState(1);
        UserPrefs.setMakingStyle(1);
        startForegroundNotification(StringUtils.getString(R.string.build_app_name), "正在制作中...",null);// 更新说明文字
        sendProgressBroadcast();

        // 按来源分发制作请求
        dispatchMakeRequest();
        return res;
    }

    /**
     * Returns the shared flag, and also changes the notification text to the cancelled message
     * when it is set.
     */
    private boolean checkCancelled()
    {
        if(cancelFlag)
        {
            startForegroundNotification(StringUtils.getString(R.string.build_app_name), "任务已取消",null);// 更新说明文字
        }
        return cancelFlag;
    }

    /**
     * The request is bound to this service's lifecycle through RxLife, and its reply is not read.
     */
    private void cancelImageTask(String taskId)
    {
        RxHttp.ll1i("index/Painting/cancel_image_create")
                .Ilil1IIil("task_id",taskId)
                .lll11Il()
                .to(RxLife.lill11(this)).li11il1I11();
    }

    /**
     * Carries no extras; receivers only learn that a job has started.
     */
    private void sendProgressBroadcast()
    {
        Intent ratingTask = new Intent(MakeArtReceiver.ACTION_MAKEART_START);

        LocalBroadcastManager.getInstance(this).sendBroadcast(ratingTask);
    }



    @Override
    public void onCreate() {
        super.onCreate();

    }



    /**
     * Chooses the endpoint by currentBean.from: 2, 5 and 6 each have their own request, and any
     * other value goes to stable_diffusion. Every reply goes to onTaskIdReceived, and every error
     * goes to showFailure.
     */
    public void submitByFrom()

    {
        if(checkCancelled()) return;
        LogUtils.iIi1("ai画画500测试查看", GsonUtils.toJson(currentBean));
        // Example: from = 2 sends the VIP painting request with is_new_prompt and template_id
        // fixed at 0 and the bean's id as upscaler_id.
        if(currentBean.from == 2)
        {
            RxHttp.ll1i("/index/painting_new/new_vip_painting")
                    .Ilil1IIil("is_new_prompt",0)
                    .Ilil1IIil("template_id",0)
                    .Ilil1IIil("model_id",currentBean.style_id)
                    .Ilil1IIil("shape_type", currentBean.shape_type)
                    .Ilil1IIil("prompt",currentBean.tips)
                    .Ilil1IIil("image",currentBean.referenceUrl)
                    .Ilil1IIil("similarity", currentBean.similarity)
                    .Ilil1IIil("lora_ids", currentBean.lora_ids)
                    .Ilil1IIil("from", currentBean.from)
                    .Ilil1IIil("image_contrl", currentBean.image_contrl)
                    .Ilil1IIil("controller_strength", currentBean.controller_strength)
                    .Ilil1IIil("controlnet_info", currentBean.controlnet_info)
                    .Ilil1IIil("upscaler_id", currentBean.id)
                    .IlliIllI1(String.class)
                    .to(RxLife.lill11(this))
                    .ii1ii11iI(this::onVipTaskCreated, this::onVipTaskFailed)
            ;
        }else if(currentBean.from == 5)
        {
            // Sources 5 and 6 use the same path; 6 also sends original_image and the pos fields.
            RxHttp.ll1i("/index/painting_new/stable_diffusion_magic")
                    .Ilil1IIil("upscaler_id", currentBean.id)
                    .Ilil1IIil("id", currentBean.waterfall_id)
                    .Ilil1IIil("shape_type", currentBean.shape_type)
                    .Ilil1IIil("controlnet_image", currentBean.image_contrl)
                    .Ilil1IIil("from", currentBean.from)
                    .IlliIllI1(String.class)
                    .to(RxLife.lill11(this))
                    .ii1ii11iI(this::onMagicTaskCreated, this::onMagicTaskFailed)
            ;
        }else if(currentBean.from ==6)
        {
            RxHttp.ll1i("/index/painting_new/stable_diffusion_magic")
                    .Ilil1IIil("upscaler_id",currentBean.id)
                    .Ilil1IIil("id",currentBean.waterfall_id)
                    .Ilil1IIil("shape_type", currentBean.shape_type)
                    .Ilil1IIil("controlnet_image", currentBean.image_contrl)
                    .Ilil1IIil("from", currentBean.from)
                    .Ilil1IIil("original_image", currentBean.referenceUrl)
                    .Ilil1IIil("pos_type",currentBean.pos_type)
                    .Ilil1IIil("pos_id",currentBean.pos_id)
                    .IlliIllI1(String.class)
                    .to(RxLife.lill11(this))
                    .ii1ii11iI(this::onMagicImageTaskCreated, this::onMagicImageTaskFailed)
            ;
        }
        else
        {
            // Fallback for every other from value, sending the fullest parameter set, including
            // sampler, step, cfg_scale and negative prompts.
            RxHttp.ll1i("/index/painting_new/stable_diffusion")
                    .Ilil1IIil("model_id",currentBean.style_id)
                    .Ilil1IIil("shape_type", currentBean.shape_type)
                    .Ilil1IIil("prompt",currentBean.tips)
                    .Ilil1IIil("from", currentBean.from)
                    .Ilil1IIil("image",currentBean.referenceUrl)
                    .Ilil1IIil("similarity", currentBean.similarity)
                    .Ilil1IIil("upscaler_id", currentBean.id)
                    .Ilil1IIil("setting_check", currentBean.setting_check)
                    .Ilil1IIil("negative_prompt", currentBean.negative_prompt)
                    .Ilil1IIil("image_contrl", currentBean.image_contrl)
                    .Ilil1IIil("controller_strength", currentBean.controller_strength)
                    .Ilil1IIil("controlnet_info", currentBean.controlnet_info)
                    .Ilil1IIil("sampler", currentBean.sampler)
                    .Ilil1IIil("step", currentBean.step) // 步数
                    .Ilil1IIil("cfg_scale", currentBean.cfg_scale) // 生图权重
                    .Ilil1IIil("show_tips_negative", currentBean.show_tips_negative)
                    .Ilil1IIil("lora_ids", currentBean.lora_ids)
                    .IlliIllI1(String.class)
                    .to(RxLife.lill11(this))
                    .ii1ii11iI(this::onSdTaskCreated, this::onSdTaskFailed);
        }

    }

    /**
     * A reply counts as final when status is -1 or image is non-empty. Example: status 0 with an
     * empty image means still running, so another check is scheduled; status -1 fails even if an
     * image is present.
     */
    public void onResultReceived(HomeRecycleViewBean data, String task_id)
    {
        if(checkCancelled()) return;
        if(data != null && (data.status == -1 || !TextUtils.isEmpty(data.image)))  // 图片有值 表示成功了
        {
            if(data.status == -1) // 失败啦
            {
                showFailure(data.msg);
            }
            else
            {
                // The mission counter and state change before any broadcast, so receivers that
                // read UserPrefs see the finished state.
                UserPrefs.setBackgroundMissionCount(0);
                UserPrefs.setBackgroundTaskState(2);
                // The server's bean replaces the request bean; task_id is copied from the id the
                // query used, not from the reply.
                currentBean = data;  // 保存当前的数据
                currentBean.task_id = task_id;
                // Style info is rebuilt only for a non-zero style_id; the cast to int drops any
                // higher bits of a larger value.
                if(currentBean.style_id != 0)
                {
                    StyleInfo info = new StyleInfo();
                    info.setId((int) currentBean.style_id);
                    info.setName(currentBean.style_name);
                    info.setImage(currentBean.style_image);
                    currentBean.setStyle_info(info);
                }

                // MainActivity is named by string, and tapping the notification opens it with type
                // 1 and the result bean.
                Intent intent = new Intent();
                intent.setClassName(this, "com.elvivan.aipaint.entrance.activity.MainActivity");
                intent.putExtra("type", 1);
                intent.putExtra("data", currentBean);
                startForegroundNotification(StringUtils.getString(R.string.build_app_name), "作品已经制作完成，点击查看",intent);// 更新说明文字


                Intent ratingTask = new Intent(MakeArtReceiver.ACTION_MAKEART_SUCCESS);
                ratingTask.putExtra("data", currentBean);
                ratingTask.putExtra("type", 1);
                LocalBroadcastManager.getInstance(this).sendBroadcast(ratingTask);
                // EventBus event with code 7 and no payload, sent only on this success path.
                EventBus.getDefault().post(new MessageEvent(7, null));
            }
        }
        else
        {
            // 继续下一次请求
            scheduleStopCheck(UserPrefs.getUserLoopInterval());

            // Sends the server's time estimate only when it is positive; a null reply just
            // reschedules.
            if(data != null && data.estimated_time > 0)
            {
                Intent intent = new Intent(MakeArtReceiver.ACTION_MAKEART_TIME);
                intent.putExtra("make_time", data.estimated_time);
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
            }

        }
    }

    /**
     * Both query methods take the id as an argument and forward it with the reply, so
     * onResultReceived uses the queried id even if the taskId field changes meanwhile.
     */
    public void queryImageResult(String taskId)
    {
        RxHttp.ll1i("/index/painting_new/get_image_reulst")
                .Ilil1IIil("task_id",taskId)
                .IlliIllI1(HomeRecycleViewBean.class)
                .to(RxLife.lill11(this))
                .ii1ii11iI(data -> this.onImageResult(taskId, data), this::onImageResultFailed)
        ;
    }
    public void queryMjResult(String taskId)
    {
        RxHttp.ll1i("/index/painting_new/get_image_result_mj")
                .Ilil1IIil("task_id",taskId)
                .IlliIllI1(HomeRecycleViewBean.class)
                .to(RxLife.lill11(this))
                .ii1ii11iI(data -> this.onMjResult(taskId, data), this::onMjResultFailed);
    }


    /**
     * Only user level id 4 polls the Midjourney result path; every other level polls the general
     * image result.
     */
    @Override
    public void onTaskFinished()
    {
        if(UserPrefs.getUser_level_id() == 4)
        {
            queryMjResult(taskId);
        }
        else
        {
            queryImageResult(taskId);
        }

    }

    /**
     * Skips checkCancelled. A non-zero waterfall_id or tag_id is replaced by file_ids parsed as an
     * integer, so file_ids must hold a decimal number whenever either id is non-zero, or
     * Integer.parseInt throws. Example: waterfall_id 5, file_ids "12" sends waterfall_id 12.
     */
    public void submitFalseMake()

    {
        String file_ids = currentBean.file_ids;
        int waterfall_id = currentBean.waterfall_id;
        int tag_id = currentBean.tag_id;
        if(waterfall_id != 0)
        {
            waterfall_id = Integer.parseInt(file_ids);
        }
        if(tag_id != 0)
        {
            tag_id = Integer.parseInt(file_ids);
        }
        // The reply here is a finished bean, not a task id, so this path has no polling.
        RxHttp.ll1i("/index/painting_new/false_make")
                .Ilil1IIil("waterfall_id",waterfall_id)
                .Ilil1IIil("tag_id", tag_id)
                .Ilil1IIil("free_type", currentBean.free_type)
                .IlliIllI1(HomeRecycleViewBean.class)
                .to(RxLife.lill11(this))
                .ii1ii11iI(this::onFreeImageResult,this::onFalseMakeFailed);
    }
    /**
     * isUorV 0 starts a new generation with the full prompt settings; any other value sends a
     * follow-up on an existing task_id, with isUorV as the type.
     */
    public void submitMidjourney()

    {
        if(checkCancelled()) return;
        LogUtils.iIi1("ai画画500测试查看", GsonUtils.toJson(currentBean));
        LogUtils.iIi1("mj是普通还是变化或放大", currentBean.isUorV,currentBean.task_id,currentBean.instruct);
        if(currentBean.isUorV == 0)
        {
            RxHttp.ll1i("/index/painting_new/midjourney")
                    .Ilil1IIil("model_id", currentBean.style_id)
                    .Ilil1IIil("shape_type", currentBean.shape_type)
                    .Ilil1IIil("prompt",currentBean.tips)
                    .Ilil1IIil("image", currentBean.referenceUrl)
                    .Ilil1IIil("similarity", currentBean.similarity)
                    .Ilil1IIil("from", currentBean.from)
                    .Ilil1IIil("negative_prompt", currentBean.negative_prompt)
                    .Ilil1IIil("show_tips_negative", currentBean.show_tips_negative)
                    .Ilil1IIil("setting_check", currentBean.setting_check)
                    .Ilil1IIil("stylize", currentBean.stylize)
                    .Ilil1IIil("chaos", currentBean.chaos)
                    .Ilil1IIil("tile", currentBean.tile)
                    .IlliIllI1(String.class)
                    .to(RxLife.lill11(this))
                    .ii1ii11iI(this::onMjSubmitSucceeded, this::onMjSubmitFailed);
        }else
        {
            RxHttp.ll1i("/index/painting_new/midjourney")
                    .Ilil1IIil("task_id",currentBean.task_id)
                    .Ilil1IIil("instruct", currentBean.instruct)
                    .Ilil1IIil("type", currentBean.isUorV)
                    .IlliIllI1(String.class)
                    .to(RxLife.lill11(this))
                    .ii1ii11iI(this::onMjChangeSucceeded,this::onMjCheckFailed);
        }
    }

    /**
     * Task id "0" marks a result that came with no server task.
     */
    private void onFreeImageResult(HomeRecycleViewBean data) throws Throwable
    {
        LogUtils.iIi1("生成免费图片data", GsonUtils.toJson(data));
        data.task_id = "0";
        openResultPage(data);
    }
    /**
     * A null reply is reported as a failure. Unlike the polled success, the mission counter is
     * left unchanged, from is forced to 1, the style is copied from the request bean, and the
     * NORMALSUCCESS action is sent without a type extra.
     */
    private void openResultPage(HomeRecycleViewBean data)
    {
        if(data == null)
        {
            showFailure("制作失败");
            return;
        }
        UserPrefs.setBackgroundTaskState(2);
        data.from = 1;
        data.setStyle_info(currentBean.getStyle_info());
        Intent intent = new Intent();
        intent.setClassName(this, "com.elvivan.aipaint.entrance.activity.MainActivity");
        intent.putExtra("type", 1);
        intent.putExtra("data", data);
        startForegroundNotification(StringUtils.getString(R.string.build_app_name), "作品已经制作完成，点击查看",intent);// 更新说明文字

        Intent ratingTask = new Intent(MakeArtReceiver.ACTION_MAKEART_NORMALSUCCESS);
        ratingTask.putExtra("data", data);
        LocalBroadcastManager.getInstance(this).sendBroadcast(ratingTask);
    }


    /**
     * Common failure path: counter to zero, state 3, message shown in the notification and sent
     * with the FAILED broadcast.
     */
    public void showFailure(String msg)
    {
        UserPrefs.setBackgroundMissionCount(0);
        UserPrefs.setBackgroundTaskState(3);
        startForegroundNotification(StringUtils.getString(R.string.build_app_name), msg,null);// 更新说明文字

        Intent ratingTask = new Intent(MakeArtReceiver.ACTION_MAKEART_FAILED);
        ratingTask.putExtra("type", 1);
        ratingTask.putExtra("msg", msg);
        LocalBroadcastManager.getInstance(this).sendBroadcast(ratingTask);
    }

    @Override
    protected void cancelTasks()
    {
        // Adds one to the running counter that the success and failure paths reset to zero.
        UserPrefs.setBackgroundMissionCount(UserPrefs.getBackgroundMissionCount() + 1);
    }

    /**
     * Cancels the current task on the server before reporting the timeout, so both use the same
     * taskId.
     */
    @Override
    public void onIdle()
    {
        cancelImageTask(taskId);
        showFailure("制作超时");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    private void onFalseMakeFailed(Throwable e) throws Throwable {
        showFailure(me.charity.core.net.ThrowableExtKt.getErrorMsg(e));
    }

    private void onVipTaskFailed(Throwable e) throws Throwable {
        showFailure(me.charity.core.net.ThrowableExtKt.getErrorMsg(e));
    }

    private void onSdTaskFailed(Throwable e) throws Throwable {
        showFailure(me.charity.core.net.ThrowableExtKt.getErrorMsg(e));
    }

    private void onImageResultFailed(Throwable e) throws Throwable {
        showFailure(me.charity.core.net.ThrowableExtKt.getErrorMsg(e));
    }

    private void onMjResultFailed(Throwable e) throws Throwable {
        showFailure(me.charity.core.net.ThrowableExtKt.getErrorMsg(e));
    }

    private void onMagicTaskCreated(String token) throws Throwable {
        onTaskIdReceived(token);
    }

    private void onMagicTaskFailed(Throwable e) throws Throwable {
        showFailure(me.charity.core.net.ThrowableExtKt.getErrorMsg(e));
    }

    private void onMagicImageTaskCreated(String token) throws Throwable {
        onTaskIdReceived(token);
    }

    private void onMagicImageTaskFailed(Throwable e) throws Throwable {
        showFailure(me.charity.core.net.ThrowableExtKt.getErrorMsg(e));
    }
    private void onSdTaskCreated(String token) throws Throwable {
        onTaskIdReceived(token);
    }

    /**
     * Both result handlers take the task id first, matching how the queries forward it.
     */
    private void onMjResult(String token, HomeRecycleViewBean data) throws Throwable {
        onResultReceived(data, token);
    }

    private void onImageResult(String token, HomeRecycleViewBean data) throws Throwable {
        onResultReceived(data, token);
    }

    private void onVipTaskCreated(String token) throws Throwable {
        onTaskIdReceived(token);
    }

    // 根据isUorV判断 0是普通 非0是变化或者放大
    private void onMjSubmitSucceeded(String s) throws Throwable {

        LogUtils.iIi1("MJ制作的检查", "555", s);
        onTaskIdReceived(s);
    }
    private void onMjChangeSucceeded(String token) throws Throwable {
        LogUtils.iIi1("MJ制作的检查", "555", token);

        onTaskIdReceived(token);
    }
    private void onMjSubmitFailed(Throwable e) throws Throwable {
        LogUtils.iIi1("MJ制作的检查", "66666", e.toString());
        // 失败了
        showFailure(me.charity.core.net.ThrowableExtKt.getErrorMsg(e));
    }

    /**
     * An empty id fails the job at once; otherwise the id is kept in the field and in UserPrefs,
     * and the first result check is scheduled after the loop interval.
     */
    private void onTaskIdReceived(String token)
    {
        LogUtils.iIi1("ai画画Taskid", token);
        if(TextUtils.isEmpty(token))
        {
            showFailure("任务创建失败");
        }
        else
        {
            this.taskId = token;
            UserPrefs.setBackgroundTaskId(token); // 保存在本地
            scheduleStopCheck(UserPrefs.getUserLoopInterval());
        }
    }
    private void onMjCheckFailed(Throwable e) throws Throwable {
        LogUtils.iIi1("MJ制作的检查", "66666", e.toString());
        // 失败了
        showFailure(me.charity.core.net.ThrowableExtKt.getErrorMsg(e));
    }

    /**
     * Source is saved before branching. Outcomes: VIP with from 4 uses submitFalseMake below level
     * 700 and submitMidjourney otherwise; VIP with another source uses submitByFrom; non-VIP with
     * from 4 uses submitFalseMake. Example: non-VIP, from 2, no free paint count left goes to
     * submitFalseMake.
     */
    private void dispatchMakeRequest()
    {
        UserPrefs.setMake_from(currentBean.from); // 保存当前来源
        if(UserPrefs.isVip())
        {
            LogUtils.iIi1("MJ制作的检查", "3333", currentBean.from);
            if(currentBean.from == 4)
            {
                // 小于700时走 submitFalseMake，否则走 submitMidjourney
                if(UserPrefs.getUser_level() < 700)
                {
                    submitFalseMake();
                }
                else
                {
                    submitMidjourney();
                }
            }
            else
            {
                submitByFrom();
            }
        }
        // 如果是非VIP且from == 4，则调用submitFalseMake方法
        else if (currentBean.from == 4) {
            submitFalseMake();
        }
        // 如果已经进行了第二次引导
        else if (UserPrefs.hasTruePaintFreeNumber()) {
            submitByFrom();
        }
        // 如果非VIP且from不是4，且未进行过第二次引导，则调用submitFalseMake方法
        else {
            submitFalseMake();
        }
    }

}
