/*
 * Checks the payment screens against the local server. openPay asks PlatformHelper.openPay for the
 * pay screen, then builds PaymentActivity from the Intent the game activity started, because
 * Robolectric only records started activities and does not run them. Each test first registers a
 * player through the login dialog with PlatformRun.register, because without a login openPay only
 * shows a toast. pay clicks the pay button and returns the result text that reports the order.
 */
package org.valtano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.galneza.pay.PaymentActivity;
import com.galneza.pay.PingtaiPaymentActivity;

import org.cocos2dx.lib.PlatformHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PayTest extends PlatformRun {

    /**
     * The amount goes into two of the openPay arguments. With 0, the screen leaves the amount
     * unchosen, as the second test shows.
     */
    private static PaymentActivity openPay(AppActivity game, int amount) throws InterruptedException {
        PlatformHelper.openPay(1, amount, 7, 1, 2, 3, "acc", "payer", "钻石", "60钻石", amount, "cb", "p1", "ext",
                "role", "info");
        Intent intent = Shadows.shadowOf(game).getNextStartedActivity();
        PaymentActivity pay = Robolectric.buildActivity(PaymentActivity.class, intent).setup().get();
        ListView list = (ListView) pay.findViewById(res(pay, "sjpay_list"));
        // Waits until the pay-type list holds three rows with a non-null first item, so its data
        // has loaded. The tests then click rows 1 and 2.
        await(() -> list.getAdapter().getCount() == 3 && list.getAdapter().getItem(0) != null);
        return pay;
    }

    /**
     * Clicks pay and waits until the result text is non-empty, so the result must be blank before
     * the click. If nothing arrives within ten seconds, the blank text is returned.
     */
    private static String pay(PaymentActivity pay) throws InterruptedException {
        TextView result = (TextView) pay.findViewById(res(pay, "sjpay_result"));
        pay.findViewById(res(pay, "sjpay_button")).performClick();
        await(() -> result.getText().length() > 0);
        return result.getText().toString();
    }

    @Test
    public void anOrderOfTheGivenAmountIsCreatedAndAnsweredUnpaid() throws Exception {
        AppActivity game = launch();
        register(game, "payer1");
        PaymentActivity pay = openPay(game, 30);
        assertEquals("30", ((TextView) pay.findViewById(res(pay, "sjpay_amount"))).getText().toString());
        String answer = pay(pay);
        // The order number is SJ followed by digits, for example "订单 SJ123 已创建，未支付".
        assertTrue(answer, answer.matches("订单 SJ\\d+ 已创建，未支付"));
    }

    @Test
    public void anAmountIsChosenFromThePayTypesListAndAnEmptyOneIsRefused() throws Exception {
        AppActivity game = launch();
        register(game, "payer2");
        PaymentActivity pay = openPay(game, 0);
        // With amount 0 the button only raises a toast, which is checked at once with no wait.
        pay.findViewById(res(pay, "sjpay_button")).performClick();
        assertEquals("请选择充值金额", ShadowToast.getTextOfLatestToast());

        // Row 1 of the pay types opens a dialog listing amounts. Its row 2 sets the amount shown
        // to 98.
        clickRow((ListView) pay.findViewById(res(pay, "sjpay_list")), 1);
        clickRow((ListView) ShadowDialog.getLatestDialog().findViewById(res(pay, "lv_payv")), 2);
        assertEquals("98", ((TextView) pay.findViewById(res(pay, "sjpay_amount"))).getText().toString());
        assertTrue(pay(pay).endsWith("未支付"));
    }

    @Test
    public void platformCoinPayShowsTheDescriptionAndCreatesAnUnpaidOrder() throws Exception {
        AppActivity game = launch();
        register(game, "payer3");
        PaymentActivity pay = openPay(game, 50);
        // Row 2 of the pay types leads the pay button to start PingtaiPaymentActivity instead of
        // creating the order on this screen.
        clickRow((ListView) pay.findViewById(res(pay, "sjpay_list")), 2);
        pay.findViewById(res(pay, "sjpay_button")).performClick();
        Intent intent = Shadows.shadowOf(pay).getNextStartedActivity();
        assertEquals(PingtaiPaymentActivity.class.getName(), intent.getComponent().getClassName());

        // It is held as a PaymentActivity so the pay helper can be reused for the coin screen.
        PaymentActivity coins = Robolectric.buildActivity(PingtaiPaymentActivity.class, intent).setup().get();
        TextView notice = (TextView) coins.findViewById(res(coins, "sjpay_notice"));
        await(() -> notice.getText().length() > 0);
        assertTrue(notice.getText().toString().startsWith("平台币"));
        assertTrue(pay(coins).endsWith("未支付"));
        // After an order is made, the coin screen's button no longer takes clicks.
        assertFalse(coins.findViewById(res(coins, "sjpay_button")).isClickable());
    }

    @Test
    public void payNeedsALogin() {
        AppActivity game = launch();
        // Ends any session so openPay finds no login.
        PlatformHelper.logout("");
        PlatformHelper.openPay(1, 10, 7, 1, 2, 3, "acc", "payer", "钻石", "", 10, "cb", "p1", "", "role", "");
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        // null means openPay started no activity at all.
        assertEquals(null, Shadows.shadowOf(game).getNextStartedActivity());
    }
}
