/*
 * Redeems an equity code and, for push channel "3", also rebuilds the app's dynamic launcher
 * shortcuts before showing the result. claimEquity posts the code. On success it either shows the
 * info directly or goes to updateShortcuts. updateShortcuts fetches the shortcut list and hands it
 * to downloadShortcutImages. That method fetches every icon and then replaces all shortcuts. Every
 * end of that chain hides the loading indicator and shows the equity info, so the user sees the
 * result even when the shortcut work fails. updateShortcutStatus is independent of this flow.
 */
package com.elvivan.module.common.mine.presenter

import android.content.pm.ShortcutInfo
import com.blankj.utilcode.util.FileUtils
import com.elvivan.module.common.bean.EquityInfoBean
import com.elvivan.module.common.bean.ShortCutInfoBean
import com.elvivan.module.common.util.AppDirectories
import com.elvivan.module.common.util.ShortcutUtils
import com.rxjava.rxlife.IIil
import app.contract2.EquityContract
import inject.ConstructorInject
import io.reactivex.rxjava3.core.Observable
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import me.charity.core.base.mvp.BasePresenter
import me.charity.core.net.ApiResponseParser
import me.charity.core.net.getErrorMsg
import rxhttp.wrapper.param.RxHttp

@OptIn(ExperimentalStdlibApi::class)
class EquityExchangePresenter @ConstructorInject constructor() :
    BasePresenter<EquityContract.EquityView>(), EquityContract.EquityPresenter {
    override fun claimEquity(equityCode: String, pushChannel: String?) {
        view.showLoading("请稍后")
        // The response body is parsed into an EquityInfoBean through ApiResponseParser, using the
        // reflected Java type; a failed request or parse goes to the error callback.
        RxHttp.postForm("/index/member/uesEquityCode")
            .add("code", equityCode)
            .add("coupon_type", pushChannel)
            .asParser(
                ApiResponseParser<EquityInfoBean>(typeOf<EquityInfoBean>().javaType)
            )
            .IIil(view.bindLifecycle())
            .subscribe({
                // Only the exact value "3" takes the shortcut path; null, empty or any other
                // channel shows the info at once. On the shortcut path the loading indicator stays
                // up until updateShortcuts or downloadShortcutImages hides it.
                if (!pushChannel.isNullOrEmpty() && pushChannel == "3") {
                    // channel "3" also refreshes the launcher shortcuts
                    updateShortcuts(it)
                } else {
                    view.hideLoading()
                    view.showEquityInfo(it)
                }
            }, {
                view.hideLoading()
                view.showError(it.getErrorMsg())
            })
    }

    /**
     * Fire-and-forget: no loading indicator, and both the success and error handlers are empty, so
     * the view never learns the outcome.
     */
    override fun updateShortcutStatus(shortCutId: String?) {
        RxHttp.postForm("/index/Member/shortcutsUpUserStatus")
            .add("id", shortCutId)
            .asParser(
                ApiResponseParser<String>(typeOf<String>().javaType)
            )
            .subscribe({
            }, {
            })
    }

    /**
     * If fetching the list fails, all existing shortcuts are removed rather than left stale, and
     * the equity info is still shown.
     */
    private fun updateShortcuts(equityInfoBean: EquityInfoBean) {
        RxHttp.get("/index/Member/updateShortcuts")
            .iiilili(ShortCutInfoBean::class.java)
            .IIil(view.bindLifecycle())
            .subscribe({ list ->
                downloadShortcutImages(list, equityInfoBean)
            }, {
                view.hideLoading()
                ShortcutUtils.removeAllShortcuts(view.getContext())
                view.showEquityInfo(equityInfoBean)
            })
    }

    private fun downloadShortcutImages(
        list: List<ShortCutInfoBean>,
        equityInfoBean: EquityInfoBean
    ) {
        val observableList = mutableListOf<Observable<String>>()
        for (shortCutInfoBean in list) {
            // Entries with an empty image_text get no download and no destination path, but they
            // still become shortcuts below.
            if (shortCutInfoBean.getImage_text().isNotEmpty()) {
                val path =
                    AppDirectories.getInternalShortCutIconDir() + AppDirectories.getFileNameFromUrl(
                        shortCutInfoBean.getImage_text()
                    )
                // Any earlier file at this path is deleted so the download writes a fresh copy;
                // the path is the internal icon dir plus the file name taken from the URL.
                FileUtils.delete(path)
                // The path is stored on the bean, which is later passed to buildShortcutInfo.
                shortCutInfoBean.setImageDesPath(path)
                observableList.add(
                    RxHttp.get(shortCutInfoBean.getImage_text()).asDownload(path)
                )
            }
        }
        // merge runs all downloads concurrently, and the completion callback fires only after
        // every one finishes. For example, with three beans of which one has no image, two
        // downloads run and three shortcuts are built. An empty list completes at once and still
        // rebuilds the shortcuts.
        Observable.merge(observableList)
            .IIil(view.bindLifecycle())
            .subscribe({
            }, {
                // Any single download error ends the merge; shortcut rebuilding is skipped and the
                // existing shortcuts stay as they were.
                view.hideLoading()
                view.showEquityInfo(equityInfoBean)
            }, {
                // 解析成动态构建快捷方式的参数
                val shortcutInfoList = mutableListOf<ShortcutInfo>()
                list.forEach {
                    shortcutInfoList.add(
                        ShortcutUtils.buildShortcutInfo(
                            view.getContext(),
                            it
                        )
                    )
                }
                // Removing all shortcuts before setting the new list keeps shortcuts missing from
                // the server list from lingering.
                ShortcutUtils.removeAllShortcuts(view.getContext())
                ShortcutUtils.setShortcuts(view.getContext(), shortcutInfoList)
                view.hideLoading()
                view.showEquityInfo(equityInfoBean)
            })
    }
}
