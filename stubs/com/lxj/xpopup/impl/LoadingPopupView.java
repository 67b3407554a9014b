/* Replacement for XPopup's LoadingPopupView, kept in stubs/: the app uses only its Style enum
   (its own loading popup extends CenterPopupView). */
package com.lxj.xpopup.impl;

public class LoadingPopupView {
    private LoadingPopupView() {
    }

    public enum Style {
        Spinner,
        ProgressBar
    }
}
