package com.elvivan.implement_module_norbezo.meis.mcutsame.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

import com.elvivan.implement_module_norbezo.meis.engine.view.MultiThumbnailSequenceView;
import com.elvivan.implement_module_norbezo.meis.mcutsame.bean.TailorClip;

import java.util.ArrayList;

/**
 * Chooses a window of fixed length on a clip: the clip's thumbnails scroll under a fixed frame that
 * spans the window's length; the scroll offset is the window's start. A line in the frame shows
 * the playback position while playing (state 0); it is hidden while paused (state 1).
 */
public class TailorView extends FrameLayout {
    private final MultiThumbnailSequenceView2 sequenceView;
    private final View frameView;
    private final View positionLine;
    private final int sideMargin;
    private TailorClip tailorClip;

    public TailorView(Context context) {
        this(context, null);
    }

    public TailorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        sideMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getResources().getDisplayMetrics());
        int stroke = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());

        sequenceView = new MultiThumbnailSequenceView2(context);
        addView(sequenceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        frameView = new View(context);
        GradientDrawable frame = new GradientDrawable();
        frame.setColor(Color.TRANSPARENT);
        frame.setStroke(stroke, Color.parseColor("#FFFC2B55"));
        frameView.setBackground(frame);
        LayoutParams frameParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        frameParams.leftMargin = sideMargin;
        frameParams.rightMargin = sideMargin;
        addView(frameView, frameParams);

        positionLine = new View(context);
        positionLine.setBackgroundColor(Color.WHITE);
        LayoutParams lineParams = new LayoutParams(stroke, LayoutParams.MATCH_PARENT);
        lineParams.leftMargin = sideMargin;
        addView(positionLine, lineParams);
        positionLine.setVisibility(GONE);
    }

    public void setOnScrollListener(MultiThumbnailSequenceView2.ScrollListener listener) {
        sequenceView.setScrollListener(listener);
    }

    public double getPixelPerMicrosecond() {
        return sequenceView.getPixelPerMicrosecond();
    }

    /** Shows the clip so that the frame spans limit microseconds of it. */
    public void setTailorClip(TailorClip tailorClip) {
        this.tailorClip = tailorClip;
        if (getWidth() > 0) {
            applyClip();
        } else {
            post(this::applyClip);
        }
    }

    private void applyClip() {
        if (tailorClip == null) {
            return;
        }
        int windowWidth = Math.max(1, getWidth() - 2 * sideMargin);
        long limit = tailorClip.getLimit() > 0 ? tailorClip.getLimit() : tailorClip.getDuration();
        if (limit > 0) {
            sequenceView.setPixelPerMicrosecond(windowWidth / (double) limit);
        }
        sequenceView.setStartPadding(sideMargin);
        sequenceView.setEndPadding(sideMargin);
        MultiThumbnailSequenceView.ThumbnailSequenceDesc desc = new MultiThumbnailSequenceView.ThumbnailSequenceDesc();
        desc.mediaFilePath = tailorClip.getFilePath();
        desc.inPoint = 0;
        desc.outPoint = tailorClip.getDuration() - tailorClip.getTrimIn();
        desc.trimIn = tailorClip.getTrimIn();
        desc.trimOut = tailorClip.getDuration();
        ArrayList<MultiThumbnailSequenceView.ThumbnailSequenceDesc> list = new ArrayList<>();
        list.add(desc);
        sequenceView.setThumbnailSequenceDescArray(list);
    }

    /** 0 while playing (the position line shows), 1 while paused. */
    public void setState(int state) {
        positionLine.setVisibility(state == 0 ? VISIBLE : GONE);
    }

    public void scrollToPosition(int x) {
        sequenceView.scrollTo(x, 0);
    }

    /**
     * Moves the position line to timestamp, in a window that starts at windowStart (both in
     * microseconds), offset by offsetX pixels.
     */
    public void updatePosition(long timestamp, int offsetX, long windowStart) {
        int x = sideMargin + offsetX + (int) ((timestamp - windowStart) * getPixelPerMicrosecond());
        int max = getWidth() - sideMargin;
        positionLine.setTranslationX(Math.max(sideMargin, Math.min(x, max)) - sideMargin);
    }
}
