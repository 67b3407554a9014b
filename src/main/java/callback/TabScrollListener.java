/*
 * Passes AppBarLayout offset changes, with the layout and its current vertical offset, to
 * implementers.
 */
package callback;

import com.google.android.material.appbar.AppBarLayout;

/**
 * 首页（社区作品）AppBarLayout 滚动回调，HomeFatherFragment 据此渐隐顶部 Tab。
 */
public interface TabScrollListener {
    void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
}
