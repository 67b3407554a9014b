/* Replacement for XPopup's PopupAnimation enum, under the scrambled name the code uses (IiI1I11lI.lill1lI), kept in stubs/. */
package IiI1I11lI;

public enum lill1lI {
    ScaleAlphaFromCenter,
    ScaleAlphaFromLeftTop,
    ScaleAlphaFromRightTop,
    ScaleAlphaFromLeftBottom,
    ScaleAlphaFromRightBottom,
    TranslateFromTop,
    TranslateFromBottom,
    NoAnimation
}
