package com.elvivan.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.elvivan.aipaint.R;
import com.elvivan.aipaint.entrance.activity.MainActivity;
import com.elvivan.aipaint.entrance.activity.SplashActivity;
import com.elvivan.aipaint.guide.GuidePageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;


/**
 * A phone of 360 by 740 dp, drawn as a device would (native graphics): from the first start, each screen within a
 * few touches (the agreement, the SMS login, the guide pages, the main screen's tabs, the AI绘画 tab's pages and the
 * create menu) is walked by touches at the controls' centres. Every control shown there with a click listener has
 * a size, lies on the screen (unless it sits in a list or pager that scrolls it in) and is the one a touch at its
 * centre reaches.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class SmallPhoneWalkTest extends AppCase {
    private static final String PHONE = "13900000744";

    @Test
    public void everyControlFromTheStartHasASizeLiesOnTheScreenAndTakesATouch() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        touch(splash, com.elvivan.module.common.R.id.start_app);
        awaitTexts(splash, "手机号验证码登录");
        enter(splash, R.id.mobile_input, PHONE);
        touch(splash, R.id.send_sms_code);
        await(() -> server.lastCode(PHONE) != null);
        enter(splash, R.id.sms_code_input, server.lastCode(PHONE));
        checkControls(splash);
        touchAt(splash, splash.findViewById(R.id.user_agreement), 0.1f); // 我已阅读并同意, before the links
        touch(splash, R.id.mobile_login);

        GuidePageActivity guide = openScreen(GuidePageActivity.class, nextScreen(splash));
        for (int page = 0; page < 5 && !guide.getBinding().shadowStart.isShown(); page++) touch(guide, R.id.btn_next);
        touch(guide, guide.getBinding().shadowStart.getId());

        MainActivity main = openScreen(MainActivity.class, nextScreen(guide));
        for (int tab : new int[] {R.id.main_page, R.id.aihuahua, R.id.touxiang, R.id.mine_page}) {
            touch(main, tab);
        }
        touch(main, R.id.aihuahua);
        for (String page : new String[] {"MJ绘画", "画廊", "二次元", "AI绘画"}) {
            touchText(main, page);
        }
        touch(main, R.id.image_home_add);
        checkControls(main, main.findViewById(R.id.fab_menu)); // the open menu lies over the page
    }

    /** Checks the screen's controls, then touches this one at its centre, as a finger would. */
    private static void touch(Activity screen, int id) throws Exception {
        checkControls(screen);
        View control = lastShown(screen.getWindow().getDecorView(), id);
        assertTrue(screen.getResources().getResourceEntryName(id) + " shown", control != null);
        touchAt(screen, control, 0.5f);
    }

    /** The same for the shown tab or button with this text. */
    private static void touchText(Activity screen, String text) throws Exception {
        checkControls(screen);
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(v -> !v.isShown() || !onScreen(v).intersect(onScreen(v.getRootView())));
        assertTrue(text + " shown", !found.isEmpty());
        touchAt(screen, found.get(0), 0.5f);
    }

    /** A touch at this fraction of the control's width, half way down it. */
    private static void touchAt(Activity screen, View control, float across) throws Exception {
        clearClickGuard();
        Rect r = onScreen(control);
        float x = r.left + r.width() * across;
        long t = SystemClock.uptimeMillis();
        View root = screen.getWindow().getDecorView();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, r.exactCenterY(), 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, r.exactCenterY(), 0));
        idle();
    }

    private static void checkControls(Activity screen) {
        checkControls(screen, screen.getWindow().getDecorView());
    }

    /** Every shown view with a click listener under part has a size, lies on the screen, and a touch at its centre reaches it. */
    private static void checkControls(Activity screen, View part) {
        View root = screen.getWindow().getDecorView();
        Rect window = onScreen(root);
        root.draw(new Canvas(Bitmap.createBitmap(window.width(), window.height(), Bitmap.Config.ARGB_8888))); // a frame: pagers end their scroll
        List<String> faults = new ArrayList<>();
        for (View control : controls(part, new ArrayList<>())) {
            String name = name(control);
            Rect r = onScreen(control);
            Rect seen = new Rect();
            if (r.isEmpty()) {
                faults.add(name + " is 0 px");
            } else if (!inList(control) && !window.contains(r)) {
                faults.add(name + " is off the screen at " + r);
            } else if (!control.getGlobalVisibleRect(seen)) {
                if (!inList(control)) faults.add(name + " is cut off by its parent");
            } else if (!reaches(hit(root, seen.centerX(), seen.centerY()), control)) {
                faults.add(name + " is covered by " + name(hit(root, seen.centerX(), seen.centerY())));
            }
        }
        assertEquals(screen.getClass().getSimpleName() + ": " + faults, 0, faults.size());
    }

    private static List<View> controls(View view, List<View> out) {
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view.hasOnClickListeners() && view.isClickable() && view.isEnabled()) out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) controls(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    /** Inside a list or pager: it may lie outside the screen until scrolled in. */
    private static boolean inList(View view) {
        for (Object p = view.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p instanceof androidx.recyclerview.widget.RecyclerView || p instanceof androidx.viewpager.widget.ViewPager
                    || p instanceof android.widget.AbsListView || p instanceof android.widget.ScrollView
                    || p instanceof android.widget.HorizontalScrollView || p instanceof androidx.core.widget.NestedScrollView
                    || p instanceof androidx.coordinatorlayout.widget.CoordinatorLayout) return true;
        }
        return false;
    }

    /** The clickable view a touch at this point reaches: the topmost shown one under it, deepest first. */
    private static View hit(View view, int x, int y) {
        if (view.getVisibility() != View.VISIBLE || view.getAlpha() == 0 || !onScreen(view).contains(x, y)) return null;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = hit(group.getChildAt(i), x, y);
                if (found != null) return found;
            }
        }
        return view.isClickable() || view.isLongClickable() ? view : null;
    }

    /** The view a touch reached is the control, one of its own parts, or a part laid over it that does the same. */
    private static boolean reaches(View reached, View control) {
        for (Object v = reached; v instanceof View; v = ((View) v).getParent()) {
            if (v == control) return true;
        }
        return reached != null && shadowOf(reached).getOnClickListener() == shadowOf(control).getOnClickListener();
    }

    /** The last shown view with this id that lies on the screen (a popup's over the page's). */
    private static View lastShown(View view, int id) {
        View found = null;
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view.getId() == id && onScreen(view).intersect(onScreen(view.getRootView()))) found = view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View inner = lastShown(((ViewGroup) view).getChildAt(i), id);
                if (inner != null) found = inner;
            }
        }
        return found;
    }

    private static Rect onScreen(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    private static String name(View view) {
        if (view == null) return "nothing";
        String id = "";
        try {
            id = view.getResources().getResourceEntryName(view.getId());
        } catch (android.content.res.Resources.NotFoundException e) {
            // no id, or one made at run time
        }
        CharSequence text = view instanceof android.widget.TextView ? ((android.widget.TextView) view).getText() : "";
        return view.getClass().getSimpleName() + " " + id + (text.length() > 0 ? " '" + text + "'" : "");
    }
}
