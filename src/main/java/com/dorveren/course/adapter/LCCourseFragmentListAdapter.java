/*
 * Binds each course list row to one item. A row shows the title, the cover image, a price built
 * from a currency sign and an amount, the learner count, up to two tags, and a tag style chosen by
 * course type. Views whose visibility can change are reset first, so a reused row never keeps an
 * earlier item's tags or hidden icon.
 */
package com.dorveren.course.adapter;

import android.view.View;

import adapter.viewbinding.BindingsKt;

import com.blankj.utilcode.util.I1II1_2;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorveren.course.R;
import com.dorveren.course.bean.CourseListItemBean;
import com.dorveren.course.databinding.CourseFragmentListviewItemBinding;

import java.util.List;

import me.charity.core.ImageLoader;
import me.charity.core.extensions.ResourceExtensionsKt;

/**
 * 课程列表适配器
 */
public class LCCourseFragmentListAdapter extends BaseQuickAdapter<CourseListItemBean, BaseViewHolder> {
    public LCCourseFragmentListAdapter() {
        super(R.layout.course_fragment_listview_item);
    }



    @Override
    protected void convert(BaseViewHolder holder, CourseListItemBean item) {
        CourseFragmentListviewItemBinding viewBinding = BindingsKt.bindViewBinding(holder, CourseFragmentListviewItemBinding::bind);
        viewBinding.tvTitle.setText(item.title);
        // R.mipmap.holder is the placeholder given to the loader for the cover.
        ImageLoader.with(getContext()).load(item.cover_image).placeholder(R.mipmap.holder).into(viewBinding.ivCover);
        // Passes the ¥ sign with the sp_14 dimension, then item.money with the sp_18 dimension, to
        // SpanUtils for tvPrice.
        SpanUtils.Iil11(viewBinding.tvPrice)
                .li11il1I11("¥")
                .liiilIll(ResourceExtensionsKt.getDimensionPixelSize(getContext(), R.dimen.sp_14))
                .li11il1I11(item.money)
                .liiilIll(ResourceExtensionsKt.getDimensionPixelSize(getContext(), R.dimen.sp_18))
                .iI1i1();
        viewBinding.tvPrice.setHighlightColor(I1II1_2.li11il1I11(me.charity.core.R.color.transparent));
        viewBinding.tvLearnCount.setText(item.num + "人学习");
        // Both tags are hidden before any are shown, so a recycled row starts with none.
        viewBinding.tvTag2.setVisibility(View.GONE);
        viewBinding.tvTag1.setVisibility(View.GONE);
        List<String> tags = item.desc;
        // A null or empty desc shows no tags, and a single entry fills only tvTag1. Entries after
        // the second are not shown.
        if (tags != null && tags.size() > 0) {
            viewBinding.tvTag1.setVisibility(View.VISIBLE);
            viewBinding.tvTag1.setText(item.desc.get(0));
            if (item.desc.size() > 1) {
                viewBinding.tvTag2.setVisibility(View.VISIBLE);
                viewBinding.tvTag2.setText(item.desc.get(1));
            }
        }
        // Reset to visible because type 2 hides it. Types other than 1, 2 and 3 keep the icon
        // visible but change neither backgrounds nor image.
        viewBinding.ivTag.setVisibility(View.VISIBLE);
        // Type 1 gets course_listitem_bg with ic_tag_vip, and type 3 gets the blue background with
        // ic_tag_free. Type 2 gets the blue background and no tag icon.
        if (item.type == 1) {
            viewBinding.tvTag1.setBackgroundResource(R.drawable.course_listitem_bg);
            viewBinding.tvTag2.setBackgroundResource(R.drawable.course_listitem_bg);
            viewBinding.ivTag.setImageResource(R.mipmap.ic_tag_vip);
        } else if (item.type == 3) {
            viewBinding.tvTag1.setBackgroundResource(R.drawable.course_listitem_bg_blue);
            viewBinding.tvTag2.setBackgroundResource(R.drawable.course_listitem_bg_blue);
            viewBinding.ivTag.setImageResource(R.mipmap.ic_tag_free);
        } else if (item.type == 2) {
            viewBinding.tvTag1.setBackgroundResource(R.drawable.course_listitem_bg_blue);
            viewBinding.tvTag2.setBackgroundResource(R.drawable.course_listitem_bg_blue);
            viewBinding.ivTag.setVisibility(View.GONE);
        }
    }
}
