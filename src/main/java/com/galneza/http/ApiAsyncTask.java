/*
 * Builds a url-encoded form from the non-null params, plus a sign field computed by WebApi.sign
 * over the same params and appKey, and posts it with HttpURLConnection in doInBackground. A 200
 * JSON answer becomes a ServiceInfo, a Game list or a UserApiResult, depending on how the url
 * ends. Only the returned object and statusCode pass from the background thread to onPostExecute:
 * a null result means error, and statusCode explains it.
 */
package com.galneza.http;

import android.os.AsyncTask;

import com.galneza.config.WebApi;
import com.galneza.floatPoat.Game;
import com.galneza.floatPoat.ServiceInfo;
import com.galneza.user.UserApiResult;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One platform request: posts the signed params as a form off the UI thread and hands the parsed
 * answer to the listener on the UI thread. A cancelled task tells the listener nothing.
 */
public class ApiAsyncTask extends AsyncTask<Void, Void, Object> {

    private final String url;
    private final ApiRequestListener listener;
    private final HashMap<String, Object> params;
    private final String appKey;
    /**
     * Stays -1 unless a response code was read, and any exception resets it to -1. The listener
     * therefore sees either the HTTP code of a non-200 answer or -1.
     */
    private int statusCode = -1;

    public ApiAsyncTask(String url, ApiRequestListener listener, HashMap<String, Object> params, String appKey) {
        this.url = url;
        this.listener = listener;
        this.params = params;
        this.appKey = appKey;
    }

    @Override
    protected Object doInBackground(Void... voids) {
        try {
            StringBuilder form = new StringBuilder();
            // HashMap order is unspecified, so the form fields may go out in any order; the
            // signature does not depend on that, because WebApi.sign sorts by key.
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                if (entry.getValue() != null) {
                    form.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                            .append(URLEncoder.encode(entry.getValue().toString(), "UTF-8")).append('&');
                }
            }
            // Null values are skipped both here and in WebApi.sign, so the sent form and the
            // signed text cover the same fields. The sign field comes last and follows the
            // trailing '&' left by the loop.
            form.append("sign=").append(WebApi.sign(params, appKey));
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // Allows 10 s to connect and 20 s to read; a timeout throws and lands in the catch
            // below with statusCode -1.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(20000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            OutputStream out = connection.getOutputStream();
            out.write(form.toString().getBytes("UTF-8"));
            out.close();
            statusCode = connection.getResponseCode();
            // Any code other than 200, including other 2xx codes, ends the request with a null
            // result and keeps that code for onError.
            if (statusCode != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read returns -1 at end of stream, and the loop stops on any value that is not above
            // zero.
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            in.close();
            return parse(new JSONObject(body.toString("UTF-8")));
        } catch (Exception e) {
            e.printStackTrace();
            statusCode = -1;
            return null;
        }
    }

    /**
     * The answer as its caller reads it: ServiceInfo for Games/ServiceInfo, the list of Game for
     * Games/RecommendGameList, a UserApiResult for every other path.
     */
    private Object parse(JSONObject answer) throws Exception {
        // A missing code counts as failure through the -1 default; only code 0 is success.
        boolean success = answer.optInt("code", -1) == 0;
        // A failed answer on the service-info or game-list path skips these branches and becomes a
        // UserApiResult carrying msg. A success answer without the expected data shape throws,
        // which doInBackground turns into a null result with statusCode -1.
        if (success && url.endsWith("/Games/ServiceInfo")) {
            return new ServiceInfo(answer.getJSONObject("data"));
        }
        if (success && url.endsWith("/Games/RecommendGameList")) {
            JSONArray array = answer.getJSONArray("data");
            List<Game> games = new ArrayList<Game>();
            for (int i = 0; i < array.length(); i++) {
                games.add(new Game(array.getJSONObject(i)));
            }
            return games;
        }
        // A missing data key and JSON null both become an empty string; any other value, objects
        // and arrays included, is passed on as its JSON text, so data {"a":1} becomes the string
        // {"a":1}.
        Object data = answer.opt("data");
        return new UserApiResult(success, answer.optString("msg"),
                data == null || data == JSONObject.NULL ? "" : data.toString());
    }

    @Override
    protected void onPostExecute(Object result) {
        // Runs on the UI thread; with no listener the result is simply dropped.
        if (listener == null) {
            return;
        }
        if (result == null) {
            listener.onError(statusCode);
        } else {
            listener.onSuccess(result);
        }
    }
}
