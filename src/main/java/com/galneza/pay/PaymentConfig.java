package com.galneza.pay;

/**
 * The confirmation that the platform last asked for; it is sent with the next order.
 */
public class PaymentConfig {
    public static String confirmCode = "";
    public static String confirmValue = "";
    public static String confirmKey = "";
}
