/*
 * Shows a partner-recruitment page with two banner images and a QR code from QrCodePresenter, and
 * lets the user save that QR code to the device's public pictures. onCreate sets up the title and
 * status bars and builds the views, then asks the presenter for the code. The presenter replies
 * through showQrCode, which keeps the URL in qrCodeUrl. Tapping the download image checks that
 * URL, and downloadSourceFile fetches the file into the external picture directory and passes its
 * path to saveImage, which inserts it through MediaStoreUtils. isDownload lets a later tap reuse a
 * file already fetched here instead of downloading it again.
 */
package com.elvivan.module.common.mine.activity

import android.Manifest
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.lii1_2
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.ActivityPartnerRecruitmentBinding
import com.elvivan.module.common.mine.presenter.QrCodePresenter
import com.elvivan.module.common.util.AppDirectories
import com.elvivan.module.common.util.MediaStoreUtils
import com.rxjava.rxlife.RxLife
import app.contract2.QrCodeContract
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.ImageLoader
import me.charity.core.aop.Permissions as NeedsPermissions
import me.charity.core.aop.TrackedClick
import org.aspectj.lang.JoinPoint
import me.charity.core.base.activity.BaseMvpActivity
import me.charity.core.extensions.navigateActivityAndFinish as navigateActivity
import me.charity.core.net.getErrorMsg
import rxhttp.wrapper.param.RxHttp

@Route(path = "/mine/PartnerRecruitmentActivity")
@AndroidEntryPoint
class PartnerRecruitmentActivity :
    Hilt_PartnerRecruitmentActivity<ActivityPartnerRecruitmentBinding, QrCodeContract.QrCodeView, QrCodePresenter>(),
    QrCodeContract.QrCodeView {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.setTitleBar(this, mBinding.titleBar)
        //设置状态栏相关
        ImmersionBar.with(this, false).run {
            statusBarDarkFont(false)
            init()
        }
        mBinding.titleBar.bindActivity(this)
        initView()
        // Until showQrCode runs, qrCodeUrl stays null and the download tap is refused.
        presenter.requestQrCode()
    }

    override val isBindingContentView: Boolean get() = !super.isBindingContentView

    private fun initView() {
        setOnClickListeners(mBinding.contractUs, mBinding.imgDownloadQrcode)
        // 设置顶部图片高度
        mBinding.topImage.layoutParams.apply {
            width = ScreenUtils.lil1l()
            // Keeps the top art's 750:4461 ratio, multiplying before the integer division; for
            // example, a width of 1080 gives 1080*4461/750 = 6423.
            height = width * 4461 / 750
        }
        ImageLoader.with(this)
            .load(R.mipmap.new_hz_about)
            .transition(DrawableTransitionOptions.withCrossFade(500))
            .into(mBinding.topImage)
        // 设置底部图片高度
        mBinding.bottomImage.layoutParams.apply {
            width = ScreenUtils.lil1l()
            // Same ratio rule for the bottom art; a width of 1080 gives 1080*696/750 = 1002.
            height = (width * 696) / 750
        }
        ImageLoader.with(this).load(R.mipmap.new_hz_bottom).into(mBinding.bottomImage)
    }

    /**
     * Set only after a successful download in this activity instance and never cleared.
     */
    private var isDownload: Boolean = false

    /**
     * Both the download success path and the reuse path end here, so the loading dialog is
     * dismissed first. An empty path counts as a failure, and otherwise the result of
     * insertImageFile picks the message.
     */
    private fun saveImage(filePath: String) {
        dismissLoading()
        if (TextUtils.isEmpty(filePath)) {
            lii1_2.IIliIl1I("保存" + "失败")
        } else {
            val flag = MediaStoreUtils.insertImageFile(getContext(), filePath)
            //直接保存到公共目录
            if (flag) {
                lii1_2.IIliIl1I("保存" + "成功")
            } else {
                lii1_2.IIliIl1I("保存" + "失败")
            }
        }
    }

    @TrackedClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.contract_us -> {
                navigateActivity("/mine/ApplyPartnerActivity")
            }

            R.id.img_download_qrcode -> {
                // Guards taps that come before the presenter has answered or after it sent an
                // empty URL.
                if (qrCodeUrl.isNullOrEmpty()) {
                    lii1_2.IIliIl1I("数据异常，请稍后再试~")
                    return
                }
                downloadSourceFile(qrCodeUrl!!)
            }
        }
    }

    /**
     * Written only by showQrCode and may hold null if the presenter passes null.
     */
    private var qrCodeUrl: String? = null

    override fun showQrCode(qrcodeUrl: String?) {
        qrCodeUrl = qrcodeUrl
        ImageLoader.with(this).load(qrcodeUrl).into(mBinding.qrCodeImage)
    }

    @NeedsPermissions(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    private fun downloadSourceFile(imageUrl: String) {
        // The name comes from the URL, so the same URL always maps to the same target path.
        val fileName =
            AppDirectories.getExternalPictureDir() + AppDirectories.getFileNameFromUrl(imageUrl)
        // When FileUtils.lllIII holds for the path, a file that this activity already fetched is
        // saved again without a new download. Otherwise the old file is deleted, so the download
        // starts from nothing.
        if (FileUtils.lllIII(fileName)) {
            if (isDownload) {
                saveImage(fileName)
                return
            }
            FileUtils.delete(fileName)
        }
        showLoadingMessage("下载中")
        RxHttp.ii11lI1l(imageUrl)
            .l1I1i1(fileName)
            .to(RxLife.lill11(this))
            .subscribe({
                // The flag is set before saving, so later taps reuse the file even if the media
                // insert fails.
                isDownload = true
                saveImage(it)
            }, {
                // On error the dialog is closed and the error text is shown. isDownload stays
                // false, so the next tap downloads again.
                dismissLoading()
                lii1_2.IIliIl1I(it.getErrorMsg())
            })
    }

    companion object {
        /**
         * 点击切面放行后执行的点击逻辑 (PartnerRecruitmentClickInvoker)
         */
        @JvmStatic
        fun handleClick(activity: PartnerRecruitmentActivity, view: View, joinPoint: JoinPoint) {
            activity.onClick(view)
        }

        /**
         * 权限切面放行后执行的下载 (PartnerRecruitmentStringInvoker)
         */
        @JvmStatic
        fun downloadQrcode(activity: PartnerRecruitmentActivity, imageUrl: String, joinPoint: JoinPoint) {
            activity.downloadSourceFile(imageUrl)
        }
    }
}
