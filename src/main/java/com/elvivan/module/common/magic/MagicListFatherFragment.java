/*
 * Hosts one MagicListFragment per LoRA category in a pager with a sliding tab strip. initData asks
 * the presenter for categories under type; the first callback that arrives while none are held
 * builds the tabs and children, and each child gets its category id as type plus the listener held
 * at that moment. The selected list is stored here and pushed to every child by dispatchSelection,
 * so setListener and setType must be called before categories load, while setSelectedBeans may
 * come at any time.
 */
package com.elvivan.module.common.magic;

import com.elvivan.module.common.bean.LoraBean;
import com.elvivan.module.common.bean.LoraCategoryBean;
import com.elvivan.module.common.bean.SlidingTabBean;
import com.elvivan.module.common.databinding.FragmentMagicFatherListBinding;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

import me.charity.core.adapter.InnerPagerState2Adapter;
import me.charity.core.base.mvp.BasePagingBean;

@AndroidEntryPoint
public class MagicListFatherFragment extends HiltMvpFatherFragment<FragmentMagicFatherListBinding, MagicListContract.ListView, MagicListFatherPresenter> implements MagicListContract.ListView {

    private int type;
    private ArrayList<LoraBean> selectedBeans;
    private MagicListFragment.SelectionListener listener;
    private InnerPagerState2Adapter pagerAdapter;

    private List<LoraCategoryBean> categories = new ArrayList<>();
    ArrayList<MagicListFragment> fragments = new ArrayList<>();


    private void setupPager(){
        ArrayList<Object> tabList = new ArrayList<>();
        for (int i=0;i<categories.size();i++){
            LoraCategoryBean item = categories.get(i);
            SlidingTabBean tab = new SlidingTabBean();
            tab.setId(item.getId());
            tab.setName(item.getTitle());
            tabList.add(tab);
            MagicListFragment fragment = new MagicListFragment();
            fragment.setType(item.getId());
            fragment.setListener(listener);
            fragments.add(fragment);
        }
        pagerAdapter = new InnerPagerState2Adapter(this);
        pagerAdapter.setFragments(fragments);
        getBinding().viewPager.setAdapter(pagerAdapter);
        // Keeps every page alive, e.g. 4 categories give a limit of 4; with no categories the
        // value is raised to 1.
        getBinding().viewPager.setOffscreenPageLimit(Math.max(1, pagerAdapter.getItemCount()));
        getBinding().slidingTabLayout.setViewPager(getBinding().viewPager, tabList);
        dispatchSelection();
    }

    public void dispatchSelection(){
        // Before the pager exists there are no children, so a selection set early is only stored
        // and is pushed by setupPager later.
        if (fragments.size()<=0) return;
        for (int i=0;i<fragments.size();i++){
            MagicListFragment fragment = fragments.get(i);
            fragment.updateSelection(selectedBeans);
        }
    }
    @Override
    public void onPageLoaded(BasePagingBean bean) {

    }


    @Override
    public void onCategoriesLoaded(List<LoraCategoryBean> list) {
        // Only the first non-empty category list is used; later callbacks leave the pager as it
        // is.
        if (categories.size()==0) {
            categories.clear();
            categories.addAll(list);

            setupPager();
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void setupViews() {
        dispatchSelection();
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setSelectedBeans(ArrayList<LoraBean> selectedBeans) {
        this.selectedBeans = selectedBeans;
        dispatchSelection();
    }

    @Override
    protected void initData() {
        super.initData();
        presenter.loadCategories(type);
    }

    public void setListener(MagicListFragment.SelectionListener listener) {
        this.listener = listener;
    }
}
