/*
 * Backs the painting upload screen with four independent operations: a waterfall list switch, a
 * sensitive-word check on the prompt, an image upload and a false-info lookup. Each RxHttp request
 * is bound to the view's lifecycle owner, and results come back through view callbacks. Several of
 * those paths close a loading indicator, but only loadFalseInfo opens one itself, so the caller
 * owns showing it for the other calls.
 */
package com.elvivan.module.common.home.presenter

import inject.ConstructorInject
import contract.PaintingUploadContract
import com.blankj.utilcode.util.I1lilII_2
import com.blankj.utilcode.util.iiiiillil_2
import com.hjq.toast.lii1_2
import com.elvivan.module.common.bean.FalseInfoBean
import com.elvivan.module.common.bean.HomeRecycleViewBean
import com.elvivan.module.common.util.ImageUploader
import com.rxjava.rxlife.l1I1i1_2
import com.rxjava.rxlife.ll1III_2
import me.charity.core.base.mvp.BasePresenter
import me.charity.core.net.getErrorMsg
import rxhttp.wrapper.param.RxHttp
import java.io.File

class PaintingUploadPresenter @ConstructorInject constructor() : BasePresenter<PaintingUploadContract.View>(), PaintingUploadContract.Presenter {

    /**
     * retry() with no count resubscribes on every error without limit, so a failing request keeps
     * being sent until it succeeds or the lifecycle binding ends. The requested state is echoed to
     * onSwitchListLoaded so the view can match the result to the request.
     */
    override fun loadWaterfallSwitch(id: Int, state: Int) {
        val observable = RxHttp.postForm("/index/painting_new/waterfall_list_page_view_switch")
            .add("id", id)
            .add("state", state)
            .iIi1iil(HomeRecycleViewBean::class.java)
            .retry()
        ll1III_2.IIil(observable, getView().getLifecycleOwner())
            .Ilii11ll { bean ->
                getProxyView().onSwitchListLoaded(bean, state)
            }
    }

    /**
     * The reply body is ignored. On success only onPromptChecked is called and loading is left
     * open for the view's next step. On failure the presenter hides loading itself and shows the
     * error message.
     */
    override fun checkPromptContent(content: String?) {
        RxHttp.postForm("/index/sensitiveword/check_painting_prompt")
            .add("content", content)
            .IlliIllI1(String::class.java)
            .to(l1I1i1_2.lill11(getView().getLifecycleOwner()))
            .ii1ii11iI({
                getView().onPromptChecked()
            }, { error ->
                getView().hideLoading()
                getView().showError(error.getErrorMsg())
            })
    }

    /**
     * The file must not be null: the !! throws NullPointerException before any upload starts.
     * Upload start and progress are ignored, so the only view feedback comes from success or
     * failure.
     */
    override fun uploadImage(file: File?) {
        val uploader = ImageUploader.getInstance()
        uploader.upload(file!!.absolutePath, object : ImageUploader.UploadCallback {
            override fun onStart() {
            }

            override fun onProgress(progress: Long, total: Long) {
                // no-op
            }

            override fun onSuccess(imageUrl: String) {
                // Both result callbacks run their view work inside the same iiiiillil_2.l1iIIl1I
                // block.
                iiiiillil_2.l1iIIl1I {
                    // The uploaded URL is stored under a fixed key before the view is told, then
                    // loading is hidden.
                    I1lilII_2.iIi1("\u5236\u4f5c\u7684\u56fe\u7247\u5730\u5740", imageUrl)
                    proxyView.onImageUploaded(imageUrl)
                    proxyView.hideLoading()
                }
            }

            override fun onFailed(errorMessage: String) {
                iiiiillil_2.l1iIIl1I {
                    proxyView.hideLoading()
                    // Failure gives a fixed toast message, and the uploader's errorMessage is not
                    // shown.
                    lii1_2.IIliIl1I("\u5236\u4f5c\u56fe\u7247\u4e0a\u4f20\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5")
                }
            }
        })
    }

    /**
     * free_type is sent with the request and also passed back to showFalseInfo, so the view knows
     * which mode the info belongs to.
     */
    override fun loadFalseInfo(waterfall_id: Int, tag_id: Int, free_type: Int) {
        // The loading indicator opened here with empty text is closed on both the success and the
        // error path.
        getView().showLoading("")
        RxHttp.postForm("/index/painting_new/get_false_info")
            .add("waterfall_id", waterfall_id)
            .add("tag_id", tag_id)
            .add("free_type", free_type)
            .asClass(FalseInfoBean::class.java)
            .to(l1I1i1_2.lill11(getView().getLifecycleOwner()))
            .ii1ii11iI({
                proxyView.hideLoading()
                proxyView.showFalseInfo(it, free_type)
            }, { error ->
                proxyView.hideLoading()
                proxyView.showError(error.getErrorMsg())
            })
    }
}
