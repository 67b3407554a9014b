package com.elvivan.module.common.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.elvivan.aipaint.entrance.activity.MainActivity;
import com.elvivan.module.common.R;
import com.elvivan.module.common.util.UserPrefs;
import com.elvivan.start.AppCase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Back on the home tab asks before quitting; with ads on, the popup asks GroMore's feed slot for an ad, which
 * the stand-in never fills, so the placeholder stays. Staying and quitting both work.
 */
@RunWith(RobolectricTestRunner.class)
public class QuitXpopupTest extends AppCase {

    @Test
    public void withAdsOnTheQuitPopupKeepsItsPlaceholderForTheUnfilledFeedSlotAndStayingOrQuittingWorks() throws Exception {
        signInBySms("13900001431");
        UserPrefs.setDefaultADShow(true);
        Activity main = openScreen(MainActivity.class, screen(MainActivity.class));
        main.onBackPressed();
        awaitTexts(main, "退出AI绘画", "再玩一会", "残忍退出");
        idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.ad_placeholder).getVisibility());
        assertEquals(0, ((ViewGroup) main.findViewById(R.id.ad_container)).getChildCount());

        tap(main, R.id.cancel_button);
        assertFalse(visibleTexts(main).toString(), visibleTexts(main).contains("退出AI绘画"));
        assertFalse(main.isFinishing());

        main.onBackPressed();
        awaitTexts(main, "残忍退出");
        tap(main, R.id.confirm_button);
        assertTrue(main.isFinishing());
    }
}
