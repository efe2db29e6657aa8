package app.account;

import com.google.gson.Gson;

import com.google.gson.GsonBuilder;

/**
 * Static class to reuse the same Gson instance
 */
public class GsonHolder {
    /**
     * Assigned once in the static block when the class loads, and never reassigned afterwards.
     */
    public static final Gson gson;

    static {
        gson = new GsonBuilder().create();
    }
}
