/*
 * Checks the settings screen and the pure-mode screen against the test server, with a fresh SMS
 * sign-in before each test. open reaches the settings screen by its route. click requires the
 * tapped view to have a click listener. answer works the message popup once a click has opened it.
 * The tests cover the agreement pages, the version check, logging out, deleting the account and
 * the pure-mode switches, whose saved values are read back from UserPrefs, from a reopened screen
 * and after a later sign-in.
 */
package com.elvivan.module.common.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.elvivan.aipaint.entrance.activity.AgreementActivity;
import com.elvivan.aipaint.entrance.activity.LoginActivity;
import com.elvivan.module.common.R;
import com.elvivan.module.common.util.UserPrefs;
import com.elvivan.start.AppCase;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import me.charity.core.net.RxHttpConfig;

/** The settings screen (opened from the mine page by its route) and the pure-mode switches. */
@RunWith(RobolectricTestRunner.class)
public class SetUpActivityTest extends AppCase {
    private static final String PHONE = "13900000015";
    /**
     * The sign-in reply, kept so the account-deletion test can compare its id with the one a new
     * sign-in gets.
     */
    private JsonObject account;

    @Before
    public void signIn() throws Exception {
        // Version 1.0.0 is published first, so the version check in the first test reports the app
        // as current.
        server.publishVersion("1.0.0", "", "", false);
        // %2B86 is +86 encoded for the form body; login then uses the code the server recorded for
        // this phone.
        post("index/login/get_captcha_v2", "mobile=%2B86" + PHONE);
        account = post("index/login/login", "mobile=" + PHONE + "&code=" + server.lastCode(PHONE));
        signedIn(account);
    }

    private static Activity open() throws InterruptedException {
        return openRoute(SetUpActivity.class, "/mine/SetUpActivity", new Bundle());
    }

    private static void click(Activity screen, int id) throws InterruptedException {
        // performClick returns true only when a click listener ran, so a view without one fails
        // the test here.
        assertTrue(screen.findViewById(id).performClick());
        await(() -> true);
    }

    /** Answers the message popup: its confirm button (labelled as given) or its cancel button. */
    private static void answer(Activity screen, String confirm, boolean yes) throws InterruptedException {
        TextView button = screen.findViewById(yes ? R.id.tv_confirm : R.id.tv_cancel);
        // The cancel button must read 取消 whichever popup is shown, while the confirm label is
        // passed in per popup.
        assertEquals(yes ? confirm : "取消", button.getText().toString());
        click(screen, button.getId());
    }

    @Test
    public void agreementsOpenTheirPagesAndTheVersionCheckTellsCurrentFromNewer() throws Exception {
        Activity setUp = open();
        assertTrue(visibleTexts(setUp).contains(PHONE));
        // a release build keeps the diagnostics rows hidden
        assertEquals(View.GONE, setUp.findViewById(R.id.user_token).getVisibility());
        assertEquals(View.GONE, setUp.findViewById(R.id.host_url).getVisibility());

        click(setUp, R.id.user_agreement);
        assertTrue(visibleTexts(started(AgreementActivity.class)).contains("用户协议"));
        click(setUp, R.id.user_privacy);
        assertTrue(visibleTexts(started(AgreementActivity.class)).contains("隐私政策"));

        click(setUp, R.id.check_version);
        await(() -> "已经是最新版本".equals(latestToast()));
        assertFalse(visibleTexts(setUp).contains("发现新版本"));

        // Publishing 9.0.0 with release notes makes the same button show the update popup with the
        // V-prefixed version and the notes.
        server.publishVersion("9.0.0", "新的画风", "", false);
        click(setUp, R.id.check_version);
        await(() -> visibleTexts(setUp).contains("发现新版本"));
        assertTrue(visibleTexts(setUp).containsAll(java.util.List.of("V9.0.0", "新的画风")));
    }

    @Test
    public void logOutOpensLoginWhichDropsTheToken() throws Exception {
        Activity setUp = open();
        click(setUp, R.id.logout);
        assertTrue(visibleTexts(setUp).contains("确定退出登录吗？"));
        // Confirming the popup labelled 退出登录 opens the login screen, and by then the sign-in flag
        // and the stored token are cleared.
        answer(setUp, "退出登录", true);
        started(LoginActivity.class);
        assertFalse(UserPrefs.isLoggedIn());
        assertEquals("", RxHttpConfig.getUserToken());
    }

    @Test
    public void deletingTheAccountMakesTheServerForgetItSoSigningInAgainMakesANewOne() throws Exception {
        Activity setUp = open();
        click(setUp, R.id.logoff);
        // Cancelling the popup leaves the settings screen open and the account in place.
        answer(setUp, "注销账户", false);
        assertFalse(setUp.isFinishing());

        click(setUp, R.id.logoff);
        answer(setUp, "注销账户", true);
        Intent login = startedIntent();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(setUp.isFinishing());

        post("index/login/get_captcha_v2", "mobile=%2B86" + PHONE);
        JsonObject again = post("index/login/login", "mobile=" + PHONE + "&code=" + server.lastCode(PHONE));
        // A new id shows the server dropped the old account instead of signing the same one back
        // in.
        assertNotEquals(account.get("id").getAsLong(), again.get("id").getAsLong());
    }

    @Test
    public void pureModeKeepsItsSwitchesWhereTheAppReadsThem() throws Exception {
        Activity setUp = open();
        click(setUp, R.id.pure_mode);
        Activity pure = started(PureModeActivity.class);
        assertTrue(setUp.isFinishing());
        // Defaults: push on, ad switch off.
        assertTrue(pure.findViewById(R.id.notice_push).isSelected());
        assertFalse(pure.findViewById(R.id.ad_switch).isSelected());

        click(pure, R.id.ad_switch);
        // Turning the ad switch on only warns that it takes effect after a restart; UserPrefs
        // already reports no-ad mode, as the next assertions show.
        assertEquals("关闭广告功能将在重新启动APP后生效", latestToast());
        click(pure, R.id.notice_push);
        assertTrue(UserPrefs.isNoADMode());
        assertFalse(UserPrefs.isPushOn());

        // A newly opened screen shows the switches as they were saved.
        Activity again = openRoute(PureModeActivity.class, "/mine/PureModeActivity", new Bundle());
        assertTrue(again.findViewById(R.id.ad_switch).isSelected());
        assertFalse(again.findViewById(R.id.notice_push).isSelected());

        // at the next sign-in the server's ad switch is on, yet the ads stay off
        server.setSwitch("advert", 1);
        Activity login = openRoute(LoginActivity.class, "/app/entrance/LoginActivity", new Bundle());
        // The agreement is accepted before the code is requested.
        click(login, R.id.user_agreement);
        ((TextView) login.findViewById(R.id.mobile_input)).setText(PHONE);
        click(login, R.id.send_sms_code);
        await(() -> server.lastCode(PHONE) != null);
        ((TextView) login.findViewById(R.id.code_input)).setText(server.lastCode(PHONE));
        click(login, R.id.mobile_login);
        await(login::isFinishing);
        // The server switch is put back once the sign-in has finished; the preferences checked
        // next keep what that sign-in left.
        server.setSwitch("advert", 0);
        assertTrue(UserPrefs.isADShow());
        assertFalse(UserPrefs.isDefaultADShow());
    }
}
