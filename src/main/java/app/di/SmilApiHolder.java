package app.di;

import dt.ote.poc.data.net.api.SmilOteApi;

import com.google.gson.h_2;

/**
 * Both fields are public and mutable. The constructor only stores the given references.
 */
public class SmilApiHolder {
    public SmilOteApi smilApi;
    public h_2 gson;

    public SmilApiHolder(SmilOteApi smilOteApi, h_2 gson) {
        smilApi = smilOteApi;
        this.gson = gson;
    }
}
