/*
 * Tests that SchemeProcessActivity routes a notification tap. A push data URI is handed to
 * MainActivity, and MainActivity then opens the equity-code screen. A Qiyu notice extra opens the
 * customer-service chat instead. Each step reads the application's queue of started activities
 * through AppCase's startedIntent, so the assertions see the screens in the order they were
 * started.
 */
package com.elvivan.module.common.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.elvivan.aipaint.entrance.activity.MainActivity;
import com.elvivan.module.common.bean.SchemeInfoBean;
import com.elvivan.start.AppCase;
import com.qiyukf.unicorn.ui.activity.ServiceMessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A notification tap delivers a data URI (or Qiyu's extra) to SchemeProcessActivity. */
@RunWith(RobolectricTestRunner.class)
public class SchemeProcessActivityTest extends AppCase {

    @Test
    public void anEquityCodePushOpensMainWhichOpensTheEquityCodeScreenWithItsCode() throws Exception {
        // The saved token lets the main screen's user-info request succeed, and the equity screen
        // is only started after that reply.
        returningUser("push-device");
        // The query parameters carry the whole payload: pushValue becomes the equity code, and
        // pushChannel and both extra params are passed on unchanged.
        Uri uri = Uri.parse("aipaint://push?pushChannel=2&pushType=9&pushValue=VIP2026&pushExtraParam=a&pushExtraParam1=b");
        Activity scheme = Robolectric.buildActivity(SchemeProcessActivity.class,
                new Intent(Intent.ACTION_VIEW, uri, RuntimeEnvironment.getApplication(), SchemeProcessActivity.class)).setup().get();
        // The scheme activity only hands the data on, so it finishes itself right after setup.
        assertTrue(scheme.isFinishing());

        Intent main = startedIntent();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The parsed URI travels to the main screen as one serializable bean, not as separate
        // extras.
        SchemeInfoBean bean = (SchemeInfoBean) main.getSerializableExtra("schemeInfoBean");
        assertEquals("VIP2026", bean.getPushValue());

        // the main screen acts on it once the user's info has come back from the server
        Robolectric.buildActivity(MainActivity.class, main).setup();
        Intent equity = startedIntent();
        assertEquals("com.elvivan.module.common.mine.activity.EquityCodeCenterActivity", equity.getComponent().getClassName());
        assertEquals("VIP2026", equity.getStringExtra("equityCode"));
        // The channel arrives as the string "2" because it is copied from the URI text.
        assertEquals("2", equity.getStringExtra("pushChannel"));
        assertEquals("a", equity.getStringExtra("pushExtraParam"));
        assertEquals("b", equity.getStringExtra("pushExtraParam1"));
    }

    @Test
    public void aCustomerServiceNotificationOpensTheChat() throws Exception {
        // There is no data URI here; the Qiyu extra key alone marks the tap as a customer-service
        // notice.
        Intent notice = new Intent(RuntimeEnvironment.getApplication(), SchemeProcessActivity.class)
                .putExtra("com.qiyukf.nim.EXTRA.NOTIFY_CONTENT", "客服回复了你");
        Robolectric.buildActivity(SchemeProcessActivity.class, notice).setup();
        // started fails unless the next started activity is ServiceMessageActivity, and it returns
        // that screen created and resumed.
        Activity chat = started(ServiceMessageActivity.class);
        assertTrue(visibleTexts(chat).contains("在线客服"));
    }
}
