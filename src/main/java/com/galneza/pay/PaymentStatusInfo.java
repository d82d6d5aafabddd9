package com.galneza.pay;

/**
 * The bill number of an order whose state is to be asked again (handler message 17).
 */
public class PaymentStatusInfo {
    private final String data;

    public PaymentStatusInfo(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
