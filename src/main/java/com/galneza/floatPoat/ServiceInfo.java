/*
 * Parses the data object of the service-info answer into seven contact strings and a list of
 * Servsub image links. The constructor reads everything once, and the getters only return the
 * stored values.
 */
package com.galneza.floatPoat;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The customer-service contacts of the platform's Games/ServiceInfo answer; servsubs are the image
 * links shown below them.
 */
public class ServiceInfo {
    private final String qq, phone, qqGroup, webSite, bbsWebsite, serverWebsite, linkType;
    private final List<Servsub> servsubs = new ArrayList<Servsub>();

    /**
     * Each string uses optString, so a missing field becomes an empty string rather than an error;
     * only a servsubs element that is not an object throws JSONException.
     */
    public ServiceInfo(JSONObject data) throws JSONException {
        qq = data.optString("qq");
        phone = data.optString("phone");
        qqGroup = data.optString("qqGroup");
        webSite = data.optString("webSite");
        bbsWebsite = data.optString("bbsWebsite");
        serverWebsite = data.optString("serverWebsite");
        linkType = data.optString("linkType");
        JSONArray subs = data.optJSONArray("servsubs");
        // A missing or non-array servsubs makes optJSONArray return null, and the null check in
        // the loop condition then runs the loop zero times, leaving the list empty.
        for (int i = 0; subs != null && i < subs.length(); i++) {
            servsubs.add(new Servsub(subs.getJSONObject(i)));
        }
    }

    public String getQQ() {
        return qq;
    }

    public String getPhone() {
        return phone;
    }

    public String getQQGroup() {
        return qqGroup;
    }

    public String getWebSite() {
        return webSite;
    }

    public String getBbsWebsite() {
        return bbsWebsite;
    }

    public String getServerWebsite() {
        return serverWebsite;
    }

    public String getLinkType() {
        return linkType;
    }

    /**
     * Returns the internal list itself, so a change made by one caller is seen by every later
     * reader of this object.
     */
    public List<Servsub> getServsubs() {
        return servsubs;
    }

    public static class Servsub {
        private final String url, image;

        /**
         * Package-private, so only code in this package, such as the constructor above, creates
         * entries; a missing url or image reads as an empty string.
         */
        Servsub(JSONObject sub) {
            url = sub.optString("url");
            image = sub.optString("image");
        }

        public String getUrl() {
            return url;
        }

        public String getImage() {
            return image;
        }
    }
}
