/*
 * Signs in by SMS before each test and opens MainActivity's academy page. It waits for the
 * categories and the first category's articles, then clicks an article and the banner, checking
 * each WebViewActivity intent's title and URL. Finally it launches the web view with the article
 * intent and checks that the loaded URL gained a token query. Every controller built is kept and
 * torn down after the test.
 */
package com.elvivan.aipaint.home.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.elvivan.aipaint.R;
import com.elvivan.aipaint.entrance.activity.MainActivity;
import com.elvivan.module.common.home.activity.WebViewActivity;
import com.elvivan.start.AppCase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * The creative academy: the 首页 tab's 创作学院 page shows the academy's banner and categories from the server
 * replacement, a category pages its articles, and an article or the banner opens its page on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class SchoolFragmentTest extends AppCase {
    /**
     * The one account all tests of this class sign in with.
     */
    private static final String PHONE = "13900001102";

    /**
     * Holds each controller the test built, so close() can take every activity down.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void signIn() throws Exception {
        signInBySms(PHONE);
    }

    @After
    public void close() {
        // Follows the activity lifecycle order, so activities from one test do not stay resumed
        // into the next.
        for (ActivityController<?> c : controllers) c.pause().stop().destroy();
    }

    @Test
    public void theAcademyListsACategorysArticlesAndAnArticleOrTheBannerOpensItsPage() throws Exception {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        controllers.add(c);
        MainActivity main = c.get();
        // Lets the main screen's startup requests settle before clicking.
        tick();
        clickShown(main.getWindow().getDecorView(), "创作学院");
        await(() -> visibleTexts(main).containsAll(List.of("新手入门", "进阶技巧", "教程1-1", "第1课")));

        clickShown(main.getWindow().getDecorView(), "教程1-1");
        // Only the started intent is inspected here; the web view itself is launched from it
        // further down.
        Intent article = nextScreen(main);
        assertEquals(WebViewActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("教程1-1", article.getStringExtra("webTitle"));
        assertEquals(server.baseUrl() + "h5/academy1-1", article.getStringExtra("webUrl"));

        // the banner (type 36) opens its page the same way
        View banner = school(main).requireView().findViewById(R.id.banner);
        // The banner's pages arrive asynchronously, so the test polls until one of them takes
        // clicks.
        await(() -> clickable(banner) != null);
        assertTrue(clickable(banner).performClick());
        Intent page = nextScreen(main);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("学院公告", page.getStringExtra("webTitle"));
        assertEquals(server.baseUrl() + "h5/banner36-0", page.getStringExtra("webUrl"));

        // the web view loads the article's page from the server
        ActivityController<WebViewActivity> web = Robolectric.buildActivity(WebViewActivity.class, article).setup();
        controllers.add(web);
        tick();
        WebView view = find(web.get().getWindow().getDecorView(), WebView.class);
        String loaded = shadowOf(view).getLastLoadedUrl();
        // The loaded URL is the failure message, so a mismatch shows what was actually loaded.
        assertTrue(loaded, loaded.startsWith(server.baseUrl() + "h5/academy1-1?token="));
    }

    /**
     * The academy page is a child of a top-level fragment, so the search goes exactly one level
     * down.
     */
    private static SchoolFragment school(MainActivity main) {
        for (androidx.fragment.app.Fragment home : main.getSupportFragmentManager().getFragments()) {
            // getChildFragmentManager throws on a fragment that is not attached, so those are
            // skipped.
            if (!home.isAdded()) continue;
            for (androidx.fragment.app.Fragment f : home.getChildFragmentManager().getFragments()) {
                if (f instanceof SchoolFragment) return (SchoolFragment) f;
            }
        }
        throw new AssertionError("no academy page");
    }

    /** The first shown view under the banner that takes clicks (a page of it), or null. */
    private static View clickable(View view) {
        // isShown is false if this view or any ancestor is hidden or detached, which prunes the
        // whole subtree.
        if (!view.isShown()) return null;
        // Depth-first, the first clickable match wins. The root is excluded so a listener on the
        // window root is not mistaken for a banner page.
        if (view.hasOnClickListeners() && view != view.getRootView()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
