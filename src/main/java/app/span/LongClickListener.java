package app.span;

import android.view.View;

/**
 * The boolean result comes from the handler. ClickableImageSpan returns false when it has none.
 */
public interface LongClickListener {

  /**
   * Called when the span is long-clicked.
   *
   * @param widget the view holding the span
   */
  boolean onLongClick(final View widget);
}
