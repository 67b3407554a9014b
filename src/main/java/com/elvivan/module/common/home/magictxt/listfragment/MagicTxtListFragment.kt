/*
 * Shows one magic-text item on a page. newInstance stores the bean in the fragment's arguments,
 * and initData reads it back through the lazy property to load the first file's image into
 * ivImage.
 */
package com.elvivan.module.common.home.magictxt.listfragment

import androidx.core.os.bundleOf
import com.blankj.utilcode.util.I1lilII_2
import com.elvivan.module.common.bean.HomeRecycleViewBean
import com.elvivan.module.common.databinding.FragmentMagictxtListBinding
import me.charity.core.ImageLoader
import me.charity.core.base.fragment.BaseBindingFragment

class MagicTxtListFragment : BaseBindingFragment<FragmentMagictxtListBinding>() {

    /**
     * Kept in the arguments by newInstance, so a page that the system builds again has it too.
     */
    private val mMagicTxtBean by lazy { requireArguments().getSerializable("magic_txt_bean") as HomeRecycleViewBean }

    companion object {
        fun newInstance(magicTxtBean : HomeRecycleViewBean) : MagicTxtListFragment {
            return MagicTxtListFragment().apply {
                // The key must match the one the lazy mMagicTxtBean property reads, or
                // requireArguments lookup returns null and the cast fails.
                arguments = bundleOf("magic_txt_bean" to magicTxtBean)
            }
        }
    }

    override fun initData() {
        super.initData()
        I1lilII_2.iIi1("幻术文字测试数据",mMagicTxtBean.image)
        // Only file_array[0] is used, so an empty file array makes this index throw.
        ImageLoader.with(this)
            .load(mMagicTxtBean.file_array[0].file_url)
            .into(binding.ivImage)
    }

    override fun initView() {
        super.initView()
    }

}
