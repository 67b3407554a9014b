/*
 * Centered XPopup loading dialog with an optional title and two indicator styles, a spinner view
 * or a progress view. A style id of 0 uses a built-in layout with a dark background, and any other
 * value is used as the layout resource. The setters only store values; updateViews applies them
 * later on the view's queue, so they can be called before or after onCreate.
 */
package me.charity.core.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import me.charity.core.R;

/**
 * Description: 加载的弹窗(自带两种类型的加载)
 */

public class LoadingPopupForPaintView extends CenterPopupView {
    private TextView titleView;
    private CharSequence titleText;
    private LoadingPopupView.Style loadingType = LoadingPopupView.Style.Spinner;
    private View loadProgressView;
    private View loadView;

    /**
     * styleId 0 selects the built-in paint layout. Any other value must be a layout resource;
     * views it lacks come back null from findViewById.
     */
    public LoadingPopupForPaintView(@NonNull Context context, int styleId) {
        super(context);
        this.ii1l = styleId;
        ii1I();
    }

    public LoadingPopupForPaintView setLoadingType(LoadingPopupView.Style loadingType) {
        this.loadingType = loadingType;
        updateViews();
        return this;
    }

    public LoadingPopupForPaintView setTitleText(CharSequence titleText) {
        this.titleText = titleText;
        updateViews();
        return this;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        titleView = findViewById(R.id.tv_title);
        loadProgressView = findViewById(R.id.loadProgress);
        loadView = findViewById(R.id.loadview);

        // View elevation is in pixels.
        getPopupImplView().setElevation(10);
        // The dark background is applied only for the built-in layout, so custom layouts keep
        // their own.
        if (ii1l == 0)
            getPopupImplView().setBackground(XPopupUtils.createDrawable(Color.parseColor("#212121"), iIIIl1.lii1));
        updateViews();
    }

    protected void updateViews() {
        // The posted runnable reads the fields when it runs, so the last values set win, and it
        // touches views only after onCreate has looked them up.
        post(new Runnable() {
            @Override
            public void run() {
                // A null or empty title hides the title view instead of showing a blank line.
                if (titleText == null || titleText.length() == 0) {
                    XPopupUtils.setVisible(titleView, false);
                } else {
                    XPopupUtils.setVisible(titleView, true);
                    if (titleView != null) titleView.setText(titleText);
                }

                // Spinner shows loadview and hides loadProgress; any other Style does the reverse.
                if (loadingType == LoadingPopupView.Style.Spinner) {
                    XPopupUtils.setVisible(loadProgressView, false);
                    XPopupUtils.setVisible(loadView, true);
                } else {
                    XPopupUtils.setVisible(loadProgressView, true);
                    XPopupUtils.setVisible(loadView, false);
                }

            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return ii1l == 0 ? R.layout._xpopup_center_impl_loading_paint : ii1l;//将弹窗的布局使用此布局
    }

    public enum LoadingType {
        Spinner,//菊花风格的
        ProgressBar//圆形进度风格的
    }
}
