package com.elvivan.implement_module_norbezo.meis.templistsimple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elvivan.implement_module_norbezo.R;
import com.elvivan.implement_module_norbezo.meis.preview.TemplatePreviewActivity;
import com.elvivan.start.AppCase;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.List;

import app.template.TemplateItem;

/**
 * The video template list as the home page's entry opens it: the server's categories as tabs, the first
 * category's templates paged (10 a page; a pull up at the end of the list loads the next), a tap opens the preview.
 */
@RunWith(RobolectricTestRunner.class)
public class TempListActivityTest extends AppCase {

    @Test
    public void theCategoriesTemplatesArePagedFromTheServerAndATapOpensThePreview() throws Exception {
        System.setProperty("aipaint.host.server.example", server.baseUrl());
        TempListActivity list = Robolectric.buildActivity(TempListActivity.class, homeEntry("视频模板")).setup().get();
        await(() -> visibleTexts(list).containsAll(List.of("热门", "节日", "热门模板1", "热门模板1：照片和视频一键成片")));
        RecyclerView grid = list.findViewById(R.id.recycler_view);
        grid.scrollBy(0, 100000); // down to the end of the first page, then a pull up loads the next one
        await(() -> !grid.canScrollVertically(1));
        pull(list.findViewById(R.id.refresh_layout), 300, 200, 50, 20);
        await(() -> grid.getAdapter().getItemCount() == 12);
        grid.scrollBy(0, 100000);
        await(() -> visibleTexts(list).contains("热门模板12"));
        grid.scrollBy(0, -100000);
        await(() -> visibleTexts(list).contains("热门模板1"));

        tapText(list, "热门模板1");
        Intent preview = nextScreen(list);
        assertEquals(TemplatePreviewActivity.class.getName(), preview.getComponent().getClassName());
        TemplateItem template = (TemplateItem) preview.getSerializableExtra("template");
        assertEquals("T1001", template.getVideoTemplateFilename());
        assertTrue(template.getVideoTemplateFileText().startsWith(server.baseUrl()));
    }

    @Test
    public void aListTheServerCantBeReachedForEndsItsRefreshAndAPullDownLoadsItAgain() throws Exception {
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            System.setProperty("aipaint.host.server.example", "http://" + closed.getInetAddress().getHostAddress() + ":" + closed.getLocalPort() + "/");
        }
        TempListActivity list = Robolectric.buildActivity(TempListActivity.class, homeEntry("视频模板")).setup().get();
        await(() -> visibleTexts(list).contains("节日"));
        SmartRefreshLayout refresh = list.findViewById(R.id.refresh_layout);
        await(() -> !refresh.iiilili());

        System.setProperty("aipaint.host.server.example", server.baseUrl());
        pull(refresh, 20, 100, 250, 300);
        await(() -> visibleTexts(list).contains("热门模板1"));
    }

    /** A finger down at the first height, moved through the middle two and lifted at the last, 50 ms apart. */
    private static void pull(View refresh, float... ys) {
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 50L * i, actions[i], 100, ys[i], 0));
        }
    }
}
