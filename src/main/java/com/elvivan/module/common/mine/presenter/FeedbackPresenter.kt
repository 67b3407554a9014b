/*
 * Submits user feedback with screenshots. validateAndSubmit checks the text and the list, asks the
 * server whether the text contains forbidden words, and then hands off to uploadScreenshots. That
 * method saves the remark and the list in fields, resets the upload index and URL list, and starts
 * uploadImage. uploadImage uploads one file at a time and starts the next one from each success
 * callback. Once every file is uploaded, submitFeedback posts the remark with the joined URLs.
 */
package com.elvivan.module.common.mine.presenter

import com.blankj.utilcode.util.iiiiillil_2
import com.elvivan.module.common.util.ImageUploader
import com.rxjava.rxlife.IIil
import contract.FeedbackContract
import inject.ConstructorInject
import me.charity.core.base.mvp.BasePresenter
import me.charity.core.net.getErrorMsg
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.asResponse

class FeedbackPresenter @ConstructorInject constructor() :
    BasePresenter<FeedbackContract.View>(),
    FeedbackContract.Presenter {

    /**
     * Set by uploadScreenshots and read later by submitFeedback. Because it is lateinit, reading
     * it before that call throws.
     */
    private lateinit var remark: String

    private lateinit var screenshotList: List<String>

    /**
     * Position of the screenshot being uploaded, which also equals the number of URLs collected so
     * far.
     */
    private var curUploadIndex: Int = 0

    private var screenshotUrlList: MutableList<String> = ArrayList()

    override fun validateAndSubmit(remark: String?, screenshotList: List<String>?) {
        if (remark.isNullOrEmpty()) {
            view.showToast("请填写您的问题或建议")
            return
        }

        if (screenshotList.isNullOrEmpty()) {
            view.showToast("请上传相关截图")
            return
        }

        // Both callbacks below hide this indicator, because uploadScreenshots shows its own.
        view.showLoading("正在提交，请稍后")
        RxHttp.postForm("/index/help/checkContrabandWords")
            .add("words", remark)
            .asResponse<Int>()
            .IIil(view.lifecycleProvider)
            .ii1ii11iI({
                view.hideLoading()
                // a non-zero result means the text contains forbidden words
                if (it != 0) {
                    view.showContrabandError()
                } else {
                    uploadScreenshots(remark, screenshotList)
                }
            }, {
                // a failed check does not block the submission
                view.hideLoading()
                uploadScreenshots(remark, screenshotList)
            })
    }

    /**
     * The same checks are repeated here because this method is part of the contract and can be
     * called directly, not only after the word check.
     */
    override fun uploadScreenshots(remark: String?, screenshotList: List<String>?) {
        if (remark.isNullOrEmpty()) {
            view.showToast("请填写您的问题或建议")
            return
        }

        if (screenshotList.isNullOrEmpty()) {
            view.showToast("请上传相关截图")
            return
        }

        this.view.showLoading("正在提交，请稍后")

        this.remark = remark

        this.screenshotList = screenshotList

        // Clearing the list and resetting the index drops URLs left by an earlier attempt that
        // failed partway, so a retry starts again from the first screenshot.
        this.screenshotUrlList.clear()



        this.curUploadIndex = 0

        uploadImage(this.screenshotList[this.curUploadIndex])
    }

    private fun submitFeedback() {
        RxHttp.postForm("/index/help/addHelpCustomerService")
            .add("type", 2)
            .add("reason", this.remark)
            .add("image", screenshotUrlList.joinToString(","))
            .asResponse<String>()
            .IIil(view.lifecycleProvider)
            .ii1ii11iI({
                view.hideLoading()
                view.showFeedbackSuccess()
            }, {
                view.hideLoading()
                view.showToast(it.getErrorMsg())
            })
    }

    // uploads the screenshots one after another, then submits the feedback
    private fun uploadImage(imageDesPath: String) {
        ImageUploader.getInstance().uploadImage("feedback", imageDesPath, object : ImageUploader.UploadCallback {

            override fun onStart() {
            }

            override fun onProgress(current: Long, total: Long) {

            }

            override fun onSuccess(urlPath: String) {
                screenshotUrlList.add(urlPath)
                // With three screenshots, successes at indexes 0 and 1 start the next upload.
                // After the third success the index becomes 3, which is not below 3, so the
                // feedback is submitted.
                curUploadIndex++
                if (curUploadIndex < screenshotList.size) {
                    uploadImage(screenshotList[curUploadIndex])
                } else {
                    submitFeedback()
                }
            }

            // A failure ends the chain, so submitFeedback is never reached. URLs already collected
            // stay in the list until the next uploadScreenshots clears them.
            override fun onFailed(message: String) {
                iiiiillil_2.l1iIIl1I {
                    view.hideLoading()
                    view.showToast("截图上传失败，请稍后再试")
                }
            }
        })
    }

}
