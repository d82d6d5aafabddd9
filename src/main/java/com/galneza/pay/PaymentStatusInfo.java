package com.galneza.pay;

/**
 * The bill number of an order whose state is to be asked again (handler message 17).
 */
public class PaymentStatusInfo extends PayOrderResult {

    public PaymentStatusInfo(String data) {
        super(data);
    }
}
