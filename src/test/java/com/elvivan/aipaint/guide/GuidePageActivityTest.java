/*
 * Drives the first-run guide through Robolectric: the splash passes a serialized list of guide
 * pages in the intent, GuidePageActivity pages through them with each page's next button, and
 * leaving the last page, by the start button, the skip text or a swipe, starts MainActivity and
 * finishes the guide. The helpers build a guide from hand-made pages, find the resumed page
 * fragment, and check which screen the next started intent names. The once-only test depends on
 * the splash clearing its show-guide flag when it hands over the first time.
 */
package com.elvivan.aipaint.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;

import com.elvivan.aipaint.R;
import com.elvivan.aipaint.entrance.activity.MainActivity;
import com.elvivan.aipaint.entrance.activity.SplashActivity;
import com.elvivan.aipaint.guide.fragment.GuidePageVideoFragment;
import com.elvivan.module.common.util.UserPrefs;
import com.elvivan.start.AppCase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import model.GuidePageItem;

/** The first-run guide pages the splash hands over, paged through to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class GuidePageActivityTest extends AppCase {

    /**
     * The intent carries only the component's class name, so names are compared rather than Class
     * objects; the intent must be explicit, or getComponent returns null.
     */
    private static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /** The page the pager shows: the one guide page fragment that is resumed. */
    private static View shownPage(GuidePageActivity guide) {
        // The pager can keep neighbouring page fragments alive at the same time. Only the resumed
        // one is on screen, and requiring btn_next excludes fragments without that button.
        for (Fragment fragment : guide.getSupportFragmentManager().getFragments()) {
            if (fragment.isResumed() && fragment.getView() != null && fragment.getView().findViewById(R.id.btn_next) != null) {
                return fragment.getView();
            }
        }
        // Fails here rather than returning null, so callers can chain findViewById directly.
        throw new AssertionError("no guide page shown");
    }

    /**
     * Pages differ only in their video. The video test passes a path to get a
     * GuidePageVideoFragment, and the other tests pass null.
     */
    private static GuidePageItem page(String video) {
        GuidePageItem item = new GuidePageItem();
        item.setImage(com.elvivan.module.common.R.mipmap.new_guide_1);
        item.setTitleImage(com.elvivan.module.common.R.mipmap.new_guide_title_1);
        item.setButtonText("下一步");
        item.setVideo(video);
        return item;
    }

    private static GuidePageActivity guideWith(GuidePageItem... pages) {
        // ArrayList is Serializable as a static type, which selects putExtra(String,
        // Serializable). The key is the one the splash fills, read back in the first test.
        Intent intent = new Intent().putExtra("guidePageList", new ArrayList<>(List.of(pages)));
        return Robolectric.buildActivity(GuidePageActivity.class, intent).setup().get();
    }

    @Test
    public void onTheFirstRunTheSplashLeadsThroughTheGuidePagesToTheMainScreen() throws Exception {
        returningUser("guide-first-run");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent toGuide = nextScreen(splash);

        // the splash refreshed the account and the switches from the server, then handed over its pages
        assertOpens(GuidePageActivity.class, toGuide);
        assertTrue(splash.isFinishing());
        assertTrue(UserPrefs.isLoggedIn());
        await(() -> UserPrefs.getHotSplashADShowTime() == 5); // the switches may come in after the hand-over
        // Four pages arrive. Three next clicks move from index 0 to index 3, the last page.
        assertEquals(4, ((List<?>) toGuide.getSerializableExtra("guidePageList")).size());
        // The flag is already cleared by the hand-over, which is what makes the second splash in
        // the once-only test skip the guide.
        assertFalse(UserPrefs.isShowSplashGuidePage());

        GuidePageActivity guide = Robolectric.buildActivity(GuidePageActivity.class, toGuide).setup().get();
        for (int page = 0; page < 3; page++) {
            assertEquals(page, guide.getBinding().viewPager2.getCurrentItem());
            assertEquals(View.GONE, guide.getBinding().shadowStart.getVisibility());
            shownPage(guide).findViewById(R.id.btn_next).performClick();
            // Lets the pager's scroll and the fragment resume run, so the next iteration's
            // shownPage sees the new page.
            ShadowLooper.idleMainLooper();
        }
        // the last page trades its next button for the start button
        assertEquals(3, guide.getBinding().viewPager2.getCurrentItem());
        assertEquals(View.GONE, shownPage(guide).findViewById(R.id.btn_next).getVisibility());
        assertTrue(visibleTexts(guide).contains("立即体验"));
        guide.getBinding().shadowStart.performClick();
        assertOpens(MainActivity.class, nextScreen(guide));
        assertTrue(guide.isFinishing());
    }

    @Test
    public void theGuideShowsOnceTheNextStartGoesStraightToTheMainScreen() throws Exception {
        returningUser("guide-once");
        assertOpens(GuidePageActivity.class, nextScreen(Robolectric.buildActivity(SplashActivity.class).setup().get()));
        // The same test's second splash reads the cleared flag and goes straight to the main
        // screen.
        assertOpens(MainActivity.class, nextScreen(Robolectric.buildActivity(SplashActivity.class).setup().get()));
    }

    @Test
    public void skipOrASwipePastTheLastPageLeavesForTheMainScreen() throws Exception {
        // Skip works from the first page, without paging to the end.
        GuidePageActivity skipped = guideWith(page(null), page(null));
        skipped.getBinding().txtSkip.performClick();
        assertOpens(MainActivity.class, nextScreen(skipped));

        GuidePageActivity swiped = guideWith(page(null), page(null));
        View pager = swiped.getBinding().viewPager2;
        // Moves to index 1, the last of the two pages, because only a swipe beyond the last page
        // leaves.
        swiped.getBinding().viewPager2.setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        // All three events share downTime t, with event times 100 ms apart. The finger drags left
        // from x 400 to x 100 at y 300, a 300 px swipe towards a page that does not exist.
        long t = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 400, 300, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 250, 300, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 100, 300, 0));
        assertOpens(MainActivity.class, nextScreen(swiped));
    }

    @Test
    public void aVideoPagePlaysOnlyWhileShownAndATapPausesIt() throws Exception {
        // The video page sits in the middle, so the guide opens on an image page while the video
        // fragment is created off screen.
        GuidePageActivity guide = guideWith(page(null), page("/sdcard/guide.mp4"), page(null));
        Fragment videoPage = null;
        for (Fragment fragment : guide.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof GuidePageVideoFragment) {
                videoPage = fragment;
            }
        }
        // Requires the loop above to have found the video fragment while page 0 is shown;
        // otherwise videoPage is null and this line throws.
        VideoView video = videoPage.requireView().findViewById(R.id.video_view);
        // Created but not shown, so the video must not play yet.
        assertFalse(video.isPlaying());

        shownPage(guide).findViewById(R.id.btn_next).performClick();
        ShadowLooper.idleMainLooper();
        // One next click moves from page 0 to the video page, so the resumed page is now the video
        // fragment's view.
        assertEquals(videoPage.requireView(), shownPage(guide));
        assertTrue(video.isPlaying());
        // Each tap on the video toggles it, pause then play.
        video.performClick();
        assertFalse(video.isPlaying());
        video.performClick();
        assertTrue(video.isPlaying());
    }
}
