package com.galneza.user;

/**
 * A platform answer: code 0 is success; data is the answer's data as text.
 */
public class UserApiResult {
    private final boolean success;
    private final String message;
    private final String data;

    public UserApiResult(boolean success, String message, String data) {
        this.success = success;
        this.message = message;
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
