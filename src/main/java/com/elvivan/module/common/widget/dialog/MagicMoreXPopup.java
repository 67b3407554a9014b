/*
 * Bottom sheet for picking LoraBean items across categories, with one tab and one
 * MagicListFatherFragment page per LoraCategoryBean plus a tag flow that shows the current picks.
 * selectedBeans is the single shared selection. Each page reports its whole selection through a
 * SelectionListener, and that list replaces selectedBeans. Every change, whether from a page, a
 * tag tap, clear or setSelectBeans, ends with refreshCount to redraw the tags and counter and
 * refreshFragments to push the list back to every page. Confirm hands selectedBeans to the
 * SelectListener and then calls iI1i1(), and close only calls iI1i1().
 */
package com.elvivan.module.common.widget.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.LoraBean;
import com.elvivan.module.common.bean.LoraCategoryBean;
import com.elvivan.module.common.bean.SlidingTabBean;
import com.elvivan.module.common.databinding.DialogMagicMoreBinding;
import com.elvivan.module.common.home.fragment.MakeArtFragment;
import com.elvivan.module.common.magic.MagicListFatherFragment;
import com.elvivan.module.common.magic.MagicListFragment;
import com.elvivan.module.common.util.ViewPagerUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;

import me.charity.core.adapter.InnerPagerState2Adapter;

public class MagicMoreXPopup extends BottomPopupView {
    private SelectListener selectListener;
    private DialogMagicMoreBinding binding;
    private TagAdapter tagAdapter;
    private InnerPagerState2Adapter pagerAdapter;
    /**
     * Pages in tab order, one per category; refreshFragments walks this list.
     */
    ArrayList<MagicListFatherFragment> fragments = new ArrayList<>();
    /**
     * Host fragment, which supplies the context and owns the pager adapter.
     */
    MakeArtFragment fragment;
    private ArrayList<LoraBean> selectedBeans;
    private ArrayList<LoraCategoryBean> categories;


    public MagicMoreXPopup(MakeArtFragment fragment, ArrayList<LoraCategoryBean> loraCategoryList) {
        super(fragment.getContext());
        this.fragment = fragment;
        selectedBeans = new ArrayList<>();
        // Drag on the sheet container is turned off in the constructor, before onCreate runs.
        bottomPopupContainer.enableDrag(false);
        // Kept as given and read only when onCreate builds the pager.
        categories = loraCategoryList;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_magic_more;
    }

    @Override
    protected int getMaxWidth() {
        return 0;
    }

    @Override
    protected int getMaxHeight() {
        return 0;
    }

    private void setupViewPager() {
        ArrayList<Object> list = new ArrayList<>();
        for (int i = 0; i < categories.size(); i++) {
            LoraCategoryBean bean = categories.get(i);
            SlidingTabBean tabBean = new SlidingTabBean();
            tabBean.setId(bean.getId());
            tabBean.setName(bean.getTitle());
            list.add(tabBean);
            // This local variable shadows the host field; the pager adapter below is built from
            // the host field, not from these pages.
            MagicListFatherFragment fragment = new MagicListFatherFragment();
            fragment.setType(bean.getId());
            fragment.setListener(new MagicListFragment.SelectionListener() {
                @Override
                public void onSelectionChanged(ArrayList<LoraBean> selects) {
                    // The reported list replaces the whole shared selection rather than being
                    // merged, so what a page reports becomes the full selection on every page.
                    selectedBeans.clear();
                    selectedBeans.addAll(selects);
                    refreshCount();
                    refreshFragments();
                }
            });
            fragments.add(fragment);
        }
        pagerAdapter = new InnerPagerState2Adapter(fragment);
        pagerAdapter.setFragments(fragments);
        binding.viewPager.setAdapter(pagerAdapter);
        // The offscreen limit equals the page count, with a minimum of 1, so with 4 categories all
        // 4 pages are kept.
        binding.viewPager.setOffscreenPageLimit(Math.max(1, pagerAdapter.getItemCount()));
        binding.tabLayout.setViewPager(binding.viewPager, list);
    }


    private void clearSelection(View view) {
        selectedBeans.clear();
        refreshCount();
        refreshFragments();
    }

    private void setupTagFlowLayout() {
        if (tagAdapter == null) {
            // Created once over selectedBeans, which this class only ever clears and refills in
            // place, so notifyDataChanged in refreshCount is enough to show changes.
            tagAdapter = new TagAdapter<LoraBean>(selectedBeans) {
                @Override
                public View getView(FlowLayout parent, int position, LoraBean tipsNewBean) {
                    ConstraintLayout layout = (ConstraintLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_tagflow_layout_tips_builder, binding.tagFlowLayout, false);
                    TextView tvName = layout.findViewById(R.id.content);
                    tvName.setText(tipsNewBean.getName());
                    return layout;
                }
            };
        }
        // setSelectBeans can reach this before onCreate; in that case only the adapter is created,
        // and onCreate attaches it later.
        if (binding != null) {
            binding.tagFlowLayout.setAdapter(tagAdapter);
            binding.tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int i, FlowLayout parent) {
                    // Removes the pick at the tapped position; for example, tapping the second tag
                    // removes selectedBeans[1].
                    selectedBeans.remove(i);
                    refreshCount();
                    refreshFragments();
                    return false;
                }
            });
            refreshCount();
        }
    }


    private void onConfirmClick(View view) {
        if (selectListener != null) {
            selectListener.onSelected(selectedBeans);
        }
        iI1i1();
    }

    public void refreshFragments() {
        for (int i = 0; i < fragments.size(); i++) {
            fragments.get(i).setSelectedBeans(selectedBeans);
        }
    }

    public void refreshCount() {
        if (tagAdapter != null) {
            tagAdapter.notifyDataChanged();
        }
        if (binding != null) {
            binding.emptyHint.setVisibility(selectedBeans.size() == 0 ? View.VISIBLE : View.GONE);
            // The counter shows the current size over 10; for example, 3 picks show （3/10）.
            binding.selectedCount.setText("（" + selectedBeans.size() + "/10）");
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = DialogMagicMoreBinding.bind(getPopupImplView());
        setupViewPager();
        // Pushes any selection set before onCreate into the new pages, then builds the tag view
        // from it.
        refreshFragments();
        setupTagFlowLayout();
        binding.close.setOnClickListener(this::onCloseClick);
        binding.clear.setOnClickListener(this::clearSelection);
        binding.confirm.setOnClickListener(this::onConfirmClick);
        ViewPagerUtils.setNoOverScroll(binding.viewPager);
    }

    /**
     * Copies the given items into the shared list; this works whether it is called before or after
     * onCreate.
     */
    public void setSelectBeans(ArrayList<LoraBean> selectBeans) {
        selectedBeans.clear();
        selectedBeans.addAll(selectBeans);
        setupTagFlowLayout();
        refreshFragments();
    }


    public void setListener(SelectListener listener) {
        selectListener = listener;
    }

    private void onCloseClick(View view) {
        iI1i1();
    }

    public interface SelectListener {
        void onSelected(ArrayList<LoraBean> selectedBeans);
    }
}
