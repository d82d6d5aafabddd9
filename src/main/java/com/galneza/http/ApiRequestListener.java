package com.galneza.http;

/**
 * Gets the answer of a platform request on the UI thread: the parsed result, or the HTTP status
 * code (-1 when the server could not be reached or answered no JSON).
 */
public interface ApiRequestListener {
    void onSuccess(Object result);

    void onError(int statusCode);
}
