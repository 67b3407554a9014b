package com.elvivan.module.common.home.midjour.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.elvivan.aipaint.R;
import com.elvivan.aipaint.entrance.activity.MainActivity;
import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.elvivan.module.common.home.activity.ArtMakingActivity;
import com.elvivan.module.common.service.MakeArtService;
import com.elvivan.start.AppCase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * C4: the MJ page of the AI绘画 tab sends its form (from=4) to the making screen, whose task ends with the notice.
 * A member below level 700 gets the sample result (false_make), as MakeArtService chooses.
 */
@RunWith(RobolectricTestRunner.class)
public class MidJourFragmentTest extends AppCase {
    private ActivityController<MainActivity> main;
    private ActivityController<ArtMakingActivity> making;

    @After
    public void close() {
        if (making != null) making.pause().stop().destroy();
        if (main != null) main.pause().stop().destroy();
    }

    @Test
    public void aMemberMakesAnMjPaintingAndTheMakingScreenShowsItDone() throws Exception {
        signedInMember("13900000051");
        main = Robolectric.buildActivity(MainActivity.class).setup();
        MidJourFragment mj = aiPaintPageFromMenu(main.get(), R.id.fab_mid_journey_button, MidJourFragment.class);
        ((EditText) mj.getView().findViewById(com.elvivan.module.common.R.id.edit_prompt)).setText("a castle at dawn");
        assertTrue(mj.getView().findViewById(com.elvivan.module.common.R.id.start_make).performClick());

        Intent next = nextStarted(ArtMakingActivity.class, false);
        HomeRecycleViewBean form = (HomeRecycleViewBean) next.getSerializableExtra("data");
        assertEquals(4, form.from);
        assertEquals("a castle at dawn", form.show_tips);
        making = Robolectric.buildActivity(ArtMakingActivity.class, next).setup();
        Robolectric.buildService(MakeArtService.class, nextStarted(MakeArtService.class, true)).create().startCommand(0, 1);
        await(() -> visibleTexts(making.get()).contains("作品制作完成"));
    }
}
