/*
 * Lets the user pick a person from a recommended grid, a full grid that fades in over it, and a
 * pager of per-person lists, then confirm a hot person with the select button. The presenter fills
 * the recommended grid through showPersonsWithMore, which appends a more tile, and fills the full
 * grid and pager together through showPersons. An item with id 0 toggles the full grid, and its
 * position is kept in moreLayout's tag. A pick in the full grid is held in temp until selectItem
 * collapses the grid and moves it into currentBean. The pager's listener updates currentHotPerson,
 * which onSelectClick reports to the listener from setMoreListener.
 */
package com.elvivan.module.common.sameperson;

import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.I1lilII_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvivan.module.common.bean.HotPersonBean;
import com.elvivan.module.common.bean.SamePersonBean;
import com.elvivan.module.common.databinding.FragmentSamepersonBinding;
import com.elvivan.module.common.sameperson.adapter.SamePersonAdapter;
import com.elvivan.module.common.sameperson.adapter.ViewPagerPersonListAdapter;
import com.elvivan.module.common.sameperson.presenter.SamePersonPresenter;
import com.elvivan.module.common.util.ViewUtils;
import com.elvivan.module.common.widget.dialog.SamePersonMoreXPopup;

import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;
import me.charity.core.R;
import me.charity.core.frame.decoration.GridSpaceItemDecoration;

@Route(path = "/sameperson/SamePersonFragment")
@AndroidEntryPoint
public class SamePersonFragment extends HiltBaseMvpFragment<FragmentSamepersonBinding, contract.SamePersonContract.IView, SamePersonPresenter> implements contract.SamePersonContract.IView {
    /**
     * Cached from getBinding in initView; every method that touches views needs initView to have
     * run first.
     */
    FragmentSamepersonBinding binding;
    // 推荐列表
    private SamePersonAdapter adapter;
    // 所有的同款列表
    private SamePersonAdapter personAdapter;

    // 预览列表
    private ViewPagerPersonListAdapter pagerAdapter;
    // 当前选中的热门素材
    private HotPersonBean currentHotPerson;
    private SamePersonBean currentBean;
    // 在更多列表中临时选中的对象
    private SamePersonBean temp;

    @Override
    protected void initData() {
        super.initData();
        // adapter is created in initView, so this needs initView to have run; the presenter is
        // told when the recommend list is still empty or the pager isn't built yet.
        if (adapter.getData().size() == 0) presenter.reportEmptyList();
        if (pagerAdapter == null) presenter.reportPagerMissing();
    }

    @Override
    public void showPersons(List<SamePersonBean> beans) {
        if (beans == null) return;
        // The full grid and the pager are filled from the same list, so indexOfPerson's position
        // in personAdapter is used as the pager page.
        personAdapter.IIIl1i1i(beans);
        // 构建预览adapter
        setupPagerPersons(beans);
    }

    public void setupRecommendList() {
        adapter = new SamePersonAdapter();
        binding.rvRecommend.setAdapter(adapter);
        binding.rvRecommend.addItemDecoration(new GridSpaceItemDecoration(getHostContext(), R.dimen.dp_20, false));
        adapter.l1l1Iii(new I1lIl.ll1III_2() {
            @Override
            public void iiil1IIl(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                SamePersonBean item = adapter.getItem(position);
                // id 0 marks the more tile: while the full grid is collapsed it expands it, and
                // while expanded it collapses through selectItem and applies any pending pick.
                if (item.getId() == 0) {
                    if (binding.moreLayout.getVisibility() == View.INVISIBLE) {
                        // 缓慢显示全部建议列表
                        binding.moreLayout.setAlpha(0f);
                        binding.moreLayout.setVisibility(View.VISIBLE);
                        binding.moreLayout.animate()
                                .alpha(1f)
                                .setDuration(500)
                                .start();
                        // 展开区域高度与内容区域一致
                        ViewUtils.setViewHeight(binding.expandLayout, binding.contentLayout.getMeasuredHeight());
                        // The tile's icon and title switch while expanded. The saved tag is read
                        // back with an int cast by onMoreClick and by the full grid's click
                        // handler, so both rely on an expand having happened first.
                        item.setResId(com.elvivan.module.common.R.mipmap.icon_expand);
                        item.setTitle("收起");
                        // 记录当前位置
                        binding.moreLayout.setTag(position);
                        personAdapter.setSelectedBean(currentBean);
                        adapter.notifyItemChanged(position, "more");
                        adapter.notifyItemRangeChanged(0, adapter.getItemCount(), "expend");
                    } else {
                        selectItem(item, position);
                    }
                } else {
                    // 必须全部隐藏才能选中
                    if (binding.moreLayout.getVisibility() == View.VISIBLE) return;
                    currentBean = item;
                    adapter.setSelectedBean(currentBean);
                    // -1 means the bean isn't in the full grid, so the pager stays on its current
                    // page.
                    int i = indexOfPerson(currentBean);
                    if (i != -1)
                        binding.viewPager.setCurrentItem(i, true);
                }
            }
        });
        binding.moreLayout.setOnClickListener(this::onMoreClick);
    }

    // 查询bean在同款列表中的位置
    private int indexOfPerson(SamePersonBean bean) {
        List<SamePersonBean> data = personAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            // Matched by id, so an equal bean from the recommend list finds its place in the full
            // grid.
            if (data.get(i).getId() == bean.getId()) {
                return i;
            }
        }
        return -1;
    }

    public interface HotPersonSelectListener {
        void onHotPersonSelected(HotPersonBean hotPerson);
    }

    @Override
    public void showPersonsWithMore(List<SamePersonBean> beans) {
        if (beans == null) return;
        SamePersonBean more = new SamePersonBean();
        more.setTitle("更多");
        more.setResId(com.elvivan.module.common.R.mipmap.icon_same_more);
        // Appends to the caller's list itself: 3 recommendations become 4 items, with the more
        // tile at index 3.
        beans.add(more);
        adapter.IIIl1i1i(beans);
        // The first item becomes current; for an empty input that is the more tile itself.
        currentBean = beans.get(0);
        adapter.setSelectedBean(currentBean);
    }

    public void setupPagerPersons(List<SamePersonBean> beans) {
        // A new pager adapter is built on every call and given currentHotPerson, so the existing
        // choice stays highlighted.
        pagerAdapter = new ViewPagerPersonListAdapter(this);
        pagerAdapter.setOnPersonSelectListener(new HotPersonSelectListener() {
            @Override
            public void onHotPersonSelected(HotPersonBean hotPerson) {
                currentHotPerson = hotPerson;
                pagerAdapter.setCurrentPerson(currentHotPerson);
                // The button text follows the latest choice in any page, and onSelectClick reports
                // that same person.
                binding.tvSelect.setText("选择【" + currentHotPerson.getTitle() + "】");
            }
        });
        pagerAdapter.setCurrentPerson(currentHotPerson);
        pagerAdapter.setPersons(beans);
        // Keeps two pages alive on each side of the current one.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.setAdapter(pagerAdapter);
    }

    public void setupPersonList() {
        personAdapter = new SamePersonAdapter();
        binding.rvPerson.setAdapter(personAdapter);
        binding.rvPerson.addItemDecoration(new GridSpaceItemDecoration(getHostContext(), R.dimen.dp_20, false));
        // 点击后收起更多列表并应用选择
        personAdapter.l1l1Iii(new I1lIl.ll1III_2() {
            @Override
            public void iiil1IIl(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                temp = personAdapter.getItem(position);
                personAdapter.setSelectedBean(temp);
                // Reads back the more tile's position saved on expand; selectItem then collapses
                // the grid and moves temp into currentBean.
                int tag = (int) binding.moreLayout.getTag();
                SamePersonBean item = adapter.getItem(tag);
                selectItem(item, tag);
            }
        });
    }


    public void setHotPerson(HotPersonBean hotPerson) {
        // 重置选中状态
        currentHotPerson = hotPerson;
        // Before showPersons has built the pager, only the person is stored. After that, selection
        // goes back to the first recommended item and any pending grid pick is dropped.
        if (pagerAdapter != null) {
            I1lilII_2.iIi1("看看这里的东西", "=====");
            pagerAdapter.setCurrentPerson(currentHotPerson);
            currentBean = adapter.getItem(0);
            adapter.setSelectedBean(currentBean);
            // 隐藏更多列表
            binding.moreLayout.setVisibility(View.INVISIBLE);
            binding.expandLayout.setVisibility(View.INVISIBLE);
            binding.viewPager.setCurrentItem(0, true);
            temp = null;
            binding.rvPerson.scrollToPosition(0);
            // 重置底部提示
            binding.tvSelect.setText("选择");
        }
    }

    /**
     * Null until setMoreListener is called; until then the select button does nothing.
     */
    private SamePersonMoreXPopup.PersonSelectListener moreLoraSelectListener;

    private void onMoreClick(View v) {
        // 读取记录的索引
        int position = (int) binding.moreLayout.getTag();
        // A tap on the expanded area collapses it the same way the tile does, applying any pending
        // pick.
        selectItem(adapter.getItem(position), position);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // 确认选择当前的热门素材
        binding.tvSelect.setOnClickListener(this::onSelectClick);
    }

    private void onSelectClick(View v) {
        if (moreLoraSelectListener != null) {
            // currentHotPerson stays null until a pager choice or setHotPerson sets it, and is
            // passed on as is.
            moreLoraSelectListener.onPersonSelected(currentHotPerson);
        }
    }

    // 收起更多列表并应用其中的选择
    public void selectItem(SamePersonBean item, int position) {
        ViewUtils.setVisibility(binding.expandLayout, View.INVISIBLE);
        binding.moreLayout.setVisibility(View.INVISIBLE);
        // 先更新当前位置，将它变为更多
        item.setResId(com.elvivan.module.common.R.mipmap.icon_same_more);
        item.setTitle("更多");
        adapter.notifyItemChanged(position, "more");
        // 其他收起，不勾选
        adapter.notifyItemRangeChanged(0, adapter.getItemCount(), "hide");
        // With no pending pick from the grid, collapsing leaves currentBean and the pager
        // unchanged and shows currentBean as selected again.
        if (temp != null) {
            currentBean = temp;
            temp = null;
            // A pick that is also in the recommend list is highlighted there; one found only in
            // the full grid is marked with setSelectedInMore.
            if (containsPerson(currentBean)) {
                adapter.setSelectedBean(currentBean);
            } else {
                adapter.setSelectedInMore(currentBean);
            }
            // The pager follows the pick only when it is found in the full grid.
            int index = indexOfPerson(currentBean);
            if (index != -1) {
                binding.viewPager.setCurrentItem(index, true);
            }
        } else if (currentBean != null) {
            if (containsPerson(currentBean)) {
                adapter.setSelectedBean(currentBean);
            } else {
                adapter.setSelectedInMore(currentBean);
            }
        }
    }

    // 推荐列表中是否包含该项
    public boolean containsPerson(SamePersonBean targetPerson) {
        List<SamePersonBean> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            // Compared by id, as indexOfPerson does, not by object identity.
            if (targetPerson.getId() ==
                    data.get(i).getId()) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void initView() {
        super.initView();
        binding = getBinding();
        // Both grids are built here; the pager waits until showPersons delivers data.
        setupRecommendList();
        setupPersonList();
    }

    public void setMoreListener(SamePersonMoreXPopup.PersonSelectListener listener) {
        this.moreLoraSelectListener = listener;
    }
}
