/*
 * Shows one of two team member lists, teamType 1 or 2, in a shared container, with a
 * registration-time filter that is pushed into the visible list. Each list fragment is created
 * through the router the first time its type is shown and is kept in mFragments. After that it is
 * only hidden or shown. mTeamType and mTimeType are the shared state: showTeamType writes the
 * first, the time popup writes the second, and both read them to tell a list which filter to use.
 * Clicks reach onViewClick only through the tracked-click aspect.
 */
package com.elvivan.module.common.mine.activity

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.common.databinding.ActivityMyTeamBinding
import com.elvivan.module.common.mine.fragment.MyTeamListFragment
import com.elvivan.module.common.widget.dialog.MyTeamTimeSelectXPopup
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.aop.AopInterceptor
import me.charity.core.aop.TrackedClick
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * 我的团队: 直推 (teamType 1) 与间推 (teamType 2) 两个成员列表, 右上角按注册时间筛选.
 */
@Route(path = "/mine/MyTeamActivity")
@AndroidEntryPoint
class MyTeamActivity : Hilt_MyTeamActivity<ActivityMyTeamBinding>() {

    private val mFragments = HashMap<Int, MyTeamListFragment>()

    private var mTeamType = 1

    /** 0 全部, 1 今日, 2 昨日, 3 近7天, 4 近30天 (MyTeamTimeSelectXPopup) */
    private var mTimeType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPageTitle("我的团队")
        setOnClickListeners(binding.tvDirect, binding.tvIndirect, binding.tvTimeSelect)
        showTeamType(1)
    }

    @TrackedClick
    override fun onClick(v: View) {
        // The join point carries this activity as target and the clicked view as argument, so the
        // aspect receives the same call data that onClick received.
        val joinPoint = Factory.makeJP(CLICK_STATIC_PART, this, this, v)
        AopInterceptor.aspectOf().aroundTrackedClick(
            MyTeamClickInvoker(arrayOf(this, v, joinPoint)).linkClosureAndJoinPoint(69648),
            CLICK_ANNOTATION
        )
    }

    private fun onViewClick(v: View) {
        when (v) {
            binding.tvDirect -> showTeamType(1)
            binding.tvIndirect -> showTeamType(2)
            binding.tvTimeSelect -> showTimeSelect()
        }
    }

    /**
     * Every cached fragment is hidden in the same transaction that shows or adds the target, so
     * only one list is visible after the commit. For example, the first switch from 1 to 2 hides
     * list 1 and adds list 2.
     */
    private fun showTeamType(teamType: Int) {
        mTeamType = teamType
        binding.tvDirect.isSelected = teamType == 1
        binding.tvIndirect.isSelected = teamType == 2
        val transaction = supportFragmentManager.beginTransaction()
        mFragments.values.forEach { transaction.hide(it) }
        val fragment = mFragments[teamType]
        // On a cache miss, the new fragment gets the current filter before it is added. A list
        // opened after choosing 近7天 (type 3) therefore starts with 3 rather than 0.
        if (fragment == null) {
            val created = navigateToFragment("/mine/MyTeamListFragment", bundleOf("teamType" to teamType)) as MyTeamListFragment
            created.setTimeType(mTimeType)
            mFragments[teamType] = created
            transaction.add(binding.fragmentContainer.id, created as Fragment)
        } else {
            // A hidden list misses filter changes, because the popup updates only
            // mFragments[mTeamType]. Setting the filter here brings that list up to date when it
            // is shown again.
            fragment.setTimeType(mTimeType)
            transaction.show(fragment)
        }
        transaction.commitAllowingStateLoss()
        // 列表视图建好后才能刷新: 新建的列表在提交之后按当前时间筛选加载第一页
        if (fragment == null) mFragments[teamType]?.let { binding.fragmentContainer.post { it.setTimeType(mTimeType) } }
    }

    private fun showTimeSelect() {
        XPopup.Builder(this).iI1I1(binding.tvTimeSelect).asCustom(
            MyTeamTimeSelectXPopup(this).apply {
                setSelectedTime(mTimeType)
                setOnTimeSelectListener(object : MyTeamTimeSelectXPopup.OnTimeSelectListener {
                    override fun onTimeSelected(timeType: Int) {
                        mTimeType = timeType
                        // Falls back to the 全部 label when the popup reports a type outside 0..4.
                        binding.tvTimeSelect.text = "${TIME_NAMES[timeType] ?: TIME_NAMES[0]} ▾"
                        mFragments[mTeamType]?.setTimeType(timeType)
                    }
                })
            }).show()
    }

    companion object {
        private val TIME_NAMES = mapOf(0 to "全部", 1 to "今日", 2 to "昨日", 3 to "近7天", 4 to "近30天")

        private val CLICK_STATIC_PART: JoinPoint.StaticPart =
            Factory("MyTeamActivity.kt", MyTeamActivity::class.java).let {
                it.makeSJP(
                    "method-execution",
                    it.makeMethodSig(
                        "1", "onClick", "com.elvivan.module.common.mine.activity.MyTeamActivity",
                        "android.view.View", "v", "", "void"
                    ), 0
                )
            }

        /**
         * Reads the TrackedClick annotation from onClick once by reflection. The !! throws during
         * class initialization if the annotation is absent.
         */
        private val CLICK_ANNOTATION: TrackedClick =
            MyTeamActivity::class.java.getDeclaredMethod("onClick", View::class.java)
                .getAnnotation(TrackedClick::class.java)!!

        /**
         * 点击切面放行后执行的点击逻辑 (MyTeamClickInvoker)
         */
        @JvmStatic
        fun handleClick(activity: MyTeamActivity, view: View, joinPoint: JoinPoint) {
            activity.onViewClick(view)
        }
    }
}
