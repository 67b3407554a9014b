package com.dorveren.course.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorveren.course.R;
import com.dorveren.course.fragment.LCCourseFragment;
import com.elvivan.start.AppCase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import server.ApiServer;

/**
 * Courses: the course list opened from the home page, a course's lessons on the LiteAV player stand-in, and
 * buying a paid course through the pay sheet; the order stays unpaid until the test marks it paid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp") // every lesson row on screen
public class LCCourseActivityTest extends AppCase {
    private static int users;
    private static final String FREE = "AI绘画零基础入门";
    private static final String PAID = "AI绘画进阶: 风格与构图";
    private static final String MEMBER = "会员专享: 商业插画";

    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    /** Each test's own account, so one test's purchases are not another's. */
    private String phone;

    @Before
    public void signIn() throws Exception {
        phone = "1390018" + String.format("%04d", ++users);
        signInBySms(phone);
    }

    @After
    public void close() {
        for (ActivityController<? extends Activity> c : opened) c.pause().stop().destroy();
    }

    @Test
    public void theCourseListShowsTheServersCoursesAndACourseOpensItsDetail() throws Exception {
        Activity list = courseList();
        assertTrue(visibleTexts(list).containsAll(List.of("精选课程", FREE, "1280人学习", "入门", "免费", PAID, MEMBER)));

        Intent detail = openCourse(list, PAID);
        assertEquals(LCCourseDetailActivity.class.getName(), detail.getComponent().getClassName());

        list.findViewById(R.id.back).performClick();
        assertTrue(list.isFinishing());
    }

    @Test
    public void turningTheScreenKeepsOneCourseList() throws Exception {
        courseList();
        ActivityController<? extends Activity> list = opened.get(0);
        list.recreate();
        long pages = ((FragmentActivity) list.get()).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LCCourseFragment).count();
        assertEquals(1, pages);
    }

    @Test
    public void pullingUpPastTheEndLoadsTheNextPageUntilTheLastAndPullingDownLoadsTheFirstAgain() throws Exception {
        for (int i = 4; i <= 22; i++) server.course.addCourse(2, "课程" + i, "9.90", 1);
        Activity list = courseList();
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        assertEquals(20, rv.getAdapter().getItemCount()); // a page is 20

        pull(list, rv, -1);
        await(() -> rv.getAdapter().getItemCount() == 22);
        rv.scrollToPosition(21);
        settle();
        assertTrue(visibleTexts(list).contains("课程22"));

        pull(list, rv, -1); // the last page was loaded: nothing more is asked for
        assertEquals(22, rv.getAdapter().getItemCount());

        rv.scrollToPosition(0);
        settle();
        pull(list, rv, 1);
        await(() -> rv.getAdapter().getItemCount() == 20);
        assertTrue(visibleTexts(list).contains(FREE));
    }

    @Test
    public void aFreeCoursePlaysItsLessonsOneAfterAnother() throws Exception {
        Activity detail = detail(FREE);
        assertTrue(visibleTexts(detail).containsAll(List.of(FREE, "免费", "第1节 " + FREE, "06:00", "第3节 " + FREE)));
        assertEquals(View.GONE, detail.findViewById(R.id.tv_buy).getVisibility());
        // the player began (2004 shows its view) and each lesson's end (2006) moved on to the next, up to the last
        await(() -> stateIcon(detail, 2) == R.mipmap.lc_video_starting);
        assertEquals(R.mipmap.lc_video_start, stateIcon(detail, 0));
        assertEquals(R.mipmap.lc_video_start, stateIcon(detail, 1));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.video_player).getVisibility());
    }

    @Test
    public void aPaidCoursePlaysOnlyItsFirstLessonAndALockedOneAsksToBuy() throws Exception {
        Activity detail = detail(PAID);
        await(() -> stateIcon(detail, 0) == R.mipmap.lc_video_starting);
        assertEquals(R.mipmap.lc_video_lock, stateIcon(detail, 1));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_buy).getVisibility());
        settle(); // the first lesson ended: without access nothing follows
        assertEquals(R.mipmap.lc_video_starting, stateIcon(detail, 0));

        tapLesson(detail, 2);
        assertTrue(visibleTexts(detail).containsAll(List.of(PAID, "356人学习", "19.90元/确认支付")));
        detail.findViewById(R.id.close).performClick();
        settle();
        assertFalse(visibleTexts(detail).contains("19.90元/确认支付"));
        assertEquals(R.mipmap.lc_video_lock, stateIcon(detail, 2));
    }

    @Test
    public void buyingWithAlipayLeavesTheOrderUnpaidUntilItIsMarkedPaidThenTheLessonsOpen() throws Exception {
        Activity detail = detail(PAID);
        pay(detail, R.id.alipay);
        // the Alipay stand-in answers cancelled: no message, the order stays unpaid, the lessons stay locked
        ApiServer.Order order = server.lastOrder(phone);
        assertEquals("course", order.kind);
        assertEquals(1990, order.amount);
        assertFalse(order.paid);
        assertEquals(R.mipmap.lc_video_lock, stateIcon(detail, 1));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_buy).getVisibility());

        assertTrue(server.markPaid(order.orderNo));
        Activity again = detail(PAID);
        assertEquals(View.GONE, again.findViewById(R.id.tv_buy).getVisibility());
        // bought: every lesson is open and each one's end plays the next, up to the last
        await(() -> stateIcon(again, 3) == R.mipmap.lc_video_starting);
        assertEquals(R.mipmap.lc_video_start, stateIcon(again, 1));
    }

    @Test
    public void payRefusalsAndLockedCoursesShowWhy() throws Exception {
        // no WeChat app here: the order is made and stays unpaid, the WeChat SDK's failure is shown
        Activity detail = detail(PAID);
        pay(detail, R.id.wechat_pay);
        await(() -> "未安装微信或当前微信版本不支持该操作".equals(ShadowToast.getTextOfLatestToast()));
        ApiServer.Order order = server.lastOrder(phone);
        assertFalse(order.paid);

        // once bought (elsewhere), the still open screen's second order is refused with the server's message
        assertTrue(server.markPaid(order.orderNo));
        pay(detail, R.id.wechat_pay);
        await(() -> "您已购买该课程".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(order.orderNo, server.lastOrder(phone).orderNo);

        // a member course for a non-member leads to the VIP centre instead of the pay sheet
        Activity member = detail(MEMBER);
        tapLesson(member, 1);
        Intent vip = nextScreen(member);
        assertEquals("com.elvivan.module.common.mine.activity.VIPCenterActivity", vip.getComponent().getClassName());
        assertEquals("course", vip.getStringExtra("orderFrom"));
        assertFalse(visibleTexts(member).contains("39.90元/确认支付"));
    }

    // ---- helpers ----

    /** The course list, opened by the home page's entry. */
    private Activity courseList() throws Exception {
        Activity list = launch(homeEntry("课程"));
        await(() -> visibleTexts(list).contains(MEMBER));
        return list;
    }

    /** Pulls the list down (1) or up (-1) by 150 dp from its middle and lets go. */
    private static void pull(Activity list, RecyclerView rv, int direction) throws Exception {
        if (direction < 0) {
            rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
            settle();
        }
        View layout = list.findViewById(R.id.refresh_layout);
        float y = layout.getHeight() / 2f;
        float to = y + direction * 150 * list.getResources().getDisplayMetrics().density;
        long t = android.os.SystemClock.uptimeMillis();
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, 1}, {MotionEvent.ACTION_UP, 1}}) {
            MotionEvent e = MotionEvent.obtain(t, t, step[0], 10, step[1] == 0 ? y : to, 0);
            layout.dispatchTouchEvent(e);
            e.recycle();
        }
        settle();
    }

    /** Taps the course in the list; returns the screen it starts. */
    private static Intent openCourse(Activity list, String title) throws Exception {
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            if (title.contentEquals(((TextView) row.findViewById(R.id.tv_title)).getText())) {
                assertTrue(row.performClick());
                return nextScreen(list);
            }
        }
        throw new AssertionError("no course " + title);
    }

    /** The course's detail, from the course list as a person reaches it, its lessons loaded. */
    private Activity detail(String title) throws Exception {
        Activity detail = launch(openCourse(courseList(), title));
        await(() -> lessons(detail).getChildCount() > 0);
        return detail;
    }

    private Activity launch(Intent intent) {
        assertNotNull(intent);
        ActivityController<? extends Activity> c =
                Robolectric.buildActivity(activityClass(intent), intent).setup();
        opened.add(c);
        return c.get();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Picks the way to pay on the sheet the buy button opens, and confirms. */
    private static void pay(Activity detail, int way) throws Exception {
        detail.findViewById(R.id.tv_buy).performClick();
        await(() -> detail.findViewById(R.id.pay_ok) != null && detail.findViewById(R.id.pay_ok).isShown());
        detail.findViewById(way).performClick();
        detail.findViewById(R.id.pay_ok).performClick();
        settle();
    }

    private static RecyclerView lessons(Activity detail) {
        return detail.findViewById(R.id.recycler_view);
    }

    private static void tapLesson(Activity detail, int position) throws Exception {
        assertTrue(lessons(detail).getChildAt(position).performClick());
        settle();
    }

    /** The resource of the lesson row's state icon (start, playing, locked). */
    private static int stateIcon(Activity detail, int position) {
        ImageView icon = lessons(detail).getChildAt(position).findViewById(R.id.iv_state);
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    /** Half a second on the main looper's clock, with time for the server's answers. */
    private static void settle() throws InterruptedException {
        int[] steps = {0};
        await(() -> steps[0]++ >= 5);
    }
}
