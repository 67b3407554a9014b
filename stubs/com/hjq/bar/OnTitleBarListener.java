/* Replacement for hjq TitleBar's OnTitleBarListener (under the code's own method names), kept in stubs/:
 * l1lI is the left click, lIll the title click, Ilil1IIil the right click. */
package com.hjq.bar;

public interface OnTitleBarListener {
    default void l1lI(TitleBar titleBar) {
    }

    default void lIll(TitleBar titleBar) {
    }

    default void Ilil1IIil(TitleBar titleBar) {
    }
}
