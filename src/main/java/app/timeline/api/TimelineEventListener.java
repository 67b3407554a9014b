/*
 * Extends the timeline callbacks with a reset hook and with queries for the seeking and recording
 * states.
 */
package app.timeline.api;

public interface TimelineEventListener extends TimelineListener {
    void reset();
    boolean isSeeking();
    boolean isRecording();

}
