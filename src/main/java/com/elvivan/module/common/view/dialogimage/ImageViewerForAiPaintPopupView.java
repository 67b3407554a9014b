package com.elvivan.module.common.view.dialogimage;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.module.common.R;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * AI 绘画结果的大图查看器：左右翻看多张结果，显示页码；不是体验制作（isFalseMake 为 false）时，
 * 底部可对当前这张选择"放大"或"变化"，结果交给 OnChoiceListener。
 */
public class ImageViewerForAiPaintPopupView extends BasePopupView {

    private final boolean isFalseMake;
    private final List<Object> srcList = new ArrayList<>();
    private ImageView srcView;
    private int position;
    private boolean showIndicator;
    private boolean showCount;
    private boolean showSaveButton;
    private int indicatorTextColor = Color.WHITE;
    private int placeholderColor = -1;
    private int bgColor = Color.BLACK;
    private PopupImageLoader imageLoader = new PopupImageLoader();
    private OnSrcViewUpdateListener srcViewUpdateListener;
    private OnChoiceListener choiceListener;
    private TextView indicator;

    public ImageViewerForAiPaintPopupView(@NonNull Context context, boolean isFalseMake) {
        super(context, Gravity.CENTER);
        this.isFalseMake = isFalseMake;
    }

    public ImageViewerForAiPaintPopupView setSingleSrcView(ImageView srcView, int position) {
        this.srcView = srcView;
        this.position = position;
        return this;
    }

    public ImageViewerForAiPaintPopupView setSrcList(List<Object> list) {
        srcList.clear();
        if (list != null) {
            srcList.addAll(list);
        }
        return this;
    }

    public ImageViewerForAiPaintPopupView setShowIndicator(boolean showIndicator) {
        this.showIndicator = showIndicator;
        return this;
    }

    public ImageViewerForAiPaintPopupView setIndicatorTextColor(int color) {
        this.indicatorTextColor = color;
        return this;
    }

    /** -1 表示不画占位色 */
    public ImageViewerForAiPaintPopupView setPlaceholderColor(int color) {
        this.placeholderColor = color;
        return this;
    }

    public ImageViewerForAiPaintPopupView setShowSaveButton(boolean showSaveButton) {
        this.showSaveButton = showSaveButton;
        return this;
    }

    public ImageViewerForAiPaintPopupView setShowCount(boolean showCount) {
        this.showCount = showCount;
        return this;
    }

    public ImageViewerForAiPaintPopupView setBgColor(int color) {
        this.bgColor = color;
        return this;
    }

    public ImageViewerForAiPaintPopupView setImageLoader(PopupImageLoader loader) {
        this.imageLoader = loader;
        return this;
    }

    public ImageViewerForAiPaintPopupView setOnSrcViewUpdateListener(OnSrcViewUpdateListener listener) {
        this.srcViewUpdateListener = listener;
        return this;
    }

    public ImageViewerForAiPaintPopupView setOnChoiceListener(OnChoiceListener listener) {
        this.choiceListener = listener;
        return this;
    }

    /** 翻页后由宿主交回当前页对应的缩略图 */
    public void updateSrcView(ImageView srcView) {
        this.srcView = srcView;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_image_viewer_ai_paint;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        View content = getPopupImplView();
        // 大图铺满整个弹窗
        ((View) content.getParent()).getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        ((View) content.getParent()).getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        content.setBackgroundColor(bgColor);

        indicator = content.findViewById(R.id.tv_indicator);
        indicator.setTextColor(indicatorTextColor);
        indicator.setVisibility(showIndicator && showCount && srcList.size() > 1 ? View.VISIBLE : View.GONE);

        content.findViewById(R.id.layout_actions).setVisibility(isFalseMake ? View.GONE : View.VISIBLE);
        content.findViewById(R.id.tv_upscale).setOnClickListener(v -> choose(false));
        content.findViewById(R.id.tv_change).setOnClickListener(v -> choose(true));

        ViewPager2 pager = content.findViewById(R.id.view_pager);
        pager.setAdapter(new PageAdapter());
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int page) {
                position = page;
                updateIndicator();
                if (srcViewUpdateListener != null) {
                    srcViewUpdateListener.onSrcViewUpdate(ImageViewerForAiPaintPopupView.this, page);
                }
            }
        });
        pager.setCurrentItem(Math.max(0, Math.min(position, srcList.size() - 1)), false);
        updateIndicator();
    }

    private void choose(boolean isChange) {
        if (choiceListener != null) {
            choiceListener.onChoice(position, isChange);
        }
    }

    private void updateIndicator() {
        if (indicator != null) {
            indicator.setText((position + 1) + "/" + srcList.size());
        }
    }

    private class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView image = new ImageView(parent.getContext());
            image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            if (placeholderColor != -1) {
                image.setBackgroundColor(placeholderColor);
            }
            image.setOnClickListener(v -> dismiss());
            return new RecyclerView.ViewHolder(image) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int page) {
            imageLoader.loadImage(page, srcList.get(page), (ImageView) holder.itemView);
        }

        @Override
        public int getItemCount() {
            return srcList.size();
        }
    }
}
