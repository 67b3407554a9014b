/*
 * A ProgressBar subclass that adds no behaviour, only the two constructors used when it is built
 * in code or inflated from XML.
 */
package com.elvivan.implement_module_norbezo.meis.edit.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.ProgressBar;

/**
 * The download progress of an asset (item_asset_download).
 */
public class DownloadProgressBar extends ProgressBar {
    public DownloadProgressBar(Context context) {
        super(context);
    }

    public DownloadProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
