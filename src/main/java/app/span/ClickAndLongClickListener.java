package app.span;

/**
 * Combines {@link ClickListener} and {@link LongClickListener} in a single interface.
 */
public interface ClickAndLongClickListener extends ClickListener, LongClickListener {}
