/* Stand-in for the app's own HTTP backend (see ApiServer): anime templates, anime images and stylised avatars from a photo. */
package server;

public final class QuadraticArea {
    private final ApiServer s;

    QuadraticArea(ApiServer s) {
        this.s = s;
    }
}
