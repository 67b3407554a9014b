/* Replacement for SmartRefreshLayout's SpinnerStyle (the value this app uses), kept in stubs/. */
package com.scwang.smart.refresh.layout.constant;

public final class SpinnerStyle {

    /** Translate: the footer moves in with the content. */
    public static final SpinnerStyle Ilii11ll = new SpinnerStyle();

    private SpinnerStyle() {
    }
}
