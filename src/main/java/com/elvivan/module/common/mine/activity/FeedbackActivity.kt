/*
 * Builds a four-column grid of screenshots backed by the injected adapter. Adding a screenshot
 * opens the gallery, and submitting passes the trimmed text and the adapter's current data to the
 * presenter. The presenter answers through showContrabandError, which keeps the page open for
 * editing, or showFeedbackSuccess, which closes it.
 */
package com.elvivan.module.common.mine.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.common.databinding.ActivityFeedbackBinding
import com.elvivan.module.common.mine.adapter.ScreenshotAdapter
import com.elvivan.module.common.mine.presenter.FeedbackPresenter
import com.elvivan.module.common.util.PictureSelectorUtil
import com.hjq.toast.lii1_2
import contract.FeedbackContract
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.charity.core.aop.TrackedClick

/**
 * 意见反馈: 填写问题或建议, 附上截图后提交 (先查违禁词, 再逐张上传截图)
 */
@Route(path = "/mine/FeedbackActivity")
@AndroidEntryPoint
class FeedbackActivity :
    Hilt_FeedbackActivity<ActivityFeedbackBinding, FeedbackContract.View, FeedbackPresenter>(),
    FeedbackContract.View {

    /** 由 FeedbackActivity_MembersInjector 注入 */
    @Inject
    lateinit var mScreenshotAdapter: ScreenshotAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPageTitle("意见反馈")
        // mScreenshotAdapter is lateinit and is filled during super.onCreate by
        // Hilt_FeedbackActivity's context listener. Reading it before that call would throw.
        binding.rvScreenshot.layoutManager = GridLayoutManager(this, 4)
        binding.rvScreenshot.adapter = mScreenshotAdapter
        setOnClickListeners(binding.tvAddScreenshot, binding.tvSubmit)
    }

    @TrackedClick
    override fun onClick(v: View) {
        when (v) {
            // Each picked path is handed to mScreenshotAdapter.iIi1.
            binding.tvAddScreenshot -> PictureSelectorUtil.startGallery(this) { path -> mScreenshotAdapter.iIi1(path) }
            // Trimming turns whitespace-only input into an empty string, and all checks are left
            // to the presenter.
            binding.tvSubmit -> presenter.validateAndSubmit(binding.etContent.text.toString().trim(), mScreenshotAdapter.data)
        }
    }

    override fun showContrabandError() {
        // The activity stays open so the text can be edited and submitted again.
        lii1_2.IIliIl1I("内容包含违禁词，请修改后再提交")
    }

    override fun showFeedbackSuccess() {
        lii1_2.IIliIl1I("提交成功，感谢您的反馈")
        // finish runs only after a successful submit.
        finish()
    }
}
