/*
 * Tests phone binding for a returning tourist, on two entry paths. From the settings page's phone
 * row, empty fields and a wrong code are refused, and the real code from `server.lastCode` binds
 * the number and closes the screen. From the guide, a successful bind starts MainActivity.
 * requestCode always types PHONE and waits until the code exists and the send button is locked, so
 * the login taps that follow do not race the send.
 */
package com.elvivan.aipaint.entrance.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.elvivan.aipaint.R;
import com.elvivan.module.common.mine.activity.SetUpActivity;
import com.elvivan.module.common.util.UserPrefs;
import com.elvivan.start.AppCase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A signed-in tourist binds a phone number with the server's SMS code (BindMobileActivity, from the settings page's phone row; LoginPresenter2). */
@RunWith(RobolectricTestRunner.class)
public class BindMobileActivityTest extends AppCase {
    /**
     * The number the server issues codes for. It is also expected in UserPrefs after a successful
     * bind.
     */
    private static final String PHONE = "13800000015";

    @Before
    public void tourist() throws Exception {
        returningUser("bind-device");
    }

    /** The settings page (the mine page's 设置) and its phone row, which opens the binding while the user has no phone. */
    private static Activity fromSettings() throws Exception {
        // With no phone stored yet, tapping the phone row on settings must start
        // BindMobileActivity.
        tap(openRoute(SetUpActivity.class, "/mine/SetUpActivity", new Bundle()), R.id.user_mobile);
        return started(BindMobileActivity.class);
    }

    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    private static String requestCode(Activity screen) throws InterruptedException {
        type(screen, R.id.mobile_input, PHONE);
        screen.findViewById(R.id.send_sms_code).performClick();
        // Waits for two things: that the server has issued a code, and that the send button is
        // disabled by its countdown.
        await(() -> server.lastCode(PHONE) != null && !screen.findViewById(R.id.send_sms_code).isEnabled());
        return server.lastCode(PHONE);
    }

    @Test
    public void emptyFieldsAndAWrongCodeAreRefusedThenTheCodeBindsAndTheScreenCloses() throws Exception {
        Activity bind = fromSettings();
        // The agreement is ticked first, so the refusals below come from the empty fields.
        bind.findViewById(R.id.user_agreement).performClick();
        bind.findViewById(R.id.mobile_login).performClick();
        assertEquals("请输入手机号", latestToast());
        // Asking for a code with no number gives the same refusal as logging in with no number.
        bind.findViewById(R.id.send_sms_code).performClick();
        assertEquals("请输入手机号", latestToast());

        String code = requestCode(bind);
        bind.findViewById(R.id.mobile_login).performClick();
        assertEquals("请输入验证码", latestToast());

        // Picks a six-digit code that cannot match the issued one: "000000", or "111111" when the
        // issued code is "000000".
        type(bind, R.id.sms_code_input, code.equals("000000") ? "111111" : "000000");
        bind.findViewById(R.id.mobile_login).performClick();
        await(() -> "验证码错误".equals(latestToast()));
        // After the server refuses the code, the login button is enabled again and the screen
        // stays open for another try.
        assertTrue(bind.findViewById(R.id.mobile_login).isEnabled());
        assertFalse(bind.isFinishing());

        type(bind, R.id.sms_code_input, code);
        bind.findViewById(R.id.mobile_login).performClick();
        await(bind::isFinishing);
        assertEquals("绑定成功", latestToast());
        assertEquals(PHONE, UserPrefs.getUserMobile());
        // When the screen is opened from settings, a successful bind only closes it and starts no
        // other screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // with a phone, the settings row opens nothing
        tap(openRoute(SetUpActivity.class, "/mine/SetUpActivity", new Bundle()), R.id.user_mobile);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void fromTheGuideABindOpensTheMainScreen() throws Exception {
        Bundle args = new Bundle();
        // With "isStartFromGuide" set, success does not just close the screen: it starts
        // MainActivity.
        args.putBoolean("isStartFromGuide", true);
        Activity bind = openRoute(BindMobileActivity.class, "/app/entrance/BindMobileActivity", args);
        bind.findViewById(R.id.user_agreement).performClick();
        type(bind, R.id.sms_code_input, requestCode(bind));
        bind.findViewById(R.id.mobile_login).performClick();
        assertEquals(MainActivity.class.getName(), startedIntent().getComponent().getClassName());
        assertEquals(PHONE, UserPrefs.getUserMobile());
    }
}
