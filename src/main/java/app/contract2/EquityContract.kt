/*
 * Pairs an equity view, which shows equity info, with a presenter that claims an equity code and
 * updates a shortcut's status.
 */
package app.contract2

import com.elvivan.module.common.bean.EquityInfoBean
import me.charity.core.base.mvp.MvpView2
import me.charity.core.base.mvp.Presenter

class EquityContract {
    interface EquityView : MvpView2{

        fun showEquityInfo(equityInfoBean:EquityInfoBean)

    }

    interface EquityPresenter: Presenter<EquityView>{
        fun claimEquity(equityCode:String,pushChannel:String?)

        fun updateShortcutStatus(shortCutId: String?)
    }
}
