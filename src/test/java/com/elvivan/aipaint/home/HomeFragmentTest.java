package com.elvivan.aipaint.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.aipaint.R;
import com.elvivan.aipaint.entrance.activity.MainActivity;
import com.elvivan.aipaint.home.fragment.HomeListFragment;
import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.elvivan.module.common.home.activity.WebViewActivity;
import com.elvivan.module.common.home.fragment.MakeArtFragment;
import com.elvivan.module.common.home.immersion.activity.HomeImmersionActivity;
import com.elvivan.module.common.home.midjour.fragment.MidJourFragment;
import com.elvivan.module.common.util.UserPrefs;
import com.elvivan.module.common.widget.dialog.MakeArtNewUserXpopup;
import com.elvivan.start.AppCase;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import event.MessageEvent;

/**
 * The 首页 tab's community feed: MainActivity's home page loads its header rows and categories from the server
 * replacement, a category pages its works, and a work opens the immersion view, where the user saves a poster,
 * collects a work and makes the same (as a non-member, the make page keeps the work's prompt). The header's entries
 * open their tabs (the entries that open screens are walked in those screens' tests, through AppCase.homeEntry).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest extends AppCase {
    private static final String PHONE = "13900001101";

    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void signIn() throws Exception {
        signInBySms(PHONE);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void close() {
        for (ActivityController<?> c : controllers) c.pause().stop().destroy();
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Test
    public void theFeedPagesACategoryAndAWorkOpensItsImmersionViewToSaveCollectAndMakeTheSame() throws Exception {
        MainActivity main = launch(MainActivity.class, null);
        await(() -> visibleTexts(main).containsAll(List.of("推荐", "风景", "AI头像", "AI动画", "星空少女")));
        assertEquals(3, ((RecyclerView) main.findViewById(R.id.small_tab_recycler)).getAdapter().getItemCount());
        // the mirror models and actions are cached for the mirror pages
        assertTrue(String.valueOf(UserPrefs.getMirrorModelJson()).contains("女生"));
        assertTrue(String.valueOf(UserPrefs.getMirrorActionsJson()).contains("比心"));

        RecyclerView list = feed(main).requireView().findViewById(R.id.recycler_view);
        list.scrollToPosition(9);
        await(() -> list.getAdapter().getItemCount() == 13); // the second page (of 10), as the list nears its end

        // a work opens the immersion view at that work, with the works after it
        showWork(main, "星空少女");
        clickText(main, "星空少女");
        Intent immersion = nextScreen(main);
        assertEquals(HomeImmersionActivity.class.getName(), immersion.getComponent().getClassName());
        HomeImmersionActivity imm = launch(HomeImmersionActivity.class, immersion);
        assertEquals("星空少女", current(imm).getTitle());

        clickIn(current(imm), "保存");
        await(() -> "已保存到相册".equals(ShadowToast.getTextOfLatestToast()));

        // the video work collects: the server keeps it, so the view opened again shows it collected
        ((ViewPager2) imm.findViewById(R.id.view_pager)).setCurrentItem(2, false);
        tick();
        assertEquals("城市夜景", current(imm).getTitle());
        clickIn(current(imm), "收藏");
        await(() -> textsIn(current(imm)).contains("已收藏"));
        imm.finish();
        showWork(main, "城市夜景");
        clickText(main, "城市夜景");
        HomeImmersionActivity again = launch(HomeImmersionActivity.class, nextScreen(main));
        assertTrue(textsIn(current(again)).contains("已收藏"));
        clickIn(current(again), "已收藏");
        await(() -> textsIn(current(again)).contains("收藏"));

        // make the same: the AI painting tab opens with the work's prompt and style
        ((ViewPager2) again.findViewById(R.id.view_pager)).setCurrentItem(0, false);
        again.finish();
        showWork(main, "星空少女");
        clickText(main, "星空少女");
        HomeImmersionActivity third = launch(HomeImmersionActivity.class, nextScreen(main));
        clickIn(current(third), "做同款");
        Intent make = nextScreen(third);
        assertEquals(MainActivity.class.getName(), make.getComponent().getClassName());
        assertEquals(3, make.getIntExtra("select_tab", 0));
        MessageEvent same = EventBus.getDefault().getStickyEvent(MessageEvent.class);
        assertEquals(1, same.getCode());
        assertEquals("星空下的少女，长发，蓝色星河", ((HomeRecycleViewBean) same.getData()).show_tips);
        assertEquals("动漫", ((HomeRecycleViewBean) same.getData()).style_name);

        // a non-member: the make page's new-user popup keeps the work's prompt in the prompt field
        MainActivity made = launch(MainActivity.class, make);
        MakeArtFragment page = aiPaintPage(made, MakeArtFragment.class);
        await(() -> find(made.getWindow().getDecorView(), MakeArtNewUserXpopup.class) != null);
        tick();
        assertEquals("星空下的少女，长发，蓝色星河",
                ((TextView) page.requireView().findViewById(com.elvivan.module.common.R.id.edit_prompt)).getText().toString());
    }

    @Test
    public void aLinkItemOpensItsPageAndAnUnknownWorkIsRefusedWithAMessage() throws Exception {
        MainActivity main = launch(MainActivity.class, null);
        await(() -> visibleTexts(main).contains("星空少女"));
        showWork(main, "活动专题");
        clickText(main, "活动专题");
        Intent web = nextScreen(main);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(server.baseUrl() + "h5/activity", web.getStringExtra("webUrl"));

        // the immersion view opened with no works says so and closes
        HomeImmersionActivity empty = launch(HomeImmersionActivity.class, new Intent());
        assertEquals("数据异常，请稍后重试！", ShadowToast.getTextOfLatestToast());
        assertTrue(empty.isFinishing());
    }

    @Test
    public void aHeaderEntryOpensItsTab() throws Exception {
        MainActivity main = launch(MainActivity.class, null);
        RecyclerView[] row = new RecyclerView[1];
        await(() -> (row[0] = main.findViewById(R.id.tab_recycler)) != null && row[0].findViewHolderForAdapterPosition(0) != null);
        // the porcelain row's third entry, MJ绘画: the AI绘画 tab at its MJ page
        assertTrue(row[0].findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image_pro_3).performClick());
        MidJourFragment page = aiPaintPage(main, MidJourFragment.class);
        await(page::isResumed);
    }

    // ---- helpers ----

    private <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        controllers.add(c);
        tick();
        return c.get();
    }

    private static HomeListFragment feed(MainActivity main) {
        for (Fragment f : all(main.getSupportFragmentManager().getFragments())) {
            if (f instanceof HomeListFragment && f.isResumed()) return (HomeListFragment) f;
        }
        throw new AssertionError("no category page");
    }

    private static List<Fragment> all(List<Fragment> fragments) {
        List<Fragment> out = new ArrayList<>();
        for (Fragment f : fragments) {
            out.add(f);
            if (f.isAdded()) out.addAll(all(f.getChildFragmentManager().getFragments()));
        }
        return out;
    }

    /** The immersion view's page on screen (the pager resumes only that one). */
    private static Page current(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isResumed() && f.getView() != null) return new Page(f.getView());
        }
        throw new AssertionError("no page");
    }

    private static final class Page {
        final View view;

        Page(View view) {
            this.view = view;
        }

        String getTitle() {
            return ((android.widget.TextView) view.findViewById(R.id.tv_title)).getText().toString();
        }
    }

    private static List<String> textsIn(Page page) {
        List<String> texts = new ArrayList<>();
        collectTexts(page.view, texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof android.widget.TextView) out.add(((android.widget.TextView) view).getText().toString());
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) collectTexts(g.getChildAt(i), out);
        }
    }

    private static void clickIn(Page page, String text) {
        clickShown(page.view, text);
    }

    private static void clickText(Activity activity, String text) {
        clickShown(activity.getWindow().getDecorView(), text);
    }
}
