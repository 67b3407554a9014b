/*
 * Drives SplashActivity through Robolectric cold starts and checks what each choice leads to,
 * reading the visible texts, UserPrefs and the application's queues of started activities and
 * services. Each test builds the activity, clicks the topmost visible view with a given id through
 * topView and click, then waits with await until a text appears. Consent is judged twice: by
 * UserPrefs.isAcceptAgreement and by whether InitThirdOriginIntentService was queued. The @Before
 * hook clears AppInitUtil's sdksInitialized flag and the @After hook puts the server's
 * login_method switch back to 1, so every test starts from the same process and server state.
 */
package com.elvivan.aipaint.entrance.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elvivan.aipaint.guide.GuidePageActivity;
import com.elvivan.aipaint.service.InitThirdOriginIntentService;
import com.elvivan.aipaint.util.AppInitUtil;
import com.elvivan.module.common.util.UserPrefs;
import com.elvivan.start.AppCase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * The launcher screen: the first-launch agreement (accept, or decline and agree on the retain popup)
 * and the login choice after it (one-key login through JVerify, which the stand-in can't do, so the
 * phone + SMS form; or tourist entry when the server's switch config names another login method).
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest extends AppCase {
    /**
     * Text of the first-launch agreement popup; its presence in visibleTexts shows the popup is
     * still up, its absence that it closed.
     */
    private static final String AGREEMENT_TEXT = "(请阅读并理解《用户协议》和《隐私政策》)";
    /**
     * Title of the phone + SMS login form; waiting for it marks the point where the splash has
     * moved past consent to the login step.
     */
    private static final String FORM_TITLE = "手机号验证码登录";
    /**
     * Consent line on the login form itself, a different string from the popup's AGREEMENT_TEXT,
     * so the two checks never match each other's screen.
     */
    private static final String FORM_AGREEMENT = "我已阅读并同意《用户协议》、《隐私政策》";

    /**
     * Robolectric's application; its shadow keeps the queues of started activities and services
     * that the assertions pop from in order.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void newProcess() throws Exception {
        // Each launch here stands for a cold start in a new process; Robolectric keeps statics
        // between tests, so AppInitUtil's once-per-process flag is cleared as a new process has it.
        Field initialized = AppInitUtil.class.getDeclaredField("sdksInitialized");
        // getDeclaredField finds the field whatever its access, and setAccessible lets the
        // reflective write go through even when Java access rules would refuse it.
        initialized.setAccessible(true);
        // Null is passed as the target because the field is static; for an instance field
        // setBoolean would throw instead.
        initialized.setBoolean(null, false);
    }

    @After
    public void serverDefaults() throws Exception {
        // The tourist test sets the switch to 2, and the fallback test expects to read 1 back
        // without setting it, so this reset keeps test order from mattering.
        server.setSwitch("login_method", 1);
    }

    @Test
    public void firstLaunchAcceptingTheAgreementRecordsConsentInitialisesTheSdksAndGoesOnToLogin() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(visibleTexts(splash).contains(AGREEMENT_TEXT));
        assertFalse(UserPrefs.isAcceptAgreement());
        // getNextStartedService removes what it returns; null here means no service at all, the
        // init service included, was started before the click.
        assertNull("no SDK starts before consent", shadowOf(app).getNextStartedService());

        // topView takes the last visible match, so the popup's button is clicked and not a view
        // with the same id underneath.
        click(topView(splash, com.elvivan.module.common.R.id.start_app));

        // Waiting on the form title rather than on the preference lets any asynchronous accept
        // steps finish before the next checks run.
        await(() -> visibleTexts(splash).contains(FORM_TITLE));
        assertTrue(UserPrefs.isAcceptAgreement());
        assertStartedThirdPartyInit();
        assertFalse(visibleTexts(splash).contains(AGREEMENT_TEXT));
    }

    @Test
    public void decliningShowsTheRetainPopupAndAgreeingThereTakesTheSameAcceptSteps() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // Here exit_app is the agreement popup's decline button; the test expects it to open the
        // retain popup and not to close the app.
        click(topView(splash, com.elvivan.module.common.R.id.exit_app));
        await(() -> visibleTexts(splash).contains("退出应用"));
        // The retain popup's description is the app name followed by the splash_retain_window_des
        // string, both read from resources so the check follows the current strings.
        assertTrue(visibleTexts(splash).contains(
                app.getString(com.elvivan.module.res.R.string.app_name)
                        + app.getString(com.elvivan.module.common.R.string.splash_retain_window_des)));
        assertFalse(visibleTexts(splash).contains(AGREEMENT_TEXT));
        assertFalse(UserPrefs.isAcceptAgreement());
        // Declining alone starts no service, so the SDK init still waits for consent.
        assertNull(shadowOf(app).getNextStartedService());

        // With the agreement popup gone, the last visible start_app is the retain popup's agree
        // button.
        click(topView(splash, com.elvivan.module.common.R.id.start_app));

        await(() -> visibleTexts(splash).contains(FORM_TITLE));
        assertTrue(UserPrefs.isAcceptAgreement());
        assertStartedThirdPartyInit();
        assertFalse(visibleTexts(splash).contains("退出应用"));
    }

    @Test
    public void theAgreementLinksOpenTheUserAgreementAndThePrivacyPolicyPages() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TextView content = (TextView) topView(splash, com.elvivan.module.common.R.id.content);

        tapLink(content, "《用户协议》");
        // Each started intent is popped right after its tap, so the two pages are told apart by
        // queue order.
        Intent userAgreement = shadowOf(app).getNextStartedActivity();
        tapLink(content, "《隐私政策》");
        Intent privacy = shadowOf(app).getNextStartedActivity();

        assertEquals(AgreementActivity.class.getName(), userAgreement.getComponent().getClassName());
        // The type extra selects the page, 1 for the user agreement and 2 for the privacy policy;
        // the default 0 makes a missing extra fail.
        assertEquals(1, userAgreement.getIntExtra("type", 0));
        assertEquals(AgreementActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals(2, privacy.getIntExtra("type", 0));
        assertTrue("reading a page leaves the choice open", visibleTexts(splash).contains(AGREEMENT_TEXT));
        assertFalse(UserPrefs.isAcceptAgreement());
    }

    @Test
    public void leavingFromTheRetainPopupClosesTheAppWithoutConsent() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        click(topView(splash, com.elvivan.module.common.R.id.exit_app));
        await(() -> visibleTexts(splash).contains("退出应用"));

        // The retain popup's leave button shares the exit_app id; taking the last visible match
        // picks it.
        click(topView(splash, com.elvivan.module.common.R.id.exit_app));
        // Moving the main looper one second forward lets work the click posted with a delay run
        // before isFinishing is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        assertTrue(splash.isFinishing());
        assertFalse(UserPrefs.isAcceptAgreement());
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void oneKeyLoginUnavailableFallsBackToThePhoneAndSmsForm() throws Exception {
        // A returning user who accepted before: no agreement popup, straight to the login choice.
        UserPrefs.setAcceptAgreement(true);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // The server's switch config names one-key login; JVerify answers it is not available here.
        await(() -> visibleTexts(splash).contains(FORM_TITLE));
        // Three more seconds of looper time let a delayed swap from the progress bar to the form
        // settle, so the snapshot below is not taken midway.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        List<String> texts = visibleTexts(splash);
        // The stored method 1 mirrors the server switch, which serverDefaults leaves at 1.
        assertEquals(1, UserPrefs.getLoginMethod());
        assertTrue(texts.contains(FORM_AGREEMENT));
        assertTrue(texts.contains("获取验证码"));
        assertFalse("the progress bar gives way to the form", texts.contains("加载中，请稍候…"));
        assertFalse(texts.contains(AGREEMENT_TEXT));
        assertFalse(UserPrefs.isLoggedIn());
        // No activity was started: the user stays on the splash to fill in the form.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void anotherLoginMethodEntersAsATouristOfThisDeviceAndTheSplashGoesOn() throws Exception {
        // With switch 2 the splash is expected to skip the form and sign in as a tourist without a
        // phone number.
        server.setSwitch("login_method", 2);
        UserPrefs.setAcceptAgreement(true);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // The splash finishing is the signal that it handed over; the checks below then read the
        // result.
        await(splash::isFinishing);
        assertEquals(2, UserPrefs.getLoginMethod());
        assertTrue(UserPrefs.isLoggedIn());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(GuidePageActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(visibleTexts(splash).contains(FORM_TITLE));
    }

    /**
     * Pops the next started service, so call it once per test after consent; a second call would
     * check the queue's next entry.
     */
    private void assertStartedThirdPartyInit() {
        Intent service = shadowOf(app).getNextStartedService();
        assertNotNull("accepting starts the third-party init service", service);
        assertEquals(InitThirdOriginIntentService.class.getName(), service.getComponent().getClassName());
    }

    private static void tapLink(TextView view, String link) {
        Spanned text = (Spanned) view.getText();
        int at = text.toString().indexOf(link);
        // The span lookup covers exactly the link's characters; the count check fails if the link
        // has no clickable span or has more than one.
        ClickableSpan[] spans = text.getSpans(at, at + link.length(), ClickableSpan.class);
        assertEquals(link, 1, spans.length);
        // Calling onClick directly avoids working out screen positions for a tap; the idle then
        // runs whatever the span's handler posted.
        spans[0].onClick(view);
        ShadowLooper.idleMainLooper();
    }

    /** The last shown view with this id: the popup on top. */
    private static View topView(Activity activity, int id) {
        // Collects every visible match in depth-first child order; views added later under the
        // decor view, such as a popup over the content, come later in the list.
        List<View> found = new ArrayList<>();
        find(activity.getWindow().getDecorView(), id, found);
        // getResourceEntryName turns the id into its name so a failure says which view was
        // missing.
        assertFalse("no view " + activity.getResources().getResourceEntryName(id), found.isEmpty());
        return found.get(found.size() - 1);
    }

    private static void find(View view, int id, List<View> out) {
        // A view that is not VISIBLE prunes its whole subtree, so views of a hidden popup still in
        // the hierarchy are never returned.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.getId() == id) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), id, out);
            }
        }
    }

    private static void click(View view) {
        // performClick returns false when no click listener ran, so the assert catches a tap on a
        // view that does nothing; idling then runs what the listener posted.
        assertTrue(view.performClick());
        ShadowLooper.idleMainLooper();
    }
}
