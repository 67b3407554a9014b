/*
 * Walks the feedback and refund forms as a signed-in user and checks what the help desk on the
 * test server records. Each form is reached either through the main screen's mine tab and the
 * service page, as fromServicePage does, or directly by its route. After a submit, lastHelpRequest
 * reads the newest help-desk record so its fields can be compared with what was typed. The refund
 * test creates an Alipay order, has the server mark it paid, and then reads the chat SDK's static
 * user info by reflection. The last test walks each form's refusals in the order the form checks
 * its fields, and shows that no help request is stored.
 */
package com.elvivan.module.common.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.elvivan.aipaint.entrance.activity.MainActivity;
import com.elvivan.module.common.R;
import com.elvivan.start.AppCase;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.qiyukf.unicorn.ui.activity.ServiceMessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.charity.core.net.RxHttpConfig;
import server.ApiServer;

/**
 * Feedback and refund, from the service page's rows (我的 → 客服): a question with screenshots reaches
 * the help desk; a refund of the user's paid VIP order opens the online chat with the user's and the order's details.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackAndRefundTest extends AppCase {
    /**
     * A 28-character payment number, the length the refund form's own error message asks for; the
     * third test shows the 4-character 2024 refused.
     */
    private static final String ALIPAY_NO = "2024010122001400000000000001";

    @Test
    public void feedbackWithTwoScreenshotsReachesTheHelpDesk() throws Exception {
        signInBySms("13900002401");
        Activity feedback = openScreen(FeedbackActivity.class, fromServicePage("意见反馈"));
        enter(feedback, R.id.et_content, "希望增加更多绘画风格");
        // Each screenshot is added by tapping the add button and then picking a named picture, so
        // two rounds give the adapter two items.
        for (String name : List.of("feedback1", "feedback2")) {
            tap(feedback, R.id.tv_add_screenshot);
            pickPicture(feedback, name);
        }
        assertEquals(2, ((RecyclerView) feedback.findViewById(R.id.rv_screenshot)).getAdapter().getItemCount());
        // The server's upload counter may already hold earlier uploads, so its value is kept and
        // exactly two more are expected after the submit.
        int uploads = server.home.uploadCount();

        tap(feedback, R.id.tv_submit);
        await(feedback::isFinishing);
        assertEquals("提交成功，感谢您的反馈", latestToast());
        assertEquals(uploads + 2, server.home.uploadCount());
        Map<String, String> request = lastHelpRequest();
        assertEquals("13900002401", request.get("user"));
        assertEquals("2", request.get("type"));
        assertEquals("希望增加更多绘画风格", request.get("reason"));
        // The image field joins the uploaded pictures' URLs with commas, each under the server's
        // aipaint/feedback/ path.
        String[] images = request.get("image").split(",");
        assertEquals(2, images.length);
        for (String image : images) assertTrue(image, image.startsWith(server.baseUrl() + "aipaint/feedback/"));
    }

    @Test
    public void aRefundOfThePaidVipOrderOpensTheChatWithItsDetails() throws Exception {
        String phone = "13900002402";
        signInBySms(phone);
        // Goods 11 is the order the refund screen later shows at 28.00; marking it paid is what
        // the last test lacks when its refund is refused.
        postAs(RxHttpConfig.getUserToken(), "index/order/alipay", "goodsId=11");
        ApiServer.Order order = server.lastOrder(phone);
        assertTrue(server.markPaid(order.orderNo));

        Activity refund = openScreen(RefundActivity.class, fromServicePage("申请退款"));
        awaitTexts(refund, order.orderNo, "28.00");
        enter(refund, R.id.et_order_no, ALIPAY_NO);
        enter(refund, R.id.et_mobile, phone);
        // The quotes in the reason check that it reaches the chat's JSON data intact.
        enter(refund, R.id.et_reason, "误购\"年度\"会员");
        tap(refund, R.id.tv_add_screenshot);
        pickPicture(refund, "deduction");
        tap(refund, R.id.tv_submit);

        // The chat is started but not opened, and the refund screen finishes as it goes.
        Intent chat = nextStarted(ServiceMessageActivity.class, false);
        assertEquals("在线客服", chat.getStringExtra(ServiceMessageActivity.EXTRA_TITLE));
        assertTrue(refund.isFinishing());
        Map<String, String> request = lastHelpRequest();
        assertEquals("1", request.get("type"));
        assertEquals(ALIPAY_NO, request.get("order_pay"));
        assertEquals(phone, request.get("mobile"));
        assertEquals(order.orderNo, request.get("order_no"));
        assertEquals("28.00", request.get("price"));

        // the chat gets the user's and the order's details as the user's data
        Field info = Unicorn.class.getDeclaredField("userInfo");
        // Unicorn keeps the user info it was given in its static userInfo field, read here by
        // reflection; its data is a JSON array of objects with key and value, gathered into a map.
        info.setAccessible(true);
        Map<String, String> details = new HashMap<>();
        for (JsonElement e : new Gson().fromJson(((YSFUserInfo) info.get(null)).data, JsonArray.class)) {
            JsonObject field = e.getAsJsonObject();
            details.put(field.get("key").getAsString(), field.get("value").getAsString());
        }
        assertEquals(phone, details.get("mobile_phone"));
        assertEquals("误购\"年度\"会员", details.get("退款原因"));
        assertEquals(ALIPAY_NO, details.get("支付宝订单号"));
        assertEquals(order.orderNo, details.get("扣款订单号"));
        // The deduction time must equal the createtime sent with the help request.
        assertEquals(request.get("createtime"), details.get("扣款时间"));
        // Only the shape yyyy-MM-dd HH:mm:ss is checked, not a particular time.
        assertTrue(details.get("会员开始时间"), details.get("会员开始时间").matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
    }

    @Test
    public void eachMissingPartOrAForbiddenWordIsRefusedAndNothingReachesTheHelpDesk() throws Exception {
        String phone = "13900002403";
        signInBySms(phone);
        // Kept to show at the end that neither form added a help request.
        int requests = server.account.helpRequests().size();
        Activity feedback = openRoute(FeedbackActivity.class, "/mine/FeedbackActivity", new Bundle());
        tap(feedback, R.id.tv_submit);
        assertEquals("请填写您的问题或建议", latestToast());
        // A text with a forbidden word passes the empty check and stops first at the screenshot
        // check; the word itself is refused only once a screenshot is there, and that refusal is
        // awaited.
        enter(feedback, R.id.et_content, "这里可以赌博吗");
        tap(feedback, R.id.tv_submit);
        assertEquals("请上传相关截图", latestToast());
        tap(feedback, R.id.tv_add_screenshot);
        pickPicture(feedback, "contraband");
        tap(feedback, R.id.tv_submit);
        await(() -> "内容包含违禁词，请修改后再提交".equals(latestToast()));
        assertFalse(feedback.isFinishing());

        // an order not paid is no order to refund: the screen shows the server's refusal
        postAs(RxHttpConfig.getUserToken(), "index/order/alipay", "goodsId=11");
        // The order just created was never marked paid, so the refund screen finds no order to
        // refund.
        Activity refund = openRoute(RefundActivity.class, "/mine/RefundActivity", new Bundle());
        await(() -> "暂无可申请退款的订单".equals(latestToast()));
        // Each row fills one more field and expects the message for the next missing one, so the
        // rows depend on their order: the short 2024 is refused first, then the full number lets
        // the check move on to the phone.
        Object[][] steps = {
                {R.id.et_order_no, "2024", "您输入的订单号有误，请在支付宝—我的—账单中，找到相应订单查询订单号（长按可复制数字，共28位，截图之前请点击“更多”露出订单号）"},
                {R.id.et_order_no, ALIPAY_NO, "请填写联系电话"}, {R.id.et_mobile, phone, "请填写退款理由"},
                {R.id.et_reason, "误购", "请上传支付宝扣款截图"}};
        for (Object[] step : steps) {
            enter(refund, (int) step[0], (String) step[1]);
            tap(refund, R.id.tv_submit);
            assertEquals(step[2], latestToast());
        }
        tap(refund, R.id.tv_add_screenshot);
        pickPicture(refund, "deduction");
        tap(refund, R.id.tv_submit);
        // With every field filled but no paid order, the submit fails and the screen stays open.
        assertEquals("提交失败，请稍后再试", latestToast());
        assertFalse(refund.isFinishing());
        assertEquals(requests, server.account.helpRequests().size());
    }

    // ---- helpers ----

    /** The screen a row of the service page starts, reached as a person does: the main screen, 我的, 客服. */
    private static Intent fromServicePage(String row) throws Exception {
        // Each call opens a fresh main screen, and the method returns the intent the row started,
        // still to be opened by the caller.
        Activity main = openScreen(MainActivity.class, screen(MainActivity.class));
        tap(main, com.elvivan.aipaint.R.id.mine_page);
        // The mine tab fills in after the tap, so the 客服 row is awaited before it is clicked.
        await(() -> visibleTexts(main).contains("客服"));
        clickShown(main.getWindow().getDecorView(), "客服");
        Activity service = openScreen(ContactServiceActivity.class, nextStarted(ContactServiceActivity.class, false));
        clickShown(service.getWindow().getDecorView(), row);
        return startedIntent();
    }

    private static Map<String, String> lastHelpRequest() {
        List<Map<String, String>> all = server.account.helpRequests();
        // Throws IndexOutOfBoundsException when the server holds no help request, since the index
        // is then -1.
        return all.get(all.size() - 1);
    }
}
