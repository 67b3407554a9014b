/* Stand-in for the app's own HTTP backend (see ApiServer): AIDM videos: animation tasks, their frames and effect templates. */
package server;

public final class AidmArea {
    private final ApiServer s;

    AidmArea(ApiServer s) {
        this.s = s;
    }
}
