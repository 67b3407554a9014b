package com.elvivan.aipaint.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;

import com.elvivan.aipaint.R;
import com.elvivan.aipaint.entrance.activity.MainActivity;
import com.elvivan.module.common.bean.HomeRecycleViewBean;
import com.elvivan.module.common.bean.HotPersonBean;
import com.elvivan.module.common.home.activity.ArtMakingActivity;
import com.elvivan.module.common.mine.activity.VIPCenterActivity;
import com.elvivan.module.common.sameperson.adapter.PersonListAdapter;
import com.elvivan.module.common.util.UserPrefs;
import com.elvivan.module.common.widget.dialog.SamePersonMoreXPopup;
import com.elvivan.start.AppCase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The gallery page of the AI绘画 tab, opened from the create menu: without VIP its start leads to the VIP
 * centre; a member's character picked in the same-person popup goes with the painting request.
 */
@RunWith(RobolectricTestRunner.class)
public class GalleryFragmentTest extends AppCase {
    private ActivityController<MainActivity> main;
    private ActivityController<ArtMakingActivity> making;

    @After
    public void close() {
        if (making != null) making.pause().stop().destroy();
        if (main != null) main.pause().stop().destroy();
    }

    @Test
    public void withoutVipStartLeadsToTheVipCentre() throws Exception {
        String phone = "13900000062";
        signInBySms(phone);
        click(galleryPage().getView().findViewById(R.id.start_make));
        assertEquals("aipainting", nextStarted(VIPCenterActivity.class, false).getStringExtra("orderFrom"));
    }

    /**
     * A member picks a character in the same-person popup and starts: the making screen gets the page's form with
     * that character, and the painting request carries it. Two things could put the first hot person back: the
     * page's own loads (the hot persons select their first) still running when the pick is made, so the pick waits
     * for them; and the page's reset, 2 s after the start, which writes the defaults into the same form object that
     * Robolectric's startActivity keeps by reference (Android parcels it at once), so the intent is parcelled here
     * as Android would.
     */
    @Test
    public void aMemberPicksACharacterInTheSamePersonPopupAndItsPaintingIsMade() throws Exception {
        signedInMember("13900000063");
        server.paint.pollsToFinish(2);
        GalleryFragment page = galleryPage();
        View view = page.getView();
        await(() -> "人气人物1".equals(text(view, R.id.person_title_text)) && !text(view, R.id.style_name_text).isEmpty()
                && ((RecyclerView) view.findViewById(R.id.huafu_recycler_view)).getAdapter().getItemCount() > 0);

        clearClickGuard();
        click(view.findViewById(R.id.txt_more_person));
        SamePersonMoreXPopup popup = find(main.get().getWindow().getDecorView(), SamePersonMoreXPopup.class);
        RecyclerView persons = shownList(popup, PersonListAdapter.class);
        String picked = ((PersonListAdapter) persons.getAdapter()).getItem(1).getTitle();
        assertTrue(persons.findViewHolderForAdapterPosition(1).itemView.performClick());
        View select = popup.findViewById(com.elvivan.module.common.R.id.tv_select);
        assertEquals("选择【" + picked + "】", ((TextView) select).getText().toString());
        click(select);
        assertEquals(picked, text(view, R.id.person_title_text));

        clearClickGuard();
        click(view.findViewById(R.id.start_make));
        Intent next = parcelled(nextStarted(ArtMakingActivity.class, false));
        HomeRecycleViewBean form = (HomeRecycleViewBean) next.getSerializableExtra("data");
        assertEquals(2, form.from);
        assertEquals(picked, GsonUtils.fromJson(form.lora_ids, HotPersonBean.class).getTitle());

        making = Robolectric.buildActivity(ArtMakingActivity.class, next).setup();
        runMakeArtService();
        await(() -> visibleTexts(making.get()).contains("作品制作完成"));
        Map<String, String> task = server.paint.lastTask();
        assertEquals(1, server.paint.taskStatus(UserPrefs.getBackgroundTaskId()));
        assertEquals("vip", task.get("endpoint"));
        assertEquals(picked, GsonUtils.fromJson(task.get("lora_ids"), HotPersonBean.class).getTitle());

        // the result remade: the page, back at its defaults since the start, takes the result's character back
        await(() -> "人气人物1".equals(text(view, R.id.person_title_text)));
        clearClickGuard();
        tapText(making.get(), "作品制作完成");
        ActivityController<ArtMakingActivity> shown = Robolectric.buildActivity(ArtMakingActivity.class,
                nextStarted(ArtMakingActivity.class, false)).setup();
        await(() -> shown.get().findViewById(com.elvivan.module.common.R.id.group_reset).isShown());
        clearClickGuard();
        assertTrue(shown.get().findViewById(com.elvivan.module.common.R.id.group_reset).performClick());
        await(shown.get()::isFinishing);
        idle();
        assertEquals(picked, text(view, R.id.person_title_text));
        assertNotEquals("数据异常", latestToast());
        shown.pause().stop().destroy();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private GalleryFragment galleryPage() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        return aiPaintPageFromMenu(main.get(), R.id.fab_gallery_button, GalleryFragment.class);
    }

    private static void click(View v) {
        assertTrue(v.performClick());
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
    }
}
