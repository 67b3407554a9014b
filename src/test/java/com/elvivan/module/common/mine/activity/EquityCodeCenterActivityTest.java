/*
 * Drives the equity code centre end to end against the test server. Each test signs in by SMS and
 * registers its codes with server.pay.addEquityCode. It then reaches the centre from the main
 * screen, either by the centre's route or by a push bean carried in the main screen's intent. It
 * checks the toasts, the popup's texts and the server's membership record, and what the popup's
 * confirm button then does: close the page, open the VIP centre, or return a result.
 */
package com.elvivan.module.common.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elvivan.aipaint.entrance.activity.MainActivity;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.SchemeInfoBean;
import com.elvivan.module.common.util.UserPrefs;
import com.elvivan.start.AppCase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Redeeming an equity code, typed in on the equity code centre (opened by its route, as the mine page would)
 * or brought by a push (pushType 9) through the main screen. The test adds the codes through the server's own call.
 */
@RunWith(RobolectricTestRunner.class)
public class EquityCodeCenterActivityTest extends AppCase {
    @Test
    public void aKnownCodeGivesVipAndItsPopupClosesThePageWhileEmptyUnknownAndUsedCodesAreRefused() throws Exception {
        String phone = "13900001411";
        signInBySms(phone);
        // Added with 0 as its last value; once redeemed it makes the user a member, unlike the
        // code added with 0.5 in the next test.
        server.pay.addEquityCode("VIP7DAYS", "恭喜获得7天会员", "权益已发放到您的账户", 0);
        Activity main = launchMain();
        ARouter.getInstance().build("/mine/EquityCodeCenterActivity").navigation(main);
        Activity equity = openScreen(EquityCodeCenterActivity.class, nextScreen(main));

        tap(equity, R.id.open_equity);
        // The empty check is asserted straight after the tap, whereas the refusals that come back
        // from the server below are awaited.
        assertEquals("请输入权益码", ShadowToast.getTextOfLatestToast());
        enter(equity, R.id.equity_code_input, "NO-SUCH-CODE");
        tap(equity, R.id.open_equity);
        // A refused code must leave the account as it was, so membership is checked on the server
        // right after.
        await(() -> "权益码不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(server.pay.isMember(phone));

        enter(equity, R.id.equity_code_input, "VIP7DAYS");
        tap(equity, R.id.open_equity);
        awaitTexts(equity, "恭喜获得7天会员", "权益已发放到您的账户");
        assertTrue(server.pay.isMember(phone));
        // Redeeming the same code a second time must be refused as already used.
        tap(equity, R.id.open_equity);
        await(() -> "权益码已被使用".equals(ShadowToast.getTextOfLatestToast()));

        // Confirming the popup of this code toasts success and finishes the centre.
        tap(equity, R.id.confirm_button);
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        assertTrue(equity.isFinishing());
    }

    @Test
    public void aPushedDiscountCodeOpensTheCentreFromMainAndLeadsToTheVipCentre() throws Exception {
        String phone = "13900001412";
        signInBySms(phone);
        server.pay.addEquityCode("HALFPRICE", "恭喜获得会员5折券", "开通会员时使用", 0.5);
        // The bean carries 9, the push type the class comment names, and the code as its third
        // value; the centre shows that code's popup without any typing.
        Activity main = launchMain(new SchemeInfoBean("1", "9", "HALFPRICE", "", ""));
        Activity equity = openScreen(EquityCodeCenterActivity.class, nextScreen(main));
        awaitTexts(equity, "恭喜获得会员5折券");
        // Showing the popup of this code does not make the user a member, and its confirm button
        // leads on to the VIP centre instead of closing the page.
        assertFalse(server.pay.isMember(phone));

        tap(equity, R.id.confirm_button);
        Intent next = nextScreen(equity);
        assertEquals(VIPCenterActivity.class.getName(), next.getComponent().getClassName());
        // The source is mine, the same extra the VIP centre test's openVipCentre passes.
        assertEquals("mine", next.getStringExtra("orderFrom"));
    }

    @Test
    public void aChannel3PushRebuildsTheLauncherShortcutsAndReturnsItsResult() throws Exception {
        signInBySms("13900001413");
        server.pay.addEquityCode("SHORTCUT", "恭喜获得会员", "", 0);
        // Same push type 9 as before, but with 3 as the first value and the last two values set;
        // with this bean the centre rebuilds the launcher shortcuts.
        Activity main = launchMain(new SchemeInfoBean("3", "9", "SHORTCUT", "2", "1"));
        Activity equity = openScreen(EquityCodeCenterActivity.class, nextScreen(main));
        awaitTexts(equity, "恭喜获得会员");

        List<ShortcutInfo> shortcuts = equity.getSystemService(ShortcutManager.class).getDynamicShortcuts();
        // Exactly one dynamic shortcut is expected after the rebuild.
        assertEquals(1, shortcuts.size());
        assertEquals("short_cut_1", shortcuts.get(0).getId());
        assertEquals("AI绘画", shortcuts.get(0).getShortLabel().toString());

        tap(equity, R.id.confirm_button);
        assertTrue(equity.isFinishing());
        // Confirm here finishes with RESULT_OK and leaves the user signed in.
        assertEquals(Activity.RESULT_OK, shadowOf(equity).getResultCode());
        assertTrue(UserPrefs.isLoggedIn());
    }

    // ---- helpers ----

    private static Activity launchMain() throws InterruptedException {
        return openScreen(MainActivity.class, screen(MainActivity.class));
    }

    /** The main screen as SchemeProcessActivity starts it for a push. */
    private static Activity launchMain(SchemeInfoBean push) throws InterruptedException {
        // The push bean travels as the schemeInfoBean extra of the main screen's intent.
        return openScreen(MainActivity.class, screen(MainActivity.class)
                .putExtra("schemeInfoBean", push));
    }
}
