/*
 * Feeds the banner one full-size, center-cropped image page per QuadraticBannerBean.
 * onCreateHolder builds the ImageFilterView in code, with no layout file, and onBindView loads the
 * bean's imageUrl into that same view through ImageLoader.
 */
package com.elvivan.aipaint.quadratic_unit.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivan.module.common.bean.QuadraticBannerBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import me.charity.core.ImageLoader;

/**
 * 二次元页轮播图：每个 QuadraticBannerBean 一页图片，铺满轮播区域。
 */
public class QuadraticBannerAdapter extends BannerAdapter<QuadraticBannerBean, QuadraticBannerAdapter.BannerHolder> {

    public QuadraticBannerAdapter(List<QuadraticBannerBean> datas) {
        super(datas);
    }

    @Override
    public BannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageFilterView imageView = new ImageFilterView(parent.getContext());
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT on both axes, so each page fills the whole
        // banner area.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerHolder(imageView);
    }

    @Override
    public void onBindView(BannerHolder holder, QuadraticBannerBean data, int position, int size) {
        // Only imageUrl is read from the bean; position and size do not change what is shown.
        ImageLoader.with(holder.imageView).load(data.imageUrl).into(holder.imageView);
    }

    static class BannerHolder extends RecyclerView.ViewHolder {
        final ImageFilterView imageView;

        BannerHolder(ImageFilterView itemView) {
            super(itemView);
            imageView = itemView;
        }
    }
}
