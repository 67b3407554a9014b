/*
 * Exercises the 我的 tab against a server replacement. Each test creates a fresh account, seeds
 * works, collections, points or membership through the server object, then opens MainActivity and
 * switches to the mine tab. The lists are read straight from their BaseQuickAdapter data. Clicks
 * and long presses go through a forced layout, and each click is checked by the intent it starts.
 * The tab indices used are 0 works, 1 avatars, 2 collections and 4 unlocked.
 */
package com.elvivan.aipaint.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivan.aipaint.R;
import com.elvivan.aipaint.entrance.activity.MainActivity;
import com.elvivan.aipaint.mine.fragment.MineCollectListFragment;
import com.elvivan.aipaint.mine.fragment.MineHeaderImageListFragment;
import com.elvivan.aipaint.mine.fragment.MineListFragment;
import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.elvivan.module.common.bean.WebsiteConfigBean;
import com.elvivan.module.common.home.immersion.activity.HomeImmersionActivity;
import com.elvivan.module.common.bean.MakeHeaderImageBean;
import com.elvivan.start.AppCase;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import me.charity.core.base.mvp.BasePagingBean;
import me.charity.core.net.RxHttpConfig;

/**
 * The 我的 tab: the user's header and entries, my works, my avatars, my collections and unlocked works, filled from
 * the server replacement's state for a user signed in by SMS.
 */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest extends AppCase {
    /**
     * Static so the count survives JUnit creating a new test instance per test.
     */
    private static int accounts;

    /** Each test has an account of its own, so one test's works don't show in another's lists. */
    private String phone;

    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void signIn() throws Exception {
        // The first test gets 13900001210 and the next 13900001211. The suffix stays two digits
        // for 90 accounts.
        phone = "139000012" + (10 + accounts++);
        // Requests a captcha, then logs in with the code the server recorded for this number, and
        // hands the login response to signedIn.
        post("index/login/get_captcha_v2", "mobile=" + phone);
        signedIn(post("index/login/login", "mobile=" + phone + "&code=" + server.lastCode(phone)));
    }

    @After
    public void close() {
        // controller is still null if a test failed before openMineTab.
        if (controller != null) controller.pause().stop().destroy();
    }

    @Test
    public void theHeaderShowsTheAccountAndItsEntriesOpenTheirScreens() throws Exception {
        server.grantIntegral(phone, 25);
        openMineTab();
        await(() -> visibleTexts(main).contains("点数 25"));
        // substring(7) is the last four digits of the number; for 13900001210 that is "1210".
        assertTrue(visibleTexts(main).containsAll(List.of("用户" + phone.substring(7), "开通会员", "作品", "头像", "收藏", "AI动画")));
        // Each pair is an entry's text and the simple class name of the screen it should open.
        String[][] entries = {{"会员中心", "VIPCenterActivity"}, {"权益码", "EquityCodeCenterActivity"},
                {"合伙人", "PartnerRecruitmentActivity"}, {"客服", "ContactServiceActivity"}, {"设置", "SetUpActivity"}};
        for (String[] entry : entries) {
            clickText(entry[0]);
            Intent next = nextScreen(main);
            // The leading dot stops a longer class name that merely ends the same way from
            // matching, and the entry text labels any failure.
            assertTrue(entry[0], next.getComponent().getClassName().endsWith("." + entry[1]));
            if (entry[0].equals("客服")) { // the service page the server gives: the screen closes without it
                assertEquals(server.account.page("service"), ((WebsiteConfigBean) next.getSerializableExtra("bean")).url);
            }
        }
    }

    @Test
    public void myWorksOpenTheirResultAndADeletedOneLeavesTheList() throws Exception {
        long first = server.mine.addWork(phone, "painting", "一只猫");
        long second = server.mine.addWork(phone, "painting", "一座山");
        openMineTab();
        RecyclerView list = page(MineListFragment.class).requireView().findViewById(R.id.recycler_view);
        await(() -> items(list).size() == 2);
        // The newer work comes first, so the list reads second then first.
        assertEquals(List.of(second, first), ids(items(list)));

        // Position 1 holds the older work, which opens its result screen with that work as data.
        clickItem(list, 1, false);
        Intent making = nextScreen(main);
        assertTrue(making.getComponent().getClassName().endsWith(".ArtMakingActivity"));
        assertEquals(first, ((HomeRecycleViewBean) making.getSerializableExtra("data")).getId());

        // A long press brings up the delete option, which clickText then finds and taps.
        clickItem(list, 0, true);
        clickText("删除");
        await(() -> items(list).size() == 1);
        assertEquals(List.of(first), ids(items(list)));
    }

    @Test
    public void anEmptyWorksListLeadsToCreating() throws Exception {
        openMineTab();
        RecyclerView list = page(MineListFragment.class).requireView().findViewById(R.id.recycler_view);
        await(() -> {
            // Lays the list out on every poll, since the empty-state button only appears among the
            // list's children after layout.
            layOut(list);
            return list.findViewById(R.id.start_create_button) != null;
        });
        assertEquals("开始创作", ((android.widget.TextView) list.findViewById(R.id.start_create_button)).getText().toString());
        assertTrue(list.findViewById(R.id.start_create_button).performClick());
        Intent next = nextScreen(main);
        assertTrue(next.getComponent().getClassName().endsWith(".MainActivity"));
        // Tab 3 is asserted explicitly; 0 is only the default when the extra is missing.
        assertEquals(3, next.getIntExtra("select_tab", 0));
    }

    @Test
    public void myAvatarsOpenTheAvatarScreen() throws Exception {
        long avatar = server.mine.addWork(phone, "avatar", "");
        openMineTab();
        selectTab(1);
        MineHeaderImageListFragment avatars = page(MineHeaderImageListFragment.class);
        RecyclerView list = avatars.requireView().findViewById(R.id.recycler_view);
        await(() -> items(list).size() == 1);
        clickItem(list, 0, false);
        Intent open = nextScreen(main);
        assertTrue(open.getComponent().getClassName().endsWith(".MakingHeaderImageActivity"));
        assertEquals(avatar, ((MakeHeaderImageBean) open.getSerializableExtra("data")).id);
    }

    @Test
    public void myCollectionsOpenTheImmersionViewAndUncollectingRemovesOne() throws Exception {
        long cat = server.mine.addWork(phone, "painting", "一只猫");
        long hill = server.mine.addWork(phone, "painting", "一座山");
        server.mine.collect(phone, cat);
        server.mine.collect(phone, hill);
        openMineTab();
        selectTab(2);
        MineCollectListFragment collections = page(MineCollectListFragment.class);
        RecyclerView list = collections.requireView().findViewById(R.id.recycler_view);
        await(() -> items(list).size() == 2);

        clickItem(list, 1, false);
        Intent immersion = nextScreen(main);
        assertTrue(immersion.getComponent().getClassName().endsWith(".HomeImmersionActivity"));
        // The tapped position and the whole page of two works are passed, so the immersion view
        // opens at that work.
        assertEquals(1, immersion.getIntExtra("startPosition", -1));
        BasePagingBean<?> page = (BasePagingBean<?>) immersion.getSerializableExtra("data");
        assertEquals(2, page.getData().size());

        clickItem(list, 0, true);
        clickText("删除");
        await(() -> items(list).size() == 1);
        // Position 0 held the hill work, so after deleting it only the cat work remains.
        assertEquals(List.of(cat), ids(items(list)));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void myUnlockedWorksOpenTheImmersiveView() throws Exception {
        // a work of the feed's 风景 category, which the user unlocked earlier as the immersion view does
        JsonObject feed = post("index/painting_new/waterfall_list_page", "page=1&limit=10&cid=2");
        // Takes the id of the first work in category 2's first page.
        long work = feed.getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsLong();
        // Unlocks through the server with the app's stored token, skipping the immersion view's
        // UI.
        postAs(RxHttpConfig.getUserToken(), "index/integral/unclockPaintingNew", "painting_id=" + work);
        openMineTab();
        selectTab(4);
        RecyclerView list = page(MineListFragment.class).requireView().findViewById(R.id.recycler_view);
        await(() -> items(list).size() == 1);
        assertEquals(List.of(work), ids(items(list)));

        clickItem(list, 0, false);
        Intent immersive = nextScreen(main);
        assertTrue(immersive.getComponent().getClassName().endsWith(".ArtImmersiveActivity"));
        assertEquals(work, ((BasePagingBean<HomeRecycleViewBean>) immersive.getSerializableExtra("data")).getData().get(0).getId());
    }

    @Test
    public void aPictureUnlockedInTheImmersionViewShowsInTheUnlockedTab() throws Exception {
        server.pay.setMember(phone, true);
        server.grantIntegral(phone, 20);
        signInBySms(phone);
        openMineTab();
        selectTab(4);
        RecyclerView list = page(MineListFragment.class).requireView().findViewById(R.id.recycler_view);
        idle();
        // The unlocked tab starts empty for this new account.
        assertEquals(List.of(), items(list));

        // 首页 → 作品6 in the immersion view, unlocked for its 20 points; the 已解锁 tab shows it without a pull
        tap(main, R.id.main_page);
        awaitTexts(main, "星空少女");
        showWork(main, "作品6");
        clickShown(main.getWindow().getDecorView(), "作品6");
        HomeImmersionActivity imm = openScreen(HomeImmersionActivity.class, nextScreen(main));
        awaitTexts(imm, "解锁作品");
        clickShown(imm.getWindow().getDecorView(), "解锁作品");
        awaitTexts(imm, "解锁此画作需要20点数");
        clickShown(imm.getWindow().getDecorView(), "解锁");
        await(() -> "解锁成功".equals(latestToast()));
        // The test never refreshes the list, so the unlocked work must appear on its own after the
        // unlock in the other activity.
        await(() -> items(list).size() == 1);
        JsonObject feed = post("index/painting_new/waterfall_list_page", "page=1&limit=10&cid=1");
        // Looks up 作品6's id in category 1; if the title is not found, the loop asserts nothing.
        for (com.google.gson.JsonElement w : feed.getAsJsonArray("data")) {
            if ("作品6".equals(w.getAsJsonObject().get("title").getAsString())) assertEquals(List.of(w.getAsJsonObject().get("id").getAsLong()), ids(items(list)));
        }
    }

    // ---- helpers ----

    private void openMineTab() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // the main screen's start fetches the member info, which the header shows
        await(() -> com.elvivan.module.common.util.UserPrefs.getUserIntegral() == server.pay.integral(phone));
        tap(main, R.id.mine_page);
        // mine() is null until the tab creates the fragment, hence the null check before
        // isVisible.
        await(() -> mine() != null && mine().isVisible());
    }

    private void selectTab(int index) throws Exception {
        ((com.google.android.material.tabs.TabLayout) mine().requireView().findViewById(R.id.tab_layout)).getTabAt(index).select();
        idle();
    }

    /**
     * Returns null rather than failing, because openMineTab polls it before the fragment exists.
     */
    private MineFragment mine() {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) return (MineFragment) f;
        }
        return null;
    }

    private <T extends Fragment> T page(Class<T> type) throws Exception {
        // One-slot array, because the lambda can only capture effectively final locals. The loop
        // keeps the last resumed match, which is the page shown.
        Object[] found = new Object[1];
        await(() -> {
            for (Fragment f : mine().getChildFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.isResumed()) found[0] = f; // the page shown
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    private static List<Object> items(RecyclerView list) {
        List<Object> items = new ArrayList<>();
        // Before the first load the adapter may be missing, which counts as no items.
        if (list.getAdapter() == null) return items;
        items.addAll(((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData());
        return items;
    }

    private static List<Long> ids(List<Object> items) {
        List<Long> ids = new ArrayList<>();
        // Assumes every item is a HomeRecycleViewBean.
        for (Object item : items) ids.add(((HomeRecycleViewBean) item).getId());
        return ids;
    }

    private void clickItem(RecyclerView list, int position, boolean longPress) throws Exception {
        // Without a layout pass RecyclerView has bound no view holders, and
        // findViewHolderForAdapterPosition would return null.
        layOut(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("item " + position, holder);
        View target = holder.itemView.findViewById(R.id.work_image);
        // Prefers the work image, which takes the click in these items, and falls back to the
        // whole row.
        if (target == null) target = holder.itemView;
        if (longPress) {
            target.performLongClick();
        } else {
            assertTrue(target.performClick());
        }
        await(() -> true);
    }

    /** Lays the view out on a phone-sized screen, as a frame would. */
    private static void layOut(View view) {
        // Exact 1080 by 1920 specs give every child a definite size, so lists bind rows and text
        // lookups see positioned views.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    private void clickText(String text) throws Exception {
        ArrayList<View> found = new ArrayList<>();
        // Retried until a visible view with the text exists. It re-lays out each pass and clears
        // earlier results so stale views are not kept.
        await(() -> {
            layOut(main.getWindow().getDecorView());
            found.clear();
            main.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            found.removeIf(v -> !v.isShown());
            return !found.isEmpty();
        });
        // Clicks the last visible match in traversal order.
        assertTrue(found.get(found.size() - 1).performClick());
        // Runs the work queued by the click before the caller checks its effects.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
