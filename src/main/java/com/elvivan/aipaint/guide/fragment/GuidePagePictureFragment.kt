/*
 * Fills one guide picture page from the GuidePageItem in its arguments, and passes its next button
 * back to the hosting GuidePageActivity.
 */
package com.elvivan.aipaint.guide.fragment

import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.aipaint.databinding.FragmentGuidePagePictureBinding
import com.elvivan.aipaint.guide.GuidePageActivity
import me.charity.core.base.fragment.BaseBindingFragment
import model.GuidePageItem

/**
 * 引导页图片页：页面图、标题图和“下一步”按钮（最后一页由引导页的开始按钮代替）。
 */
@Route(path = "/guide/GuidePagePictureFragment")
class GuidePagePictureFragment : BaseBindingFragment<FragmentGuidePagePictureBinding>() {

    override fun initView() {
        // With no GuidePageItem argument, the page keeps its layout as inflated and gets no click
        // listener.
        val item = arguments?.getSerializable(GuidePageActivity.KEY_PAGE_ITEM) as? GuidePageItem ?: return
        binding.image.setImageResource(item.image)
        binding.imageTitle.setImageResource(item.titleImage)
        binding.btnNext.text = item.buttonText
        // A missing last-page flag counts as not last, so the button then shows.
        binding.btnNext.isVisible = arguments?.getBoolean(GuidePageActivity.KEY_LAST_PAGE) != true
        // Outside GuidePageActivity the click does nothing.
        binding.btnNext.setOnClickListener { (activity as? GuidePageActivity)?.showNextPage() }
    }
}
