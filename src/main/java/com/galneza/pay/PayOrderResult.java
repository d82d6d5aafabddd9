package com.galneza.pay;

/**
 * The bill number of an order the platform has created (handler messages 41, 45, 46).
 */
public class PayOrderResult {
    private final String data;

    public PayOrderResult(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
