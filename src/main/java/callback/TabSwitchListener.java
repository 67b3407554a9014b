package callback;

import com.google.android.material.appbar.AppBarLayout;

/**
 * 创作学院页 AppBarLayout 滚动回调，HomeFatherFragment 据此渐隐顶部 Tab。
 */
public interface TabSwitchListener {
    void onTabScroll(AppBarLayout appBarLayout, int scrollY);
}
