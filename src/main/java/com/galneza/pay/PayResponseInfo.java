package com.galneza.pay;

/**
 * The bill number of an order that a pay page has answered for (handler message 26).
 */
public class PayResponseInfo extends PayOrderResult {

    public PayResponseInfo(String data) {
        super(data);
    }
}
