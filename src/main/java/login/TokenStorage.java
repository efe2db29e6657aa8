/*
 * Stores session info and the YoloToken as Gson JSON strings in SharedPreferences under fixed
 * keys, and reads them back. Getters return null when nothing, or an empty string, was saved.
 * Other classes also use the public preferences field directly for the installation id and the
 * without-user-flow flag.
 */
package login;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import prefs.PrefsWriter;

import gr.dorvovik.id.sdk.core.models.SessionInfo;
import gr.dorvovik.id.sdk.core.models.YoloToken;

import logging2.StringUtils;

/**
 * Keeps tokens to {@link SharedPreferences}
 */
public class TokenStorage {

    public SharedPreferences preferences;

    public TokenStorage(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * Returns null for a missing or empty entry; otherwise it returns a newly deserialized
     * SessionInfo on each call.
     */
    public SessionInfo getSessionInfo() {
        final String jsonString = preferences.getString("SESSION_INFO_KEY", null);
        if (StringUtils.isNullOrEmpty(jsonString)) {
            return null;
        }
        return new Gson().fromJson(jsonString, SessionInfo.class);
    }

    public YoloToken getYoloToken() {
        final String jsonString = preferences.getString("YOLO_TOKEN_KEY", null);
        if (StringUtils.isNullOrEmpty(jsonString)) {
            return null;
        }
        return new Gson().fromJson(jsonString, YoloToken.class);
    }

    /**
     * Saves through PrefsWriter, replacing any earlier value under the same key.
     */
    public void saveSessionInfo(final SessionInfo sessionInfo) {
        final String jsonString = new Gson().toJson(sessionInfo);
        PrefsWriter.write(preferences, "SESSION_INFO_KEY", jsonString);
    }

    /**
     * Overwrites the previous token entirely; both SessionTokenHandler and LoginCompletionHandler
     * write through this method.
     */
    public void saveYoloToken(final YoloToken token) {
        final String jsonString = new Gson().toJson(token);
        PrefsWriter.write(preferences, "YOLO_TOKEN_KEY", jsonString);
    }
}
