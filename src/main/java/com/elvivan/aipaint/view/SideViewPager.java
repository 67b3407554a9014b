/*
 * A ViewPager that watches touches without consuming them. dispatchTouchEvent records where each
 * gesture starts. On release, it fires the side listener if the pager is on its last page and the
 * finger moved left by more than twice the paging touch slop. Every event is then passed on
 * unchanged.
 */
package com.elvivan.aipaint.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * 引导页的 ViewPager: a swipe towards the next page while on the last page (where the pager cannot
 * move) is reported to the side listener.
 */
public class SideViewPager extends ViewPager {

    public interface OnSideListener {
        void onSideSlip();
    }

    /**
     * The paging slop scaled to screen density, read once at construction.
     */
    private final int touchSlop;
    private OnSideListener sideListener;
    /**
     * X of the latest ACTION_DOWN, in this view's coordinates.
     */
    private float downX;

    public SideViewPager(@NonNull Context context) {
        this(context, null);
    }

    public SideViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledPagingTouchSlop();
    }

    public void setOnSideListener(OnSideListener sideListener) {
        this.sideListener = sideListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && sideListener != null) {
            PagerAdapter adapter = getAdapter();
            // False with no adapter, and false with an empty adapter, since item 0 never equals a
            // count minus one of -1.
            boolean onLastPage = adapter != null && getCurrentItem() == adapter.getCount() - 1;
            // A finger moving left means "next page".
            if (onLastPage && downX - ev.getX() > touchSlop * 2) {
                // Example: with a slop of 24 px, a touch that goes down at x=600 and up at x=540
                // moves 60 px, which is more than 48, so the listener fires.
                sideListener.onSideSlip();
            }
        }
        // The event is always forwarded, so normal paging still works. Watching at dispatch time
        // sees the gesture even when a child view consumes it.
        return super.dispatchTouchEvent(ev);
    }
}
