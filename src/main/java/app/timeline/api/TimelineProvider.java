/*
 * Gives access to the current NvsTimeline and its current position, and looks up the clip info at
 * a given timestamp on a given track.
 */
package app.timeline.api;

import com.elvivan.implement_module_norbezo.meis.engine.bean.ClipInfo;
import com.meicam.sdk.NvsTimeline;

public interface TimelineProvider {

    long getCurrentPosition();
    // 通过指定时间获取当前素材
    ClipInfo getClipAt(long timestamp, int trackIndex);

    NvsTimeline getTimeline();
}
