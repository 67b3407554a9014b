/*
 * Presents prompt tips grouped by category and keeps one ordered list of the tips the user has
 * selected, each with a signed weight. The presenter fills the category list first, then fills the
 * tip list for whichever category is chosen. Tapping a tip, tapping a weight button, tapping a
 * chip or clearing all change the shared selectedTips list, then redraw the tip rows, the chip
 * flow and the categories. After those changes the listener hears of the new selection. Adding a
 * tip or raising its weight is refused when the joined selection text would pass 500 characters.
 */
package com.elvivan.module.common.cueword;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.CueCategoryBean;
import com.elvivan.module.common.bean.TipsNewBean;
import com.elvivan.module.common.cueword.adapter.CueCategoryAdapter;
import com.elvivan.module.common.cueword.adapter.CueTipsAdapter;
import com.elvivan.module.common.cueword.presenter.CueWordPresenter;
import com.elvivan.module.common.databinding.FragmentCuewordBinding;
import com.elvivan.module.common.widget.dialog.RecommendMoreXPopup;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import contract.CueWordContract.CueWordView;
import dagger.hilt.android.AndroidEntryPoint;
import app.adapter.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/cueword/CueWordFragment")
@AndroidEntryPoint
public class CueWordFragment
        extends BaseMvpFragment2<FragmentCuewordBinding, CueWordView, CueWordPresenter>
        implements CueWordView {
    /**
     * Assigned in initData from getBinding(), so it stays null until then, and every view access
     * below depends on that.
     */
    FragmentCuewordBinding binding;
    private CueCategoryAdapter categoryAdapter;
    private CueTipsAdapter tipsAdapter;
    private TagAdapter<TipsNewBean> tagFlowAdapter;
    /**
     * The tips adapter and the chip adapter are both handed this same instance, so each change
     * made here shows up in both once they are notified. It is created as an ArrayList, which is
     * why the casts to ArrayList below succeed.
     */
    private List<TipsNewBean> selectedTips = new ArrayList<>();

    public interface TipsBeanChangeListener {
        void onTipsChanged(ArrayList<TipsNewBean> tips);
    }

    /**
     * Optional, and null until setTipsChangeListener runs, so each call site checks for null
     * first.
     */
    private TipsBeanChangeListener tipsChangeListener;

    private void setupListeners() {
        // Passes the live selectedTips list itself, not a snapshot, to the recommend listener.
        binding.btnApply.setOnClickListener(v -> {
            if (recommendListener != null) {
                recommendListener.onTipsChanged(selectedTips);
            }
        });
        binding.btnClear.setOnClickListener(v -> {
            resetSelectedTips(v);
        });
        // 设置分类adapter
        categoryAdapter = new CueCategoryAdapter();
        binding.rvCategory.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                categoryAdapter.setSelectedPosition(position);
                CueCategoryBean categoryBean = categoryAdapter.getItem(position);
                // An empty cached list counts as not yet loaded, so a category with zero tips is
                // requested from the presenter again on every click. Once loaded, onTipsLoaded
                // stores the tips on the bean and later clicks reuse them.
                if (categoryBean.getList() == null || categoryBean.getList().size() == 0) {
                    presenter.loadTips(categoryAdapter.getItem(position));
                } else {
                    tipsAdapter.setList(categoryBean.getList());
                    binding.rvTips.scrollToPosition(0);
                }
            }
        });
        // 设置标签adapter
        tipsAdapter = new CueTipsAdapter();
        tipsAdapter.setSelectList(selectedTips);
        tipsAdapter.setOnWeightClickListener(this);
        binding.rvTips.setAdapter(tipsAdapter);
        tipsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // 选中或取消选中标签
                toggleTip(tipsAdapter.getItem(position));
                // 刷新 cover
                tipsAdapter.notifyItemChanged(position, "cover");
                // 更新权重
                tipsAdapter.notifyItemChanged(position, "weight");
            }
        });
        // 流动标签添加适配器
        tagFlowAdapter = new TagAdapter<TipsNewBean>(selectedTips) {
            // Each chip is drawn through formatTipTitle, so a weight change only appears after
            // notifyDataChanged is called.
            @Override
            public View getView(FlowLayout parent, int position, TipsNewBean tipsNewBean) {
                ViewGroup itemView = (ConstraintLayout) getLayoutInflater().inflate(R.layout.item_tagflow_layout_tips_builder, binding.tagFlowLayout, false);
                TextView content = itemView.findViewById(R.id.content);
                content.setText(formatTipTitle(tipsNewBean));
                return itemView;
            }
        };
        binding.tagFlowLayout.setAdapter(tagFlowAdapter);
        binding.tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            // The chip position lines up with selectedTips because the adapter was built on that
            // list. The row of the removed tip in the tip list is not known here, so every row
            // gets the cover and weight payloads.
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // 删除标签
                selectedTips.remove(position);
                // 更新流动标签
                tagFlowAdapter.notifyDataChanged();
                // 通知已选标签变化
                if (tipsChangeListener != null)
                    tipsChangeListener.onTipsChanged((ArrayList<TipsNewBean>) CueWordFragment.this.selectedTips);
                // 刷新标签列表
                tipsAdapter.setSelectList(selectedTips);
                tipsAdapter.notifyItemRangeChanged(0, tipsAdapter.getItemCount(), "cover");
                tipsAdapter.notifyItemRangeChanged(0, tipsAdapter.getItemCount(), "weight");
                // 刷新分类列表
                categoryAdapter.setTips(selectedTips);
                // 上方提示
                binding.emptyHint.setVisibility(selectedTips.size() == 0 ? View.VISIBLE : View.GONE);
                return false;
            }
        });
    }

    /**
     * 重置已选标签(取消所有已选)
     * @param view 被点击的视图
     */
    private void resetSelectedTips(View view) {
        // 删除标签
        selectedTips.clear();
        // 刷新标签列表
        tipsAdapter.setSelectList(selectedTips);
        // Every row is refreshed because the code does not track which rows were selected before
        // the clear.
        tipsAdapter.notifyItemRangeChanged(0, tipsAdapter.getItemCount(), "cover");
        tipsAdapter.notifyItemRangeChanged(0, tipsAdapter.getItemCount(), "weight");
        // 更新流动标签
        tagFlowAdapter.notifyDataChanged();
        // 通知已选标签变化
        if (tipsChangeListener != null)
            tipsChangeListener.onTipsChanged((ArrayList<TipsNewBean>) CueWordFragment.this.selectedTips);
        // 刷新分类列表
        categoryAdapter.setTips(selectedTips);
        // 上方提示
        binding.emptyHint.setVisibility(selectedTips.size() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * 加载标签
     * @param tips 标签列表
     */
    @Override
    public void onTipsLoaded(List<TipsNewBean> tips, CueCategoryBean categoryBean) {
        // A null result leaves both the cache and the list as they were. Otherwise the tips are
        // cached on the category bean for later clicks.
        if (tips == null) return;
        categoryBean.setList(tips);
        tipsAdapter.setList(tips);
        binding.rvTips.scrollToPosition(0);
    }

    /**
     * 获取选中标签文字(用分隔符分隔)
     */
    public String getSelectedText() {
        // Titles are joined with a full-width comma. For example, "a" at weight 1 and "b" at
        // weight -2 give "(a)，[[b]]", which is 9 characters. This length is what the 500-character
        // limit is checked against.
        if (selectedTips == null || selectedTips.size() == 0) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < selectedTips.size(); i++) {
            if (i == 0) {
                stringBuilder.append(formatTipTitle(selectedTips.get(i)));
            } else {
                stringBuilder.append("，").append(formatTipTitle(selectedTips.get(i)));
            }
        }
        return stringBuilder.toString();
    }

    @Override
    public void onCategoriesLoaded(List<CueCategoryBean> categories) {
        if (categories == null) return;
        // The first category's tips are requested automatically only while the adapter holds no
        // categories. A later reload leaves the current tip list alone.
        if (!categories.isEmpty() && (categoryAdapter.getData() == null || categoryAdapter.getData().size() == 0)) {
            presenter.loadTips(categories.get(0));
        }
        categoryAdapter.setList(categories);
    }

    /**
     * A tip that is not yet selected is added first, under the same limit as toggleTip, before its
     * weight is stepped by one. The position argument is the row to refresh in the tip list.
     */
    public void adjustTipWeight(TipsNewBean tips, boolean isDecrease, int position) {
        boolean added = false;
        if (!selectedTips.contains(tips)) {
            // If the selection reads "(a)" (3 characters) and a new tip is titled "b" at weight 0,
            // the check is 3 + 1 = 4. That does not pass 500, so the tip is added.
            if (getSelectedText().length() + formatTipTitle(tips).length() > 500) {
                ToastUtils.IIil("已超过最大限制");
                return;
            }
            selectedTips.add(tips);
            added = true;
        }
        // Weight has no bound here. Past ±5, formatTipTitle shows the plain title. A step whose
        // text would pass 500 characters is undone, and a tip added just above is removed again.
        int weight = tips.getWeight();
        tips.setWeight(isDecrease ? weight - 1 : weight + 1);
        // Each step of one in the range -5 to 5 adds or removes two brackets. For example, a
        // 499-character selection whose last tip goes from weight 0 to 1 becomes 501 characters,
        // and the step is undone.
        if (getSelectedText().length() > 500) {
            tips.setWeight(weight);
            if (added) selectedTips.remove(tips);
            ToastUtils.IIil("已超过最大限制");
            return;
        }
        tipsAdapter.notifyItemChanged(position, "cover");
        tipsAdapter.notifyItemChanged(position, "weight");
        tagFlowAdapter.notifyDataChanged();
        if (tipsChangeListener != null)
            tipsChangeListener.onTipsChanged((ArrayList<TipsNewBean>) CueWordFragment.this.selectedTips);
        categoryAdapter.setTips(selectedTips);
        binding.emptyHint.setVisibility(selectedTips.size() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * The length limit is checked only when adding; removing a tip always succeeds. The tip rows
     * are not refreshed here, because the item click listener does that right after this call.
     */
    public void toggleTip(TipsNewBean tips) {
        // 加入已选
        if (!selectedTips.contains(tips)) {
            if (getSelectedText().length() + formatTipTitle(tips).length() > 500) {
                ToastUtils.IIil("已超过最大限制");
                return;
            }
            selectedTips.add(tips);
        } else {
            // 移除已选
            selectedTips.remove(tips);
        }
        // 更新流动标签
        tagFlowAdapter.notifyDataChanged();
        if (tipsChangeListener != null)
            tipsChangeListener.onTipsChanged((ArrayList<TipsNewBean>) CueWordFragment.this.selectedTips);
        // 滚动到最底部
        binding.scrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.scrollView.fullScroll(View.FOCUS_DOWN);
            }
        }, 500);
        // 刷新分类列表
        categoryAdapter.setTips(selectedTips);
        // 上方提示
        binding.emptyHint.setVisibility(selectedTips.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initData() {
        super.initData();
        // binding must be set before setupListeners, which reads it throughout.
        binding = getBinding();
        setupListeners();
        // This runs after setupListeners because onCategoriesLoaded uses categoryAdapter and
        // tipsAdapter.
        loadCategories();
    }

    /** 获取格式化标签标题 */
    public String formatTipTitle(TipsNewBean tips) {
        // A weight of n from 1 to 5 wraps the title in n parentheses, and -1 to -5 wraps it in as
        // many square brackets. For example, "cat" at 3 gives "(((cat)))" and at -2 gives
        // "[[cat]]". A weight of 0 or outside ±5 returns the bare title.
        switch (tips.getWeight()) {
            case 1:
                return "(" + tips.getTitle() + ")";
            case 2:
                return "((" + tips.getTitle() + "))";
            case 3:
                return "(((" + tips.getTitle() + ")))";
            case 4:
                return "((((" + tips.getTitle() + "))))";
            case 5:
                return "(((((" + tips.getTitle() + ")))))";
            case -1:
                return "[" + tips.getTitle() + "]";
            case -2:
                return "[[" + tips.getTitle() + "]]";
            case -3:
                return "[[[" + tips.getTitle() + "]]]";
            case -4:
                return "[[[[" + tips.getTitle() + "]]]]";
            case -5:
                return "[[[[[" + tips.getTitle() + "]]]]]";
            default:
                return tips.getTitle();
        }
    }

    @Override
    public void onClick(@NonNull View view) {
        super.onClick(view);
        // The minus and plus views are expected to carry the tip as their default tag and the row
        // position under their own id key. The casts fail if either tag is missing or has another
        // type.
        if (view.getId() == R.id.txt_min) {
            adjustTipWeight((TipsNewBean) view.getTag(), true, (Integer) view.getTag(R.id.txt_min));
        } else if (view.getId() == R.id.txt_max) {
            adjustTipWeight((TipsNewBean) view.getTag(), false, (Integer) view.getTag(R.id.txt_max));
        }
    }

    private void loadCategories() {
        presenter.loadCategories();
    }

    /**
     * Set through setRecommendListener and null until then; only the apply button reads it.
     */
    private RecommendMoreXPopup.TipsListener recommendListener;

    public void setRecommendListener(RecommendMoreXPopup.TipsListener listener) {
        recommendListener = listener;
    }

    public void setTipsChangeListener(TipsBeanChangeListener tipsBeanChangeListener) {
        tipsChangeListener = tipsBeanChangeListener;
    }
}
