/*
 * Lays media clips end to end on a horizontal strip and draws a frame thumbnail in each square
 * cell along it. Times map to pixels at pixelPerMicrosecond: a clip spans from startPadding +
 * inPoint × scale to startPadding + outPoint × scale. The strip's total width makes the scroll
 * range, so a scroll offset, less the start padding, converts back to a time. Each setter changes
 * this shared state, then asks the inner ContentView to measure and draw again. Frames come from
 * the streaming context's frame retriever and are cached per file and per second of time.
 */
package com.elvivan.implement_module_norbezo.meis.engine.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.LruCache;
import android.view.View;
import android.widget.HorizontalScrollView;

import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsVideoFrameRetriever;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontally scrolling strip of thumbnails of media clips laid end to end: one microsecond is
 * pixelPerMicrosecond pixels wide, with empty space before and after the clips (start and end
 * padding), so that a scroll offset in pixels is a time on the clips.
 */
public class MultiThumbnailSequenceView extends HorizontalScrollView {

    /** One clip of the strip: the part [trimIn, trimOut) of the file, shown at [inPoint, outPoint). */
    public static class ThumbnailSequenceDesc {
        public String mediaFilePath;
        public long inPoint;
        public long outPoint;
        public long trimIn;
        public long trimOut;
        public boolean stillImageHint;
    }

    /**
     * The single child the scroll view scrolls; its measured width sets how far the strip can
     * scroll.
     */
    private final ContentView contentView;
    private final List<ThumbnailSequenceDesc> descs = new ArrayList<>();
    /**
     * At the default of 0.0001, one second (1,000,000 µs) is 100 px wide.
     */
    private double pixelPerMicrosecond = 0.0001;
    private int startPadding;
    private int endPadding;

    public MultiThumbnailSequenceView(Context context) {
        this(context, null);
    }

    public MultiThumbnailSequenceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiThumbnailSequenceView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public MultiThumbnailSequenceView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setHorizontalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        contentView = new ContentView(context);
        // WRAP_CONTENT width lets ContentView.onMeasure choose the strip width from the clips, the
        // scale and the paddings.
        addView(contentView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setThumbnailSequenceDescArray(List<ThumbnailSequenceDesc> list) {
        descs.clear();
        if (list != null) {
            descs.addAll(list);
        }
        contentView.requestLayout();
        contentView.invalidate();
    }

    public void setPixelPerMicrosecond(double pixelPerMicrosecond) {
        // Zero or negative values are ignored, since onDraw divides by the scale to turn pixels
        // back into times.
        if (pixelPerMicrosecond > 0) {
            this.pixelPerMicrosecond = pixelPerMicrosecond;
            contentView.requestLayout();
            contentView.invalidate();
        }
    }

    public double getPixelPerMicrosecond() {
        return pixelPerMicrosecond;
    }

    public void setStartPadding(int startPadding) {
        this.startPadding = startPadding;
        contentView.requestLayout();
    }

    public int getStartPadding() {
        return startPadding;
    }

    public void setEndPadding(int endPadding) {
        this.endPadding = endPadding;
        contentView.requestLayout();
    }

    public int getEndPadding() {
        return endPadding;
    }

    /**
     * The end of the latest clip (largest outPoint), not a sum of lengths, so gaps and overlaps
     * between clips count correctly; with no clips it is 0.
     */
    private long totalDuration() {
        long end = 0;
        for (ThumbnailSequenceDesc desc : descs) {
            end = Math.max(end, desc.outPoint);
        }
        return end;
    }

    /** Draws the clips' frames, one frame per square cell as high as the strip. */
    private class ContentView extends View {
        private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        private final LruCache<String, Bitmap> frames = new LruCache<>(64);
        private final Rect src = new Rect();
        private final Rect dst = new Rect();

        ContentView(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // For example, clips ending at 5,000,000 µs at 0.0001 px/µs give 500 px, plus both
            // paddings; ceil keeps the last partial pixel inside.
            int width = startPadding + (int) Math.ceil(totalDuration() * pixelPerMicrosecond) + endPadding;
            setMeasuredDimension(width, getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int height = getHeight();
            if (height <= 0) {
                return;
            }
            for (ThumbnailSequenceDesc desc : descs) {
                // Both edges are cast down, so neighbouring clips meet on the same pixel column.
                int left = startPadding + (int) (desc.inPoint * pixelPerMicrosecond);
                int right = startPadding + (int) (desc.outPoint * pixelPerMicrosecond);
                // Cells are square, height pixels wide; the last cell of a clip is cut off at its
                // right edge.
                for (int x = left; x < right; x += height) {
                    // The cell's offset in pixels, turned back into time, counts from trimIn
                    // within the file: 200 px at 0.0001 is 2,000,000 µs after trimIn.
                    long time = desc.trimIn + (long) ((x - left) / pixelPerMicrosecond);
                    // A still image asks for time 0, so every cell of that clip shares one cached
                    // frame.
                    Bitmap frame = frame(desc, desc.stillImageHint ? 0 : time, height);
                    dst.set(x, 0, Math.min(x + height, right), height);
                    if (frame == null) {
                        paint.setColor(Color.DKGRAY);
                        canvas.drawRect(dst, paint);
                        continue;
                    }
                    // Centre crop of the frame into the cell.
                    int side = Math.min(frame.getWidth(), frame.getHeight());
                    int fx = (frame.getWidth() - side) / 2;
                    int fy = (frame.getHeight() - side) / 2;
                    // A cut-off cell takes only the matching share of the square crop: a 40 px
                    // cell of a 100 px strip from a 720 px crop reads 288 px, so the frame is not
                    // squeezed.
                    src.set(fx, fy, fx + side * dst.width() / height, fy + side);
                    canvas.drawBitmap(frame, src, dst, paint);
                }
            }
        }

        private Bitmap frame(ThumbnailSequenceDesc desc, long time, int height) {
            // Frames are cached per file and second.
            String key = desc.mediaFilePath + "@" + time / 1000000L;
            Bitmap bitmap = frames.get(key);
            // A clip with no file path is never fetched and draws as a grey cell.
            if (bitmap == null && desc.mediaFilePath != null) {
                NvsVideoFrameRetriever retriever = NvsStreamingContext.getInstance().createVideoFrameRetriever(desc.mediaFilePath);
                bitmap = retriever.getFrameAtTime(time, height);
                retriever.release();
                if (bitmap != null) {
                    frames.put(key, bitmap);
                }
            }
            return bitmap;
        }
    }
}
