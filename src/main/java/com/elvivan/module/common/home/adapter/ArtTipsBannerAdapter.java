/*
 * Banner adapter that renders MakeArtTipsBean items as text pages. Each page inflates
 * item_makeart_tips and shows the bean's getContent() in its txt view.
 */
package com.elvivan.module.common.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.MakeArtTipsBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ArtTipsBannerAdapter extends BannerAdapter<MakeArtTipsBean, ArtTipsBannerAdapter.TipsViewHolder> {

    public ArtTipsBannerAdapter(List<MakeArtTipsBean> datas) {
        super(datas);
    }

    @Override
    public TipsViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Keeps the layout params produced by inflation against the parent, unlike the image
        // banner, which forces MATCH_PARENT.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_makeart_tips, parent, false);
        return new TipsViewHolder(view);
    }

    @Override
    public void onBindView(TipsViewHolder holder, MakeArtTipsBean data, int position, int size) {
        // Only the content text is bound; the position and size arguments are not used.
        holder.text.setText(data.getContent());
    }

    /**
     * Caches the txt view lookup once per holder.
     */
    class TipsViewHolder extends RecyclerView.ViewHolder {
        TextView text;

        public TipsViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.txt);
        }
    }
}
