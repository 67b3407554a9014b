/*
 * Runs a background job that polls a remote painting task until it finishes, then downloads the
 * resulting frames and compiles them into a video. The companion start method launches the service
 * with a task id and audio path, and onStartCommand records them and shows a foreground
 * notification. Each onTaskFinished call sends one result query, and handleTaskResponse then
 * schedules the next poll, reports an error, or marks success. On success it loads the stored
 * record and passes it through downloadImagesThenBuild into buildVideoFromImages. Progress is
 * shared through UserPrefs.AIDMBackgroundTaskState (1 running, 2 done, 3 failed) and through
 * EventBus MessageEvents with codes 3 and 4.
 */
package com.elvivan.aipaint.service

import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.blankj.utilcode.util.StringUtils
import com.elvivan.implement_module_norbezo.meis.engine.editor.EditorEngine
import com.elvivan.module.common.bean.AIDMDBBean
import com.elvivan.module.common.bean.AIDMTaskBean
import com.elvivan.module.common.receiver.MakeArtReceiver
import com.elvivan.module.common.room.AidmDatabaseManager
import com.elvivan.module.common.util.AppDirectories
import com.elvivan.module.common.util.ImageBatchDownloader
import com.elvivan.module.common.util.UserPrefs
import com.elvivan.module.res.R
import com.meicam.sdk.NvsRational
import com.meicam.sdk.NvsStreamingContext
import com.meicam.sdk.NvsTimeline
import com.meicam.sdk.NvsVideoResolution
import com.meicam.sdk.NvsVideoTrack
import com.rxjava.rxlife.life
import event.MessageEvent
import io.reactivex.rxjava3.core.Observable
import timeline.TimelineFactory
import me.charity.core.net.ApiResponseParser
import me.charity.core.net.getErrorMsg
import me.charity.core.service.BaseTaskService
import org.greenrobot.eventbus.EventBus
import rxhttp.wrapper.param.RxHttp
import java.io.File
import java.util.Hashtable
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class MakeAIDMService : BaseTaskService() {
    /**
     * Set from each start intent and read by every later query and database lookup, so a new start
     * replaces the task being polled.
     */
    private var taskId: String? = null
    private var audioPath: String? = null

    override fun getRunningCount(): Int = 0

    override fun getMaxCount(): Int = UserPrefs.userLoopMax

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int
    ): Int {
        // The base result is returned on every path; the extras only decide the state and the
        // notification.
        val result = super.onStartCommand(intent, flags, startId)
        if (intent != null) {
            taskId = intent.getStringExtra("task_id")
            audioPath = intent.getStringExtra("audio_path")
            // Both extras must be non-empty, otherwise the state becomes 3 and no notification is
            // shown. A null intent leaves the state untouched.
            if (!taskId.isNullOrEmpty() && !audioPath.isNullOrEmpty()) {
                UserPrefs.AIDMBackgroundTaskState = 1
                startForegroundNotification(StringUtils.getString(R.string.build_app_name), "正在制作中...", null)
                stopIfIdle()
                return result
            }
            UserPrefs.AIDMBackgroundTaskState = 3
        }
        return result
    }

    override fun cancelTasks() {
    }

    /**
     * 查询任务结果
     */
    @OptIn(ExperimentalStdlibApi::class)
    override fun onTaskFinished() {
        // Posts the stored taskId as a form field and parses the reply into AIDMTaskBean.
        val observable: Observable<AIDMTaskBean> = RxHttp.postForm("/index/painting_new/get_image_reulst")
            .add("task_id", taskId)
            .asParser(ApiResponseParser<AIDMTaskBean>(typeOf<AIDMTaskBean>().javaType))
        // life(this) ties the subscription to this service; request or parse errors go to
        // reportError through getErrorMsg.
        observable.life(this)
            .subscribe({ bean -> handleTaskResponse(bean) }, { e -> reportError(getErrorMsg(e)) })
    }

    /**
     * 处理接口响应结果
     */
    private fun handleTaskResponse(aidmTaskBean: AIDMTaskBean?) {
        aidmTaskBean ?: return
        // Pending means status is not -1 and result_video_image is still empty. Status -1 always
        // takes the error branch, and any other status with a result counts as finished.
        if (aidmTaskBean.status != -1 && TextUtils.isEmpty(aidmTaskBean.result_video_image)) {
            // 任务状态未完成
            val intgral = UserPrefs.userLoopInterval
            // Waits userLoopInterval before the next check, which is how polling repeats.
            scheduleStopCheck(intgral)
            if (aidmTaskBean.estimated_time > 0) {
                // 接口返回的预估时间
                val intent = Intent(MakeArtReceiver.ACTION_MAKEART_TIME)
                intent.putExtra("make_time", aidmTaskBean.estimated_time)
                LocalBroadcastManager.getInstance(this@MakeAIDMService)
                    .sendBroadcast(intent)
            }
        } else {
            if (aidmTaskBean.status == -1) {
                reportError(aidmTaskBean.msg)
            } else {
                // 制作完成
                UserPrefs.addAidmTimesToday()
                // State 2 is set before the download and compile run, so it does not yet mean the
                // video exists.
                UserPrefs.AIDMBackgroundTaskState = 2
                // 下载图片
                AidmDatabaseManager.getInstance(
                    this@MakeAIDMService
                )
                    .queryByTaskId(taskId!!)
                    ?.doOnSuccess { dbBean ->
                        dbBean.setImage_urls(aidmTaskBean.getResult_video_image())

                        // 下载所有图片，完成后回调本地路径
                        downloadImagesThenBuild(dbBean, aidmTaskBean)
                    }?.doOnError {
                        // Code 3 with null data tells subscribers the job failed, the same signal
                        // the compile failure paths send.
                        EventBus.getDefault().post(MessageEvent(3, null))
                    }?.subscribe()
            }
        }
    }

    /**
     * 下载图片后合成视频
     */
    fun downloadImagesThenBuild(dbBean: AIDMDBBean, aidmTaskBean: AIDMTaskBean) {
        val api = ImageBatchDownloader(this@MakeAIDMService)
        // The stored result is split on commas, so "a.jpg,b.jpg" becomes two URLs.
        val urls = dbBean.image_urls?.split(",")
        api.download(urls!!, object : ImageBatchDownloader.DownloadCallback {
            override fun onSuccess(imagePath: String) {
                // Both callbacks pass the reported path on, so the compile runs whether the
                // download succeeded or failed.
                buildVideoFromImages(imagePath, dbBean, aidmTaskBean)
            }

            override fun onFailed(imagePath: String) {
                buildVideoFromImages(imagePath, dbBean, aidmTaskBean)
            }

        })
    }

    /**
     * 制作完成 通过本地图获取视频
     */
    fun buildVideoFromImages(
        imagePath: String?,
        dbBean: AIDMDBBean,
        aidmTaskBean: AIDMTaskBean
    ) {
        // imagePath is treated as a directory that holds the downloaded frames.
        imagePath ?: return
        val streamingContext = NvsStreamingContext.getInstance()
        // Clears cached resources left by any previous timeline before building a new one.
        streamingContext.clearCachedResources(true)
        val resolution = NvsVideoResolution()
        resolution.imageWidth = aidmTaskBean.image_info.width
        resolution.imageHeight = aidmTaskBean.image_info.height
        // Square pixels, so the output frame matches the width and height directly.
        resolution.imagePAR = NvsRational(1, 1)
        val timeline: NvsTimeline = TimelineFactory.createTimeline(resolution)
        // Registered with EditorEngine because the compile and release calls below act on the
        // engine's current timeline.
        EditorEngine.getInstance().setTimeline(timeline)
        val videoTrack: NvsVideoTrack = timeline.appendVideoTrack()
        val file = File(imagePath)
        val imageFiles = file.listFiles()
        // Each frame gets an equal share of 1,000,000 timeline units. For example, with
        // frame_number 25, frameDuration is 40,000, and index 3 runs from 120,000 to 160,000.
        val frameDuration = 1_000_000L / aidmTaskBean.image_info.frame_number
        for (index in imageFiles.indices) {
            val startTime = index * frameDuration
            // Clips are named by index, so the folder must hold 0.jpg through (count - 1).jpg. The
            // count comes from listFiles, and the names themselves are not checked. Motion
            // animation is turned off so each image stays still.
            videoTrack.appendClip(
                file.getAbsolutePath() + "/" + index + ".jpg",
                startTime,
                startTime + frameDuration
            ).setImageMotionAnimationEnabled(false)
        }
        val hashtable = Hashtable<String, Any>()
        // Compiles the output at 30 frames per second.
        hashtable["fps"] = NvsRational(30, 1)
        hashtable["use operating rate"] = true
        // The directory string is joined without a separator, so it must end with one; the
        // timestamp keeps file names distinct.
        val videoPath = "${AppDirectories.getAidmVideoDir()}video_${System.currentTimeMillis()}.mp4"
        EditorEngine.getInstance().compile(
            videoPath,
            resolution.imageHeight,
            hashtable,
            object : NvsStreamingContext.CompileCallback {
                override fun onCompileProgress(nvsTimeline: NvsTimeline, progress: Int) {}

                override fun onCompileFinished(nvsTimeline: NvsTimeline) {}

                override fun onCompileFailed(nvsTimeline: NvsTimeline) {
                    EventBus.getDefault().post(MessageEvent(3, null))
                }
            }, object : NvsStreamingContext.CompileCallback2 {
                override fun onCompileCompleted(nvsTimeline: NvsTimeline, status: Boolean) {
                    // A true status posts the failure event, and the early return also skips the
                    // engine release below.
                    if (status) {
                        EventBus.getDefault().post(MessageEvent(3, null))
                        return
                    }
                    val videoFile = File(videoPath)
                    // If the file is missing nothing is reported, but the engine is still
                    // released.
                    if (videoFile.exists()) {
                        // 存入数据库
                        dbBean.setVideo_path(videoPath)
                        AidmDatabaseManager.getInstance(this@MakeAIDMService)
                            .updateBean(dbBean)?.subscribe()
                        // The notification opens MainActivity by class name, passing type 4 and
                        // the record as data.
                        val intent = Intent()
                        intent.setClassName(
                            this@MakeAIDMService,
                            "com.elvivan.aipaint.entrance.activity.MainActivity"
                        )
                        intent.putExtra("type", 4)
                        intent.putExtra("data", dbBean)
                        startForegroundNotification(
                            StringUtils.getString(R.string.build_app_name), "作品已经制作完成，点击查看", intent
                        )
                        // Code 3 carrying the record signals success, which subscribers tell apart
                        // from the null failure event.
                        EventBus.getDefault().post(MessageEvent(3, dbBean))
                    }
                    EditorEngine.getInstance().release()
                }
            }
        )
    }

    /**
     * Looks up the record by taskId and deletes it. Only after the delete succeeds does it set
     * state 3, show msg in the notification and post event code 4 with msg. If the lookup or the
     * delete fails, none of this happens.
     */
    fun reportError(msg: String) {
        AidmDatabaseManager.getInstance(this@MakeAIDMService)
            .queryByTaskId(taskId!!)
            ?.doOnSuccess { dbBean1 ->
                dbBean1.setStatus(-1)
                AidmDatabaseManager.getInstance(this)
                    .deleteBean(dbBean1)
                    ?.doOnSuccess {
                        UserPrefs.AIDMBackgroundTaskState = 3
                        startForegroundNotification(StringUtils.getString(R.string.build_app_name), msg, null)
                        EventBus.getDefault().post(MessageEvent(4, msg))
                    }?.subscribe()
            }?.subscribe()
    }

    companion object {
        fun start(context: Context, taskID: String?, audioPath: String?) {
            val intent = Intent(context, MakeAIDMService::class.java)
            intent.putExtra("task_id", taskID)
            intent.putExtra("audio_path", audioPath)
            try {
                // On API 26 and later the service is started as a foreground service. Any
                // exception is printed and swallowed, so the caller gets no signal that the start
                // failed.
                if (Build.VERSION.SDK_INT >= 26) {
                    context.startForegroundService(intent)
                } else {
                    context.startService(intent)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
