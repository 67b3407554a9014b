/*
 * Shows one guide page for an item with a video. The page image covers the video until the video
 * is prepared, and from then on the video loops. Playback starts in onResume and pauses in
 * onPause, and a tap on the video toggles it through handleVideoClick.
 */
package com.elvivan.aipaint.guide.fragment

import android.view.View
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.aipaint.databinding.FragmentGuidePageVideoBinding
import com.elvivan.aipaint.guide.GuidePageActivity
import me.charity.core.base.fragment.BaseBindingFragment
import model.GuidePageItem
import org.aspectj.lang.JoinPoint

/**
 * 引导页视频页：循环播放页面视频（加载前显示页面图），点击视频暂停或继续。
 */
@Route(path = "/guide/GuidePageVideoFragment")
class GuidePageVideoFragment : BaseBindingFragment<FragmentGuidePageVideoBinding>() {

    override fun initView() {
        val item = arguments?.getSerializable(GuidePageActivity.KEY_PAGE_ITEM) as? GuidePageItem ?: return
        binding.image.setImageResource(item.image)
        binding.imageTitle.setImageResource(item.titleImage)
        binding.btnNext.text = item.buttonText
        binding.btnNext.isVisible = arguments?.getBoolean(GuidePageActivity.KEY_LAST_PAGE) != true
        binding.btnNext.setOnClickListener { (activity as? GuidePageActivity)?.showNextPage() }
        binding.videoView.setOnPreparedListener {
            // Looping is set and the image hidden only once the video is prepared, so a video that
            // never prepares leaves the page image showing.
            it.isLooping = true
            binding.image.isVisible = false
        }
        binding.videoView.setOnClickListener { handleVideoClick(this, it, null) }
        // A null video sets no path, and the page image stays.
        item.video?.let { binding.videoView.setVideoPath(it) }
    }

    override fun onResume() {
        super.onResume()
        // start runs only while the fragment has a view, since the binding belongs to that view.
        view?.let { binding.videoView.start() }
    }

    override fun onPause() {
        super.onPause()
        view?.let { binding.videoView.pause() }
    }

    private fun togglePlay() {
        // A playing video pauses; a paused video, or one not yet started, starts.
        if (binding.videoView.isPlaying) {
            binding.videoView.pause()
        } else {
            binding.videoView.start()
        }
    }

    companion object {
        /** 视频点击（切面闭包 GuidePageVideoInvoker 也调用这里）。 */
        @JvmStatic
        fun handleVideoClick(fragment: GuidePageVideoFragment, view: View, joinPoint: JoinPoint?) {
            // The view and joinPoint arguments are not read, so every call just toggles playback.
            fragment.togglePlay()
        }
    }
}
