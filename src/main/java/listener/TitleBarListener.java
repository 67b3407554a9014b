package listener;

/**
 * Taps on CustomTitleBar: the back icon, the title, and the confirm text on the right.
 */
public interface TitleBarListener {
    void onBackClick();

    void onTitleClick();

    void onConfirmClick();
}
