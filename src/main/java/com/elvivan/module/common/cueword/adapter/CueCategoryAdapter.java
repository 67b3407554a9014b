/*
 * Renders a list of cue-word categories, highlighting one selected row and showing a per-category
 * badge with a count of tips. The full bind in convert(helper, item) draws the title, the
 * selection styling and the badge. setSelectedPosition and setTips trigger partial binds with the
 * string payloads "cover" and "redPoins", and the payload overload then redraws only the selection
 * styling or only the badge. Both binds read the selected index and the tips list, so these must
 * be updated before notifying.
 */
package com.elvivan.module.common.cueword.adapter;

import static me.charity.core.extensions.ResourceExtensionsKt.getColorCompat;
import static adapter.viewbinding.BindingsKt.bindViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.CueCategoryBean;
import com.elvivan.module.common.bean.TipsNewBean;
import com.elvivan.module.common.databinding.ItemCuewordCategoryNewBinding;

import java.util.List;

public class CueCategoryAdapter extends BaseQuickAdapter<CueCategoryBean, BaseViewHolder> {
    /**
     * Index of the highlighted row; starting at 0 means the first category is shown as selected
     * before setSelectedPosition is ever called.
     */
    private int selectedPosition = 0;
    /**
     * Tips used only to count badge numbers per category; when this is null or empty, every badge
     * is hidden.
     */
    private List<TipsNewBean> tips;

    public CueCategoryAdapter() {
        super(R.layout.item_cueword_category_new);
    }

    /**
     * Counts tips whose cid equals the category id. For example, cids 3, 3, 5 and category id 3
     * give the text "2" and a visible badge; a count of 0 keeps the text but hides the badge.
     */
    private void updateRedDot(TextView textViewRed, CueCategoryBean item) {
        if (tips != null && tips.size() > 0) {
            int num = 0;
            for (int i = 0; i < tips.size(); i++) {
                if (item.getId() == tips.get(i).getCid()) {
                    num++;
                }
            }
            textViewRed.setText(String.valueOf(num));
            if (num > 0) {
                textViewRed.setVisibility(View.VISIBLE);
            } else {
                textViewRed.setVisibility(View.GONE);
            }
        } else {
            textViewRed.setVisibility(View.GONE);
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CueCategoryBean item, @NonNull List<?> payloads) {
        ItemCuewordCategoryNewBinding binding = bindViewBinding(helper, ItemCuewordCategoryNewBinding::bind);
        for (int i = 0; i < payloads.size(); i++) {
            // Every payload is cast to String, so only string payloads such as "cover" and
            // "redPoins" may be sent to this adapter; when several payloads are merged, each one
            // is applied in turn.
            String payload = (String) payloads.get(i);
            if (payload.equals("cover")) {
                // Selection is decided by comparing the stored index with the item's current
                // position in the data list, not by any flag on the bean.
                if (selectedPosition == getItemPosition(item)) {
                    // 选中状态的背景
                    binding.title.setBackgroundColor(getColorCompat(binding.title.getContext(), R.color.itemselect));
                    // 显示指示器
                    binding.indicator.setVisibility(View.VISIBLE);
                    // 改变文字颜色为白色
                    binding.title.setTextColor(getColorCompat(binding.title.getContext(), R.color.white));
                } else {
                    binding.title.setBackgroundColor(getColorCompat(binding.title.getContext(), R.color.transparent));
                    binding.indicator.setVisibility(View.INVISIBLE);
                    binding.title.setTextColor(getColorCompat(binding.title.getContext(), R.color.white_80));
                }
            } else if (payload.equals("redPoins")) {
                updateRedDot(binding.redDot, item);
            }
        }
    }

    /**
     * 设置选中位置并更新UI
     */
    public void setSelectedPosition(int position) {
        // The old index must be saved before it is overwritten. Both the old and the new rows get
        // "cover", so each one redraws only its selection style without rebinding the title.
        int prevPosition = selectedPosition;
        selectedPosition = position;
        notifyItemChanged(prevPosition, "cover");
        notifyItemChanged(position, "cover");
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CueCategoryBean item) {
        ItemCuewordCategoryNewBinding binding = bindViewBinding(helper, ItemCuewordCategoryNewBinding::bind);
        binding.title.setText(item.getTitle());
        // Uses the same styling rules as the "cover" payload branch; change the two together or
        // partial and full binds will disagree.
        if (selectedPosition == getItemPosition(item)) {
            // 选中状态的背景
            binding.title.setBackgroundColor(getColorCompat(binding.title.getContext(), R.color.itemselect));
            // 显示指示器
            binding.indicator.setVisibility(View.VISIBLE);
            // 改变文字颜色为白色
            binding.title.setTextColor(getColorCompat(binding.title.getContext(), R.color.white));
        } else {
            binding.title.setBackgroundColor(getColorCompat(binding.title.getContext(), R.color.transparent));
            binding.indicator.setVisibility(View.INVISIBLE);
            binding.title.setTextColor(getColorCompat(binding.title.getContext(), R.color.white_80));
        }
        updateRedDot(binding.redDot, item);
    }

    public void setTips(List<TipsNewBean> tips) {
        this.tips = tips;
        // Every row gets the "redPoins" payload, so badges recount against the new list without
        // redrawing titles or selection.
        notifyItemRangeChanged(0, getItemCount(), "redPoins");
    }

    /**
     * Returns the list reference last passed to setTips, which is null if setTips was never
     * called.
     */
    public List<TipsNewBean> getTips() {
        return tips;
    }
}
