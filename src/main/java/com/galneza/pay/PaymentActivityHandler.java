package com.galneza.pay;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.galneza.user.UserApiResult;

import java.util.List;

class PaymentActivityHandler extends Handler {
    PaymentActivityHandler(PaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        this.activity.hideLoading();
        switch (msg.what) {
            case 1: // 进行提示时
                String s = (String) msg.obj;
                this.activity.showMessage(s);
                if (PaymentActivity.getPayButton(this.activity) != null)
                    PaymentActivity.getPayButton(this.activity).setClickable(true);
                break;
            case 11:
                String t = (String) msg.obj;
                this.activity.showMessage(t);
                this.activity.finish();
                break;
            case 12:
                PaymentNoticeInfo paymentNoticeInfo = (PaymentNoticeInfo) msg.obj;
                PaymentActivity.setNoticeInfo(this.activity, paymentNoticeInfo);
                PaymentActivity.showNotice(this.activity);
                PaymentActivity.getNoticeView(this.activity).setText(Html.fromHtml(paymentNoticeInfo.getNotice()));
                break;
            case 13:
                this.activity.showResult((String) msg.obj, true);
                break;
            case 21:
                if (msg.obj != null)
                    this.activity.showResult((String) msg.obj, true);
                break;
            case 17:
                PaymentStatusInfo paymentStatusInfo = (PaymentStatusInfo) msg.obj;
                this.activity.sendRequest(28, paymentStatusInfo.getData());
                break;
            case 18:
                this.activity.showResult((String) msg.obj, true);
                break;
            case 20:
                AliPayMessage alipayMessage = (AliPayMessage) msg.obj;
                String otherData = alipayMessage.getOtherData();
                String sign = alipayMessage.getSign();
                String transData = alipayMessage.getTransData();
                PaymentActivity.startThirdPartyPay(this.activity, sign, transData, otherData, alipayMessage.getCallback());
                break;
            case 22:
                AliPayMessage aliPayMessage = (AliPayMessage) msg.obj;
                this.activity.handleCallback(aliPayMessage.getCallback());
                break;
            case 14:
                List payLists = (List) msg.obj;
                this.activity.showPayList(payLists);
                break;
            case 25:
                if (PaymentActivity.isForeground(this.activity)) {
                    this.activity.showResult((String) msg.obj, true);
                } else {
                    // hand the message over to the activity's own handler
                    Message gmsg = PaymentActivity.getHandler(this.activity).obtainMessage();
                    gmsg.what = msg.what;
                    gmsg.obj = msg.obj;
                    gmsg.sendToTarget();
                }
                break;
            case 100:
                PayListInfo payListInfo = (PayListInfo) msg.obj;
                PaymentActivity.getLabelView(this.activity).setText(payListInfo.getLabel());
                this.activity.updateItemCount(PaymentActivity.getPayItems(this.activity)
                        .size());
                PaymentActivity.setLabel(this.activity, payListInfo.getLabel());
                PaymentActivity.getPayAdapter(this.activity).notifyDataSetChanged();
                PaymentActivity.getPayAdapter(this.activity).setLoading(false);
                PaymentActivity.updatePageState(this.activity, payListInfo.getItemList(),
                        payListInfo.getState());
                break;
            case 23:
                PaymentActivity.openPayPage(this.activity, (String) msg.obj);
                break;
            case 26:
                PayResponseInfo paymentResponseInfo = (PayResponseInfo) msg.obj;
                this.activity.sendRequest(27, paymentResponseInfo.getData());
                break;
            case 29:
                AliPayMessage payMessage = (AliPayMessage) msg.obj;
                this.activity.sendRequest(30, payMessage.getCallback());
                break;
            case 34:
                AliPayMessage pm = (AliPayMessage) msg.obj;
                PaymentActivity.getTipView(this.activity).setVisibility(View.VISIBLE);
                SpannableString ss = new SpannableString(
                        "" + pm.getTip());
                ss.setSpan(new ForegroundColorSpan(Color.BLACK), 0, Math.min(5, ss.length()),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                PaymentActivity.getTipView(this.activity).setText(ss);
                break;
            case 102:
                AliPayMessage pm2 = (AliPayMessage) msg.obj;
                PaymentActivity.getTipView(this.activity).setVisibility(View.VISIBLE);
                SpannableString ss2 = new SpannableString(
                        "" + pm2.getTip());
                ss2.setSpan(new ForegroundColorSpan(Color.BLACK), 0, Math.min(6, ss2.length()),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                PaymentActivity.getTipView(this.activity).setText(ss2);
                break;
            case 101:
                PaymentActivity.beginOrderWait(this.activity);
                this.activity.showResult("", true);
                break;
            case 33:
                AliPayMessage aliPayMessage3 = (AliPayMessage) msg.obj;
                String callBack2 = aliPayMessage3.getOtherData();
                PaymentActivity.beginPayWait(this.activity);
                this.activity.startPay(callBack2);
                this.activity.showResult("", true);
                break;
            case 35:
                UserApiResult payUserNameResult = (UserApiResult) msg.obj;
                String data = payUserNameResult.getData();
                PaymentActivity.setPayUserName(this.activity, data);
                break;
            case 41:
                PayOrderResult payOrderResult = (PayOrderResult) msg.obj;
                this.activity.sendRequest(44, payOrderResult.getData());
                break;
            case 46:
                PayOrderResult payOrderResult46 = (PayOrderResult) msg.obj;
                this.activity.sendRequest(44, payOrderResult46.getData());
                break;
            case 45:
                PayOrderResult payOrderResult45 = (PayOrderResult) msg.obj;
                this.activity.sendRequest(44, payOrderResult45.getData());
                break;
            case 42:
                PayConfirmInfo payConfirmInfo = (PayConfirmInfo) msg.obj;
                PaymentConfig.confirmCode = payConfirmInfo.getCode();
                PaymentConfig.confirmValue = payConfirmInfo.getValue();
                PaymentConfig.confirmKey = payConfirmInfo.getKey();
                PaymentActivity.refreshConfig(this.activity);
                this.activity.submitOrder(PaymentActivity.getOrderInfo(this.activity));
                break;
            default:
                break;
        }
    }

    final PaymentActivity activity;
}
