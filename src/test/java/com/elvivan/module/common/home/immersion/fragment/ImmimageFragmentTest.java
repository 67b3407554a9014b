package com.elvivan.module.common.home.immersion.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivan.aipaint.entrance.activity.MainActivity;
import com.elvivan.module.common.R;
import com.elvivan.module.common.home.immersion.activity.HomeImmersionActivity;
import com.elvivan.module.common.mine.activity.VIPCenterActivity;
import com.elvivan.module.common.util.UserPrefs;
import com.elvivan.module.common.widget.dialog.IntegralXpopup;
import com.elvivan.start.AppCase;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import server.ApiServer;

/**
 * A locked picture in the 首页 feed's immersion view (ImmimageFragment): a member unlocks it for its points, bought on
 * the points sheet (a bottom popup across the screen) when too few; a non-member is sent to the VIP centre.
 */
@RunWith(RobolectricTestRunner.class)
public class ImmimageFragmentTest extends AppCase {

    @Test
    public void aMemberUnlocksALockedPictureWithPointsBoughtOnTheSheetsSecondPackage() throws Exception {
        String phone = "13900002501";
        signedInMember(phone);
        HomeImmersionActivity imm = openWork("作品6");
        View page = currentPage(imm);
        assertEquals(List.of("作品6", "解锁作品"), texts(page));

        // no points: the points sheet spans the screen; its second package is the one ordered, and stays unpaid
        clickShown(page, "解锁作品");
        await(() -> find(imm.getWindow().getDecorView(), IntegralXpopup.class) != null);
        IntegralXpopup sheet = find(imm.getWindow().getDecorView(), IntegralXpopup.class);
        assertEquals("您当前点数不足，请先充值", latestToast());
        assertEquals(sheet.getWidth(), sheet.getPopupImplView().getWidth());
        RecyclerView packages = sheet.findViewById(R.id.recycler_view);
        packages.findViewHolderForAdapterPosition(1).itemView.performClick();
        clickShown(sheet, "立即支付");
        await(() -> server.lastOrder(phone) != null);
        ApiServer.Order order = server.lastOrder(phone);
        assertEquals("integral", order.kind);
        assertEquals("2", order.item);
        tick();
        assertFalse(order.paid);

        // paid (300 points, as the app reads them at its next sign-in): asked first, then 20 are spent and it shows
        assertTrue(server.markPaid(order.orderNo));
        signInBySms(phone);
        clickShown(sheet, "关闭");
        clickShown(page, "解锁作品");
        awaitTexts(imm, "解锁此画作需要20点数");
        clickShown(imm.getWindow().getDecorView(), "解锁");
        await(() -> "解锁成功".equals(latestToast()));
        assertEquals(280, server.pay.integral(phone));
        assertEquals(280, UserPrefs.getUserIntegral());
        assertEquals(List.of("作品6", "保存", "做同款"), texts(page));
    }

    @Test
    public void aNonMemberGoesToTheVipCentreAndAnUnlockTheServerRefusesStaysLocked() throws Exception {
        String phone = "13900002502";
        signInBySms(phone);
        HomeImmersionActivity imm = openWork("作品7");
        View page = currentPage(imm);
        clickShown(page, "解锁作品");
        assertEquals(VIPCenterActivity.class.getName(), nextScreen(imm).getComponent().getClassName());

        // a member whose 20 points were spent on another device since: the server's refusal, and the picture stays locked
        server.pay.setMember(phone, true);
        server.grantIntegral(phone, 20);
        signInBySms(phone);
        postAs(UserPrefs.getBackUserToken(), "index/integral/unclockPaintingNew", "painting_id=" + idOf("作品8"));
        clickShown(page, "解锁作品");
        awaitTexts(imm, "解锁此画作需要20点数");
        clickShown(imm.getWindow().getDecorView(), "解锁");
        await(() -> "点数不足，请先充值".equals(latestToast()));
        assertEquals(0, server.pay.integral(phone));
        assertEquals(List.of("作品7", "解锁作品"), texts(page));
    }

    // ---- helpers ----

    /** The 首页 feed's work opened in the immersion view, as a tap on it does. */
    private static HomeImmersionActivity openWork(String title) throws Exception {
        MainActivity main = openScreen(MainActivity.class, screen(MainActivity.class));
        awaitTexts(main, "星空少女");
        showWork(main, title);
        clickShown(main.getWindow().getDecorView(), title);
        HomeImmersionActivity imm = openScreen(HomeImmersionActivity.class, nextScreen(main));
        await(() -> texts(currentPage(imm)).contains(title));
        return imm;
    }

    /** The immersion view's page on screen (the pager resumes only that one). */
    private static View currentPage(HomeImmersionActivity imm) {
        for (Fragment f : imm.getSupportFragmentManager().getFragments()) {
            if (f.isResumed() && f.getView() != null) return f.getView();
        }
        throw new AssertionError("no page");
    }

    /** The texts shown on the page, in order. */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return texts;
        if (view instanceof TextView && ((TextView) view).length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    private static long idOf(String title) throws Exception {
        for (JsonElement work : post("index/painting_new/waterfall_list_page", "page=1&limit=10&cid=1").getAsJsonArray("data")) {
            if (title.equals(work.getAsJsonObject().get("title").getAsString())) return work.getAsJsonObject().get("id").getAsLong();
        }
        throw new AssertionError("no work " + title);
    }
}
