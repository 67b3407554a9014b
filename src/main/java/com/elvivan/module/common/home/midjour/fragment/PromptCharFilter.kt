/*
 * An input filter that strips characters outside an allowed set from prompt text, and passes a
 * notice to lii1_2.IIliIl1I whenever something is removed.
 */
package com.elvivan.module.common.home.midjour.fragment

import android.text.InputFilter
import android.text.Spanned

import com.hjq.toast.lii1_2

import java.util.regex.Matcher
import java.util.regex.Pattern

class PromptCharFilter: InputFilter {

    /**
     * Allowed are ASCII letters, digits, CJK 4E00–9FA5, underscore, brackets, the listed
     * punctuation, quote and space. The replace below repeats this class, so edit both together.
     */
    var pattern: Pattern =
        Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_\\[\\]【】,，:：<>。.\\-\" \"]")

    override fun filter(
        charSequence: CharSequence,
        start: Int,
        end: Int,
        spanned: Spanned,
        dstart: Int,
        dend: Int
    ): String? {
        val matcher: Matcher = pattern.matcher(charSequence)
        if (matcher.find()) {
            lii1_2.IIliIl1I(
                "您输入的提示词中含有部分AI无法识别的特殊字符，系统已经自动为您剔除，您可以正常使用！"
            )
            val dest = charSequence.toString()
            //返回过滤后的新内容给编辑框
            return dest.replace(Regex("[^a-zA-Z0-9\\u4E00-\\u9FA5_\\[\\]【】,，:：<>。.\\-\" \"]"), "")
        }
        return null
    }
}
