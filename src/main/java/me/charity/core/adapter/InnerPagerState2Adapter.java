/*
 * Backs a ViewPager2 with a list of Fragment instances supplied by the caller. Each call to
 * setFragments replaces the whole list. createFragment hands back the stored instance for a
 * position, and getItemCount reports the list size.
 */
package me.charity.core.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager2 内嵌页面的适配器：页面就是 setFragments 给出的 Fragment 列表，按顺序显示。
 */
public class InnerPagerState2Adapter extends FragmentStateAdapter {

    private final List<Fragment> fragments = new ArrayList<>();

    public InnerPagerState2Adapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    public void setFragments(List<? extends Fragment> list) {
        fragments.clear();
        fragments.addAll(list);
        // The list has just been replaced wholesale, so the pager is told that every page may have
        // changed.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
