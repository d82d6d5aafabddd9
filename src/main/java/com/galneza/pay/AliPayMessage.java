package com.galneza.pay;

/**
 * What a third party's payment needs: its signed order, the page's tip and the callback that names the order (handler messages 20, 22, 29, 33, 34, 101, 102).
 */
public class AliPayMessage {
    private final String sign;
    private final String transData;
    private final String otherData;
    private final String callback;
    private final String tip;

    public AliPayMessage(String sign, String transData, String otherData, String callback, String tip) {
        this.sign = sign;
        this.transData = transData;
        this.otherData = otherData;
        this.callback = callback;
        this.tip = tip;
    }

    public String getSign() {
        return sign;
    }

    public String getTransData() {
        return transData;
    }

    public String getOtherData() {
        return otherData;
    }

    public String getCallback() {
        return callback;
    }

    public String getTip() {
        return tip;
    }
}
