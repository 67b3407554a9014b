package com.elvivan.module.common.home.magictxt.listfragment

import com.blankj.utilcode.util.I1lilII_2
import com.elvivan.module.common.bean.HomeRecycleViewBean
import com.elvivan.module.common.databinding.FragmentMagictxtListBinding
import me.charity.core.ImageLoader
import me.charity.core.base.fragment.BaseBindingFragment

class MagicTxtListFragment : BaseBindingFragment<FragmentMagictxtListBinding>() {

    /**
     * Set only by newInstance; a fragment built any other way throws when initData reads it.
     */
    private lateinit var mMagicTxtBean: HomeRecycleViewBean

    companion object {
        fun newInstance(magicTxtBean : HomeRecycleViewBean) : MagicTxtListFragment {
            return MagicTxtListFragment().apply {
                mMagicTxtBean = magicTxtBean
            }
        }
    }

    override fun initData() {
        super.initData()
        I1lilII_2.iIi1("幻术文字测试数据",mMagicTxtBean.image)
        // Only the first file is shown; an empty file_array throws here.
        ImageLoader.with(this)
            .load(mMagicTxtBean.file_array[0].file_url)
            .into(binding.ivImage)
    }

    override fun initView() {
        super.initView()
    }

}
