/*
 * Prompt-word picker: the presenter loads categories and, per category, tips; the user picks tips
 * from a list or raises and lowers their weight, and picked tips appear as removable tags.
 * selectedTips is the shared state: the tips adapter marks selection from it, the tag flow redraws
 * from it, the category adapter receives it, and the empty hint shows when it is empty. Each
 * change path refreshes these views in turn and reports the list to tipsChangeListener. The picked
 * tips are joined into one string whose length may not exceed 500 characters.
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
import com.elvivan.module.common.cueword.presenter.CueWordTypedPresenter;
import com.elvivan.module.common.databinding.FragmentCuewordBinding;
import com.elvivan.module.common.widget.dialog.RecommendMoreMJXPopup;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import contract.cueword.CueWordView;
import dagger.hilt.android.AndroidEntryPoint;
import app.adapter.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/cueword/CueWordFragment")
@AndroidEntryPoint
public class CueWordMJFragment extends BaseMvpFragment1<FragmentCuewordBinding, CueWordView, CueWordTypedPresenter> implements CueWordView {
    FragmentCuewordBinding binding;
    private CueCategoryAdapter categoryAdapter;
    /**
     * Order here is the order tags show and the order getSelectedText joins titles in; it is
     * passed by reference to the adapters and the listener.
     */
    private List<TipsNewBean> selectedTips = new ArrayList<>();
    private TipsChangeListener tipsChangeListener;
    private TagAdapter<TipsNewBean> tagFlowAdapter;
    private CueTipsAdapter tipsAdapter;

    public interface TipsChangeListener {
        void onTipsChanged(ArrayList<TipsNewBean> arrayList);
    }

    /**
     * Clears the picks in place rather than replacing the list, then refreshes both the "cover"
     * and "weight" payloads across every tips row so every highlight and weight label drops.
     */
    private void resetSelectedTips(View view) {
        selectedTips.clear();
        tipsAdapter.setSelectList(selectedTips);
        tipsAdapter.notifyItemRangeChanged(0, tipsAdapter.getItemCount(), "cover");
        tipsAdapter.notifyItemRangeChanged(0, tipsAdapter.getItemCount(), "weight");
        tagFlowAdapter.notifyDataChanged();
        if (tipsChangeListener != null) {
            tipsChangeListener.onTipsChanged((ArrayList<TipsNewBean>) selectedTips);
        }
        categoryAdapter.setTips(selectedTips);

        // 占位图显示控制
        binding.emptyHint.setVisibility(selectedTips.size() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Hands the current picks to the popup listener; nothing happens if none is set.
     */
    private void onRecommendMoreClick(View view) {
        if (recommendListener != null) {
            recommendListener.onTipsChanged(selectedTips);
        }
    }

    /**
     * Needs binding already set; initData assigns it first.
     */
    private void setupListeners() {
        binding.btnApply.setOnClickListener(this::onRecommendMoreClick);
        binding.btnClear.setOnClickListener(this::resetSelectedTips);

        categoryAdapter = new CueCategoryAdapter();
        binding.rvCategory.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener(new OnItemClickListener(){
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?,?> adapter,@NonNull View view, int position) {
                categoryAdapter.setSelectedPosition(position);
                CueCategoryBean category = categoryAdapter.getItem(position);
                // Tips are cached on the category bean by onTipsLoaded, so only a category with no
                // cached list triggers a presenter request; a cached one is shown at once.
                if (category.getList() == null || category.getList().size() == 0) {
                    presenter.loadTips(categoryAdapter.getItem(position));
                } else {
                    tipsAdapter.setNewData(category.getList());
                    binding.rvTips.scrollToPosition(0);
                }
            }
        });

        tipsAdapter = new CueTipsAdapter();
        tipsAdapter.setSelectList(selectedTips);
        tipsAdapter.setOnWeightClickListener(this); // 权重点击监听器
        binding.rvTips.setAdapter(tipsAdapter);
        tipsAdapter.setOnItemClickListener(new OnItemClickListener(){
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?,?> adapter,@NonNull View view, int position) {
                // Toggling may be refused by the length limit, but the row is refreshed either
                // way.
                toggleTip(tipsAdapter.getItem(position));
                tipsAdapter.notifyItemChanged(position, "cover"); // 局部刷新
                tipsAdapter.notifyItemChanged(position, "weight");
            }
        });

        // Tags are drawn from selectedTips, so each notifyDataChanged redraws whatever the list
        // holds at that moment.
        tagFlowAdapter = new TagAdapter<TipsNewBean>(selectedTips) {
            @Override
            public View getView(FlowLayout flowLayout, int i, TipsNewBean TipsNewBean) {
                ConstraintLayout constraintLayout = (ConstraintLayout) getLayoutInflater().inflate(R.layout.item_tagflow_layout_tips_builder, (ViewGroup) binding.tagFlowLayout, false);
                // 从布局中查找TextView并设置提示文本内容
                ((TextView) constraintLayout.findViewById(R.id.content)).setText(formatTipTitle(TipsNewBean));
                return constraintLayout;
            }
        };
        binding.tagFlowLayout.setAdapter(tagFlowAdapter);
        binding.tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int i, FlowLayout flowLayout) {
                // Removes by index, the tapped tag's position, which matches the list order the
                // tags were drawn from.
                selectedTips.remove(i);
                tagFlowAdapter.notifyDataChanged();
                if (tipsChangeListener != null) {
                    tipsChangeListener.onTipsChanged((ArrayList<TipsNewBean>) selectedTips);
                }

                // 更新左侧选中状态
                tipsAdapter.setSelectList(selectedTips);
                tipsAdapter.notifyItemRangeChanged(0, tipsAdapter.getItemCount(), "cover");
                tipsAdapter.notifyItemRangeChanged(0, tipsAdapter.getItemCount(), "weight");

                categoryAdapter.setTips(selectedTips);
                
                // 占位图显示控制
                binding.emptyHint.setVisibility(selectedTips.size() == 0 ? View.VISIBLE : View.GONE);
                
                // Returning false leaves the tap unconsumed by this listener.
                return false;
            }
        });
    }

    /**
     * Adds a tip not yet picked, or removes it if already picked. Example: picks joined to 495
     * characters and a tip formatted as "sky::2" (6 characters) gives 501, so a toast shows and
     * nothing changes.
     */
    public void toggleTip(TipsNewBean tip){
        if (!selectedTips.contains(tip)){
            // 字符长度限制检查
            if (getSelectedText().length() + formatTipTitle(tip).length() > 500) {
                ToastUtils.showShort("已超过最大限制");
                return;
            }
            selectedTips.add(tip);
        } else {
            selectedTips.remove(tip);
        }
        tagFlowAdapter.notifyDataChanged();
        if (tipsChangeListener != null) {
            tipsChangeListener.onTipsChanged((ArrayList<TipsNewBean>) selectedTips);
        }
        
        // 延迟滚动到底部
        binding.scrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.scrollView.fullScroll(View.FOCUS_DOWN);
            }
        }, 500);
        
        categoryAdapter.setTips(selectedTips);

        // 占位图显示控制
        binding.emptyHint.setVisibility(selectedTips.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initData() {
        super.initData();
        // Binding must be stored before setupListeners, and the adapters must exist before
        // loadCategories so the presenter callbacks can use them.
        binding = getBinding();
        setupListeners();
        loadCategories();
    }

    @Override
    public void onCategoriesLoaded(List<CueCategoryBean> categories) {
        if (categories == null) {
            return;
        }
        // Checked before setNewData, so tips for the first category load only when the adapter
        // held no categories, that is on the first load.
        if ((categoryAdapter.getData() == null || categoryAdapter.getData().size() == 0) && !categories.isEmpty()) {
            presenter.loadTips(categories.get(0));
        }
        categoryAdapter.setNewData(categories);
    }

    @Override
    public void onTipsLoaded(List<TipsNewBean> tips, CueCategoryBean categoryBean) {
        if (tips == null) {
            return;
        }
        // Caches the tips on the category so a later click on it skips the presenter.
        categoryBean.setList(tips);
        tipsAdapter.setNewData(tips);
        binding.rvTips.scrollToPosition(0);
    }
    private void loadCategories() {
        presenter.loadCategories();
    }

    /**
     * Joins formatted titles with a full-width comma; for "a" at weight 2 and "b" at weight 0 the
     * result is "a::2，b". The 500-character limit is measured on this string.
     */
    public String getSelectedText() {
        if (selectedTips == null || selectedTips.size() == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < selectedTips.size(); i++) {
            if (i == 0) {
                sb.append(formatTipTitle(selectedTips.get(i)));
            } else {
                sb.append("，").append(formatTipTitle(selectedTips.get(i)));
            }
        }
        return sb.toString();
    }

    public String formatTipTitle(TipsNewBean tip) {
        // Only weights from -5 to 5 get a suffix; weight 2 on "cat" gives "cat::2", while 0 or any
        // value outside that range gives the bare title.
        switch (tip.getWeight()) {
            case -5:
                return tip.getTitle() + "::-5";
            case -4:
                return tip.getTitle() + "::-4";
            case -3:
                return tip.getTitle() + "::-3";
            case -2:
                return tip.getTitle() + "::-2";
            case -1:
                return tip.getTitle() + "::-1";
            case 1:
                return tip.getTitle() + "::1";
            case 2:
                return tip.getTitle() + "::2";
            case 3:
                return tip.getTitle() + "::3";
            case 4:
                return tip.getTitle() + "::4";
            case 5:
                return tip.getTitle() + "::5";
            default:
                return tip.getTitle();
        }
    }

    @Override
    public void onClick(@NonNull View v) {
        super.onClick(v);
        // The minus and plus views carry the tip as their plain tag and the row position under a
        // tag keyed by their own id.
        if (v.getId() == R.id.txt_min) {
            adjustTipWeight((TipsNewBean) v.getTag(), true, (Integer) v.getTag(R.id.txt_min));
        } else if (v.getId() == R.id.txt_max) {
            adjustTipWeight((TipsNewBean) v.getTag(), false, (Integer) v.getTag(R.id.txt_max));
        }
    }

    /**
     * Picks the tip first if needed, then shifts its weight by one and rolls both steps back if
     * the joined text passes 500 characters. Example: weight 9 to 10 keeps the title unsuffixed
     * and the length unchanged, whereas weight 0 to 1 adds three characters, such as "cat"
     * becoming "cat::1".
     */
    public void adjustTipWeight(TipsNewBean tip, boolean isDecrease, int position) {
        boolean added = false;
        // 确保提示词已被选中
        if (!selectedTips.contains(tip)) {
            // 字符长度限制检查
            if(getSelectedText().length() + formatTipTitle(tip).length() > 500) {
                ToastUtils.showShort("已超过最大限制");
                return;
            }
            selectedTips.add(tip);
            added = true;
        }

        // 调整选中提示词的权重，超过字符长度限制时撤回
        int weight = tip.getWeight();
        // Only the weight is changed here; the length is checked after the change because the
        // suffix length depends on the new weight.
        tip.setWeight(isDecrease ? weight - 1 : weight + 1);
        if(getSelectedText().length() > 500) {
            tip.setWeight(weight);
            if (added) {
                // Only a tip picked by this call is dropped; one picked earlier stays, with its
                // old weight restored.
                selectedTips.remove(tip);
            }
            ToastUtils.showShort("已超过最大限制");
            return;
        }

        // Both payloads target the tapped row only, using the position read from the view tag.
        tipsAdapter.notifyItemChanged(position, "cover"); // 局部刷新
        tipsAdapter.notifyItemChanged(position, "weight"); // 局部刷新

        tagFlowAdapter.notifyDataChanged();
        if (tipsChangeListener != null) {
            tipsChangeListener.onTipsChanged((ArrayList<TipsNewBean>) selectedTips);
        }

        categoryAdapter.setTips(selectedTips);

        // 占位图显示控制
        binding.emptyHint.setVisibility(selectedTips.size() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Told of every change to the picks; it receives the live list itself.
     */
    public void setTipsChangeListener(TipsChangeListener listener) {
        this.tipsChangeListener = listener;
    }

    private RecommendMoreMJXPopup.TipsListener recommendListener;

    public void setRecommendListener(RecommendMoreMJXPopup.TipsListener listener) {
        this.recommendListener = listener;
    }
}
