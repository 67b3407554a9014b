/*
 * Binds HomeBannerBean items to pages of a banner built from the school_viewpager_item layout.
 * Each page is inflated full size, and onBindView loads the item's image_text into the page's
 * single image view.
 */
package com.elvivan.aipaint.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.l1l1Ill1l_2;
import com.elvivan.aipaint.AIPaintApp;
import com.elvivan.aipaint.R;
import com.elvivan.module.common.bean.HomeBannerBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import me.charity.core.ImageLoader;

public class SchoolViewPagerAdapter extends BannerAdapter<HomeBannerBean, SchoolViewPagerAdapter.SchoolBannerHolder> {

    @Override
    public void onBindView(SchoolBannerHolder holder, HomeBannerBean data, int position, int size) {
        l1l1Ill1l_2.lil1l();
        // Only image_text from the bound item is shown; position and size do not affect the
        // binding.
        ImageLoader.with(AIPaintApp.Companion.getContext()).load(data.getImage_text()).into(holder.imageView);
    }

    @Override
    public SchoolBannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.school_viewpager_item, parent, false);
        // Both dimensions are -1, which is MATCH_PARENT, so every page fills the banner whatever
        // the layout file declares.
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        return new SchoolBannerHolder(view);
    }

    public SchoolViewPagerAdapter(List<HomeBannerBean> datas) {
        super(datas);
    }

    /**
     * Caches the view with id image at creation, so binding does not repeat the lookup.
     */
    class SchoolBannerHolder extends RecyclerView.ViewHolder {
        ImageFilterView imageView;

        public SchoolBannerHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
        }
    }
}
