/*
 * initData asks the presenter for the styles of categoryId, which must be set before then or the
 * load uses 0. onStylesLoaded shows the result in a four-column grid. The chosen style lives in
 * selectedStyle and the adapter's selected position. selectAt sets both and tells the listener,
 * while markStyle only moves the highlight. That lets setSelectedStyle mirror a choice made on
 * another page without echoing it back.
 */
package com.elvivan.module.common.home.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elvivan.module.common.bean.StyleBean;
import com.elvivan.module.common.databinding.FragmentStyleListBinding;
import com.elvivan.module.common.home.adapter.MakeArtStyleAdapter;
import com.elvivan.module.common.home.midjour.fragment.StyleSelectListener;
import com.elvivan.module.common.home.presenter.PaintingStylePresenter;

import java.util.List;

import app.adapter.listener.OnItemClickListener;
import contract.PaintingStyleContract;
import dagger.hilt.android.AndroidEntryPoint;

/**
 * 绘画页的一个风格分类：按分类 id 加载风格网格，选中的风格回传给 StyleSelectListener。
 * 所有分类页共用一个选中风格：选中项只在 id 与 cid 都相同的那一页高亮。
 */
@AndroidEntryPoint
public class StyleListSDFragment extends Hilt_StyleListSDFragment<FragmentStyleListBinding, PaintingStyleContract.View, PaintingStylePresenter> implements PaintingStyleContract.View {

    private static final int SPAN_COUNT = 4;

    private final MakeArtStyleAdapter styleAdapter = new MakeArtStyleAdapter();
    private int categoryId;
    /**
     * The page's index among the category pages; only index 0 picks a default style.
     */
    private int position;
    private int totalCount;
    private StyleSelectListener styleSelectListener;
    /**
     * The chosen style, which may belong to another category; it survives reloads so
     * onStylesLoaded can restore the highlight.
     */
    private StyleBean selectedStyle;

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setStyleSelectListener(StyleSelectListener styleSelectListener) {
        this.styleSelectListener = styleSelectListener;
    }

    @Override
    protected void initView() {
        getBinding().recyclerView.setLayoutManager(new GridLayoutManager(getContext(), SPAN_COUNT));
        getBinding().recyclerView.setAdapter(styleAdapter);
        styleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int index) {
                selectAt(index);
            }
        });
    }

    @Override
    protected void initData() {
        presenter.loadPaintingStyles(categoryId);
    }

    @Override
    public void onStylesLoaded(List<StyleBean> list) {
        // A null list means the load failed, so the grid keeps whatever it already showed.
        if (list == null) {
            return;
        }
        for (StyleBean bean : list) {
            bean.isSelected = false;
        }
        styleAdapter.setList(list);
        // Example: page 2 loads while the chosen style sits on page 0; markStyle finds no matching
        // id and cid here and sets -1, so nothing is lit and the listener is not called.
        if (selectedStyle != null) {
            markStyle(selectedStyle);
        } else if (position == 0 && !list.isEmpty()) {
            // 还没有选中的风格时，默认选中第一个分类的第一个风格
            selectAt(0);
        } else {
            styleAdapter.setSelectedPosition(-1);
        }
    }

    /**
     * 本分类已加载的风格
     */
    public List<StyleBean> getStyles() {
        return styleAdapter.getData();
    }

    /**
     * 另一页或本页选中了风格：本页只高亮与之相同的那一项，其余取消
     */
    public void setSelectedStyle(StyleBean style) {
        selectedStyle = style;
        markStyle(style);
    }

    /**
     * 表单重置：第一个分类重新选中第一个风格并回传，其余分类取消选中
     */
    public void resetSelection() {
        selectedStyle = null;
        // On page 0 with no data yet this falls to -1 instead; the next onStylesLoaded then
        // selects the first style, since selectedStyle is now null.
        if (position == 0 && !styleAdapter.getData().isEmpty()) {
            selectAt(0);
        } else {
            styleAdapter.setSelectedPosition(-1);
        }
    }

    /**
     * 定位到指定风格（按 id 与 cid）：属于本分类且已加载时选中并回传
     */
    public void locateStyle(StyleBean style) {
        // A style from another category is ignored, so the host can pass it to every page and only
        // the owning page reacts.
        if (style == null || style.cid != categoryId) {
            return;
        }
        int index = indexOf(style);
        if (index != -1) {
            selectAt(index);
        } else {
            // 列表未加载完时先记下，加载后再高亮
            selectedStyle = style;
        }
    }

    private void selectAt(int index) {
        // getItemOrNull turns an out-of-range index into null, so a stale index selects nothing
        // and leaves the listener uncalled.
        StyleBean bean = styleAdapter.getItemOrNull(index);
        if (bean == null) {
            return;
        }
        selectedStyle = bean;
        styleAdapter.setSelectedPosition(index);
        if (styleSelectListener != null) {
            styleSelectListener.onStyleSelected(bean);
        }
    }

    private void markStyle(StyleBean style) {
        styleAdapter.setSelectedPosition(style == null ? -1 : indexOf(style));
    }

    private int indexOf(StyleBean style) {
        List<StyleBean> data = styleAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            StyleBean bean = data.get(i);
            // Compares id and cid rather than object identity, so a bean from a reloaded list
            // still matches.
            if (bean.id == style.id && bean.cid == style.cid) {
                return i;
            }
        }
        return -1;
    }
}
