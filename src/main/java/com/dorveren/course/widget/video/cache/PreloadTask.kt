package com.dorveren.course.widget.video.cache

/**
 * 一个预下载任务: the url, its place in the list and the id TXVodPreloadManager gave it.
 */
class PreloadTask {
    var mRawUrl: String? = null
    var mPosition: Int = 0
    var mTaskId: Int = 0
}
