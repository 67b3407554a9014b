/*
 * Checks the report screen's submit rules and its picture grid. type fills a text field, submit
 * taps the send button, and addPicture taps the add tile and answers the picker. The first test
 * walks the rules one toast at a time until a valid report finishes the screen after a delay. The
 * second fills the grid to four pictures and then removes one.
 */
package com.elvivan.aipaint.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvivan.aipaint.R;
import com.elvivan.start.AppCase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** A report from the home page's entry, with its reason, up to 4 pictures from the picker and a phone number. */
@RunWith(RobolectricTestRunner.class)
public class UserReportActivityTest extends AppCase {

    /**
     * Sets the text directly, with no key events.
     */
    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    private static void submit(Activity screen) {
        screen.findViewById(R.id.start_report).performClick();
    }

    /** Taps the add tile and picks a picture in the system picker. */
    private static void addPicture(Activity screen, int n) throws Exception {
        // Waits for the adapter to bind the add tile, since this may run right after a previous
        // pick.
        await(() -> screen.findViewById(R.id.add_report_image) != null);
        screen.findViewById(R.id.add_report_image).performClick();
        // The running number gives each picked picture a distinct name.
        pickPicture(screen, "report" + n);
    }

    @Test
    public void theRulesAreCheckedInTurnThenTheReportIsSubmitted() throws Exception {
        returningUser("report-device");
        Activity report = openScreen(UserReportActivity.class, homeEntry("举报"));
        assertTrue(visibleTexts(report).contains("举报"));
        RecyclerView images = report.findViewById(R.id.recycler_view);

        submit(report);
        assertEquals("请输入你的原因", latestToast());
        type(report, R.id.reason_input, "内容不适当");
        submit(report);
        assertEquals("举报原因不得少于10个字", latestToast());
        type(report, R.id.reason_input, "这幅作品的内容不适合在社区展示");
        submit(report);
        assertEquals("请至少上传一张涉及图片", latestToast());

        addPicture(report, 1);
        // The add tile counts as one more adapter item, so one picture gives a count of 2.
        assertEquals(1, images.getAdapter().getItemCount() - 1);
        type(report, R.id.mobile_input, "12345");
        submit(report);
        assertEquals("请输入正确的手机号", latestToast());

        type(report, R.id.mobile_input, "13800000016");
        submit(report);
        assertFalse(report.isFinishing()); // the 3 s post has not run yet
        // Moves the looper clock forward 3000 ms instead of sleeping, which runs the delayed
        // finish.
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        assertTrue(report.isFinishing());
        assertEquals("提交成功", latestToast());
    }

    @Test
    public void fourPicturesAtMostAndARemovedOneBringsTheAddTileBack() throws Exception {
        returningUser("report-device");
        Activity report = openRoute(UserReportActivity.class, "/app/mine/UserReportActivity", new Bundle());
        for (int i = 1; i <= 4; i++) addPicture(report, i);
        // At four pictures the add tile leaves the grid, so the lookup returns null.
        await(() -> report.findViewById(R.id.add_report_image) == null);
        RecyclerView images = report.findViewById(R.id.recycler_view);
        // All four items are pictures here; there is no tile.
        assertEquals(4, images.getAdapter().getItemCount());

        await(() -> images.findViewHolderForAdapterPosition(0) != null);
        // The remove button sits inside the bound row, so the row's holder must exist first.
        images.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.remove_report_image).performClick();
        await(() -> report.findViewById(R.id.add_report_image) != null);
        assertEquals(4, images.getAdapter().getItemCount()); // three pictures and the add tile
    }
}
