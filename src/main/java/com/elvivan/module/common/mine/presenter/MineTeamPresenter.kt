/*
 * Fetches share info and paged team lists over HTTP and hands the results to the bound
 * MineTeamView. shareApp shows a loading indicator and requests share info parsed as
 * ShareInfoBean. It hides the indicator in both the success and error callbacks, then passes on
 * either the result or an error message. loadTeamList posts filter and page fields and gives the
 * view either a MyTeamInfoBean or null.
 */
package com.elvivan.module.common.mine.presenter

import com.elvivan.module.common.bean.MyTeamInfoBean
import com.elvivan.module.common.bean.ShareInfoBean
import com.rxjava.rxlife.IIil
import contract.MineTeamContract
import contract.MineTeamContract.MineTeamView
import inject.ConstructorInject
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import me.charity.core.base.mvp.BasePresenter
import me.charity.core.net.ApiResponseParser
import me.charity.core.net.getErrorMsg
import rxhttp.wrapper.param.RxHttp

/**
 * description : 我的团队
 */
class MineTeamPresenter @ConstructorInject constructor() :
    BasePresenter<MineTeamView>(),
    MineTeamContract {

    @OptIn(ExperimentalStdlibApi::class)
    override fun shareApp(platform: Int) {
        view.showLoading("请稍后")
        RxHttp.get("/index/member/h5RegisterCode")
            .IIliIl1I(ApiResponseParser<ShareInfoBean>(typeOf<ShareInfoBean>().javaType))
            .IIil(view.lifecycleProvider)
            .subscribe({
                view.hideLoading()
                // platform is not sent with the request; it is passed back so the view knows which
                // target the share info is for.
                view.onShareInfoLoaded(platform, it)
            }, {
                view.hideLoading()
                view.showError(it.getErrorMsg())
            })
    }

    override fun loadTeamList(pageNum: Int, teamType: Int, timeType: Int) {
        // Each request asks for a page of 30 entries, and pageNum selects which page.
        RxHttp.postForm("/index/member/myTeamListsNew")
            .add("type", teamType)
            .add("timeType", timeType)
            .add("page", pageNum)
            .add("limit", 30)
            .iIi1iil(MyTeamInfoBean::class.java)
            .IIil(view.lifecycleProvider)
            .subscribe({
                view.onDataLoaded(it)
            }, {
                // Failures are not shown as errors here: the view gets null, so onDataLoaded must
                // treat null as a failed load.
                view.onDataLoaded(null)
            })
    }
}
