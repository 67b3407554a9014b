/*
 * Fetches painting-screen data from server endpoints and hands each result to the PaintingContract
 * view. Several loaders report failure by passing null to the view's show method, so the view must
 * accept null. Reference images take two steps: uploadReferenceImage sends the file through
 * ImageUploader, and on success checkImage asks the server to vet the returned URL before the view
 * is told it passed. Methods that show a loading indicator hide it in both their success and error
 * handlers.
 */
package com.elvivan.module.common.home.midjour.presenter

import android.text.TextUtils
import com.blankj.utilcode.util.IIlIIi1Ii_2
import com.blankj.utilcode.util.iiiiillil_2
import com.google.gson.Gson
import com.hjq.toast.lii1_2
import com.elvivan.module.common.bean.FalseInfoBean
import com.elvivan.module.common.bean.HaoFuBean
import com.elvivan.module.common.bean.MjStyleBean
import com.elvivan.module.common.bean.PaintTagBean
import com.elvivan.module.common.bean.TipsNewBean
import com.elvivan.module.common.bean.UserLevelInfo
import contract.PaintingContract
import com.elvivan.module.common.util.ImageUploader
import com.elvivan.module.common.util.UserPrefs
import com.rxjava.rxlife.IIil
import com.rxjava.rxlife.l1I1i1_2
import inject.ConstructorInject
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.io.File
import java.util.concurrent.TimeUnit
import me.charity.core.base.mvp.BaseBean
import me.charity.core.base.mvp.BasePresenter
import me.charity.core.net.getErrorMsg
import rxhttp.wrapper.param.liiilIll_2

class PaintingPresenter @ConstructorInject constructor() : BasePresenter<PaintingContract.View>(), PaintingContract.Presenter {

    /**
     * retry(3) resubscribes only the request, at most three times, so the loading indicator
     * shows and hides once and the error handler runs when every attempt fails.
     */
    override fun loadMjStyleCategories() {
        // A failed load ends with showMjStyles(null) instead of an error message.
        liiilIll_2.ll1i("/index/painting/get_mj_style_category")
            .iiilili(MjStyleBean::class.java)
            .retry(3)
            .doOnSubscribe { disposable -> proxyView.showLoading("") }
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { proxyView.hideLoading() }
            .IIil(proxyView.lifecycleProvider())
            .ii1ii11iI(
                { data -> proxyView.showMjStyles(data) },
                { error -> proxyView.showMjStyles(null) })
    }

    override fun loadUserLevelInfo() {
        // retry() without a count resubscribes on every error with no limit, so the view hears
        // back only on success.
        liiilIll_2.ll1i("/index/painting/get_user_level_info")
            .IlliIllI1(UserLevelInfo::class.java)
            .retry()
            .to(l1I1i1_2.lill11(view.lifecycleProvider()))
            .Ilii11ll { data ->
                UserPrefs.saveUserLevelInfo(data!!)
                // The level info is saved to UserPrefs first, so refreshUserLevel runs only after
                // the stored value has been updated.
                view.refreshUserLevel()
            }
    }

    override fun uploadReferenceImage(file: File?, isFrom: String?) {
        // A file rejected by IIlIIi1Ii_2.l1lll stops here with a toast, before any upload starts
        // or any loading indicator is shown.
        if (!IIlIIi1Ii_2.l1lll(file)) {
            lii1_2.IIliIl1I("参考图片素材有误，请确认后重新上传")
            return
        }
        // The loading indicator opened in onStart stays up through both the upload and the image
        // check. It is hidden only in onFailed or in checkImage's handlers.
        ImageUploader.getInstance().upload(file!!.absolutePath, object : ImageUploader.UploadCallback {
            override fun onStart() {
                view.showLoading("验证上传照片的合规性")
            }

            override fun onProgress(current: Long, total: Long) {

            }

            override fun onSuccess(url: String) {
                // The upload alone does not hand the URL to the view. Only a passing check in
                // checkImage reaches checkPassed.
                checkImage(file, url, isFrom)
            }

            override fun onFailed(message: String) {
                iiiiillil_2.l1iIIl1I {
                    view.hideLoading()
                    lii1_2.IIliIl1I("图片上传失败，请稍后重试")
                }
            }
        }
        )
    }

    // Asks the server whether the uploaded image may be used
    private fun checkImage(file: File, url: String, isFrom: String?) {
        liiilIll_2.ll1i("/index/Paintingtemplate/image_check")
            .Ilil1IIil("image", url)
            .IIlIIi1Ii()
            .to(l1I1i1_2.lill11(view.lifecycleProvider()))
            .ii1ii11iI({ result ->
                view.hideLoading()
                // The raw response is parsed into BaseBean here. Its isSuccess flag, not just a
                // completed request, decides between checkPassed and a toast of the server's
                // message.
                val resultModel = Gson().fromJson(result, BaseBean::class.java)
                if (resultModel.isSuccess) {
                    view.checkPassed(file, url, isFrom)
                } else {
                    lii1_2.IIliIl1I(resultModel.message)
                }
            }, { throwable ->
                view.hideLoading()
                lii1_2.IIliIl1I(getErrorMsg(throwable))
            })
    }

    override fun loadRandomTips() {
        liiilIll_2.ii11lI1l("/index/painting/get_random_tips_mj")
            .IlliIllI1(TipsNewBean::class.java)
            // resubscribe 5 seconds after each failure
            .retryWhen { throwable ->
                throwable.delay(5, TimeUnit.SECONDS)
            }
            .to(l1I1i1_2.lill11(view.lifecycleProvider()))
            .ii1ii11iI({ data ->
                view.showRandomTips(data)
            }, {
                view.showRandomTips(null)
            })
    }

    override fun loadPaintingTags(group: String, from: Int) {
        // group and from are sent as request parameters. retry() without a count resubscribes on
        // every failure.
        liiilIll_2.ll1i("/index/painting_new/get_painting_tag")
            .Ilil1IIil("group", group)
            .Ilil1IIil("form", from)
            .IlliIllI1(PaintTagBean::class.java)
            .retry()
            .to(l1I1i1_2.lill11(view.lifecycleProvider()))
            .Ilii11ll { data ->
                proxyView.showPaintTag(data)
            }
    }


    override fun checkPaintingPrompt(content: String?) {
        // Null and zero-length content are both rejected with a toast before any loading indicator
        // or request.
        if (TextUtils.isEmpty(content)) {
            lii1_2.IIliIl1I("提示词不能为空")
            return
        }
        view.showLoading("")
        // The String response body is ignored: any successful reply counts as the prompt passing,
        // and any error is shown through showError.
        liiilIll_2.ll1i("/index/sensitiveword/check_painting_prompt")
            .Ilil1IIil("content", content)
            .IlliIllI1(String::class.java)
            .to(l1I1i1_2.lill11(view.lifecycleProvider()))
            .ii1ii11iI({ data ->
                view.hideLoading()
                view.onPromptPassed()
            }, { throwable ->
                view.hideLoading()
                view.showError(getErrorMsg(throwable))
            })
    }

    override fun loadShapeMjList() {
        // retry(3) allows four attempts in all. If all four fail, showShapeList(null) lets the
        // view handle the missing list.
        liiilIll_2.ll1i("/index/painting_new/image_shape_mj_list")
            .iiilili(HaoFuBean::class.java)
            .retry(3)
            .to(l1I1i1_2.lill11(view.lifecycleProvider()))
            .ii1ii11iI({ list -> view.showShapeList(list) }, {
                view.showShapeList(null)
            })
    }

    override fun loadFalseInfo(waterfall_id: Int, tag_id: Int, free_type: Int) {
        view.showLoading("")
        // free_type is both sent to the server and passed back to showFalseInfo with the result,
        // so the view knows which type the data was requested for.
        liiilIll_2.ll1i("/index/painting_new/get_false_info")
            .Ilil1IIil("waterfall_id", waterfall_id)
            .Ilil1IIil("tag_id", tag_id)
            .Ilil1IIil("free_type", free_type)
            .IlliIllI1(FalseInfoBean::class.java)
            .to(l1I1i1_2.lill11(view.lifecycleProvider()))
            .ii1ii11iI({ data ->
                proxyView.hideLoading()
                proxyView.showFalseInfo(data, free_type)
            }, { throwable ->
                proxyView.hideLoading()
                proxyView.showError(getErrorMsg(throwable))
            })
    }
}
