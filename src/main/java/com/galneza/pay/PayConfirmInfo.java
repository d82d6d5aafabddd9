package com.galneza.pay;

/**
 * A confirmation the platform asks for before an order is sent again (handler message 42).
 */
public class PayConfirmInfo {
    private final String code;
    private final String value;
    private final String key;

    public PayConfirmInfo(String code, String value, String key) {
        this.code = code;
        this.value = value;
        this.key = key;
    }

    public String getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }

    public String getKey() {
        return key;
    }
}
