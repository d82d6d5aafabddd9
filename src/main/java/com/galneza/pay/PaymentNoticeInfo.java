package com.galneza.pay;

/**
 * A notice of the platform shown above the pay types (handler message 12).
 */
public class PaymentNoticeInfo {
    private final String notice;

    public PaymentNoticeInfo(String notice) {
        this.notice = notice;
    }

    public String getNotice() {
        return notice;
    }
}
