/*
 * Shows one category's styles in a four-column grid and keeps one selected style in step between
 * the fragment and the adapter. Data comes in through initData, which calls
 * presenter.loadStyles(categoryId), and the presenter answers through showStyles. showStyles
 * clears old flags, replaces the list, then reapplies selectedStyle or picks a first-page default.
 * Taps, resets and that default all go through selectAt, the only path that calls
 * styleSelectListener. setSelectedStyle called from outside only moves the highlight and never
 * calls back.
 */
package com.elvivan.module.common.home.midjour.fragment

import androidx.recyclerview.widget.GridLayoutManager
import com.elvivan.module.common.bean.StyleBean
import com.elvivan.module.common.databinding.FragmentStyleListBinding
import com.elvivan.module.common.home.midjour.adapter.MjStyleAdapter
import com.elvivan.module.common.home.midjour.presenter.MidJourStylePresenter
import contract.MidJourStyleContract
import dagger.hilt.android.AndroidEntryPoint

/**
 * Midjourney 绘画页的一个风格分类：按分类 id 加载风格，选中的风格回传给 StyleSelectListener。
 * 高亮按风格 id 判断，由 MjStyleAdapter.setSelectedStyle 统一刷新。
 */
@AndroidEntryPoint
class StyleListFragment :
    Hilt_StyleListFragment<FragmentStyleListBinding, MidJourStyleContract.View, MidJourStylePresenter>(),
    MidJourStyleContract.View {

    private val styleAdapter = MjStyleAdapter()
    /**
     * Read once in initData, so it must be set before the fragment loads; if it is never set, 0 is
     * sent as is.
     */
    var categoryId = 0
    /**
     * Only position 0 picks its first style by default, both after loading and on resetSelection.
     */
    var position = 0
    var styleSelectListener: StyleSelectListener? = null
    /**
     * Kept across reloads so that showStyles can highlight it again; null means nothing is
     * selected.
     */
    private var selectedStyle: StyleBean? = null

    override fun initView() {
        binding.recyclerView.layoutManager = GridLayoutManager(context, SPAN_COUNT)
        binding.recyclerView.adapter = styleAdapter
        // Only the index is passed, and selectAt resolves the bean itself.
        styleAdapter.setOnItemClickListener { _, _, index -> selectAt(index) }
    }

    override fun initData() {
        presenter.loadStyles(categoryId)
    }

    /**
     * A null list leaves the grid as it was.
     */
    override fun showStyles(list: List<StyleBean>?) {
        if (list == null) {
            return
        }
        // Flags from the response are cleared so that only the setSelectedStyle or selectAt call
        // below decides the highlight.
        list.forEach { it.isSelected = false }
        styleAdapter.setList(list)
        val current = selectedStyle
        if (current != null) {
            // An existing selection takes priority over the first-page default, so a reload never
            // replaces what the user picked.
            styleAdapter.setSelectedStyle(current)
        } else if (position == 0 && list.isNotEmpty()) {
            // 还没有选中的风格时，默认选中第一个分类的第一个风格
            selectAt(0)
        }
    }

    /**
     * 任一分类选中了风格：本页只高亮 id 相同的那一项
     */
    fun setSelectedStyle(style: StyleBean?) {
        selectedStyle = style
        styleAdapter.setSelectedStyle(style)
    }

    /**
     * 表单重置：第一个分类重新选中第一个风格并回传，其余分类取消选中
     */
    fun resetSelection() {
        selectedStyle = null
        if (position == 0 && styleAdapter.data.isNotEmpty()) {
            selectAt(0)
        } else {
            styleAdapter.setSelectedStyle(null)
        }
    }

    private fun selectAt(index: Int) {
        // An index outside the current data gives null and the tap is ignored.
        val bean = styleAdapter.getItemOrNull(index) ?: return
        // id -1 是"更多"入口，不作为风格选中
        if (bean.id == -1L) {
            return
        }
        selectedStyle = bean
        styleAdapter.setSelectedStyle(bean)
        // The listener is called only after local state and highlight are updated, and a null
        // listener is skipped.
        styleSelectListener?.onStyleSelected(bean)
    }

    companion object {
        private const val SPAN_COUNT = 4
    }
}
