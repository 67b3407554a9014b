package com.elvivan.module.common.quadratic.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.aipaint.R;
import com.elvivan.aipaint.entrance.activity.MainActivity;
import com.elvivan.aipaint.quadratic_unit.QuadraticActivity;
import com.elvivan.module.common.bean.QuadraticListBean;
import com.elvivan.module.common.home.activity.ArtMakingActivity;
import com.elvivan.module.common.service.MakeQuadraticImageService;
import com.elvivan.module.common.service.MakeHeaderImageService;
import com.elvivan.module.common.util.UserPrefs;
import com.elvivan.start.AppCase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.navigation.NavigationKt;
import me.charity.core.base.mvp.BasePagingBean;
import server.ApiServer;

/**
 * An anime image from a photo (a template of the 二次元 page, QuadraticActivity opened by the home page's entry, through the
 * immersive page, the making page and its background service, the notice and the result, remake), and
 * A stylised avatar from a photo (MakeQHeaderImageActivity, the route the 头像 page's banner opens): pick a photo,
 * crop it, the server checks and keeps it, the first slot is made in the background; a locked slot costs points,
 * bought through an unpaid order that the test marks paid; a made slot opens its result.
 */
@RunWith(RobolectricTestRunner.class)
public class AnimeAndAvatarTest extends AppCase {
    /** Each test's own account. */
    private String phone;
    private static final String VIP_CENTRE = "com.elvivan.module.common.mine.activity.VIPCenterActivity";

    private final List<ActivityController<?>> opened = new ArrayList<>();
    private final List<ServiceController<?>> services = new ArrayList<>();

    @Before
    public void signIn() throws Exception {
        phone = String.format("1391%07d", System.nanoTime() % 10000000);
        signInBySms(phone);
    }

    @After
    public void close() {
        for (ServiceController<?> s : services) s.destroy();
        for (int i = opened.size() - 1; i >= 0; i--) opened.get(i).pause().stop().destroy();
    }

    @Test
    public void anAnimeImageFromAPhotoIsMadeInTheBackgroundAndItsNoticeOpensTheResult() throws Exception {
        server.pay.setMember(phone, true);
        MainActivity main = open(MainActivity.class, null);
        await(UserPrefs::isVip);
        QuadraticActivity templates = openTemplates(main);
        QuadraticImmersiveActivity immersive = openTemplate(templates, 2);
        ViewPager2 pager = immersive.findViewById(R.id.view_pager);
        await(() -> currentPage(immersive) != null && pager.getCurrentItem() == 1);
        assertEquals(View.VISIBLE, currentPage(immersive).findViewById(R.id.videoView).getVisibility());
        // swiping on towards the end of the page loads the templates after it
        pager.setCurrentItem(5, false);
        await(() -> pager.getAdapter().getItemCount() == 12);
        pager.setCurrentItem(1, false);
        await(() -> currentPage(immersive) != null);

        // the first visit's tip leads to the photo choice; the picked photo is uploaded and checked
        click(immersive, R.id.confirm_button);
        click(immersive, R.id.primary_button);
        pickPhoto(immersive);
        await(() -> "图片验证成功".equals(ShadowToast.getTextOfLatestToast()));
        Intent making = makeWithPhoto(immersive);
        QuadraticListBean made = (QuadraticListBean) making.getSerializableExtra("QuadData");
        assertEquals(2, made.id);
        assertTrue(made.origin_image.startsWith("http"));

        // the making page runs the task in the background; the 二次元 page's notice opens the result
        open(ArtMakingActivity.class, making);
        runService(immersive, MakeQuadraticImageService.class);
        await(() -> visibleTexts(templates).contains("作品制作完成"));
        clickText(templates, "作品制作完成");
        QuadraticResultActivity result = open(QuadraticResultActivity.class, nextScreen(templates));
        assertTrue(result.mData.result_image.startsWith(server.baseUrl() + "quadratic/work"));
        savedAndShared(result);

        // remake: recommended templates while the same template is made again, then its result
        click(result, R.id.remake);
        QuadraticMakingActivity remaking = open(QuadraticMakingActivity.class, nextScreen(result));
        runService(remaking, MakeQuadraticImageService.class);
        Intent again = nextScreen(remaking);
        assertEquals(QuadraticResultActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(2, ((QuadraticListBean) again.getSerializableExtra("data")).id);
    }

    @Test
    public void aPhotoBecomesAvatarsAndALockedOneIsUnlockedWithBoughtPoints() throws Exception {
        server.pay.setMember(phone, true);
        MainActivity main = open(MainActivity.class, null);
        await(UserPrefs::isVip);
        NavigationKt.navigateFromActivity(main, "/art/MakeQHeaderImageActivity", null, false);
        MakeQHeaderImageActivity upload = open(MakeQHeaderImageActivity.class, nextScreen(main));

        upload.findViewById(R.id.upload_image).performClick();
        await(() -> visibleTexts(upload).containsAll(List.of("从相册选择", "拍照")));
        click(upload, R.id.primary_button);
        pickPhoto(upload);
        MakeQHeaderImageCropImageActivity crop = open(MakeQHeaderImageCropImageActivity.class, nextScreen(upload));
        click(crop, R.id.ok);
        MakingHeaderImageActivity making = open(MakingHeaderImageActivity.class, nextScreen(crop));

        // the first slot is made at once for a member, in the background service
        runService(making, MakeHeaderImageService.class);
        await(() -> making.findViewById(R.id.lock_1).getVisibility() == View.GONE);
        await(() -> visibleTexts(upload).contains("作品制作完成"));

        // no points: the points packages to buy; the order stays unpaid until paid
        click(making, R.id.image_2);
        await(() -> visibleTexts(making).contains("购买点数"));
        assertEquals("您当前点数不足，请先充值", ShadowToast.getTextOfLatestToast());
        click(making, R.id.start_pay);
        await(() -> server.lastOrder(phone) != null);
        ApiServer.Order order = server.lastOrder(phone);
        assertFalse(order.paid);
        assertEquals("integral", order.kind);
        click(making, R.id.image_2);
        await(() -> visibleTexts(making).contains("购买点数"));
        assertEquals(0, server.pay.integral(phone));

        assertTrue(server.markPaid(order.orderNo));
        assertEquals(100, server.pay.integral(phone));
        // back to the avatars through the finished notice: the points are there, and the unlock spends them
        clickText(upload, "作品制作完成");
        MakingHeaderImageActivity again = open(MakingHeaderImageActivity.class, nextScreen(upload));
        await(() -> UserPrefs.getUserIntegral() == 100);
        click(again, R.id.image_2);
        await(() -> visibleTexts(again).contains("解锁此画作需要10点数"));
        click(again, R.id.unlock_view);
        await(() -> server.pay.integral(phone) == 90);
        runService(again, MakeHeaderImageService.class);
        await(() -> again.findViewById(R.id.lock_2).getVisibility() == View.GONE);

        click(again, R.id.image_2);
        MakeHeaderImageResultActivity result = open(MakeHeaderImageResultActivity.class, nextScreen(again));
        assertTrue(result.mImageUrl, result.mImageUrl.matches(".*/quadratic/work\\d+_3\\.png"));
        allowStorage();
        savedAndShared(result);
    }

    @Test
    public void withoutVipARefusedPhotoOrAFailedTaskStopsWhereTheCodeSays() throws Exception {
        MainActivity main = open(MainActivity.class, null);
        NavigationKt.navigateFromActivity(main, "/art/MakeQHeaderImageActivity", null, false);
        MakeQHeaderImageActivity upload = open(MakeQHeaderImageActivity.class, nextScreen(main));
        click(upload, R.id.upload_image);
        assertEquals(VIP_CENTRE, nextScreen(upload).getComponent().getClassName());
        assertFalse(visibleTexts(upload).contains("从相册选择"));

        // the server refuses the photo: its message, and no photo to make with (confirm asks for one again)
        QuadraticActivity templates = openTemplates(main);
        QuadraticImmersiveActivity immersive = openTemplate(templates, 2);
        server.home.refuseNextImage("照片未通过审核，请更换照片");
        click(immersive, R.id.confirm_button);
        click(immersive, R.id.primary_button);
        pickPhoto(immersive);
        await(() -> "照片未通过审核，请更换照片".equals(ShadowToast.getTextOfLatestToast()));
        currentPage(immersive).findViewById(R.id.btn_confirm).performClick();
        await(() -> visibleTexts(immersive).contains("从相册选择"));
        click(immersive, R.id.primary_button);
        pickPhoto(immersive);
        await(() -> "图片验证成功".equals(ShadowToast.getTextOfLatestToast()));

        // the task fails: the notice tells the server's reason, and remaking reopens the template
        server.quadratic.failNextTask("未识别到人脸，请更换照片");
        Intent making = makeWithPhoto(immersive);
        open(ArtMakingActivity.class, making);
        runService(immersive, MakeQuadraticImageService.class);
        await(() -> visibleTexts(templates).containsAll(List.of("未识别到人脸，请更换照片", "重新制作")));
        clickText(templates, "重新制作");
        Intent retry = nextScreen(templates);
        assertEquals(QuadraticImmersiveActivity.class.getName(), retry.getComponent().getClassName());
        BasePagingBean<QuadraticListBean> one = (BasePagingBean<QuadraticListBean>) retry.getSerializableExtra("data");
        assertEquals(2, one.getData().get(0).id);

        // a finished image is saved or shared by members only
        QuadraticListBean bean = (QuadraticListBean) making.getSerializableExtra("QuadData");
        bean.result_image = server.baseUrl() + "quadratic/template2.png";
        QuadraticResultActivity result = open(QuadraticResultActivity.class,
                new Intent(main, QuadraticResultActivity.class).putExtra("data", bean));
        click(result, R.id.save);
        assertEquals(VIP_CENTRE, nextScreen(result).getComponent().getClassName());
        click(result, R.id.share);
        assertEquals(VIP_CENTRE, nextScreen(result).getComponent().getClassName());
        allowStorage();
        MakeHeaderImageResultActivity avatar = open(MakeHeaderImageResultActivity.class,
                new Intent(main, MakeHeaderImageResultActivity.class).putExtra("image_url", bean.result_image));
        click(avatar, R.id.save);
        assertEquals(VIP_CENTRE, nextScreen(avatar).getComponent().getClassName());
    }

    // ---- helpers ----

    /** The person allows storage when a save asks for it (the system's permission dialog). */
    private static void allowStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** A step of the main looper's clock (100 ms), with time for the server to answer. */
    private static void step() throws InterruptedException {
        Thread.sleep(10);
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
    }

    private QuadraticActivity openTemplates(Activity from) throws InterruptedException {
        QuadraticActivity templates = open(QuadraticActivity.class, homeEntry(from, "二次元专区"));
        await(() -> {
            RecyclerView list = templates.findViewById(R.id.recycler_view);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 2;
        });
        return templates;
    }

    /** Taps the template with this id on the first category's page; the immersive page opens at it. */
    private QuadraticImmersiveActivity openTemplate(QuadraticActivity templates, int id) throws InterruptedException {
        RecyclerView list = templates.findViewById(R.id.recycler_view);
        list.scrollToPosition(id);
        await(() -> list.findViewHolderForAdapterPosition(id) != null);
        list.findViewHolderForAdapterPosition(id).itemView.performClick();
        return open(QuadraticImmersiveActivity.class, nextScreen(templates));
    }

    private static View currentPage(QuadraticImmersiveActivity immersive) {
        ViewPager2 pager = immersive.findViewById(R.id.view_pager);
        RecyclerView.ViewHolder page = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(pager.getCurrentItem());
        return page == null ? null : page.itemView;
    }

    /** Confirms the current template with the selected photo: the making page's intent. */
    private static Intent makeWithPhoto(QuadraticImmersiveActivity immersive) throws InterruptedException {
        assertTrue(currentPage(immersive).findViewById(R.id.btn_confirm).performClick());
        return nextScreen(immersive);
    }

    private static void clickText(Activity activity, String text) throws InterruptedException {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(text, 1, found.size());
        View view = found.get(0);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        assertTrue(view.performClick());
        step();
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        return c.get();
    }

    private static void click(Activity activity, int id) throws InterruptedException {
        View view = activity.getWindow().getDecorView().findViewById(id);
        assertNotNull(activity.getResources().getResourceEntryName(id), view);
        assertTrue(view.performClick());
        step();
    }

    /** The system picker answers with a photo that the person picks. */
    private static void pickPhoto(Activity activity) throws Exception {
        // screens started before are recorded too (an activity starts them as for a result): skip to the picker
        ShadowActivity.IntentForResult[] pick = new ShadowActivity.IntentForResult[1];
        await(() -> (pick[0] = shadowOf(activity).getNextStartedActivityForResult()) != null
                && Intent.ACTION_GET_CONTENT.equals(pick[0].intent.getAction()));
        while (!Intent.ACTION_GET_CONTENT.equals(shadowOf(activity).getNextStartedActivity().getAction())) ;
        File photo = new File(activity.getCacheDir(), "photo" + System.nanoTime() + ".png");
        Bitmap bitmap = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(pick[0].intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        step();
    }

    private void runService(Activity activity, Class<? extends Service> type) throws InterruptedException {
        Intent[] start = new Intent[1];
        await(() -> (start[0] = shadowOf(activity).getNextStartedService()) != null);
        assertEquals(type.getName(), start[0].getComponent().getClassName());
        @SuppressWarnings({"unchecked", "rawtypes"})
        ServiceController<?> c = Robolectric.buildService((Class) type, start[0]).create().startCommand(0, services.size() + 1);
        services.add(c);
    }

    /** The result screen's save ends in "保存成功" and its share opens the system's chooser. */
    private static void savedAndShared(Activity result) throws Exception {
        ShadowToast.reset();
        click(result, R.id.save);
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        click(result, R.id.share);
        assertEquals(Intent.ACTION_CHOOSER, nextScreen(result).getAction());
    }
}
