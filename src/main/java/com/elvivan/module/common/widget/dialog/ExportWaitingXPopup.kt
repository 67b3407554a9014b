/*
 * Shows a centered waiting popup with a progress bar, a percentage label and a message, and can
 * fill an ad slot with a native feed ad. The view binding exists only after onCreate, so
 * setMessageContent stores its text to be applied then, while setProgress calls made earlier have
 * no effect. loadAd requests ads and hands the first to renderNativeAd, which keeps it in
 * currentNativeAd and adds its express view once rendering succeeds. A dislike selection or
 * onDestroy releases the ad.
 */
package com.elvivan.module.common.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.I1lilII_2
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.GMDislikeCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener
import com.elvivan.gromore.GMFeedADManager
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.XpopupExportWaitingBinding
import com.elvivan.module.common.util.UserPrefs
import com.lxj.xpopup.core.CenterPopupView

class ExportWaitingXPopup(context: Context) : CenterPopupView(context) {

    /**
     * Null until onCreate binds popupImplView; every update goes through safe calls, so updates
     * made before then are skipped.
     */
    private var binding: XpopupExportWaitingBinding? = null
    private var messageContent: String = ""
    private var currentNativeAd: GMNativeAd? = null

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_export_waiting
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun onCreate() {
        super.onCreate()
        binding = XpopupExportWaitingBinding.bind(popupImplView)
        // An empty stored message keeps whatever text the layout defines.
        if (messageContent.isNotEmpty()) {
            binding?.tvMessage?.text = messageContent
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        currentNativeAd?.destroy()
        currentNativeAd = null
    }

    fun setMessageContent(message: String) {
        messageContent = message
        binding?.tvMessage?.text = message
    }

    @SuppressLint("SetTextI18n")
    fun setProgress(progress: Int) {
        binding?.progressBar?.progress = progress
        // For example, progress 42 sets the bar to 42 and shows "42%"; the value is not clamped
        // here.
        binding?.tvProgress?.text = "$progress%"
    }

    fun loadAd(activity: FragmentActivity) {
        // When UserPrefs.isDefaultADShow is false no request is made and the ad container keeps
        // its layout state.
        if (!UserPrefs.isDefaultADShow) {
            return
        }

        val adManager = GMFeedADManager(activity)
        adManager.loadFeedAd(object : GMNativeAdLoadCallback {
            override fun onAdLoaded(ads: MutableList<GMNativeAd>) {
                // Only the first ad in the list is shown; an empty list leaves the container
                // untouched.
                if (ads.isEmpty()) {
                    return
                }

                renderNativeAd(activity, ads[0])
            }

            override fun onAdLoadedFail(p0: AdError) {
                // The load error text is passed to I1lilII_2.iIIIl1, and the popup stays without
                // an ad.
                I1lilII_2.iIIIl1(p0.toString())
            }
        })
    }

    private fun renderNativeAd(activity: FragmentActivity, nativeAd: GMNativeAd) {
        // Kept so onDestroy can release it; the dislike path clears this field before destroying
        // the ad, so onDestroy does not destroy it a second time.
        currentNativeAd = nativeAd
        nativeAd.setDislikeCallback(activity, object : GMDislikeCallback {
            override fun onShow() {

            }

            override fun onSelected(p0: Int, p1: String?) {
                // Choosing a dislike reason empties and hides the container.
                binding?.adContainer?.let {
                    it.removeAllViews()
                    it.visibility = View.GONE
                }

                currentNativeAd = null
                nativeAd.destroy()
            }

            override fun onCancel() {

            }

            override fun onRefuse() {

            }
        })

        nativeAd.setNativeAdListener(object : GMNativeExpressAdListener {
            override fun onAdShow() {

            }

            override fun onAdClick() {

            }

            override fun onRenderSuccess(p0: Float, p1: Float) {
                // The container is cleared before the express view is added, so a second
                // successful render replaces the view instead of stacking another.
                binding?.adContainer?.let {
                    it.visibility = View.VISIBLE
                    it.removeAllViews()
                    it.addView(nativeAd.expressView)
                }
            }

            override fun onRenderFail(p0: View, p1: String, p2: Int) {

            }
        })

        // The view is attached only from onRenderSuccess; a failed render leaves the container as
        // it was.
        nativeAd.render()
    }
}
