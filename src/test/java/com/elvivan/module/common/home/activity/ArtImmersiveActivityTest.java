package com.elvivan.module.common.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.service.wallpaper.WallpaperService;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.aipaint.entrance.activity.MainActivity;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.elvivan.module.common.home.adapter.ArtImmersiveAdapter;
import com.elvivan.module.common.util.UserPrefs;
import com.elvivan.module.common.wallpaper.LiveWallpaperService;
import com.elvivan.start.AppCase;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.navigation.NavigationKt;
import me.charity.core.base.mvp.BasePagingBean;
import server.ApiServer;

/**
 * A community work full screen (unlock with points, live wallpaper): ArtImmersiveActivity, opened by its
 * route with the feed's page as the server sent it. Unlocking a prompt takes its points (too few opens the buy-points
 * popup, whose order stays unpaid); the wallpaper button sells the member package to a non-member and hands a member's
 * picture to the system's live-wallpaper picker, whose service then draws it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class ArtImmersiveActivityTest extends AppCase {
    /** The signed-in account (each test its own: the server keeps the first one's membership and points). */
    private String phone = "13900001103";

    private final List<ActivityController<?>> controllers = new ArrayList<>();
    private String token;
    private BasePagingBean<HomeRecycleViewBean> feed;
    /** The category's works on the server (both pages), for their ids. */
    private final List<HomeRecycleViewBean> works = new ArrayList<>();

    @Before
    public void signIn() throws Exception {
        signInAgain();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void close() {
        for (ActivityController<?> c : controllers) c.pause().stop().destroy();
    }

    @Test
    public void unlockingAPromptTakesItsPointsAndTooFewOpensTheBuyPointsPopupWithAnUnpaidOrder() throws Exception {
        ArtImmersiveActivity art = openFeed();
        await(() -> visibleTexts(art).containsAll(List.of("星空少女", "解锁提示词")));

        // not a member: unlocking leads to the VIP centre
        clickShown(art.getWindow().getDecorView(), "解锁提示词");
        assertEquals("com.elvivan.module.common.mine.activity.VIPCenterActivity", nextScreen(art).getComponent().getClassName());

        // a member without points gets the buy-points popup; the order it makes stays unpaid
        becomeMember();
        clickShown(art.getWindow().getDecorView(), "解锁提示词");
        await(() -> shown(art, R.id.start_pay));
        assertTrue(art.findViewById(R.id.start_pay).performClick());
        await(() -> server.lastOrder(phone) != null && "integral".equals(server.lastOrder(phone).kind));
        ApiServer.Order points = server.lastOrder(phone);
        tick();
        assertFalse(points.paid);

        // paid, the points are the user's; unlocking asks first, then the server takes 10 of 100
        assertTrue(server.markPaid(points.orderNo));
        signInAgain();
        assertEquals(100, UserPrefs.getUserIntegral());
        clickShown(art.getWindow().getDecorView(), "解锁提示词");
        await(() -> visibleTexts(art).contains("解锁此画作需要10点数"));
        clickShown(art.getWindow().getDecorView(), "解锁");
        await(() -> "解锁成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(90, UserPrefs.getUserIntegral());
        assertTrue(visibleTexts(art).contains("画同款"));
        signInAgain();
        assertEquals(90, UserPrefs.getUserIntegral());

        // points spent on another device since: the server refuses and its message is shown
        for (String work : new String[]{"作品7", "作品8", "作品9", "作品10"}) {
            postAs(token, "index/integral/unclockPaintingNew", "painting_id=" + work(work).id);
        }
        art.<androidx.viewpager2.widget.ViewPager2>findViewById(R.id.view_pager).setCurrentItem(6, false);
        await(() -> visibleTexts(art).containsAll(List.of("作品6", "解锁提示词")));
        clickShown(art.getWindow().getDecorView(), "解锁提示词");
        await(() -> visibleTexts(art).contains("解锁此画作需要20点数"));
        clickShown(art.getWindow().getDecorView(), "解锁");
        await(() -> "点数不足，请先充值".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(visibleTexts(art).contains("解锁提示词"));

        // a page that showed a narrow picture and is bound again to a wide one shows the wide one whole
        ViewPager2 pager = art.findViewById(R.id.view_pager);
        BaseViewHolder page = (BaseViewHolder) ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(6);
        ArtImmersiveAdapter pages = (ArtImmersiveAdapter) pager.getAdapter();
        pages.getItem(6).width = 300;
        pages.getItem(6).height = 600;
        pages.onBindViewHolder(page, 6);
        assertEquals(ImageView.ScaleType.CENTER_CROP, page.<ImageView>getView(R.id.image).getScaleType());
        pages.getItem(6).width = 800;
        pages.onBindViewHolder(page, 6);
        assertEquals(ImageView.ScaleType.FIT_CENTER, page.<ImageView>getView(R.id.image).getScaleType());
    }

    @Test
    public void aNonMemberGetsTheWallpaperOrderAndAMembersPictureGoesToTheLiveWallpaperPickerAndService() throws Exception {
        phone = "13900001105";
        signInAgain();
        ArtImmersiveActivity art = openFeed();
        await(() -> visibleTexts(art).contains("星空少女"));

        assertTrue(art.findViewById(R.id.share_button).performClick());
        Intent offer = next(art, WallPapperPayActivity.class.getName());
        assertEquals(work("星空少女").image, offer.getStringExtra("imageUrl"));
        WallPapperPayActivity pay = launch(WallPapperPayActivity.class, offer);
        assertTrue(pay.findViewById(R.id.tv_wechat_pay).performClick());
        await(() -> server.lastOrder(phone) != null && "vip".equals(server.lastOrder(phone).kind));
        ApiServer.Order order = server.lastOrder(phone);
        tick();
        assertFalse(order.paid);
        assertFalse(UserPrefs.isVip());

        assertTrue(server.markPaid(order.orderNo));
        signInAgain();
        assertTrue(UserPrefs.isVip());
        assertTrue(art.findViewById(R.id.share_button).performClick());
        Intent picker = next(art, WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        assertEquals(new ComponentName(art, LiveWallpaperService.class),
                picker.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        String path = UserPrefs.getWallpaperImagePath();
        assertTrue(path, new File(path).isFile());
        shadowOf(art).receiveResult(picker, Activity.RESULT_OK, null);
        tick();
        assertEquals("壁纸设置成功", ShadowToast.getTextOfLatestToast());

        // the system runs the service: its engine draws the stored file on the wallpaper's surface
        WallpaperService.Engine engine = Robolectric.setupService(LiveWallpaperService.class).onCreateEngine();
        Canvas canvas = new Canvas(Bitmap.createBitmap(108, 192, Bitmap.Config.ARGB_8888));
        engine.onSurfaceCreated(surface(canvas));
        String drawn = shadowOf(canvas).getDescription();
        assertTrue(drawn, drawn.contains(path));
    }

    // ---- helpers ----

    /** The route opened as the community does, with the feed's first page of the 推荐 category from the server. */
    private ArtImmersiveActivity openFeed() throws Exception {
        MainActivity main = launch(MainActivity.class, null);
        JsonObject page = post("index/painting_new/waterfall_list_page", "page=1&limit=10&cid=1");
        feed = new Gson().fromJson(page, new TypeToken<BasePagingBean<HomeRecycleViewBean>>() {}.getType());
        BasePagingBean<HomeRecycleViewBean> next = new Gson().fromJson(post("index/painting_new/waterfall_list_page",
                "page=2&limit=10&cid=1"), new TypeToken<BasePagingBean<HomeRecycleViewBean>>() {}.getType());
        works.addAll(feed.getData());
        works.addAll(next.getData());
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", feed);
        bundle.putInt("page_from", 0);
        bundle.putInt("startPosition", 0);
        bundle.putInt("pageNum", 1);
        bundle.putInt("fenlei_id", 1);
        NavigationKt.navigateFromActivity(main, "/art/ArtImmersiveActivity", bundle, false);
        return launch(ArtImmersiveActivity.class, nextScreen(main));
    }

    /** The next screen started whose class or action is this one (others started meanwhile are passed over). */
    private static Intent next(Activity activity, String classOrAction) throws Exception {
        List<String> seen = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            Intent next = nextScreen(activity);
            if (classOrAction.equals(next.getAction())
                    || next.getComponent() != null && classOrAction.equals(next.getComponent().getClassName())) {
                return next;
            }
            seen.add(next.toString());
        }
        throw new AssertionError("no " + classOrAction + " among " + seen);
    }

    private HomeRecycleViewBean work(String title) {
        for (HomeRecycleViewBean bean : works) if (title.equals(bean.title)) return bean;
        throw new AssertionError("no work " + title);
    }

    private <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        controllers.add(c);
        tick();
        return c.get();
    }

    private void signInAgain() throws Exception {
        post("index/login/get_captcha_v2", "mobile=%2B86" + phone);
        JsonObject user = post("index/login/login", "mobile=" + phone + "&code=" + server.lastCode(phone));
        token = user.get("token").getAsString();
        signedIn(user);
    }

    /** Buys the member package (the user level's goods) as the app does, and the payment arrives. */
    private void becomeMember() throws Exception {
        JsonObject order = postAs(token, "index/order/wxpay", "goodsId=1").getAsJsonObject();
        assertTrue(server.markPaid(order.get("order_no").getAsString()));
        signInAgain();
        assertTrue(UserPrefs.isVip());
    }

    private static boolean shown(Activity activity, int id) {
        View v = activity.findViewById(id);
        return v != null && v.isShown();
    }

    /** The wallpaper's surface as the system hands it to the engine, drawing on this canvas. */
    private static SurfaceHolder surface(Canvas canvas) {
        return new SurfaceHolder() {
            @Override public void addCallback(Callback callback) { }
            @Override public void removeCallback(Callback callback) { }
            @Override public boolean isCreating() { return false; }
            @Override public void setType(int type) { }
            @Override public void setFixedSize(int width, int height) { }
            @Override public void setSizeFromLayout() { }
            @Override public void setFormat(int format) { }
            @Override public void setKeepScreenOn(boolean screenOn) { }
            @Override public Canvas lockCanvas() { return canvas; }
            @Override public Canvas lockCanvas(Rect dirty) { return canvas; }
            @Override public void unlockCanvasAndPost(Canvas c) { }
            @Override public Rect getSurfaceFrame() { return new Rect(0, 0, canvas.getWidth(), canvas.getHeight()); }
            @Override public Surface getSurface() { return null; }
        };
    }
}
