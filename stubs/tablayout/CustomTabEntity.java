/* Replacement for the tab layout library's CustomTabEntity (renamed package `tablayout`), kept in stubs/: a tab's title and icons. */
package tablayout;

public interface CustomTabEntity {
    String getTabTitle();

    String getTabLeftIconUrl();

    String getTabRightIconUrl();

    String getTabTagIconUrl();
}
