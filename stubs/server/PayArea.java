/* Stand-in for the app's own HTTP backend (see ApiServer): VIP, points, equity codes, partner programme. */
package server;

public final class PayArea {
    private final ApiServer s;

    PayArea(ApiServer s) {
        this.s = s;
    }
}
