/*
 * Drives LoginPresenter against the HTTP server started by ServerBackedPresenterCase and checks
 * what it tells the view and what UserPrefs and RxHttpConfig hold afterwards. RecordingView logs
 * each callback as a string in calls, and its await polls that log while running the main looper,
 * where the presenter's answers are delivered.
 */
package com.elvivan.aipaint.entrance.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.elvivan.module.common.util.UserPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import contract.LoginContract;
import me.charity.core.net.RxHttpConfig;

/** Phone + SMS-code login through LoginPresenter, RxHttp and the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class LoginPresenterTest extends ServerBackedPresenterCase {
    /**
     * A fixed number lets server.lastCode look up the code the server issued for it.
     */
    private static final String PHONE = "13800000000";

    private LoginPresenter presenter;
    private final RecordingView view = new RecordingView();

    /** The screen's side of the contract: records what the presenter tells it. */
    public static class RecordingView extends RecordingOwner implements LoginContract.View {

        @Override
        public void showToast(String message) {
            calls.add("toast:" + message);
        }

        @Override
        public void showLoginLoading() {
            calls.add("showLoginLoading");
        }

        @Override
        public void hideLoginLoading() {
            calls.add("hideLoginLoading");
        }

        @Override
        public void onSmsCodeSent() {
            calls.add("onSmsCodeSent");
        }

        @Override
        public void onLoginComplete() {
            calls.add("onLoginComplete");
        }

        @Override
        public void cancelLogin() {
            calls.add("cancelLogin");
        }

        void await(String call) throws InterruptedException {
            // Up to 500 rounds of a 10 ms sleep and a looper idle, about five seconds, before
            // failing with the calls seen so far in the message.
            for (int i = 0; i < 500 && !calls.contains(call); i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(call + " in " + calls, calls.contains(call));
        }
    }

    @Before
    public void setUp() {
        presenter = new LoginPresenter();
        presenter.attachView(view);
    }

    @Test
    public void wrongCodeIsRefusedAndTheRightOneLogsIn() throws Exception {
        presenter.sendSmsCode(PHONE);
        view.await("onSmsCodeSent");
        String code = server.lastCode(PHONE);
        assertNotNull(code);

        // Picks a code that differs from the issued one whatever it is: if the server sent 000000,
        // 111111 is used instead.
        String wrong = code.equals("000000") ? "111111" : "000000";
        presenter.login(PHONE, wrong);
        // hideLoginLoading marks the end of the refused attempt, after which the error toast is
        // expected in the log.
        view.await("hideLoginLoading");
        assertTrue(view.calls.toString(), view.calls.contains("toast:验证码错误"));
        assertFalse(UserPrefs.isLoggedIn());

        presenter.login(PHONE, code);
        view.await("onLoginComplete");
        assertFalse(RxHttpConfig.getUserToken().isEmpty());
        assertTrue(UserPrefs.isLoggedIn());
    }

    @Test
    public void emptyNumberIsRefusedBeforeAnyRequest() {
        presenter.sendSmsCode("");
        presenter.login(PHONE, "");
        // Both checks run without waiting, so both toasts must reach the view synchronously; the
        // exact list shows nothing else, such as showLoginLoading, was called.
        assertEquals(List.of("toast:请输入手机号", "toast:请输入验证码"), view.calls);
        // No code was recorded for the number, so no SMS request reached the server.
        assertEquals(null, server.lastCode(PHONE));
    }
}
