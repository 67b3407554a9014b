/*
 * Drives the video edit hub by hand. The cut-same editor's 编辑 intent is used to build the hub, and
 * each hub item's editor, started for a result, is built as its own activity whose result is then
 * handed back to the hub. The static hub controller and the request intent are shared by open and
 * returnTo, so open must run before returnTo for the same editor; open pauses and stops the hub,
 * and returnTo restarts it. The first test checks that each editor changes the current
 * NvsTimeline. The second passes the hub's result back to the cut-same editor and checks that its
 * exported timeline keeps the caption, the music and the three clips.
 */
package com.elvivan.implement_module_norbezo.meis.edit.entrance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;

import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.meis.engine.editor.EditorEngine;
import com.elvivan.implement_module_norbezo.meis.mcutsame.CutSameEditorActivity;
import com.elvivan.implement_module_norbezo.utils.meis.TimelineUtils;
import com.elvivan.start.AppCase;
import com.meicam.sdk.NvsAudioTrack;
import com.meicam.sdk.NvsFx;
import com.meicam.sdk.NvsTimeline;
import com.meicam.sdk.NvsTimelineCaption;
import com.meicam.sdk.NvsVideoTrack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * The edit hub over a cut-same result, opened by the cut-same editor's 编辑: a caption, a transition, music from
 * the device and a clip's background colour, each chosen on its editor screen, change the hub's timeline when the
 * editor returns; the hub's 确定 hands its edited timeline to the cut-same editor, whose 导出 compiles it.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoEditActivityTest extends AppCase {
    /** The hub, and the intent it started its open editor with. */
    private static ActivityController<VideoEditActivity> hub;
    /**
     * Static because the helpers are static: open sets it and returnTo sends it back with the
     * result.
     */
    private static Intent request;

    @Test
    public void eachEditorsChoiceChangesTheEditedTimeline() throws Exception {
        // The song title given here is the label the music picker shows, and the test taps it
        // later.
        File[] media = deviceMedia("beach.mp4", "sunset.png", "waves.mp3", "海浪");
        File video = media[0], picture = media[1], song = media[2];
        CutSameEditorActivity editor = Robolectric.buildActivity(CutSameEditorActivity.class, cutSameEditor()).setup().get();
        tapText(editor, "编辑");
        Intent intent = nextScreen(editor);
        assertEquals(VideoEditActivity.class.getName(), intent.getComponent().getClassName());
        // The picture path appears twice, so two files make the three clips counted below.
        assertEquals(List.of(video.getPath(), picture.getPath(), picture.getPath()), intent.getStringArrayListExtra("paths"));
        hub = Robolectric.buildActivity(VideoEditActivity.class, intent).setup();
        VideoEditActivity edit = hub.get();
        // Idling lets the hub finish loading before its labels and tracks are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(visibleTexts(edit) + " " + TimelineUtils.getCurrentTimeline(), visibleTexts(edit).containsAll(List.of("组合字幕", "背景", "转场", "音乐")));
        // The later assertions read this same timeline and track objects after each editor
        // returns.
        NvsTimeline timeline = TimelineUtils.getCurrentTimeline();
        NvsVideoTrack track = timeline.getVideoTrackByIndex(0);
        assertEquals(3, track.getClipCount());

        addCaption(edit, "海边的日落");
        assertEquals("海边的日落", timeline.getFirstCaption().getText());

        // open also asserts that the hub started the editor with this request code.
        Activity transition = open(edit, "转场", 1006);
        tapText(transition, "片段 1 → 2：淡入淡出");
        tapText(transition, transition.getString(android.R.string.ok));
        returnTo(edit, transition);
        // After this choice, index 0 is expected to have no transition and index 1 to keep one.
        assertNull("switched off", track.getTransitionBySourceClipIndex(0));
        assertNotNull(track.getTransitionBySourceClipIndex(1));

        Activity music = open(edit, "音乐", 1007);
        tapText(music, "海浪");
        returnTo(edit, music);
        NvsAudioTrack audio = timeline.getAudioTrackByIndex(0);
        assertEquals(song.getPath(), audio.getClipByIndex(0).getFilePath());
        // The music clip is trimmed to end at the timeline's full duration.
        assertEquals(timeline.getDuration(), audio.getClipByIndex(0).getTrimOut());

        Activity background = open(edit, "背景", 1012);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); // the first clip is selected once loaded
        background.findViewById(R.id.ll_background_color).performClick();
        // The colour swatch is found by its tag string rather than by an id.
        background.getWindow().getDecorView().findViewWithTag("#FFFC2B55").performClick();
        background.findViewById(R.id.background_finish).performClick();
        returnTo(edit, background);
        NvsFx fx = track.getClipByIndex(0).getPropertyVideoFx();
        assertEquals("Color Solid", fx.getMenuVal("Background Mode"));
        // The swatch's red channel 0xFC is 252, and 252/255 is about 0.988. The 1e-3 tolerance
        // absorbs float rounding.
        assertEquals(0xFC / 255f, fx.getColorVal("Background Color").r, 1e-3);
    }

    @Test
    public void aCaptionAndMusicMadeInTheHubAreInTheTimelineTheEditorExports() throws Exception {
        File song = deviceMedia("bridge.mp4", "lamps.png", "rain.mp3", "雨声")[2];
        ActivityController<CutSameEditorActivity> cutSame = Robolectric.buildActivity(CutSameEditorActivity.class, cutSameEditor()).setup();
        CutSameEditorActivity editor = cutSame.get();
        tapText(editor, "编辑");
        // The started-for-result record keeps the request intent, which is needed later to deliver
        // the hub's result to the editor.
        ShadowActivity.IntentForResult editing = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(VideoEditActivity.class.getName(), editing.intent.getComponent().getClassName());
        // The editor is paused and stopped while the hub is in front, and restarted once the
        // result arrives.
        cutSame.pause().stop();
        hub = Robolectric.buildActivity(VideoEditActivity.class, editing.intent).setup();
        VideoEditActivity edit = hub.get();
        shadowOf(Looper.getMainLooper()).idle();

        addCaption(edit, "桥上的黄昏");
        Activity music = open(edit, "音乐", 1007);
        tapText(music, "雨声");
        returnTo(edit, music);

        tapText(edit, "确定");
        assertTrue(edit.isFinishing());
        // The hub's result code and intent reach the cut-same editor before it is restarted and
        // resumed.
        shadowOf(editor).receiveResult(editing.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        cutSame.restart().start().resume();
        editor.findViewById(R.id.tv_export).performClick();
        // String.valueOf turns a missing toast into "null", which does not match, so await keeps
        // polling.
        await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("导出成功："));
        NvsTimeline exported = EditorEngine.getInstance().getTimeline();
        List<String> captions = new ArrayList<>();
        // Captions are walked from the first through getNextCaption until it returns null.
        for (NvsTimelineCaption c = exported.getFirstCaption(); c != null; c = exported.getNextCaption(c)) captions.add(c.getText());
        assertTrue(captions.toString(), captions.contains("桥上的黄昏"));
        assertEquals(song.getPath(), exported.getAudioTrackByIndex(0).getClipByIndex(0).getFilePath());
        // Exporting keeps all three clips from the cut-same result.
        assertEquals(3, exported.getVideoTrackByIndex(0).getClipCount());
    }

    /** The device's video (an MP4 header), picture and song, as the pickers list them. */
    private static File[] deviceMedia(String video, String picture, String song, String songTitle) throws Exception {
        // The three files are written into the app cache dir, and then the helpers add them as
        // media rows so the pickers list them.
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        File[] files = {new File(dir, video), new File(dir, picture), new File(dir, song)};
        Files.write(files[0].toPath(), "\0\0\0\u0018ftypisom video bytes".getBytes());
        // ImageIO writes a real 90×160 PNG rather than filler bytes.
        ImageIO.write(new BufferedImage(90, 160, BufferedImage.TYPE_INT_RGB), "png", files[1]);
        Files.write(files[2].toPath(), "music bytes".getBytes());
        addMedia(files[0], true, System.currentTimeMillis(), 5000);
        addMedia(files[1], false, System.currentTimeMillis() - 1000, 0);
        addMediaRow("audio", MediaStore.Audio.Media.DATA, files[2].getPath(), MediaStore.Audio.Media.TITLE, songTitle,
                MediaStore.Audio.Media.DURATION, 60000L);
        return files;
    }

    /** 组合字幕: a caption with this text added, back in the hub. */
    private static void addCaption(Activity edit, String text) throws InterruptedException {
        Activity caption = open(edit, "组合字幕", 1010);
        caption.findViewById(R.id.add_caption_btn).performClick();
        // The add button shows an AlertDialog, and its EditText receives the caption text.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), EditText.class).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work posted by the positive button before ok_btn is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        caption.findViewById(R.id.ok_btn).performClick();
        returnTo(edit, caption);
    }

    /** Taps the hub's item: the editor it starts for a result, set up. */
    private static Activity open(Activity edit, String item, int requestCode) {
        // Taps the item by its label, then reads what the hub started for a result.
        tapText(edit, item);
        ShadowActivity.IntentForResult started = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(requestCode, started.requestCode);
        request = started.intent;
        // The hub is paused and stopped while the editor is in front, and returnTo restarts it.
        hub.pause().stop();
        try {
            // The editor class comes from the started intent, so one helper serves every item.
            Class<? extends Activity> cls = Class.forName(started.intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(cls, started.intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The editor has finished with its result, which the hub receives. */
    private static void returnTo(Activity edit, Activity editor) throws InterruptedException {
        // await allows the editor to finish from posted work rather than within the click.
        await(editor::isFinishing);
        ShadowActivity shadow = shadowOf(editor);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The saved request intent goes back with the editor's result code and data.
        shadowOf(edit).receiveResult(request, shadow.getResultCode(), shadow.getResultIntent());
        // The hub then restarts and resumes, with the result already delivered.
        hub.restart().start().resume();
    }
}
