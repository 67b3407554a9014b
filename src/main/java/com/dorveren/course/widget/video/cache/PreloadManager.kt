/*
 * Tracks video preload tasks by raw URL and starts or stops them through TXVodPreloadManager as a
 * list scrolls. addPreload starts a download and stores its URL, list position and task id in a
 * PreloadTask. pausePreload and resumePreload stop or restart tasks on one side of a position.
 * mIsStartPreload, cleared by pausePreload and set by resumePreload, makes addPreload ignore new
 * URLs while paused.
 */
package com.dorveren.course.widget.video.cache

import com.blankj.utilcode.util.I1Il_2
import com.blankj.utilcode.util.I1lilII_2
import com.blankj.utilcode.util.IIlIlIllI1_2
import com.tencent.rtmp.downloader.ITXVodPreloadListener
import com.tencent.rtmp.downloader.TXVodPreloadManager

object PreloadManager {

    @Volatile
    private var sPreloadManager: PreloadManager? = null
    /**
     * Insertion-ordered and keyed by URL, so a second addPreload for the same URL does nothing.
     */
    private val mPreloadTasks = LinkedHashMap<String, PreloadTask>()
    private var mIsStartPreload = true

    @JvmStatic
    fun getInstance(): PreloadManager {
        if (sPreloadManager == null) {
            synchronized(PreloadManager::class.java) {
                if (sPreloadManager == null) {
                    sPreloadManager = PreloadManager
                }
            }
        }
        return sPreloadManager!!
    }

    /**
     * Restarts tasks ahead of the scroll: forward restarts positions above position, reverse those
     * below it. Example: a forward resume at 5 restarts 6 and 7 but not 4 or 5. The new id
     * replaces mTaskId so later stops reach the live task.
     */
    fun resumePreload(position: Int, isReverseScroll: Boolean) {
        I1lilII_2.l1lli("resumePreload：$position isReverseScroll: $isReverseScroll")
        mIsStartPreload = true
        for ((_, value) in mPreloadTasks) {
            if (isReverseScroll) {
                // Reverse scroll: restart the tasks before the current position
                if (value.mPosition < position) {
                    value.mTaskId = getPreloadManager().startPreload(value.mRawUrl, 3, 1920 * 1080L,
                        ReverseResumeListener()
                    )
                }
            } else {
                if (value.mPosition > position) {
                    value.mTaskId = getPreloadManager().startPreload(value.mRawUrl, 3, 1920 * 1080L,
                        ForwardResumeListener()
                    )
                }
            }
        }
    }

    /**
     * Forward stops positions at or below position and reverse those at or above it. For the same
     * position and direction, these are exactly the tasks resumePreload skips. mTaskId is kept, so
     * a resume must start a new task.
     */
    fun pausePreload(position: Int, isReverseScroll: Boolean) {
        I1lilII_2.l1lli("pausePreload：$position isReverseScroll: $isReverseScroll")
        mIsStartPreload = false
        for ((_, value) in mPreloadTasks) {
            if (isReverseScroll) {
                if (value.mPosition >= position) {
                    getPreloadManager().stopPreload(value.mTaskId)
                }
            } else {
                if (value.mPosition <= position) {
                    getPreloadManager().stopPreload(value.mTaskId)
                }
            }
        }
    }

    fun removePreload(rawUrl: String?) {
        val preloadTask = mPreloadTasks[rawUrl]
        if (preloadTask != null) {
            TXVodPreloadManager.getInstance(IIlIlIllI1_2.li11il1I11())
                .stopPreload(preloadTask.mTaskId)
            mPreloadTasks.remove(rawUrl)
        }
    }

    fun addPreload(rawUrl: String?, position: Int) {
        // Returns early when I1Il_2.l1lll1IlII(rawUrl) is true or while paused.
        if (I1Il_2.l1lll1IlII(rawUrl)) return
        if (!mIsStartPreload) return
        if (!hasPreload(rawUrl)) {
            I1lilII_2.iIIIl1("添加预下载任务：rawUrl：$rawUrl     position：$position")
            val task = PreloadTask()
            task.mRawUrl = rawUrl
            task.mPosition = position
            // All three start calls pass the same 3 and 1920 * 1080L arguments. The id they return
            // is what stopPreload later uses.
            task.mTaskId = getPreloadManager().startPreload(
                rawUrl, 3, 1920 * 1080L,
                AddTaskListener()
            )
            mPreloadTasks[rawUrl!!] = task
        }
    }

    fun clearPreloads() {
        // Removing through the iterator empties the map during the walk without a
        // ConcurrentModificationException.
        val it = mPreloadTasks.entries.iterator()
        while (it.hasNext()) {
            val preloadTask = it.next().value
            TXVodPreloadManager.getInstance(IIlIlIllI1_2.li11il1I11())
                .stopPreload(preloadTask.mTaskId)
            it.remove()
        }
    }

    private fun getPreloadManager(): TXVodPreloadManager {
        return mTXVodPreloadManager
    }

    fun hasPreload(rawUrl: String?): Boolean {
        return mPreloadTasks[rawUrl] != null
    }

    /**
     * The three listener classes have the same bodies. Each passes url on completion, and msg on
     * error, to I1lilII_2.iIIIl1.
     */
    private class AddTaskListener : ITXVodPreloadListener {
        override fun onComplete(taskID: Int, url: String) {
            I1lilII_2.iIIIl1(url)
        }

        override fun onError(taskID: Int, url: String, code: Int, msg: String) {
            I1lilII_2.iIIIl1(msg)
        }

    }

    private class ReverseResumeListener : ITXVodPreloadListener {
        override fun onComplete(taskID: Int, url: String) {
            I1lilII_2.iIIIl1(url)
        }

        override fun onError(taskID: Int, url: String, code: Int, msg: String) {
            I1lilII_2.iIIIl1(msg)
        }
    }

    private class ForwardResumeListener : ITXVodPreloadListener {
        override fun onComplete(taskID: Int, url: String) {
            I1lilII_2.iIIIl1(url)
        }

        override fun onError(taskID: Int, url: String, code: Int, msg: String) {
            I1lilII_2.iIIIl1(msg)
        }
    }

    /**
     * Created on first use, through the same getInstance call that removePreload and clearPreloads
     * make directly.
     */
    private val mTXVodPreloadManager: TXVodPreloadManager by  lazy { 
           TXVodPreloadManager.getInstance(IIlIlIllI1_2.li11il1I11())
    }

}
