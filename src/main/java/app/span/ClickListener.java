package app.span;

import android.view.View;

/**
 * ClickableImageSpan ignores the widget and passes its own source list instead.
 */
public interface ClickListener {

	/**
	 * Called when the span is clicked.
	 * 
	 * @param widget  the view holding the span
	 */
	void onClick(final View widget);
}
