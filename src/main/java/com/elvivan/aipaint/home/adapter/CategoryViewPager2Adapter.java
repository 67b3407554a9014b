/*
 * Supplies a ViewPager2 with one HomeListFragment per category tab, each built from the id of its
 * SlidingTabBean.
 */
package com.elvivan.aipaint.home.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.elvivan.aipaint.home.fragment.HomeListFragment;
import com.elvivan.module.common.bean.SlidingTabBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页瀑布流分类页：每个 SlidingTabBean 一页 HomeListFragment，按分类 id 加载。
 */
public class CategoryViewPager2Adapter extends FragmentStateAdapter {
    /**
     * Typed as List<Object> so that setData accepts any list. createFragment casts each entry
     * back, so every entry has to be a SlidingTabBean.
     */
    private final List<Object> tabList = new ArrayList<>();

    public CategoryViewPager2Adapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    /**
     * Replaces the whole list, and a null list clears it. notifyDataSetChanged then makes the
     * pager rebuild its pages.
     */
    public void setData(List<?> list) {
        tabList.clear();
        if (list != null) {
            tabList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        SlidingTabBean tab = (SlidingTabBean) tabList.get(position);
        return HomeListFragment.newInstance(tab.id);
    }

    @Override
    public int getItemCount() {
        return tabList.size();
    }
}
