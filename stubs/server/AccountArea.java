/* Stand-in for the app's own HTTP backend (see ApiServer): bind phone, documents, web pages, refund, report, feedback and FAQ. */
package server;

public final class AccountArea {
    private final ApiServer s;

    AccountArea(ApiServer s) {
        this.s = s;
    }
}
