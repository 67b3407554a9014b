/*
 * Maps the app bar's vertical offset to EXPANDED, COLLAPSED or IDLE and calls onStateChanged only
 * when that state changes, not on every offset.
 */
package com.elvivan.module.common.widget;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;

/**
 * AppBarLayout 折叠状态监听：偏移为 0 时展开，达到最大滚动范围时折叠，其余为中间态。
 * 状态变化时才回调 onStateChanged。
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * Starts as IDLE, so a first mid-range offset reports nothing.
     */
    private State currentState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        State state;
        // With a scroll range of 300, offset 0 gives EXPANDED, -120 gives IDLE and -300 gives
        // COLLAPSED; offsets are negative while scrolled, hence Math.abs.
        if (verticalOffset == 0) {
            state = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            state = State.COLLAPSED;
        } else {
            state = State.IDLE;
        }
        if (state != currentState) {
            currentState = state;
            onStateChanged(appBarLayout, state, verticalOffset);
        }
    }

    public abstract void onStateChanged(@Nullable AppBarLayout appBarLayout, @NonNull State state, int verticalOffset);
}
