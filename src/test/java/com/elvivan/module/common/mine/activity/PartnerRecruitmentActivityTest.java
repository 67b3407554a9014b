package com.elvivan.module.common.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elvivan.aipaint.entrance.activity.MainActivity;
import com.elvivan.module.common.R;
import com.elvivan.module.common.util.AppDirectories;
import com.elvivan.start.AppCase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

/**
 * The partner programme: the recruitment page (by its route as the mine page would; its QR code saved to the
 * gallery, "contact us" to the application form), the partner centre from the home page's entry (income, withdraw)
 * and my team (the lists by kind and time, the invite share).
 */
@RunWith(RobolectricTestRunner.class)
public class PartnerRecruitmentActivityTest extends AppCase {

    @Test
    public void theQrCodeIsSavedAndContactUsLeadsToTheFormWhichChecksEachFieldBeforeSending() throws Exception {
        signInBySms("13900001421");
        Activity recruit = openByRoute("/mine/PartnerRecruitmentActivity", PartnerRecruitmentActivity.class);
        tap(recruit, R.id.img_download_qrcode);
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(new File(AppDirectories.getExternalPictureDir() + "qrcode.png").length() > 0);

        tap(recruit, R.id.contract_us);
        Activity apply = openScreen(ApplyPartnerActivity.class, nextScreen(recruit));
        tap(apply, R.id.contract_us);
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        enter(apply, R.id.name_input, "张三");
        tap(apply, R.id.contract_us);
        assertEquals("请输入联系电话", ShadowToast.getTextOfLatestToast());
        enter(apply, R.id.contact_input, "13900001421");
        tap(apply, R.id.contract_us);
        assertEquals("请输入补充信息", ShadowToast.getTextOfLatestToast());
        assertTrue(server.pay.partnerApplications().isEmpty());

        enter(apply, R.id.phone_input, "想做线下推广");
        tap(apply, R.id.contract_us);
        await(apply::isFinishing);
        assertEquals("信息提交成功，我们会尽快联系您~", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("张三|13900001421|想做线下推广"), server.pay.partnerApplications());
    }

    @Test
    public void thePartnerCentreShowsIncomeWithdrawsOnceAndOpensTheTeamListsByKindAndTime() throws Exception {
        signInBySms("13900001422");
        Activity centre = openScreen(PartnerCenterActivity.class, homeEntry("合伙人中心"));
        awaitTexts(centre, "累计收益：30.00元", "可提现：12.50元", "团队人数：3人", "今日新增：1人", "用户1422");
        tap(centre, R.id.tv_profit_today);
        awaitTexts(centre, "累计收益：2.50元");

        tap(centre, R.id.tv_withdraw);
        awaitTexts(centre, "可提现：0.00元");
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        tap(centre, R.id.tv_withdraw);
        await(() -> "暂无可提现金额".equals(ShadowToast.getTextOfLatestToast()));

        tap(centre, R.id.layout_my_team);
        Activity team = openScreen(MyTeamActivity.class, nextScreen(centre));
        awaitTexts(team, "2", "昵称：小明"); // the header's team size, then the first member
        tap(team, R.id.tv_indirect);
        awaitTexts(team, "1", "昵称：小刚");
        assertFalse(visibleTexts(team).contains("昵称：小明"));

        tap(team, R.id.tv_direct);
        tap(team, R.id.tv_time_select);
        tap(team, R.id.today_select);
        awaitTexts(team, "1", "昵称：小明");
        assertFalse(visibleTexts(team).contains("2"));
        assertEquals("今日 ▾", ((TextView) team.findViewById(R.id.tv_time_select)).getText().toString());

        // the invite: its page comes from the server, the share goes to WeChat, which is not installed here
        tap(team, R.id.share_app);
        tap(team, R.id.share_wechat);
        await(() -> "未安装微信或当前微信版本不支持该操作".equals(ShadowToast.getTextOfLatestToast()));
    }

    // ---- helpers ----

    /** The screen of this route, opened from the main screen as the mine page would. */
    private static <T extends Activity> T openByRoute(String path, Class<T> type) throws InterruptedException {
        Activity main = openScreen(MainActivity.class, screen(MainActivity.class));
        ARouter.getInstance().build(path).navigation(main);
        return openScreen(type, nextScreen(main));
    }
}
