/*
 * Builds a horizontal row of tab TextViews from a title list and keeps it in step with a
 * ViewPager2. setViewPager must run first. It fills the row, wires each tab's click to the pager
 * and registers pageCallback, so a page change from a click, a swipe or setCurrentTab is handled
 * in one place. Styling goes by child index, so child order must match page order.
 */
package me.charity.core.frame.tablayout;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

import tablayout.CustomTabEntity;
import tablayout.OnTabSelectListener;
import tablayout.TabSwitchListener;

/**
 * 横向 Tab 条：每个标题一个 TextView，与 ViewPager2 联动，选中项加粗、不透明。
 */
public class SlidingTabExLayout extends LinearLayout {

    /**
     * Null until setViewPager runs; setCurrentTab ignores calls until then.
     */
    private ViewPager2 viewPager;
    /**
     * Told only of tab clicks, split into select and reselect; swipes do not reach it.
     */
    private OnTabSelectListener listener;
    private TabSwitchListener scrollListener;
    /**
     * The same list reference that setViewPager was given, returned as-is by getTabList.
     */
    private List<?> tabList;
    /**
     * One instance for the view's whole life, so setViewPager can remove it from an old pager
     * before adding it to a new one. It restyles the tabs before telling scrollListener.
     */
    private final ViewPager2.OnPageChangeCallback pageCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            updateTabs(position);
            if (scrollListener != null) scrollListener.onTabSwitched(position);
        }
    };

    public SlidingTabExLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * titles 的元素为 CustomTabEntity（取 getTabTitle）或其他对象（取 toString），顺序与页面一致。
     */
    public void setViewPager(ViewPager2 pager, List<?> titles) {
        // Without this, a replaced pager would go on restyling these tabs.
        if (viewPager != null) {
            viewPager.unregisterOnPageChangeCallback(pageCallback);
        }
        viewPager = pager;
        tabList = titles;
        // Drops tabs from an earlier call so that child i stays page i.
        removeAllViews();
        // 12 dp in pixels for this screen, for example 24 px at density 2.0, used as each tab's
        // left and right padding.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        for (int i = 0; i < titles.size(); i++) {
            Object item = titles.get(i);
            TextView tab = new TextView(getContext());
            tab.setText(item instanceof CustomTabEntity ? ((CustomTabEntity) item).getTabTitle() : String.valueOf(item));
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            final int position = i;
            tab.setOnClickListener(v -> {
                // A click on the page already current only reports a reselect and leaves the pager
                // where it is.
                if (position == viewPager.getCurrentItem()) {
                    if (listener != null) listener.onTabReselect(position);
                } else {
                    // Moving the pager leads pageCallback to restyle the tabs and tell
                    // scrollListener, so this branch only adds onTabSelect.
                    viewPager.setCurrentItem(position);
                    if (listener != null) listener.onTabSelect(position);
                }
            });
            addView(tab, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        // Registered after the tabs exist; updateTabs then styles the pager's current page right
        // away.
        pager.registerOnPageChangeCallback(pageCallback);
        updateTabs(pager.getCurrentItem());
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Told the position of every page that becomes current, by a tab click, a swipe or setCurrentTab.
     */
    public void setScrollListener(TabSwitchListener listener) {
        this.scrollListener = listener;
    }

    /**
     * The titles list given to setViewPager, in page order.
     */
    public List<?> getTabList() {
        return tabList;
    }

    public void setCurrentTab(int position) {
        if (viewPager != null) {
            viewPager.setCurrentItem(position);
        }
    }

    /**
     * Each child is cast to TextView, so only tabs may be added to this layout. An index outside 0
     * to childCount - 1, such as -1, leaves every tab normal at 0.6 alpha.
     */
    private void updateTabs(int selected) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setTypeface(null, i == selected ? Typeface.BOLD : Typeface.NORMAL);
            tab.setAlpha(i == selected ? 1f : 0.6f);
        }
    }
}
