/* Stand-in for the app's own HTTP backend (see ApiServer): video templates and their packages. */
package server;

public final class TemplateArea {
    private final ApiServer s;

    TemplateArea(ApiServer s) {
        this.s = s;
    }
}
