/*
 * Shows a dialog that back and outside touches can't cancel, built in code as a dark panel holding
 * a horizontal progress bar and a percentage label. setProgress clamps the value and stores it.
 * The views exist only after onCreate, so a value set before the dialog is shown is kept in the
 * field and applied at the end of onCreate.
 */
package com.elvivan.implement_module_norbezo.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A modal dialog with a progress bar and its percentage, for downloads and installs.
 */
public class LoadingDialog extends Dialog {
    private ProgressBar progressBar;
    private TextView progressText;
    /**
     * Holds the last clamped progress, so calls made before the views exist are not lost.
     */
    private int progress;

    public LoadingDialog(Context context) {
        super(context);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is 20 dp in pixels. It is also the unit for the bar width, padding * 10, which is
        // 200 dp.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getContext().getResources().getDisplayMetrics());
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        layout.setBackgroundColor(Color.parseColor("#CC000000"));
        progressBar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        layout.addView(progressBar, new LinearLayout.LayoutParams(padding * 10, LinearLayout.LayoutParams.WRAP_CONTENT));
        progressText = new TextView(getContext());
        progressText.setTextColor(Color.WHITE);
        progressText.setGravity(Gravity.CENTER);
        layout.addView(progressText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(layout);
        if (getWindow() != null) {
            // A transparent window background leaves only the layout's semi-transparent black
            // panel visible.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setProgress(progress);
    }

    /** Progress in percent (0 to 100). */
    public void setProgress(int progress) {
        // Clamped to 0..100: 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        if (progressBar != null) {
            progressBar.setProgress(this.progress);
            progressText.setText(this.progress + "%");
        }
    }
}
