/*
 * Reads one page of up to 10 locally stored AIDMDBBean rows through AidmDatabaseManager and
 * deletes or updates flagged rows. It then gives the view a BasePagingBean, or null when the page
 * is empty or the query fails.
 */
package com.elvivan.aipaint.mine.presenter

import IiillliI1l.li11il1I11_2
import com.blankj.utilcode.util.I1lilII_2
import com.elvivan.module.common.bean.AIDMDBBean
import com.elvivan.module.common.room.AidmDatabaseManager
import contract.AidmListContract
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.base.mvp.BasePresenter

class LocalAidmListPresenter @li11il1I11_2 constructor() : BasePresenter<AidmListContract.View>(),
    AidmListContract.Presenter {

    override fun requestAidmList(page: Int) {
        I1lilII_2.iIi1("数据库查询", "查看当前状态===33333===requestAIDMList")
        // If queryPage returns null, the safe calls skip the whole chain, so showPageData is never
        // called.
        AidmDatabaseManager.getInstance(view.context).queryPage(page, 10)?.doOnSuccess {
            I1lilII_2.iIi1("数据库查询", "查看当前状态===4444===doOnSuccess",it.size)
            if (it.size == 0) {
                view.showPageData(null)
            } else {
                for (bean in it) {
                    // A row with status -1 gets isShow = 1 and is deleted, so the next check also
                    // sends an update for it. Both writes ignore their results and errors, and the
                    // row still appears in this page.
                    if (bean.status == -1){
                        bean.isShow = 1
                        AidmDatabaseManager.getInstance(view.context).deleteBean(bean)?.subscribe({}, {})
                    }
                    if (bean.isShow == 1) {
                        AidmDatabaseManager.getInstance(view.context).updateBean(bean)?.subscribe({}, {})
                    }
                }
                val pageData = BasePagingBean<AIDMDBBean>()
                pageData.data = it.toMutableList()
                pageData.current_page = page
                // Assumes another page exists unless the size check below finds a short page.
                pageData.last_page = page + 1
                // A page shorter than 10 marks the end: 7 rows makes this the last page, 10 leaves
                // a next one.
                if (it.size < 10) {
                    pageData.last_page = page
                }
                view.showPageData(pageData)
            }
        }?.doOnError {
            I1lilII_2.iIi1("数据库查询", "查看当前状态===5555===doFailed",it.toString())
            view.showPageData(null)
        }?.subscribe({}, {})
    }
}
