/* Replacement for the tab layout library's tab-switch callback (renamed package `tablayout`), kept in stubs/: told the position of the tab that became current. */
package tablayout;

public interface TabSwitchListener {
    void onTabSwitched(int position);
}
