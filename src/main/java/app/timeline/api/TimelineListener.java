/*
 * Callbacks driven by an NvsTimeline from com.meicam.sdk, covering start, stop, integer-coded
 * events, playback position changes and seeking. Position timestamps are passed as longs together
 * with the timeline.
 */
package app.timeline.api;

import com.meicam.sdk.NvsTimeline;

public interface TimelineListener {
    void onTimelineStarted(NvsTimeline timeline);         // 开始
    void onTimelineStopped(NvsTimeline timeline);         // 停止
    void onTimelineEvent(int event);                      // 事件
    void onPlaybackPositionChanged(NvsTimeline timeline, long timestamp); // 播放位置变化
    void onSeekingTimelinePosition(NvsTimeline timeline, long timestamp); // 拖动时间轴时调用
}
