/*
 * Wraps a layout-bound video player so a screen can attach one player wrapper, control playback
 * and hear about progress and state changes. setTXVodPlayer binds the wrapper to the inflated
 * player view, and the playback controls forward to it but do nothing while none is attached.
 * startPlay registers this view as the wrapper's callback, and those callbacks pass on to the
 * optional PlayListener. reset detaches both the wrapper and the listener.
 */
package com.dorveren.course.widget.video

import player.TxVodPlayerWrapper
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.blankj.utilcode.util.I1lilII_2
import com.dorveren.course.databinding.BaseVideoViewBinding
import com.tencent.rtmp.TXVodPlayer
import me.charity.core.extensions.loadImage

class VideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), TxVodPlayerWrapper.PlayerCallback {

    private val mBinding: BaseVideoViewBinding
    private var mListener: PlayListener? = null

    private var txVodPlayerWrapper: TxVodPlayerWrapper? = null

    init {
        // attachToParent is true, so the layout's views become children of this FrameLayout.
        mBinding = BaseVideoViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setThumb(imageUrl : Any?) {
        mBinding.thumbImage.loadImage(imageUrl)
    }

    fun setMute(isMute: Boolean) {
        if (txVodPlayerWrapper != null) {
            txVodPlayerWrapper!!.setMute(isMute)
        }
    }

    fun play(url: String?) {
        if (txVodPlayerWrapper != null) {
            txVodPlayerWrapper!!.play(url)
        }
    }

    fun setLoop(isLoop: Boolean) {
        if (txVodPlayerWrapper != null) {
            txVodPlayerWrapper!!.setLoop(isLoop)
        }
    }

    fun startPlay(url: String?) {
        if (this.txVodPlayerWrapper != null) {
            txVodPlayerWrapper!!.setPlayerCallback(this)
            txVodPlayerWrapper!!.startPlay(url)
        }
    }

    fun stop() {
        if (txVodPlayerWrapper != null) {
            txVodPlayerWrapper!!.setPlayerCallback(this)
        }
        pause()
    }

    fun getTXVodPlayerWrapper(): TxVodPlayerWrapper? = txVodPlayerWrapper

    val vodPlayer: TXVodPlayer?
        get() = txVodPlayerWrapper?.getVodPlayer()

    fun pause() {
        if (txVodPlayerWrapper != null) {
            txVodPlayerWrapper!!.pause()
        }
    }

    fun resume() {
        if (txVodPlayerWrapper != null) {
            txVodPlayerWrapper!!.resume()
        }
    }

    interface PlayListener {
        fun onProgress(duration: Int)
        fun onVideoPlayEnd()
        fun onPlayStateChanged(event: Int)
    }

    fun setListener(listener: PlayListener) {
        mListener = listener
    }

    override fun onProgressEvent(bundle: Bundle?) {
        // Bundle.getInt returns 0 for an absent key, so playable is null only when the bundle
        // itself is null.
        val playable = bundle?.getInt("EVT_PLAY_PROGRESS")
        I1lilII_2.iIIIl1("当前播放总时长：$playable")
        if (playable != null) {
            mListener?.onProgress(playable)
        }
    }

    fun destroy() {
        // reset runs first so playback stops and the callback is detached before the player view
        // is destroyed and hidden.
        reset()
        mBinding.videoPlayer.onDestroy()
        mBinding.videoPlayer.visibility = GONE
    }

    /**
     * The listener receives every event before any visibility change below, and events other than
     * the three listed reach only the listener.
     */
    override fun onPlayStateChanged(event: Int) {
        mListener?.onPlayStateChanged(event)
        when (event) {
            2004 -> mBinding.videoPlayer.visibility = VISIBLE
            2009 -> mBinding.videoPlayer.visibility = GONE
            2006 -> {
                mListener?.onVideoPlayEnd()
            }
        }
    }

    fun setTXVodPlayer(txVodPlayerWrapper: TxVodPlayerWrapper) {
        if (this.txVodPlayerWrapper != null) {
            // Stopping the old wrapper also clears mListener, so call setListener after this call.
            reset()
        }
        this.txVodPlayerWrapper = txVodPlayerWrapper
        txVodPlayerWrapper.setPlayerView(mBinding.videoPlayer)
    }

    /**
     * Reads 0F while no wrapper is attached.
     */
    val duration: Float
        get() = if (txVodPlayerWrapper != null) {
            txVodPlayerWrapper!!.getDuration()
        } else 0F

    fun reset() {
        if (txVodPlayerWrapper != null) {
            txVodPlayerWrapper!!.stopPlay()
            txVodPlayerWrapper!!.setPlayerCallback(null)
        }
        txVodPlayerWrapper = null
        // Because the listener is cleared here, destroy and rebinding drop it too.
        mListener = null
    }

    fun isPlaying(): Boolean {
        return if (txVodPlayerWrapper != null) {
            txVodPlayerWrapper!!.isPlaying()
        } else false
    }
}
