/*
 * Shows a horizontally scrolling row of square cells: two text cells ("+" and "×") followed by one
 * thumbnail per picture. Bundled asset names are read once in the constructor, and device paths
 * are added through addImage. Each call to addImage or setSelectedPath rebuilds the whole row from
 * the images list. The rebuild loads thumbnails with Glide and frames the cell whose full path
 * equals selectedPath. A click on any cell goes to the single OnImageClickListener with the cell's
 * position and its picture, which is null for the two text cells.
 */
package com.elvivan.implement_module_norbezo.meis.edit.entrance.background.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.elvivan.implement_module_norbezo.meis.edit.entrance.background.BackgroundPickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The picture backgrounds: item 0 picks a picture from the device, item 1 clears the background
 * to black, the rest are the pictures (bundled ones under assets/background/image, and the ones
 * picked); the chosen one is framed.
 */
public class BackgroundStyleView extends HorizontalScrollView {
    private final LinearLayout row;
    /**
     * Pictures in display order. Picked pictures are inserted at index 0, so they come before the
     * bundled ones, and each cell's position is its list index + 2.
     */
    private final List<BackgroundPickListener> images = new ArrayList<>();
    private OnImageClickListener listener;
    /**
     * Compared against the full path built in rebuild: the plain file path for picked pictures, or
     * "assets:/background/image/" plus the name for bundled ones. Null frames no cell.
     */
    private String selectedPath;

    public interface OnImageClickListener {
        void onImageClick(View view, int position, BackgroundPickListener image);
    }

    public BackgroundStyleView(Context context) {
        this(context, null);
    }

    public BackgroundStyleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        row = new LinearLayout(context);
        addView(row);
        try {
            // The list holds bare file names, and each one becomes an asset entry whose path is
            // just that name.
            String[] names = context.getAssets().list("background/image");
            if (names != null) {
                for (String name : names) {
                    images.add(new BackgroundPickListener(name, true));
                }
            }
        } catch (java.io.IOException e) {
            // No bundled pictures.
        }
        rebuild();
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        this.listener = listener;
    }

    /** Adds a picked picture (once) and frames it. */
    public void addImage(String path) {
        boolean known = false;
        for (BackgroundPickListener image : images) {
            // Only picked pictures are compared, so a device path that happens to equal an asset
            // name is not treated as already known.
            if (!image.isAsset() && image.getPath().equals(path)) {
                known = true;
                break;
            }
        }
        if (!known) {
            images.add(0, new BackgroundPickListener(path, false));
        }
        selectedPath = path;
        rebuild();
    }

    /** Frames the picture with this path (an asset's path as "assets:/background/image/NAME"). */
    public void setSelectedPath(String path) {
        selectedPath = path;
        rebuild();
    }

    private void rebuild() {
        // Every cell is removed and created again, so each call reloads all thumbnails and
        // re-attaches all click handlers.
        row.removeAllViews();
        int size = dp(56);
        int margin = dp(4);
        addCell(textCell("+"), 0, null, size, margin, false);
        addCell(textCell("×"), 1, null, size, margin, false);
        for (int i = 0; i < images.size(); i++) {
            BackgroundPickListener image = images.get(i);
            ImageView view = new ImageView(getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Glide gets an android_asset URI string for bundled pictures and a File for picked
            // ones.
            Object source = image.isAsset() ? "file:///android_asset/background/image/" + image.getPath() : new File(image.getPath());
            Glide.with(view).load(source).into(view);
            String fullPath = image.isAsset() ? "assets:/background/image/" + image.getPath() : image.getPath();
            // Positions 0 and 1 are the text cells, so picture i is reported at i + 2; for
            // example, the first picture in the list is position 2.
            addCell(view, i + 2, image, size, margin, fullPath.equals(selectedPath));
        }
    }

    private TextView textCell(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.DKGRAY);
        return view;
    }

    private void addCell(View view, int position, BackgroundPickListener image, int size, int margin, boolean selected) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
        params.setMargins(margin, margin, margin, margin);
        if (selected) {
            // The 3dp padding leaves a band of the background colour visible around the content,
            // which draws the frame.
            view.setPadding(dp(3), dp(3), dp(3), dp(3));
            view.setBackgroundColor(Color.parseColor("#FFFC2B55"));
        }
        view.setOnClickListener(v -> {
            if (listener != null) {
                // image is null for the "+" and "×" cells, so listeners tell them apart by
                // position.
                listener.onImageClick(v, position, image);
            }
        });
        row.addView(view, params);
    }

    private int dp(float value) {
        // Converts dp to pixels for this display, truncating the result; for example, 56dp at
        // density 2.0 gives 112px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
