/*
 * Turns the presenter's categories into a tabbed pager. Each tab holds a TemplateFragment that
 * ARouter builds and injects with that category's id. The categories list records which result was
 * used.
 */
package com.elvivan.implement_module_norbezo.meis.templistsimple;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elvivan.implement_module_norbezo.databinding.FragmentTemplateFatherBinding;

import java.util.ArrayList;
import java.util.List;

import app.template.TemplateCategory;
import dagger.hilt.android.AndroidEntryPoint;
import me.charity.core.adapter.InnerPagerState2Adapter;

/**
 * Video template categories as tabs; each tab is the TemplateFragment of one category.
 */
@AndroidEntryPoint
public class TemplateFatherFragment extends HiltTemplateFatherFragment<FragmentTemplateFatherBinding, TemplateFatherContract.FatherView, TemplateFatherPresenter>
        implements TemplateFatherContract.FatherView {

    /**
     * Non-empty once the pager is built; later results are then ignored.
     */
    private final List<TemplateCategory> categories = new ArrayList<>();

    @Override
    protected void initData() {
        // Categories arrive asynchronously through onCategoriesLoaded.
        presenter.loadCategories();
    }

    @Override
    public void onCategoriesLoaded(List<TemplateCategory> list) {
        // Only the first non-empty result builds the pager.
        if (!categories.isEmpty() || list == null || list.isEmpty()) {
            return;
        }
        categories.addAll(list);
        ArrayList<Fragment> fragments = new ArrayList<>();
        ArrayList<String> titles = new ArrayList<>();
        for (TemplateCategory category : categories) {
            Bundle args = new Bundle();
            args.putInt("category.id", category.getId());
            // navigation() on a fragment route returns the fragment instance, hence the cast.
            Fragment fragment = (Fragment) ARouter.getInstance().build("/norbezo/TemplateFragment")
                    .with(args)
                    .navigation();
            // Copies "category.id" into the fragment (TemplateFragment$$ARouter$$Autowired).
            ARouter.getInstance().inject(fragment);
            fragments.add(fragment);
            // titles and fragments are filled in the same loop, so tab i names fragment i.
            titles.add(category.getName());
        }
        InnerPagerState2Adapter pagerAdapter = new InnerPagerState2Adapter(this);
        pagerAdapter.setFragments(fragments);
        getBinding().viewPager.setAdapter(pagerAdapter);
        // Tabs are bound after the pager has its adapter.
        getBinding().tabLayout.setViewPager(getBinding().viewPager, titles);
    }
}
