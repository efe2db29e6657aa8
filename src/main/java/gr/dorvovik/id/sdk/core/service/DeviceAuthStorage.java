/*
 * Keeps the device-authorization token and the user in one private SharedPreferences file of the
 * application context, with the user written as JSON by Gson. Writes use apply, so they return at
 * once and reach disk in the background, while reads through the same preferences see the new
 * value immediately.
 */
package gr.dorvovik.id.sdk.core.service;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import gr.dorvovik.id.sdk.core.models.User;

/**
 * What the device authorization keeps on the device: the YOLO token that the PIN or biometrics
 * unlock and the signed-in user (as JSON).
 */
public class DeviceAuthStorage {
    static final String PREFS = "device_authorization_storage";
    static final String KEY_TOKEN = "YOLO_TOKEN";
    static final String KEY_USER = "USER";

    public final SharedPreferences preferences;

    public DeviceAuthStorage(Context context) {
        this.preferences = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public String getYoloToken() {
        return preferences.getString(KEY_TOKEN, null);
    }

    public void setYoloToken(String token) {
        preferences.edit().putString(KEY_TOKEN, token).apply();
    }

    public User getUser() {
        String json = preferences.getString(KEY_USER, null);
        // A missing key gives null without parsing, so an absent user reads back as null.
        return json == null ? null : new Gson().fromJson(json, User.class);
    }

    public void setUser(User user) {
        // Storing null for a key acts as removing it in SharedPreferences, so getUser returns null
        // afterwards.
        preferences.edit().putString(KEY_USER, user == null ? null : new Gson().toJson(user)).apply();
    }
}
