package com.galneza.pay;

import android.os.Handler;
import android.os.Message;

/**
 * Hands the answers of pay requests, through the PayVerifyCallback listeners, to a payment screen's
 * handler as message code and text.
 */
public class PayResultDispatcher {
    final Handler resultHandler;

    public PayResultDispatcher(Handler resultHandler) {
        this.resultHandler = resultHandler;
    }

    static void sendResult(int what, String message, Handler handler) {
        Message msg = handler.obtainMessage(what, message);
        msg.sendToTarget();
    }
}
