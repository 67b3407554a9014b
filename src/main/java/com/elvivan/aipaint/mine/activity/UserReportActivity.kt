/*
 * Runs the user report screen: a reason field, a phone field and a three-column image grid filled
 * from the gallery picker. initView connects the injected adapter, its item child clicks and a
 * separately inflated add-image view, then calls refreshImageSection. That refresh runs again
 * after each gallery add and each item child click. A soft-input listener shifts the phone field
 * upward while it is focused and resets it when the reported height is 0. The submit click checks
 * the fields in a fixed order and, after a three-second loading state, finishes the activity.
 */
package com.elvivan.aipaint.mine.activity

import javax.inject.Inject
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.IIlIIi1Ii_2
import com.blankj.utilcode.util.Ill1l_2
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.l1l1Ill1l_2
import com.blankj.utilcode.util.ll1III_2
import com.hjq.toast.lii1_2
import com.elvivan.aipaint.R
import com.elvivan.aipaint.databinding.ActivityUserReportBinding
import com.elvivan.aipaint.databinding.ItemAddReportImageBinding
import com.elvivan.aipaint.mine.adapter.UserReportAdapter
import com.elvivan.module.common.util.PictureSelectorUtil
import com.elvivan.module.common.util.TouchUtils
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.aop.RequirePermissions
import me.charity.core.aop.TrackedClick
import me.charity.core.base.activity.BaseBindingActivity

/**
 * @ Description  用户举报
 */
@AndroidEntryPoint
@Route(path = "/app/mine/UserReportActivity")
class UserReportActivity: Hilt_UserReportActivity<ActivityUserReportBinding>() {

    /**
     * Inflated in initView before its first use, since refreshImageSection reads its root and a
     * lateinit read before assignment throws.
     */
    private lateinit var mAddReportImageBinding: ItemAddReportImageBinding

    /**
     * Hilt injects this during super.onCreate, so initView must run after that call.
     */
    @Inject
    lateinit var mUserReportAdapter: UserReportAdapter

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN is examined. A non-EditText focus passes TouchUtils.shouldHideKeyboard
        // without having its focus cleared.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (TouchUtils.shouldHideKeyboard(v, ev)) {
                KeyboardUtils.lII1lll(v!!)
                //clearFocus 表示失去焦点
                if (v is EditText) {
                    (v as EditText).clearFocus()
                }
            }
        }
        // Runs for every event, so the touch still reaches its target after focus handling.
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setPageTitle("举报")
        initView()
    }

    private fun initView(){
        binding.run {
            setOnClickListeners(startReport)
            recyclerView.layoutManager = GridLayoutManager(this@UserReportActivity,3)
            // The position i goes to I1IIllIlI, and the grid is refreshed afterwards.
            mUserReportAdapter.llll1iilI{ _, _, i ->
                mUserReportAdapter.I1IIllIlI(i)
                refreshImageSection()
            }
            recyclerView.adapter = mUserReportAdapter

            // attachToRoot is false, so recyclerView supplies layout params without the view being
            // added to it here.
            mAddReportImageBinding = ItemAddReportImageBinding.inflate(
                LayoutInflater.from(this@UserReportActivity), recyclerView, false)
            setOnClickListeners(mAddReportImageBinding.addReportImage)
            refreshImageSection()

            KeyboardUtils.registerSoftInputChangedListener(this@UserReportActivity){ height->
                // 获取焦点是电话，并且键盘弹出
                if (mobileInput.isFocused && height > 0){
                    val location = IntArray(2)
                    mobileInput.getLocationInWindow(location)
                    // Worked example: if the two calls sum to 2000, the field's top is at 1500 and
                    // its height is 100, visibleRect is 400.
                    val visibleRect = l1l1Ill1l_2.iiil1IIl() + ll1III_2.lII1lll() - location[1] - mobileInput.measuredHeight
                    if (height > visibleRect){
                        // Continuing the example, a 600 px keyboard gives an offset of -200, which
                        // moves the field up 200 px.
                        val offset = (visibleRect - height).toFloat()
                        mobileInput.translationY = offset
                    }
                }
                // A height of 0 restores the field even if it lost focus while shifted.
                if (height == 0){
                    mobileInput.translationY = 0f
                }
            }
        }
    }

    /**
     * 刷新图片
     */
    private fun refreshImageSection(){
        mUserReportAdapter.run {
            // ll1illi1i is called only at exactly four items. Below four, iIliiIill(true) and
            // lIiII1 run only while ii11lI1l() returns false.
            if (data.size == 4) {
                ll1illi1i()
            } else if (!ii11lI1l()) {
                iIliiIill(true)
                lIiII1(mAddReportImageBinding.root)
            }
        }
    }


    @RequirePermissions("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
    private fun showAppGallery(){
        PictureSelectorUtil.startGallery(this) {desPath ->
            if (IIlIIi1Ii_2.lllIII(desPath)){
                // desPath is added only when IIlIIi1Ii_2.lllIII accepts it. Otherwise the "添加失败"
                // message is shown and the grid is not refreshed.
                mUserReportAdapter.iIi1(desPath)
                refreshImageSection()
            }else{
                lii1_2.IIliIl1I("添加失败")
            }
        }
    }


    @TrackedClick
    override fun onClick(v: View){
        when(v.id){
            R.id.add_report_image -> showAppGallery()
            R.id.start_report -> {
                val reason = binding.reasonInput.text
                val mobile = binding.mobileInput.text
                // The first failing check shows its message and returns, so an empty reason is
                // reported before the phone number is checked.
                when{
                    reason.isNullOrEmpty() -> {
                        lii1_2.IIliIl1I("请输入你的原因")
                        return
                    }
                    // The earlier branch has already excluded null, so !! does not throw here. A
                    // 9-character reason is rejected and a 10-character one passes.
                    reason?.length!! < 10 -> {
                        lii1_2.IIliIl1I("举报原因不得少于10个字")
                        return
                    }
                    mUserReportAdapter.data.size == 0 ->  {
                        lii1_2.IIliIl1I("请至少上传一张涉及图片")
                        return
                    }
                    !Ill1l_2.iI1i1(mobile) ->  {
                        lii1_2.IIliIl1I("请输入正确的手机号")
                        return
                    }

                }
                showLoading("正在提交", false)
                // 3 * 1000 gives a 3000 ms delay on the main looper before the loading state is
                // dismissed and the activity finishes.
                Handler(Looper.getMainLooper()).postDelayed({
                    dismissLoading()
                    lii1_2.IIliIl1I("提交成功")
                    finish()
                }, 3 * 1000)
            }
        }
    }
}
