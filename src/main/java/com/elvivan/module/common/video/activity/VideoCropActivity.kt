/*
 * Entry screen for AI animation: onCreate sets up a two-column staggered grid of hot works and
 * asks the presenter for the top image, hot list, animation styles, free count and user info, each
 * arriving through its own show callback. Tapping 选择视频 first asks the presenter whether an
 * animation is being made, and showPaintingAnimation either shows a message or opens the picker.
 * Tapping the points label loads prices for a purchase dialog, and a successful payment reloads
 * user info. The companion functions run the bodies of onClick and openVideoPicker for woven
 * advice.
 */
package com.elvivan.module.common.video.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.navigation.navigateFromActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.hjq.toast.lii1_2
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.AIDMArtBean
import com.elvivan.module.common.bean.AIDMConfigBean
import com.elvivan.module.common.bean.AidmStyleBean
import com.elvivan.module.common.bean.FreeNumberBean
import com.elvivan.module.common.bean.IntegralPriceBean
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.databinding.ActivityVideoCropBinding
import com.elvivan.module.common.util.PictureSelectorUtil
import com.elvivan.module.common.util.UserPrefs
import com.elvivan.module.common.video.adapter.AIDMHotArtAdapter
import com.elvivan.module.common.video.presenter.IntegralPayPresenter
import contract.PaymentContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.aop.TrackedClick
import me.charity.core.extensions.loadImage
import org.aspectj.lang.JoinPoint

/**
 * AI动画入口: hot works, the user's points, and "选择视频". A video is picked once no animation is
 * being made; it then goes, with the first animation style, to the clip screen, which trims it to
 * UserPrefs.maxSecond and checks login and points itself.
 */
@Route(path = "/art/VideoCropActivity")
@AndroidEntryPoint
class VideoCropActivity :
    Hilt_VideoCropActivity<ActivityVideoCropBinding, PaymentContract.PaymentView, IntegralPayPresenter>(),
    PaymentContract.PaymentView {

    /**
     * One adapter serves the whole life of the activity; showCartoonList replaces its data each
     * time.
     */
    private val hotArtAdapter = AIDMHotArtAdapter()

    /**
     * 动画风格, from animation_top_list; the first is handed to the clip screen.
     */
    private var styles: List<AidmStyleBean>? = null

    override val isBindingContentView: Boolean
        get() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerView.adapter = hotArtAdapter
        setOnClickListeners(binding.back, binding.tvIntegral, binding.selectVideo)
        presenter.loadCartoonTopImage()
        presenter.loadCartoonList()
        // Styles may still be loading when the user taps; openVideoPicker checks for that and asks
        // again.
        presenter.loadAnimationTopList()
        presenter.loadFreeNumber()
        presenter.loadUserInfo()
    }

    @TrackedClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.back -> finish()
            // The prices come back through showIntegralPrices, which builds the purchase dialog.
            R.id.tv_integral -> presenter.loadIntegralPrices()
            // 有动画在制作中时不能再选视频
            R.id.select_video -> presenter.checkPaintingAnimation(0)
        }
    }

    /**
     * 选择视频, then the clip screen.
     */
    private fun openVideoPicker() {
        val style = styles?.firstOrNull()
        // Without loaded styles, or with an empty list, the user is told to retry and the list is
        // requested again instead of opening the picker.
        if (style == null) {
            lii1_2.IIliIl1I("动画风格加载中，请稍后再试")
            presenter.loadAnimationTopList()
            return
        }
        // Only the picked path is used; the other three lambda arguments are ignored.
        PictureSelectorUtil.startSelectVideoForNew(this) { videoPath, _, _, _ ->
            val bundle = Bundle()
            bundle.putString("videoPath", videoPath)
            // Seconds times 1,000,000: a maxSecond of 15 gives 15,000,000.
            bundle.putLong("videoLimit", UserPrefs.maxSecond * 1_000_000L)
            bundle.putLong("startTrim", 0L)
            bundle.putInt("videoType", 0)
            // putSerializable needs a Serializable value, so AidmStyleBean must stay Serializable
            // for this line to compile.
            bundle.putSerializable("style_bean", style)
            navigateFromActivity("/videoclip/VideoClipActivity", bundle)
        }
    }

    override fun showAnimationTopList(styles: List<AidmStyleBean>?) {
        // A null result keeps the styles loaded before instead of clearing them.
        if (styles != null) {
            this.styles = styles
        }
    }

    override fun showFreeNumber(freeNumber: FreeNumberBean?) {
        // The free count is only saved to UserPrefs; nothing on this screen shows it.
        UserPrefs.saveFreeNumber(freeNumber)
    }

    /**
     * 点数充值: one price per row; the chosen one is paid by WeChat or Alipay.
     */
    override fun showIntegralPrices(prices: List<IntegralPriceBean>?) {
        if (prices.isNullOrEmpty()) {
            lii1_2.IIliIl1I("暂无可购买的点数")
            return
        }
        // Starts at 0 to match the preselected row, so paying without a choice buys the first
        // price; the lambdas capture it and see each later choice.
        var selected = 0
        AlertDialog.Builder(this)
            .setTitle("购买点数")
            .setSingleChoiceItems(prices.map { "${it.amount}元" }.toTypedArray(), selected) { _, which ->
                selected = which
            }
            .setPositiveButton("微信支付") { _, _ ->
                presenter.buyIntegralWithWechat(prices[selected].id, prices[selected].amount)
            }
            .setNegativeButton("支付宝") { _, _ ->
                presenter.buyIntegralWithAlipay(prices[selected].id, prices[selected].amount)
            }
            .show()
    }

    override fun showPaintingAnimation(status: Int) {
        // Status 0 and -2 each show a message; any other value, -1 included, opens the picker.
        when (status) {
            0 -> lii1_2.IIliIl1I("当前有动画正在制作中，请稍后再试")
            -2 -> lii1_2.IIliIl1I("网络异常，请稍后再试")
            else -> openVideoPicker()
        }
    }

    override fun showCartoonList(list: List<AIDMArtBean>?) {
        hotArtAdapter.setList(list)
    }

    override fun showUserInfo(userInfo: UserInfoBean?) {
        if (userInfo != null) {
            // A null result leaves the previous text; 120 points show as "120点".
            binding.tvIntegral.text = "${userInfo.integral}点"
        }
    }

    override fun showCartoonTopImage(config: AIDMConfigBean?) {
        // A null config passes a null image to loadImage.
        binding.topImage.loadImage(config?.image)
    }

    override fun onPaySuccess() {
        lii1_2.IIliIl1I("购买成功")
        // Reloads user info so that the label shows the new points balance.
        presenter.loadUserInfo()
    }

    companion object {
        /**
         * The click's body, as CropActivityViewInvoker runs it.
         */
        @JvmStatic
        fun aroundBodyWithView(activity: VideoCropActivity, view: View, joinPoint: JoinPoint) {
            // Runs onClick directly; joinPoint is not used.
            activity.onClick(view)
        }

        /**
         * The body run once the storage permissions are granted, as CropActivityListInvoker runs it.
         */
        @JvmStatic
        fun aroundBodyWithList(activity: VideoCropActivity, permissions: List<String>, joinPoint: JoinPoint) {
            // Runs openVideoPicker directly; permissions and joinPoint are not used.
            activity.openVideoPicker()
        }
    }
}
