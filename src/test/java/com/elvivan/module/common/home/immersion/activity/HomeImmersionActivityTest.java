package com.elvivan.module.common.home.immersion.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.aipaint.entrance.activity.MainActivity;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.elvivan.module.common.home.activity.ArtMakingActivity;
import com.elvivan.module.common.home.activity.WebViewActivityTest;
import com.elvivan.module.common.home.fragment.MakeArtFragment;
import com.elvivan.module.common.home.magictxt.MagicTxtActivity;
import com.elvivan.module.common.util.UserPrefs;
import com.elvivan.module.common.view.DoubleSidedImageView;
import com.elvivan.start.AppCase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import javax.imageio.ImageIO;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * The immersion view's mirror and text-magic pages, opened from the 首页 feed: the mirror takes a photo through
 * the picker, uploads it, has the server find its face, composes the frame and uploads it, shows it and makes with
 * it (a new painting task); text magic's "make the same" opens MagicTxtActivity with the work, whose text is drawn,
 * uploaded and painted as the task's control picture; a non-member's make from either page runs the making page's
 * staged preview (get_false_info) to the trial's result, also from text magic that a making page's 重做 opens; a video
 * work saves its clip to the album.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeImmersionActivityTest extends AppCase {
    private static final String PHONE = "13900001104";

    private final List<ActivityController<?>> controllers = new ArrayList<>();
    private MainActivity main;

    @Before
    public void signIn() throws Exception {
        signInBySms(PHONE);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main = launch(MainActivity.class, null);
        await(() -> visibleTexts(main).contains("镜中换脸"));
    }

    @After
    public void close() {
        for (ActivityController<?> c : controllers) c.pause().stop().destroy();
        server.pay.setMember(PHONE, false);
    }

    @Test
    public void theMirrorUploadsAPickedPhotoComposesItsFaceFrameShowsItAndMakesWithIt() throws Exception {
        signedInMember(PHONE);
        HomeImmersionActivity imm = open("镜中换脸");
        View page = current(imm);
        int uploads = server.home.uploadCount();

        // no photo of one's own yet: cancel the models, read the explanation, pick one
        clickShown(page, "做同款");
        await(() -> visibleTexts(imm).containsAll(List.of("取消", "确定")));
        clickShown(decor(imm), "取消");
        await(() -> visibleTexts(imm).contains("知道了"));
        clickShown(decor(imm), "知道了");
        await(() -> shadowOf(imm).peekNextStartedActivityForResult() != null);
        Intent pick = shadowOf(imm).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(imm).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo())));
        await(() -> server.home.uploadCount() == uploads + 1 && String.valueOf(UserPrefs.getMirrorLocalUrlJson()).contains("/aipaint/"));
        String source = UserPrefs.getMirrorLocalUrlJson().replaceAll("^\\[\"|\"].*$", "");

        // the photo heads the list, chosen: the face is found, the frame composed, uploaded and shown
        clickShown(page, "做同款");
        await(() -> visibleTexts(imm).containsAll(List.of("取消", "确定")));
        clickShown(decor(imm), "确定");
        await(() -> visibleTexts(imm).contains("换一个"));
        assertEquals(uploads + 2, server.home.uploadCount());
        DoubleSidedImageView preview = page.findViewById(R.id.preview_image);
        assertNotNull(preview.getBitmapRight());

        clickShown(decor(imm), "确定");
        Intent make = nextScreen(imm);
        assertEquals(ArtMakingActivity.class.getName(), make.getComponent().getClassName());
        HomeRecycleViewBean bean = (HomeRecycleViewBean) make.getSerializableExtra("data");
        assertEquals("镜中换脸", bean.title);
        assertTrue(bean.referenceUrl, bean.referenceUrl.startsWith(server.baseUrl() + "aipaint/"));
        assertFalse(bean.referenceUrl.equals(source));
        assertEquals(source, bean.image_contrl);

        // a new painting, not the template's work: a member's making screen starts its task with the frame
        assertEquals(0, bean.id);
        ArtMakingActivity making = launch(ArtMakingActivity.class, make);
        runMakeArtService();
        await(() -> server.paint.lastTask() != null && bean.referenceUrl.equals(server.paint.lastTask().get("image")));
        await(() -> visibleTexts(making).contains("作品制作完成"));
    }

    @Test
    public void aGroupPhotoIsRefusedAndAMembersTemplateAsksForTheVipCentre() throws Exception {
        HomeImmersionActivity imm = open("镜中换脸");
        server.home.facesInNextPicture(2);
        chooseModel(imm);
        await(() -> "当前只支持一张人脸，请重新上传~".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(visibleTexts(imm).contains("换一个"));

        ((ViewPager2) imm.findViewById(R.id.view_pager)).setCurrentItem(4, false); // after 城市夜景, 魔法文字, 活动专题
        tick();
        assertEquals("会员换脸", ((TextView) current(imm).findViewById(R.id.tv_title)).getText().toString());
        chooseModel(imm);
        assertEquals("com.elvivan.module.common.mine.activity.VIPCenterActivity", nextScreen(imm).getComponent().getClassName());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the text's picture is drawn with real pixels
    public void textMagicPaintsTheTextUploadedAsTheTasksControlPicture() throws Exception {
        signedInMember(PHONE);
        HomeImmersionActivity imm = open("魔法文字");
        clickShown(current(imm), "做同款");
        Intent same = nextScreen(imm);
        assertEquals(MagicTxtActivity.class.getName(), same.getComponent().getClassName());
        launch(MagicTxtActivity.class, same);
        // turned, the screen builds its work pages again from what they kept
        ActivityController<?> turned = controllers.get(controllers.size() - 1).recreate();
        tick();
        MagicTxtActivity magic = (MagicTxtActivity) turned.get();
        assertTrue(magic.findViewById(R.id.tv_make).performClick());
        tick();
        assertEquals("请输入文字", ShadowToast.getTextOfLatestToast());

        // with its text, the making screen shows the server's tips and paints the work with the text's picture
        int uploads = server.home.uploadCount();
        enter(magic, R.id.edit_text, "福满人间");
        clearClickGuard();
        assertTrue(magic.findViewById(R.id.tv_make).performClick());
        ArtMakingActivity making = launch(ArtMakingActivity.class, nextScreen(magic));
        assertEquals(uploads + 1, server.home.uploadCount());
        await(() -> visibleTexts(making).contains("描述越具体，画面越贴近你的想象"));
        runMakeArtService();
        await(() -> server.paint.lastTask() != null && "magic".equals(server.paint.lastTask().get("endpoint")));
        String control = server.paint.lastTask().get("controlnet_image");
        assertTrue(control, control.startsWith(server.baseUrl() + "aipaint/"));

        // the picture: the work's size (512 x 512), a light ground with the text dark on it
        BufferedImage picture = ImageIO.read(new URL(control));
        assertEquals(512, picture.getWidth());
        assertEquals(512, picture.getHeight());
        assertEquals(0xFFFFFF, picture.getRGB(0, 0) & 0xFFFFFF);
        int dark = 0;
        for (int x = 0; x < 512; x++) for (int y = 0; y < 512; y++) if ((picture.getRGB(x, y) & 0xFF) < 0x40) dark++;
        assertTrue(String.valueOf(dark), dark > 512 * 512 / 50);
        await(() -> visibleTexts(making).contains("作品制作完成"));
    }

    @Test
    public void aNonMembersMakeFromTextMagicRunsTheStagedPreview() throws Exception {
        freeCountsLoaded();
        HomeImmersionActivity imm = open("魔法文字");
        clickShown(current(imm), "做同款");
        Intent make = makeWithText(launch(MagicTxtActivity.class, nextScreen(imm)));
        HomeRecycleViewBean bean = (HomeRecycleViewBean) make.getSerializableExtra("data");
        assertEquals(5, bean.from);
        assertNotNull(bean.process);
        assertTrue(bean.image_contrl, bean.image_contrl.startsWith(server.baseUrl() + "aipaint/"));

        ArtMakingActivity making = launch(ArtMakingActivity.class, make);
        assertEquals(View.VISIBLE, making.findViewById(R.id.layout_progress).getVisibility());
        runMakeArtService();
        await(() -> visibleTexts(making).contains("作品制作完成"));

        // the notice stays readable over the title bar: its texts on an opaque ground
        ArrayList<View> notice = new ArrayList<>();
        decor(making).findViewsWithText(notice, "作品制作完成", View.FIND_VIEWS_WITH_TEXT);
        ColorDrawable ground = (ColorDrawable) ((View) notice.get(0).getParent()).getBackground();
        assertEquals(0xFF, ground.getAlpha());
        assertTrue(((TextView) notice.get(0)).getCurrentTextColor() != ground.getColor());

        // the preview ends in the trial's result: the locked picture and its actions
        await(() -> making.findViewById(R.id.layout_false_result).isShown());
        assertTrue(making.findViewById(R.id.iv_result).isShown());
    }

    @Test
    public void aNonMembersTextMagicOpenedByRemakeAsksForTheTrialFirst() throws Exception {
        signedInMember(PHONE);
        HomeImmersionActivity imm = open("魔法文字");
        clickShown(current(imm), "做同款");
        Intent same = nextScreen(imm);
        ArtMakingActivity making = launch(ArtMakingActivity.class, makeWithText(launch(MagicTxtActivity.class, same)));
        runMakeArtService();
        await(() -> visibleTexts(making).contains("作品制作完成"));

        // the notice opens the server's result; its 重做 opens text magic on the work it was made from
        clickShown(decor(making), "作品制作完成");
        ArtMakingActivity result = launch(ArtMakingActivity.class, nextStarted(ArtMakingActivity.class, false));
        clearClickGuard();
        assertTrue(result.findViewById(R.id.group_reset).performClick());
        Intent again = nextScreen(result);
        assertEquals(MagicTxtActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(same.getIntExtra("id", 0), again.getIntExtra("id", -1));

        // the membership has ended meanwhile: the make asks for the trial first and the making page reaches its result
        server.pay.setMember(PHONE, false);
        freeCountsLoaded();
        await(() -> !UserPrefs.isVip());
        Intent make = makeWithText(launch(MagicTxtActivity.class, again));
        HomeRecycleViewBean bean = (HomeRecycleViewBean) make.getSerializableExtra("data");
        assertNotNull(bean.process);
        assertEquals(2, bean.free_type);

        ArtMakingActivity trial = launch(ArtMakingActivity.class, make);
        runMakeArtService();
        await(() -> trial.findViewById(R.id.layout_false_result).isShown());
    }

    @Test
    public void aNonMembersMakeFromTheMirrorRunsTheStagedPreview() throws Exception {
        HomeImmersionActivity imm = open("镜中换脸");
        chooseModel(imm);
        await(() -> visibleTexts(imm).contains("换一个"));
        clickShown(decor(imm), "确定");
        Intent make = nextScreen(imm);
        HomeRecycleViewBean bean = (HomeRecycleViewBean) make.getSerializableExtra("data");
        assertNotNull(bean.process);
        assertTrue(bean.referenceUrl, bean.referenceUrl.startsWith(server.baseUrl() + "aipaint/"));

        ArtMakingActivity making = launch(ArtMakingActivity.class, make);
        assertEquals(View.VISIBLE, making.findViewById(R.id.layout_progress).getVisibility());
        runMakeArtService();
        await(() -> visibleTexts(making).contains("作品制作完成"));
    }

    @Test
    @Config(shadows = WebViewActivityTest.DeviceRetriever.class)
    public void aVideoWorksSaveDownloadsItsClipIntoTheAlbum() throws Exception {
        HomeImmersionActivity imm = open("城市夜景");
        clickShown(current(imm), "保存");
        await(() -> "已保存到相册".equals(ShadowToast.getTextOfLatestToast()));
        try (Cursor row = imm.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            assertTrue(row.moveToFirst());
            assertEquals("video/mp4", row.getString(row.getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE)));
        }
    }

    // ---- helpers ----

    /** The feed's work opened as a person taps it. */
    private HomeImmersionActivity open(String title) throws Exception {
        showWork(main, title);
        clickShown(decor(main), title);
        HomeImmersionActivity imm = launch(HomeImmersionActivity.class, nextScreen(main));
        assertEquals(title, ((TextView) current(imm).findViewById(R.id.tv_title)).getText().toString());
        return imm;
    }

    /** The AI绘画 tab shown and back on 首页: the free counts are loaded (a non-member's, no true-paint count). */
    private void freeCountsLoaded() throws Exception {
        assertTrue(main.findViewById(com.elvivan.aipaint.R.id.aihuahua).performClick());
        aiPaintPage(main, MakeArtFragment.class);
        await(() -> UserPrefs.hasFreeNumberWithTruePaint(1) && !UserPrefs.hasTruePaintFreeNumber());
        assertTrue(main.findViewById(com.elvivan.aipaint.R.id.main_page).performClick());
        await(() -> visibleTexts(main).contains("魔法文字"));
    }

    /** Text magic's make with its text: the making page's intent. */
    private static Intent makeWithText(MagicTxtActivity magic) throws Exception {
        enter(magic, R.id.edit_text, "福满人间");
        clearClickGuard();
        assertTrue(magic.findViewById(R.id.tv_make).performClick());
        return nextScreen(magic);
    }

    /** The page's "make the same" with the first model picture as the source. */
    private void chooseModel(HomeImmersionActivity imm) throws Exception {
        clickShown(current(imm), "做同款");
        RecyclerView[] models = new RecyclerView[1];
        await(() -> {
            for (View v : allWithId(decor(imm), R.id.recycler_view)) if (v.isShown()) models[0] = (RecyclerView) v;
            return models[0] != null && models[0].findViewHolderForAdapterPosition(0) != null;
        });
        assertTrue(models[0].findViewHolderForAdapterPosition(0).itemView.performClick());
        clickShown(decor(imm), "确定");
    }

    private static List<View> allWithId(View view, int id) {
        List<View> out = new ArrayList<>();
        if (view.getId() == id) out.add(view);
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                out.addAll(allWithId(((android.view.ViewGroup) view).getChildAt(i), id));
            }
        }
        return out;
    }

    private <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        controllers.add(c);
        tick();
        return c.get();
    }

    private static View decor(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The page on screen (the pager resumes only that one). */
    private static View current(HomeImmersionActivity imm) {
        for (Fragment f : imm.getSupportFragmentManager().getFragments()) {
            if (f.isResumed() && f.getView() != null) return f.getView();
        }
        throw new AssertionError("no page");
    }

    /** A photo in the gallery: a plain 64 x 64 picture. */
    private static File photo() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "selfie.png");
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) image.setRGB(x, y, 0xE0B090);
        javax.imageio.ImageIO.write(image, "png", file);
        return file;
    }
}
