/* Stand-in for the app's own HTTP backend (see ApiServer): the home tab: community feed, immersion, creative academy, mirror and text magic, live wallpaper. */
package server;

public final class HomeArea {
    private final ApiServer s;

    HomeArea(ApiServer s) {
        this.s = s;
    }
}
