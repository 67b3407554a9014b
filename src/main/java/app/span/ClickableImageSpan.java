/*
 * An image span in text that remembers its place in a shared list of image sources, so a click or
 * long click can pass the whole list and this span's index to a listener. The span reads its
 * source from that list instead of a stored string. It also records where it was last drawn, which
 * lets a caller test whether a touch falls on the image.
 */
package app.span;

import app.richtext.callbacks.ListItemFilter;
import app.richtext.callbacks.ListItemConsumer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.List;

public class ClickableImageSpan extends ImageSpan implements
                               ClickAndLongClickListener {

  private final List<String> sources;

  private final int index;

  private float drawX;

  @Nullable
  private final ListItemConsumer clickListener;

  @Nullable
  private final ListItemFilter longClickListener;

  public ClickableImageSpan(
      final Drawable d,
      final ClickableImageSpan clickableImageSpan,
      @Nullable final ListItemConsumer clickListener,
      @Nullable final ListItemFilter longClickListener) {
    // The new span uses the same source list object and index as the other span, so both report
    // the same source; only the drawable and listeners differ.
    super(d, clickableImageSpan.getSource());
    this.sources = clickableImageSpan.sources;
    this.index = clickableImageSpan.index;
    this.clickListener = clickListener;
    this.longClickListener = longClickListener;
  }

  public ClickableImageSpan(
      final Drawable d,
      final List<String> sources,
      final int index,
      @Nullable final ListItemConsumer clickListener,
      @Nullable final ListItemFilter longClickListener) {
    // The index must be valid for sources, or get throws before any field is set.
    super(d, sources.get(index));
    this.sources = sources;
    this.index = index;
    this.clickListener = clickListener;
    this.longClickListener = longClickListener;
  }

  @Override
	public String getSource() {
		return this.sources.get(this.index);
	}

  @Override
  public void draw(final Canvas canvas, final CharSequence text, final int start, final int end, final float x, final int top, final int y, final int bottom, final Paint paint) {
    super.draw(canvas, text, start, end, x, top, y, bottom, paint);
    // Stored after drawing so isTouchInBounds can shift the drawable's local bounds by where it
    // was last placed on the line.
    drawX = x;
  }

  // Whether x lies within the drawable's horizontal bounds at the last drawn position.
  public boolean isTouchInBounds(final int x) {
    Drawable drawable = getDrawable();
    if (drawable != null) {
      Rect bounds = drawable.getBounds();
      return (float) x <= bounds.right + drawX &&
             (float) x >= bounds.left + drawX;
    }
    return false;
  }

	@Override
	public void onClick(final View widget) {
    if (clickListener != null) {
      clickListener.apply(sources, index);
    }
	}

  public ClickableImageSpan copy() {
    return new ClickableImageSpan(null, sources, index, null, null);
  }

  @Override
  public boolean onLongClick(final View widget) {
    // With no long-click listener, the long click is reported as not handled.
    return longClickListener != null && longClickListener.test(sources, index);
  }
}
