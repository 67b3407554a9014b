/*
 * Banner adapter that shows one image per page from a list of image strings. Each string is loaded
 * with ImageLoader into the ImageFilterView of a making_art_banner_item page.
 */
package com.elvivan.module.common.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivan.module.common.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import me.charity.core.ImageLoader;

public class ArtMakingBannerAdapter extends BannerAdapter<String, ArtMakingBannerAdapter.BannerViewHolder> {

    public ArtMakingBannerAdapter(List<String> datas) {
        super(datas);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.making_art_banner_item, parent, false);
        // Replaces the inflated params with MATCH_PARENT in both directions, so every page fills
        // the banner whatever size the item layout's root declares.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(params);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, String data, int position, int size) {
        // Loads the image on every bind, using the image view's own context.
        ImageLoader.with(holder.image.getContext())
                .load(data)
                .into(holder.image);
    }

    /**
     * Looks up the image view once per holder so that binding does not search the hierarchy again.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageFilterView image;

        public BannerViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
        }
    }
}
