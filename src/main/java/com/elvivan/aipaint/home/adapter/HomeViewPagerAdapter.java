/*
 * Binds a list of HomeBannerBean items to banner pages. onCreateHolder inflates one full-size page
 * with a single image view, and onBindView loads the bound item's image_text into that view
 * through ImageLoader.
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

public class HomeViewPagerAdapter extends BannerAdapter<HomeBannerBean, HomeViewPagerAdapter.HomeBannerHolder> {


    @Override
    public void onBindView(HomeBannerHolder holder, HomeBannerBean data, int position, int size) {
        l1l1Ill1l_2.lil1l();
        // The image source is the item's image_text; the position and size arguments are not used
        // here.
        ImageLoader.with(AIPaintApp.Companion.getContext()).load(data.getImage_text()).into(holder.imageView);
    }

    @Override
    public HomeBannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_page_viewpager_item, parent, false);
        // -1 is MATCH_PARENT for width and height, so these parameters replace the ones from
        // inflation and each page fills the banner.
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        return new HomeBannerHolder(view);
    }

    public HomeViewPagerAdapter(List<HomeBannerBean> datas) {
        super(datas);
    }

    /**
     * Non-static inner holder that looks up the view with id image once, when the page is
     * inflated.
     */
    class HomeBannerHolder extends RecyclerView.ViewHolder {
        ImageFilterView imageView;

        public HomeBannerHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
        }
    }
}
