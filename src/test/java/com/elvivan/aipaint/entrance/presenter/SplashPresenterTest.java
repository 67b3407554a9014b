/*
 * Runs SplashPresenter's account steps against the server started by ServerBackedPresenterCase,
 * with the user logged out at the start of each test. A tourist login passes when
 * UserPrefs.isLoggedIn turns true and the view reaches onAgreementAccepted without showLoginView.
 * A token the server does not know must clear the logged-in state again. RecordingView only logs
 * callbacks; await runs the main looper, where the presenter answers, until a condition holds.
 */
package com.elvivan.aipaint.entrance.presenter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.annotation.NonNull;

import com.elvivan.module.common.util.UserPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.function.BooleanSupplier;

import contract.SplashContract;
import me.charity.core.net.RxHttpConfig;
import model.GuidePageItem;

/** The splash's account steps through SplashPresenter and the server replacement: tourist login, stale token. */
@RunWith(RobolectricTestRunner.class)
public class SplashPresenterTest extends ServerBackedPresenterCase {
    private SplashPresenter presenter;
    private final RecordingView view = new RecordingView();

    /** The splash screen's side of the contract: records what the presenter tells it. */
    public static class RecordingView extends RecordingOwner implements SplashContract.SplashView {

        @Override
        public void showError(String message) {
            calls.add("error:" + message);
        }

        @Override
        public void startSmsCountdown() {
            calls.add("startSmsCountdown");
        }

        @Override
        public void showLoginView() {
            calls.add("showLoginView");
        }

        @Override
        public void hideProgress() {
            calls.add("hideProgress");
        }

        @Override
        public void showProgress() {
            calls.add("showProgress");
        }

        @Override
        public void setGuidePages(@NonNull List<GuidePageItem> pages) {
            calls.add("setGuidePages");
        }

        @Override
        public void onPresenterReady() {
            calls.add("onPresenterReady");
        }

        @Override
        public void onSplashReady() {
            calls.add("onSplashReady");
        }

        @Override
        public void onAgreementAccepted() {
            calls.add("onAgreementAccepted");
        }
    }

    /** The presenter answers on the main thread: run its looper until the condition holds. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 rounds of a 10 ms sleep and a looper idle, about five seconds; the final
        // assert reads the condition once more, so a timeout fails the test.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    @Before
    public void setUp() {
        presenter = new SplashPresenter();
        // The view is attached before any call, and its lifecycle is already RESUMED, so the
        // presenter's answers have a live view to reach.
        presenter.attachView(view);
    }

    @Test
    public void touristLoginStoresTheAccountAndTheSplashGoesOn() throws Exception {
        // Starts the tourist login; reaching onAgreementAccepted is taken as the sign the splash
        // went on without a login form.
        presenter.handleNotLoggedIn();
        await(() -> view.calls.contains("onAgreementAccepted"));
        assertTrue(UserPrefs.isLoggedIn());
        assertFalse(view.calls.contains("showLoginView"));
    }

    @Test
    public void aTokenTheServerNoLongerKnowsLogsTheUserOut() throws Exception {
        presenter.handleNotLoggedIn();
        // A real tourist session is made first, so the logout that follows is a change the test
        // can observe.
        await(UserPrefs::isLoggedIn);

        // Replaces the stored token with one the server never issued, so the user-info request
        // that follows is sent with it.
        RxHttpConfig.setUserToken("stale");
        presenter.loadUserInfo();
        // Waiting for isLoggedIn to turn false checks that the presenter cleared the session on
        // the server's answer.
        await(() -> !UserPrefs.isLoggedIn());
    }
}
