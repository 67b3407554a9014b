/*
 * Binds each team member into one row of the team list, loading the avatar and filling the text
 * fields from MyTeamInfoBean. Every text is a fixed Chinese label followed by the bean's field,
 * plus a unit for the counts and earnings.
 */
package com.elvivan.module.common.mine.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.MyTeamInfoBean
import com.elvivan.module.common.databinding.ItemMyTeamBinding
import inject.ConstructorInject
import me.charity.core.extensions.loadImage
import viewbinding.bindViewBinding

//我的团队
class MyTeamListAdapter @ConstructorInject constructor() :
    BaseQuickAdapter<MyTeamInfoBean, BaseViewHolder>(R.layout.item_my_team) {

    /**
     * The suppression covers building display text by concatenation. Because these are Kotlin
     * string templates, a null bean field would show up as the text null after its label.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: MyTeamInfoBean) {
        val binding = bindViewBinding(holder) { v -> ItemMyTeamBinding.bind(v) }

        with(binding) {
            loadImage(userAvatar, item.avatar_text)
            tvNickName.text = "昵称：${item.username}"
            tvPhone.text = "手机号：${item.mobile}"
            tvRegisterDate.text = "注册时间：${item.createtime_text}"
            tvTeamScale.text = "团队规模：${item.team_total}人"
            tvContributeOrders.text = "贡献订单：${item.count_ids}单"
            tvContributeEarnings.text = "贡献收益：${item.count_rebate}元"
            tvPartner.text = "合伙人：${item.is_partner_text}"
        }
    }
}
