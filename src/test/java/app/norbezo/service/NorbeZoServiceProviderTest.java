/*
 * Checks that on a cold start, accepting the agreement on SplashActivity starts
 * InitThirdIntentService and that ARouter resolves NorbeZoProvide to a NorbeZoServiceProvider.
 * AppInitUtil's private static sdksInitialized flag is first reset to false by reflection, because
 * a value left by an earlier test in the same JVM would otherwise carry over. The started-service
 * queue is checked before the tap and drained after it, so the service is shown to start only
 * because of the tap.
 */
package app.norbezo.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elvivan.aipaint.entrance.activity.SplashActivity;
import com.elvivan.aipaint.util.AppInitUtil;
import com.elvivan.export_module_norbezo.provide.NorbeZoProvide;
import com.elvivan.implement_module_norbezo.service.InitThirdIntentService;
import com.elvivan.start.AppCase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The video template module starts with the other SDKs once the agreement is accepted: its /norbezo/service
 * provider is initialised by ARouter and starts its third-party service (and the Meishe engine).
 */
@RunWith(RobolectricTestRunner.class)
public class NorbeZoServiceProviderTest extends AppCase {

    @Test
    public void acceptingTheAgreementStartsTheModulesThirdPartyService() throws Exception {
        // The field is private and static, so setAccessible is needed, and setBoolean can take a
        // null target.
        Field initialized = AppInitUtil.class.getDeclaredField("sdksInitialized");
        initialized.setAccessible(true);
        initialized.setBoolean(null, false); // a new process, as at a cold start
        Application app = RuntimeEnvironment.getApplication();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // peekNextStartedService leaves the queue as it is; null here means nothing started before
        // the tap.
        assertEquals(null, shadowOf(app).peekNextStartedService());

        tapText(splash, "同意并继续");
        List<String> started = new ArrayList<>();
        // getNextStartedService removes each intent as it returns it, so the loop ends at null
        // having collected every started class name, which the assertion prints on failure.
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) started.add(i.getComponent().getClassName());
        assertTrue(started.toString(), started.contains(InitThirdIntentService.class.getName()));
        // Asking by interface type makes ARouter return the implementation registered for it.
        assertTrue(ARouter.getInstance().navigation(NorbeZoProvide.class) instanceof NorbeZoServiceProvider);
    }
}
