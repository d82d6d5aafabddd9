/*
 * Immutable holder of five strings read from one element of the recommended-game array;
 * ApiAsyncTask builds one for each array entry.
 */
package com.galneza.floatPoat;

import org.json.JSONObject;

/**
 * A recommended game of the platform's Games/RecommendGameList answer.
 */
public class Game {
    private final String gameName, gameType, downloadCount, icon, downloadUrl;

    /**
     * optString never throws: a missing key gives an empty string, so every getter returns a
     * non-null value.
     */
    public Game(JSONObject game) {
        gameName = game.optString("gameName");
        gameType = game.optString("gameType");
        downloadCount = game.optString("downloadCount");
        icon = game.optString("icon");
        downloadUrl = game.optString("downloadUrl");
    }

    public String getGameName() {
        return gameName;
    }

    public String getGameType() {
        return gameType;
    }

    public String getDownloadCount() {
        return downloadCount;
    }

    public String getIcon() {
        return icon;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
