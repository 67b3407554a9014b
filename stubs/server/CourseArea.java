/* Stand-in for the app's own HTTP backend (see ApiServer): courses, lessons and course orders. */
package server;

public final class CourseArea {
    private final ApiServer s;

    CourseArea(ApiServer s) {
        this.s = s;
    }
}
