/*
 * Feeds a list of image beans into a banner carousel. onCreateHolder inflates one page view that
 * fills its parent and wraps it in an ImageHolder. onBindView then loads each bean's file URL into
 * that holder's image view through ImageLoader. The banner base adapter owns the list and decides
 * which position gets bound.
 */
package com.elvivan.module.common.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.ImmImageBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import me.charity.core.ImageLoader;

public class ImmBannerAdapter extends BannerAdapter<ImmImageBean, ImmBannerAdapter.ImageHolder> {
    @Override
    public void onBindView(ImageHolder holder, ImmImageBean data, int position, int size) {
        ImageLoader.with(holder.imageView.getContext()).load(data.getFile_url()).into(holder.imageView);
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_imm_image, parent, false);
        // Replaces the inflated view's layout params with full-width, full-height ones, so every
        // page fills the whole carousel frame whatever size the item layout declares.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new ImageHolder(view);
    }

    public ImmBannerAdapter(List<ImmImageBean> datas) {
        super(datas);
    }

    class ImageHolder extends RecyclerView.ViewHolder {
        ImageFilterView imageView;

        public ImageHolder(View view) {
            super(view);
            // The cast expects the view with id image in item_imm_image to be an ImageFilterView.
            // It is looked up once per holder and then reused on every bind.
            this.imageView = (ImageFilterView) view.findViewById(R.id.image);
        }
    }
}
