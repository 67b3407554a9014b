/* Replacement for XPopup's PopupPosition enum (package renamed to `enums` in the code), kept in stubs/. */
package enums;

public enum PopupPosition {
    Left, Right, Top, Bottom
}
