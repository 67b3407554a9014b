/*
 * Single-selection list of ControlNetBean rows showing a title and an image. The row at
 * selectedPosition shows the check mark and selected icon, and every other row shows its label
 * instead. setSelectedPosition rebinds all rows with a payload, so only those visibilities change
 * while titles and images stay loaded. A full bind without a payload sets the same visibilities
 * along with the content.
 */
package com.elvivan.module.common.home.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.ControlNetBean;
import com.elvivan.module.common.databinding.ItemControlnetBinding;
import me.charity.core.extensions.GlideImageViewKt;
import adapter.viewbinding.BindingsKt;

import java.util.List;

public class ControlListAdapter extends BaseQuickAdapter<ControlNetBean, BaseViewHolder> {
    /**
     * Every payload queued for this adapter must be an Integer, because the payload convert casts
     * each one with (int).
     */
    public static final int PAYLOAD_SELECTION_CHANGED = 1;
    /**
     * Index into the data list. A value outside 0..getItemCount()-1 leaves no row marked as
     * selected.
     */
    private int selectedPosition = 0; // Default to first item

    public ControlListAdapter() {
        super(R.layout.item_controlnet);
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // With a non-empty payload, BaseQuickAdapter calls the payload convert for each row
        // instead of the full one, so images are not reloaded.
        notifyItemRangeChanged(0, getItemCount(), PAYLOAD_SELECTION_CHANGED);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ControlNetBean item, @NonNull List<?> payloads) {
        super.convert(holder, item, payloads);

        ItemControlnetBinding binding = BindingsKt.bindViewBinding(holder, ItemControlnetBinding::bind);

        for (int i = 0; i < payloads.size(); i++) {
            // Applies the same selection rule as the full bind; the two places must stay in sync.
            if ((int) payloads.get(i) == PAYLOAD_SELECTION_CHANGED) {
                // Update only the selection state
                binding.checkMark.setVisibility(getItemPosition(item) == selectedPosition ? View.VISIBLE : View.INVISIBLE);
                binding.label.setVisibility(getItemPosition(item) == selectedPosition ? View.GONE : View.VISIBLE);
                binding.selectedIcon.setVisibility(getItemPosition(item) == selectedPosition ? View.VISIBLE : View.GONE);
            }
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ControlNetBean item) {
        ItemControlnetBinding binding = BindingsKt.bindViewBinding(holder, ItemControlnetBinding::bind);

        binding.titleView.setText(item.getTitle());
        GlideImageViewKt.loadImage(binding.image, item.getImage());
        // Full bind: text and image, then the same three selection visibilities as the payload
        // path.
        binding.checkMark.setVisibility(getItemPosition(item) == selectedPosition ? View.VISIBLE : View.INVISIBLE);
        binding.label.setVisibility(getItemPosition(item) == selectedPosition ? View.GONE : View.VISIBLE);
        binding.selectedIcon.setVisibility(getItemPosition(item) == selectedPosition ? View.VISIBLE : View.GONE);
    }
}
