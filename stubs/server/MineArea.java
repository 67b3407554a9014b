/* Stand-in for the app's own HTTP backend (see ApiServer): the mine tab: my works, my avatars, my collections. */
package server;

public final class MineArea {
    private final ApiServer s;

    MineArea(ApiServer s) {
        this.s = s;
    }
}
