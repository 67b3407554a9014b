/*
 * Drives paying for VIP from the VIP centre and from the lifetime-upgrade page against the test
 * server, whose newest order per phone is read through lastOrder. A WeChat payment stops at the
 * not-installed toast and an Alipay payment makes a further order, yet neither is paid. Only
 * server.markPaid pays one, after which a relaunched main screen lets UserPrefs report VIP. Guests
 * sign in inside the pages with an SMS code and the agreement box before any order exists. Leaving
 * the centre unpaid shows a retention offer first.
 */
package com.elvivan.module.common.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elvivan.aipaint.entrance.activity.MainActivity;
import com.elvivan.module.common.R;
import com.elvivan.module.common.util.HaveLoginKt;
import com.elvivan.module.common.util.UserPrefs;
import com.elvivan.start.AppCase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.ApiServer;

/**
 * Buying VIP in the VIP centre (opened by its route from the main screen, as the mine page would) and in the
 * lifetime-upgrade page the main screen's floating ball opens. Orders stay unpaid; only the test marks one paid.
 */
@RunWith(RobolectricTestRunner.class)
public class VIPCenterActivityTest extends AppCase {
    @Test
    public void payingLeavesTheOrderUnpaidAndOnceMarkedPaidTheAppShowsVip() throws Exception {
        String phone = "13900001401";
        signInBySms(phone);
        Activity vip = openVipCentre(launchMain());
        awaitTexts(vip, "月度会员", "开通会员，畅享无限次AI绘画");
        assertTrue(visibleTexts(vip).toString(), visibleTexts(vip).contains("未开通会员"));

        tap(vip, R.id.tv_open_vip);
        // The WeChat attempt both creates the order and ends in the not-installed toast, so the
        // wait covers both.
        await(() -> server.lastOrder(phone) != null && "未安装微信或当前微信版本不支持该操作".equals(ShadowToast.getTextOfLatestToast()));
        ApiServer.Order wechat = server.lastOrder(phone);
        assertEquals("vip", wechat.kind);
        // Goods 11 here, where the upgrade page below orders goods 1.
        assertEquals("11", wechat.item);

        // Choosing Alipay and paying again makes a second order; the wait is for its number to
        // differ from the WeChat one.
        tap(vip, R.id.layout_alipay);
        tap(vip, R.id.tv_open_vip);
        await(() -> !wechat.orderNo.equals(server.lastOrder(phone).orderNo));
        ApiServer.Order alipay = server.lastOrder(phone);
        idle();
        assertFalse(wechat.paid || alipay.paid);
        assertFalse(server.pay.isMember(phone));
        assertFalse(UserPrefs.isVip());
        assertFalse(vip.isFinishing());

        assertTrue(server.markPaid(alipay.orderNo));
        // The main screen is relaunched after the payment and UserPrefs.isVip is awaited there
        // before the centre is opened again.
        Activity main = launchMain();
        await(UserPrefs::isVip);
        Activity again = openVipCentre(main);
        awaitTexts(again, "会员");
    }

    @Test
    public void aGuestSignsInByAnSmsCodeInThePopupBeforeAnOrderIsMade() throws Exception {
        String phone = "13900001402";
        // For this guest the centre shows 登录后开通会员, and its open button brings up the SMS popup
        // instead of making an order.
        returningUser("vip-guest");
        Activity vip = openVipCentre(launchMain());
        awaitTexts(vip, "月度会员");
        assertTrue(visibleTexts(vip).toString(), visibleTexts(vip).contains("登录后开通会员"));

        tap(vip, R.id.tv_open_vip);
        assertTrue(visibleTexts(vip).toString(), visibleTexts(vip).contains("获取验证码"));
        enter(vip, R.id.et_phone, phone);
        tap(vip, R.id.send_sms_code);
        await(() -> server.lastCode(phone) != null);
        // Once the code is sent, the send button turns disabled.
        await(() -> !vip.findViewById(R.id.send_sms_code).isEnabled());

        enter(vip, R.id.et_code, server.lastCode(phone));
        // The agreement box is still unticked, so the popup refuses before the code matters.
        tap(vip, R.id.mobile_login);
        assertEquals("请阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        // Picks a code certain to be wrong: 111111 when the real code is 000000, and 000000
        // otherwise.
        enter(vip, R.id.et_code, server.lastCode(phone).equals("000000") ? "111111" : "000000");
        ((CompoundButton) vip.findViewById(R.id.cb_agreement)).setChecked(true);
        tap(vip, R.id.mobile_login);
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(HaveLoginKt.HaveLogin());
        // A failed sign-in leaves the guest signed out with no order for the phone.
        assertEquals(null, server.lastOrder(phone));

        enter(vip, R.id.et_code, server.lastCode(phone));
        tap(vip, R.id.mobile_login);
        // With the right code the user is signed in and the popup is gone; the centre then shows
        // the non-member state.
        await(() -> HaveLoginKt.HaveLogin() && !visibleTexts(vip).contains("获取验证码"));
        assertEquals(phone, UserPrefs.getUserMobile());
        awaitTexts(vip, "未开通会员");

        tap(vip, R.id.tv_open_vip);
        await(() -> server.lastOrder(phone) != null);
        assertFalse(server.lastOrder(phone).paid);
    }

    @Test
    public void leavingAsANonMemberShowsTheRetentionOfferAndAMemberIsOfferedAnUpgrade() throws Exception {
        String phone = "13900001403";
        signInBySms(phone);
        Activity vip = openVipCentre(launchMain());
        awaitTexts(vip, "月度会员");
        // A non-member's first back press shows the retention offer and keeps the centre open.
        vip.onBackPressed();
        awaitTexts(vip, "现在开通，立享会员专属特权");
        assertFalse(vip.isFinishing());
        // Taking the offer closes it; opening VIP then makes an order as usual.
        tap(vip, R.id.tv_retain_open);
        assertFalse(visibleTexts(vip).toString(), visibleTexts(vip).contains("现在开通，立享会员专属特权"));
        tap(vip, R.id.tv_open_vip);
        await(() -> server.lastOrder(phone) != null);
        // After the offer has been shown, back finishes the centre.
        vip.onBackPressed();
        assertTrue(vip.isFinishing());

        assertTrue(server.markPaid(server.lastOrder(phone).orderNo));
        Activity main = launchMain();
        await(UserPrefs::isVip);
        Activity member = openVipCentre(main);
        // As a member the centre shows an upgrade button, awaited both to exist and to be shown.
        await(() -> member.findViewById(R.id.btn_confirm) != null && member.findViewById(R.id.btn_confirm).isShown());
        tap(member, R.id.btn_confirm);
        // Its order is of kind vip_upgrade and stays unpaid too.
        await(() -> "vip_upgrade".equals(server.lastOrder(phone).kind));
        assertFalse(server.lastOrder(phone).paid);
    }

    @Test
    public void theFloatingBallOpensTheUpgradePageWhereAGuestSignsInAndBuysTheLevelGoods() throws Exception {
        String phone = "13900001404";
        returningUser("vip-max-guest");
        Activity main = launchMain();
        // The floating ball on the main screen is awaited until shown before it is tapped.
        await(() -> main.findViewById(com.elvivan.aipaint.R.id.course).isShown());
        tap(main, com.elvivan.aipaint.R.id.course);
        Activity pop = openScreen(VipMaxPopActivity.class, nextScreen(main));
        // For a guest the upgrade page opens with its own sign-in form.
        assertTrue(visibleTexts(pop).toString(), visibleTexts(pop).containsAll(List.of("升级终身会员", "获取验证码", "登录")));

        enter(pop, R.id.et_mobile, phone);
        tap(pop, R.id.tv_send_code);
        await(() -> server.lastCode(phone) != null);
        enter(pop, R.id.et_code, server.lastCode(phone));
        tap(pop, R.id.tv_login);
        assertEquals("请阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        ((CompoundButton) pop.findViewById(R.id.cb_agreement)).setChecked(true);
        tap(pop, R.id.tv_login);
        // After sign-in the page switches to its payment part, and its value image is awaited
        // separately.
        await(() -> pop.findViewById(R.id.layout_pay).isShown());
        assertTrue(HaveLoginKt.HaveLogin());
        assertTrue(visibleTexts(pop).toString(), visibleTexts(pop).contains("立即升级"));
        await(() -> ((ImageView) pop.findViewById(R.id.iv_value)).getDrawable() != null);

        // the goods of get_user_level_info, by WeChat then Alipay: both orders stay unpaid
        tap(pop, R.id.tv_pay);
        await(() -> server.lastOrder(phone) != null && "未安装微信或当前微信版本不支持该操作".equals(ShadowToast.getTextOfLatestToast()));
        ApiServer.Order wechat = server.lastOrder(phone);
        assertEquals("vip", wechat.kind);
        // Goods 1, where the VIP centre orders goods 11.
        assertEquals("1", wechat.item);
        tap(pop, R.id.layout_alipay);
        tap(pop, R.id.tv_pay);
        await(() -> !wechat.orderNo.equals(server.lastOrder(phone).orderNo));
        ApiServer.Order alipay = server.lastOrder(phone);
        idle();
        assertFalse(wechat.paid || alipay.paid);
        assertFalse(server.pay.isMember(phone));
        assertFalse(pop.isFinishing());

        assertTrue(server.markPaid(alipay.orderNo));
        launchMain();
        await(UserPrefs::isVip);
    }

    // ---- helpers ----

    private static Activity launchMain() throws InterruptedException {
        return openScreen(MainActivity.class, screen(MainActivity.class));
    }

    /** The VIP centre as the mine page opens it: its route with the order source. */
    private static Activity openVipCentre(Activity main) throws InterruptedException {
        Bundle args = new Bundle();
        // orderFrom set to mine is the source the equity test also expects when its popup leads to
        // the VIP centre.
        args.putString("orderFrom", "mine");
        ARouter.getInstance().build("/mine/VIPCenterActivity").with(args).navigation(main);
        return openScreen(VIPCenterActivity.class, nextScreen(main));
    }
}
