/*
 * Builds a 720x1280 timeline at 25 frames per second and applies two styles of one
 * WatermarkOverlay through WatermarkHelper.applyWatermark. A style whose second argument is 0 ends
 * up as the timeline's own watermark file path, with no timeline video fx added. After setStyle
 * switches to a style whose second argument is 1, using the default picture in WatermarkAssets'
 * default directory, the watermark path is cleared and a single storyboard timeline fx holds the
 * picture. Applying that style twice shows that a repeat replaces the sticker instead of stacking
 * a second one.
 */
package app.watermark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Point;

import com.elvivan.start.AppCase;
import com.meicam.sdk.NvsAudioResolution;
import com.meicam.sdk.NvsRational;
import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTimeline;
import com.meicam.sdk.NvsTimelineVideoFx;
import com.meicam.sdk.NvsVideoResolution;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;

import app.storage.WatermarkAssets;

/**
 * A watermark on a timeline of the Meishe stand-in: a static picture (the timeline's own watermark), or an
 * animated storyboard sticker, which replaces the picture and any earlier sticker.
 */
@RunWith(RobolectricTestRunner.class)
public class WatermarkHelperTest extends AppCase {

    @Test
    public void aStaticPictureThenAnAnimatedStickerThatReplacesWhatWasThere() throws Exception {
        NvsVideoResolution res = new NvsVideoResolution();
        res.imageWidth = 720;
        res.imageHeight = 1280;
        NvsTimeline timeline = NvsStreamingContext.getInstance().createTimeline(res, new NvsRational(25, 1), new NvsAudioResolution());
        File logo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "logo.png");
        // Only the logo's path is compared below.
        WatermarkOverlay overlay = new WatermarkOverlay(new ArrayList<>(), 120, 60, 0, 0, "", new Point(720, 1280),
                new WatermarkItem(WatermarkItem.TYPE_IMAGE, 0, logo.getName(), logo.getPath()));

        WatermarkHelper.applyWatermark(timeline, overlay);
        assertEquals(logo.getPath(), timeline.getWatermarkFilePath());
        assertNull(timeline.getFirstTimelineVideoFx());

        String sticker = WatermarkAssets.getDefaultWatermarkDir() + "/" + WatermarkConfig.DEFAULT_PICTURE_NAME;
        overlay.setStyle(new WatermarkItem(WatermarkItem.TYPE_IMAGE, 1, WatermarkConfig.DEFAULT_PICTURE_NAME, sticker));
        WatermarkHelper.applyWatermark(timeline, overlay);
        // The second apply is deliberate: the null next fx checked below proves that the earlier
        // sticker was removed, not kept beside a new one.
        WatermarkHelper.applyWatermark(timeline, overlay);
        assertNull(timeline.getWatermarkFilePath());
        NvsTimelineVideoFx fx = timeline.getFirstTimelineVideoFx();
        assertEquals(WatermarkConfig.STORYBOARD_EFFECT_NAME, fx.getBuiltinTimelineVideoFxName());
        assertNull("only one sticker", timeline.getNextTimelineVideoFx(fx));
        // The fx names the directory in Resource Dir and the file in the source attribute of
        // Description String, and the picture is found from the two together.
        assertEquals(WatermarkAssets.getDefaultWatermarkDir(), fx.getStringVal("Resource Dir"));
        assertTrue(fx.getStringVal("Description String").contains("source=\"" + WatermarkConfig.DEFAULT_PICTURE_NAME + "\""));
    }
}
