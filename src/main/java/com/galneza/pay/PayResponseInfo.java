package com.galneza.pay;

/**
 * The bill number of an order that a pay page has answered for (handler message 26).
 */
public class PayResponseInfo {
    private final String data;

    public PayResponseInfo(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
