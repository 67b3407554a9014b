/* Stand-in for the app's own HTTP backend (see ApiServer): AI painting: styles, prompts, painting tasks and their results. */
package server;

public final class PaintArea {
    private final ApiServer s;

    PaintArea(ApiServer s) {
        this.s = s;
    }
}
