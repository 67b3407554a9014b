/*
 * Tests the phone and SMS-code login on LoginActivity and on the splash screen's inline form,
 * using codes that `server.lastCode` reports for PHONE. The package-private static helpers type
 * into fields, click views, read the latest toast and pop the next recorded activity start.
 * requestCode types PHONE, sends, and waits only until the server has a code. The cases cover
 * wrong versus right codes, the unticked agreement dialog, the 60-second send lock, which entry
 * keeps a stored login, and the first-run guide after a splash login.
 */
package com.elvivan.aipaint.entrance.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.elvivan.aipaint.R;
import com.elvivan.aipaint.guide.GuidePageActivity;
import com.elvivan.module.common.util.UserPrefs;
import com.elvivan.start.AppCase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import me.charity.core.net.RxHttpConfig;

/**
 * Phone + SMS-code login walked through the screens against the server replacement: LoginActivity, and the
 * inline form on SplashActivity (last test).
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends AppCase {
    /**
     * The number every test here logs in with. UserPrefs is expected to hold it after a successful
     * login.
     */
    private static final String PHONE = "13800000001";

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Each call takes one start off the application's record, so a second call sees the next
     * start, or null once there are none.
     */
    static String nextStarted() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Types PHONE into the open form, asks for a code and returns the one the server issued. */
    static String requestCode(Activity screen) throws InterruptedException {
        type(screen, R.id.mobile_input, PHONE);
        click(screen, R.id.send_sms_code);
        // Unlike aSentCodeLocksTheSendButtonForAMinute, this helper does not wait for the send
        // button to lock.
        await(() -> server.lastCode(PHONE) != null);
        return server.lastCode(PHONE);
    }

    static String wrong(String code) {
        // Gives a six-digit code that never equals the argument: "000000" for any other code, and
        // "111111" when the code is "000000".
        return code.equals("000000") ? "111111" : "000000";
    }

    @Test
    public void wrongCodeIsRefusedThenTheRightOneLogsInAndOpensMain() throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The agreement is ticked before the code is requested, so both login taps go straight to
        // the server.
        click(login, R.id.user_agreement);
        String code = requestCode(login);

        type(login, R.id.code_input, wrong(code));
        click(login, R.id.mobile_login);
        // The refusal toast comes only after the server answers, so the test waits for it.
        await(() -> "验证码错误".equals(toast()));
        assertFalse(UserPrefs.isLoggedIn());
        assertTrue(login.findViewById(R.id.mobile_login).isEnabled());
        // A refused code neither stores a login nor starts another screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        type(login, R.id.code_input, code);
        click(login, R.id.mobile_login);
        await(login::isFinishing);
        assertTrue(UserPrefs.isLoggedIn());
        assertFalse(RxHttpConfig.getUserToken().isEmpty());
        assertEquals(PHONE, UserPrefs.getUserMobile());
        assertEquals(MainActivity.class.getName(), nextStarted());
    }

    @Test
    public void withTheAgreementUntickedLoginAsksForItAndAgreeingLogsIn() throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The agreement stays unticked here, so the login tap asks for consent instead of logging
        // in.
        type(login, R.id.code_input, requestCode(login));

        click(login, R.id.mobile_login);
        // 300 ms of main-looper time lets the consent dialog come up with its "同意并登录" button.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertTrue(visibleTexts(login).toString(), visibleTexts(login).contains("同意并登录"));
        assertFalse(UserPrefs.isLoggedIn());

        // The dialog's confirm button has an id from the common module. It is reached through the
        // decor view because it is not part of the activity's own layout.
        login.getWindow().getDecorView().findViewById(com.elvivan.module.common.R.id.start_login).performClick();
        await(login::isFinishing);
        assertTrue(UserPrefs.isLoggedIn());
        assertEquals(MainActivity.class.getName(), nextStarted());
    }

    @Test
    public void aSentCodeLocksTheSendButtonForAMinute() throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView send = login.findViewById(R.id.send_sms_code);
        requestCode(login);
        await(() -> !send.isEnabled());

        // The lock counts down from 60 seconds. After 59 of them the label reads the 1 second
        // left, and one more second re-enables the button and drops the count.
        ShadowLooper.idleMainLooper(59, TimeUnit.SECONDS);
        assertFalse(send.isEnabled());
        assertEquals("重新获取1s", send.getText().toString());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(send.isEnabled());
        assertEquals("重新获取", send.getText().toString());
    }

    /** Opened on a token error the stored login is dropped; opened from the user page it is kept and back just closes. */
    @Test
    public void onlyTheUserPageKeepsTheStoredLogin() throws Exception {
        // A plain LoginActivity is used first, only to get a stored login for the checks below.
        Activity first = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(first, R.id.user_agreement);
        type(first, R.id.code_input, requestCode(first));
        click(first, R.id.mobile_login);
        await(UserPrefs::isLoggedIn);

        Intent fromUser = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("isFromUser", true);
        Activity again = Robolectric.buildActivity(LoginActivity.class, fromUser).setup().get();
        assertTrue(UserPrefs.isLoggedIn());
        // Back from the user-page entry only closes the screen and leaves the stored login in
        // place.
        again.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(again.isFinishing());

        // Opening the plain LoginActivity again, without "isFromUser", clears the login and
        // empties the token.
        Robolectric.buildActivity(LoginActivity.class).setup();
        assertFalse(UserPrefs.isLoggedIn());
        assertEquals("", RxHttpConfig.getUserToken());
    }

    /**
     * Splash's inline form, for a user who accepted the agreement and isn't logged in: the one-key page can't
     * get the carrier number, so the form shows; the code logs in and a first run goes on to the guide pages.
     */
    @Test
    public void splashFormLogsInWithTheCodeAndOpensTheGuideOnAFirstRun() throws Exception {
        // With the agreement already accepted, the splash goes to its login step instead of asking
        // for the agreement.
        UserPrefs.setAcceptAgreement(true);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        await(() -> splash.findViewById(R.id.group_login_layout).getVisibility() == View.VISIBLE);
        assertTrue(visibleTexts(splash).contains("手机号验证码登录"));

        String code = requestCode(splash);
        // The send is confirmed by its toast, and by the send button being disabled for the
        // countdown.
        await(() -> "验证码已发送".equals(toast()));
        assertFalse(splash.findViewById(R.id.send_sms_code).isEnabled());

        type(splash, R.id.sms_code_input, wrong(code));
        click(splash, R.id.mobile_login);
        // With the form's agreement box unticked, the refusal is immediate and local, so no await
        // is needed before reading the toast.
        assertEquals("未同意用户协议和隐私协议", toast());
        click(splash, R.id.user_agreement);
        click(splash, R.id.mobile_login);
        click(splash, R.id.mobile_login);
        // Once the box is ticked, the wrong code reaches the server, and its refusal toast is
        // awaited.
        await(() -> "验证码错误".equals(toast()));
        assertFalse(UserPrefs.isLoggedIn());

        type(splash, R.id.sms_code_input, code);
        click(splash, R.id.mobile_login);
        // Each check advances the main looper by 100 ms, so work the form posts with a delay
        // before finishing can run.
        await(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return splash.isFinishing();
        });
        assertTrue(UserPrefs.isLoggedIn());
        assertEquals(PHONE, UserPrefs.getUserMobile());
        // On a first run the login leads to GuidePageActivity and clears the flag that shows the
        // guide.
        assertEquals(GuidePageActivity.class.getName(), nextStarted());
        assertFalse(UserPrefs.isShowSplashGuidePage());
    }
}
