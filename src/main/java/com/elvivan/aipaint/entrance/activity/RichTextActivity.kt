package com.elvivan.aipaint.entrance.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.aipaint.databinding.ActivityRichTextBinding
import com.elvivan.aipaint.entrance.presenter.AgreementPresenter
import com.elvivan.module.common.bean.RichTextBean
import com.zzhoujay.richtext.RichText
import contract.AgreementContract
import dagger.hilt.android.AndroidEntryPoint

/**
 * 富文本协议页: 从接口读取协议 / 常见问题的 HTML 并显示.
 * Extras: "type" (1:用户协议, 2:隐私政策, 3:自动续费协议, 4:用户使用协议, the numbers of
 * AgreementActivity) or "questionId" (常见问题详情), which wins when present.
 */
@AndroidEntryPoint
@Route(path = "/app/entrance/UserAgreementActivity")
class RichTextActivity :
    Hilt_RichTextActivity<ActivityRichTextBinding, AgreementContract.View, AgreementPresenter>(),
    AgreementContract.View {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.hasExtra("questionId")) {
            presenter.loadQuestion(intent.getIntExtra("questionId", 0))
            return
        }
        // The default 1 shows the user agreement.
        when (intent.getIntExtra("type", 1)) {
            2 -> {
                setPageTitle("隐私政策")
                presenter.loadPrivacyPolicy()
            }

            3 -> {
                setPageTitle("自动续费协议")
                presenter.loadAutoRenew()
            }

            4 -> {
                setPageTitle("用户使用协议")
                presenter.loadVipUse()
            }

            else -> {
                setPageTitle("用户协议")
                presenter.loadUserAgreement()
            }
        }
    }

    override fun showRichText(bean: RichTextBean) {
        // The server's title replaces the one set from the type; an empty one keeps it.
        if (!bean.title.isNullOrEmpty()) {
            setPageTitle(bean.title)
        }
        RichText.fromHtml(bean.content ?: "").into(binding.tvContent)
    }
}
