/*
 * Offers five time ranges in a partial-shadow popup and keeps the chosen one as an integer code
 * whose option view is marked selected. Before onCreate the binding is null, so setSelectedTime
 * only stores the code, and onCreate shows it once the layout is bound. A click maps the view id
 * to a code, refreshes the marks, reports the code to the listener and then calls iI1i1; onDestroy
 * drops the listener.
 */
package com.elvivan.module.common.widget.dialog

import android.content.Context
import android.view.View
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.XpopupMyTeamTimeSelectBinding
import com.lxj.xpopup.impl.PartShadowPopupView
import me.charity.core.aop.TrackedClick

class MyTeamTimeSelectXPopup(context: Context) : PartShadowPopupView(context), View.OnClickListener {

    interface OnTimeSelectListener {
        fun onTimeSelected(timeType: Int)
    }

    private var binding: XpopupMyTeamTimeSelectBinding? = null
    // 0: all, 1: today, 2: yesterday, 3: last 7 days, 4: last 30 days
    private var curSelectedTime = 0
    private var timeSelectListener: OnTimeSelectListener? = null

    override fun getImplLayoutId(): Int = R.layout.xpopup_my_team_time_select

    override fun onCreate() {
        super.onCreate()
        binding = XpopupMyTeamTimeSelectBinding.bind(popupImplView)
        updateSelectedState()
        binding!!.apply {
            todaySelect.setOnClickListener(this@MyTeamTimeSelectXPopup)
            yesterdaySelect.setOnClickListener(this@MyTeamTimeSelectXPopup)
            nealy7DaysSelect.setOnClickListener(this@MyTeamTimeSelectXPopup)
            nealy30DaysSelect.setOnClickListener(this@MyTeamTimeSelectXPopup)
            allSelect.setOnClickListener(this@MyTeamTimeSelectXPopup)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the listener means no later onClick reaches the caller once the popup is
        // destroyed.
        setOnTimeSelectListener(null)
    }

    fun setSelectedTime(timeType: Int) {
        curSelectedTime = timeType
        updateSelectedState()
    }

    @TrackedClick
    override fun onClick(v: View?) {
        // A null view or an unknown id leaves the code as it was, yet the listener is still called
        // with it; for example, a stored 3 is reported again.
        when (v?.id) {
            R.id.today_select -> curSelectedTime = 1
            R.id.yesterday_select -> curSelectedTime = 2
            R.id.nealy_7_days_select -> curSelectedTime = 3
            R.id.nealy_30_days_select -> curSelectedTime = 4
            R.id.all_select -> curSelectedTime = 0
        }
        updateSelectedState()
        timeSelectListener?.onTimeSelected(curSelectedTime)
        iI1i1()
    }

    private fun updateSelectedState() {
        binding?.apply {
            // Exactly one option is marked for codes 0 to 4; any other code, such as 5 passed to
            // setSelectedTime, leaves all five unmarked.
            todaySelect.isSelected = curSelectedTime == 1
            yesterdaySelect.isSelected = curSelectedTime == 2
            nealy7DaysSelect.isSelected = curSelectedTime == 3
            nealy30DaysSelect.isSelected = curSelectedTime == 4
            allSelect.isSelected = curSelectedTime == 0
        }
    }

    override fun getMaxWidth(): Int = 0

    override fun getMaxHeight(): Int = 0

    fun setOnTimeSelectListener(listener: OnTimeSelectListener?) {
        timeSelectListener = listener
    }

    companion object {
        /**
         * The body of onClick as the click aspect runs it (MyTeamTimeSelectXPopupInvoker).
         */
        @JvmStatic
        fun onClickAroundBody(popup: MyTeamTimeSelectXPopup, view: View, joinPoint: org.aspectj.lang.JoinPoint) {
            popup.onClick(view)
        }
    }
}
