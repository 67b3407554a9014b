/*
 * Puts an overlay's watermark onto an NvsTimeline in one of two ways, chosen by the style's index.
 * Index 0 swaps any effect-based watermark for the timeline's own watermark. Any other index
 * clears both kinds and adds a Storyboard effect, which createStoryboardFx builds from an XML
 * description and sticker parameters.
 */
package app.watermark;

import com.elvivan.implement_module_norbezo.utils.meis.TimelineUtils;
import com.meicam.sdk.NvsTimeline;
import com.meicam.sdk.NvsTimelineVideoFx;

import app.storage.WatermarkAssets;

public class WatermarkHelper {

    public static NvsTimelineVideoFx createStoryboardFx(NvsTimeline timeline, int width, int height, String imagePath, int trackWidth, int trackHeight, String assetPath, float transX, float transY, float scale) {
        // The effect covers time 0 to the timeline duration read at this moment.
        NvsTimelineVideoFx storyboardFx = timeline.addBuiltinTimelineVideoFx(0, timeline.getDuration(), "Storyboard");
        // The track repeats its image in a 2000-unit clip, and its transform is fixed at opacity 1
        // and zero offset. Only the Sticker parameters below carry the caller's position and
        // scale, with Y negated.
        String description = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" +
                "        <storyboard sceneWidth=\"" + width + "\" sceneHeight=\"" + height + "\">" +
                "           <track source=\"" + imagePath + "\" width=\"" + trackWidth + "\" height=\"" + trackHeight + "\" clipStart=\"0\" clipDuration=\"2000\" repeat=\"true\">" +
                "<effect name=\"transform\">" +
                "<param name=\"opacity\" value=\"1\"/>" +
                "<param name=\"transX\" value=\"0\"/>" +
                "<param name=\"transY\" value=\"0\"/>" +
                "</effect>" +
                "</track>" +
                "</storyboard>";
        storyboardFx.setStringVal("Resource Dir", assetPath);
        storyboardFx.setStringVal("Description String", description);
        storyboardFx.setBooleanVal("Is Animated Sticker", true);
        storyboardFx.setFloatVal("Sticker Scale", scale);
        storyboardFx.setFloatVal("Sticker TransX", transX);
        storyboardFx.setFloatVal("Sticker TransY", -transY);
        return storyboardFx;
    }

    public static void applyWatermark(NvsTimeline timeline, WatermarkOverlay overlay) {
        if (overlay == null || timeline == null) {
            return;
        }
        int type = overlay.getStyle().getIndex();
        int layer = overlay.getLayer();
        int alignment = overlay.getAlignment();
        String path = overlay.getStyle().getName();
        int width = overlay.getWidth();
        int height = overlay.getHeight();
        // 0 uses the timeline's plain watermark; anything else becomes an animated storyboard sticker
        if (type == 0) {
            // The picture's file: its name alone (what a storyboard's Resource Dir resolves) names no file here.
            TimelineUtils.removeWatermarkFx(timeline);
            timeline.addWatermark(overlay.getStyle().getPath(), layer, alignment, 1.0f, 0, width, height);
            return;
        }
        timeline.deleteWatermark();
        TimelineUtils.removeWatermarkFx(timeline);
        // A style path containing default_dynamic_picture.png takes its resource directory from
        // WatermarkAssets; any other path uses ASSET_WATERMARK_PATH.
        String assetPath = overlay.getStyle().getPath().contains(WatermarkConfig.DEFAULT_PICTURE_NAME) ? WatermarkAssets.getDefaultWatermarkDir() : WatermarkConfig.ASSET_WATERMARK_PATH;
        // Arguments go by position: anchor x and y become the scene size, and layer and alignment
        // the track size. Scale and opacity become the sticker's X and Y translation, and the
        // sticker scale is fixed at 1. The returned effect is not kept.
        createStoryboardFx(timeline, overlay.getAnchor().x, overlay.getAnchor().y, path, layer, alignment, assetPath, overlay.getScale(), overlay.getOpacity(), 1.0f);
    }
}
