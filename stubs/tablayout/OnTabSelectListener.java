/* Replacement for the tab layout library's OnTabSelectListener (renamed package `tablayout`), kept in stubs/: a tab strip's select and reselect callbacks. */
package tablayout;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
