/*
 * Runs the coin variant of the pay screen. It hides the pay type list, asks the platform for its
 * description and posts the answer as message 12, or message 11 with the status on a network
 * error. On the pay button it gives the order a new bill number and submits it with the amount
 * typed on screen. The platform's reply goes through PingtaiPayVerifyCallback to the shared
 * dispatcher.
 */
package com.galneza.pay;

import android.os.Handler;
import android.view.View;

import com.galneza.config.AppConfig;
import com.galneza.http.ApiRequestListener;
import com.galneza.sdk.SiJiuSDK;
import com.galneza.user.UserApiResult;

import java.util.Arrays;

/**
 * Pay with platform coins: the platform's description of them is the notice, the amount is the one
 * chosen on the pay screen, and the order goes through SiJiuSDK.startPingtaibi. Its handler is
 * PingtaiPaymentActivityHandler.
 */
public class PingtaiPaymentActivity extends PaymentActivity {

    @Override
    Handler createHandler() {
        return new PingtaiPaymentActivityHandler(this);
    }

    @Override
    void loadPayTypes() {
        // Only coins are offered here, so the list of other pay types is hidden rather than
        // filled.
        findViewById(AppConfig.resourceId(this, "sjpay_list", "id")).setVisibility(View.GONE);
        setLabel(this, "平台币支付: " + info.subject);
        labelView.setText("平台币支付: " + info.subject);
        SiJiuSDK.get().startPlatformDesc(this, AppConfig.appId, AppConfig.appKey, new ApiRequestListener() {
            public void onSuccess(Object result) {
                UserApiResult answer = (UserApiResult) result;
                send(12, new PaymentNoticeInfo(answer.getMessage()));
            }

            public void onError(int statusCode) {
                send(11, "网络错误: " + statusCode);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == amountView) {
            // The amount field opens a chooser with three fixed choices instead of taking free
            // input.
            chooseAmount(Arrays.asList(10, 50, 100));
        } else if (amountView.getText().toString().trim().length() == 0) {
            showMessage("请选择充值金额");
        } else {
            // The button is blocked before the order goes out, so a second tap cannot send a
            // second order; nothing in this class makes it clickable again.
            payButton.setClickable(false);
            submitOrder(info);
        }
    }

    @Override
    void submitOrder(SjyxPaymentInfo order) {
        // The bill number is stored on the order as well as sent, so later steps see the same
        // number the platform got.
        String billno = "SJ" + System.currentTimeMillis();
        order.billNo = billno;
        showLoading();
        SiJiuSDK.get().startPingtaibi(this, AppConfig.appId, AppConfig.appKey, VER, billno, order.uid,
                amountView.getText().toString().trim(), order.serverId, order.subject, "1", order.extraInfo, "0",
                order.roleName, order.level, new PingtaiPayVerifyCallback(dispatcher));
    }
}
