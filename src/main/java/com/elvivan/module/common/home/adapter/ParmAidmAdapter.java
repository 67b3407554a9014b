/*
 * Renders each parameter option as a single text line built from its title, short edge with unit,
 * and frames per second. It also shows an optional tag badge. The badge is then replaced by a 上次选择
 * label on the row whose id matches the id stored in UserPrefs. If the stored id is 0, that label
 * goes on the first row instead.
 */
package com.elvivan.module.common.home.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.AidmMakeParmBean;
import com.elvivan.module.common.databinding.ItemAidmParmLayoutBinding;
import com.elvivan.module.common.util.UserPrefs;

import adapter.viewbinding.BindingsKt;

public class ParmAidmAdapter extends BaseQuickAdapter<AidmMakeParmBean, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder holder, AidmMakeParmBean item) {
        ItemAidmParmLayoutBinding binding = BindingsKt.bindViewBinding(holder, ItemAidmParmLayoutBinding::bind);
        // Example: title "Size", short edge 720, unit "px" and frame number 30 give "Size：720px
        // 30帧/秒", with a full-width colon and two spaces before the rate.
        binding.parmText.setText(item.getTitle() + "：" + item.getShort_edge() + item.getUnit() + "  " + item.getFrame_number() + "帧/秒");
        // TextUtils.isEmpty counts both null and "" as empty, so either one hides the badge.
        if (TextUtils.isEmpty(item.getTag())) {
            binding.tagText.setVisibility(View.GONE);
        } else {
            binding.tagText.setText(item.getTag());
            binding.tagText.setVisibility(View.VISIBLE);
            binding.tagText.setBackgroundResource(R.mipmap.tag_bg_wather);

        }

        // Without a stored choice the first entry is marked as the last selection
        if (UserPrefs.getLastSeleParmId() == 0) {
            // With no stored id, only position 0 gets the label, and the other rows keep the badge
            // set above.
            if (getItemPosition(item) == 0) {
                binding.tagText.setText("上次选择");
                binding.tagText.setVisibility(View.VISIBLE);
                binding.tagText.setBackgroundResource(R.mipmap.tag_bg_last);

            }
        } else {
            // A matching row has its tag text, visibility and background overridden, while rows
            // that don't match keep the state set above.
            if (UserPrefs.getLastSeleParmId() == item.getId()) {
                binding.tagText.setText("上次选择");
                binding.tagText.setVisibility(View.VISIBLE);
                binding.tagText.setBackgroundResource(R.mipmap.tag_bg_last);
            }

        }
    }

    public ParmAidmAdapter() {
        super(R.layout.item_aidm_parm_layout);
    }
}
