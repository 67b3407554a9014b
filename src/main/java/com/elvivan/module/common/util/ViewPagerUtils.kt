/*
 * Reaches into ViewPager2's private RecyclerView by reflection to turn off the edge overscroll
 * glow. One variant also widens the inner RecyclerView's touch slop. Both methods swallow any
 * reflection or cast failure, so the pager is then left unchanged.
 */
package com.elvivan.module.common.util

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import java.lang.reflect.Field

object ViewPagerUtils {



    /**
     * 去除ViewPager2滑动到边缘时出现的阴影，并放大其触摸阈值
     */
    @JvmStatic
    fun setNoOverScrollWithTouchSlop(viewPager2: ViewPager2) {
        try {
            // ViewPager2 keeps its RecyclerView in the private field mRecyclerView, so it can only
            // be reached by reflection.
            val mRecyclerViewField: Field = ViewPager2::class.java.getDeclaredField("mRecyclerView")
            mRecyclerViewField.isAccessible = true
            val mRecyclerView: RecyclerView = mRecyclerViewField.get(viewPager2) as RecyclerView
            mRecyclerView.overScrollMode = View.OVER_SCROLL_NEVER

            val mTouchSlopField: Field = RecyclerView::class.java.getDeclaredField("mTouchSlop")
            mTouchSlopField.isAccessible = true
            // The slop is read from and written back to the same field. Calling this twice on one
            // pager multiplies it again, giving 36 times the original.
            val mTouchSlop = mTouchSlopField[mRecyclerView] as Int
            // A higher slop means a finger must move further before paging starts. For example, a
            // slop of 16 px becomes 96 px.
            mTouchSlopField.set(
                mRecyclerView, mTouchSlop * 6
            )  // "6" 为系数
        } catch (ignore: Exception) {
        }
    }

    /**
     * 去除ViewPager2滑动到边缘时出现的阴影
     */
    @JvmStatic
    fun setNoOverScroll(viewPager2: ViewPager2) {
        // Same field access as setNoOverScrollWithTouchSlop, but it leaves the touch slop
        // untouched.
        try {
            val mRecyclerViewField: Field = ViewPager2::class.java.getDeclaredField("mRecyclerView")
            mRecyclerViewField.isAccessible = true
            val mRecyclerView: RecyclerView = mRecyclerViewField.get(viewPager2) as RecyclerView
            mRecyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        } catch (ignore: Exception) {
        }
    }
}
