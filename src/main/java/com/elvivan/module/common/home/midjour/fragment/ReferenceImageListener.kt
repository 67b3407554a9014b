/*
 * Applies choices from ImageReferenceXPopup to MidJourFragment. Confirming copies the popup's
 * reference URL and similarity into mSourceData, then refreshes the reference thumbnail and label.
 * Picking asks the fragment to open its image picker.
 */
package com.elvivan.module.common.home.midjour.fragment

import android.text.TextUtils

import com.elvivan.module.common.R
import com.elvivan.module.common.widget.dialog.ImageReferenceXPopup

import me.charity.core.extensions.loadImage

class ReferenceImageListener(private val fragment: MidJourFragment,
                             private val popup: ImageReferenceXPopup): ImageReferenceXPopup.ImageReferenceListener {

    override fun onConfirm() {
        fragment.mSourceData.apply {
            referenceUrl = popup.url
            // The popup value is a percentage, so 75 is stored as 0.75.
            similarity = popup.similarity / 100f;
        }?.let {
            // An empty or null URL restores the add icon and its label.
            if (!TextUtils.isEmpty(it.referenceUrl)) {
                //有参考图
                fragment.mBinding.imageReference.loadImage(fragment.mSourceData.referenceUrl)
                fragment.mBinding.referenceText.text = "已添加参考图"
            } else {
                //没有参考图
                fragment.mBinding.imageReference.loadImage(R.mipmap.imagetoimage_ic_add)
                fragment.mBinding.referenceText.text = "添加参考图"
            }
        }
    }

    override fun onPick() {
        fragment.openImagePicker("Reference")
    }

}
