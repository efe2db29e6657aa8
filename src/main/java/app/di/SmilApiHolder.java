/*
 * Bundles a SmilOteApi and a Gson instance in two public, mutable fields.
 */
package app.di;

import dt.ote.poc.data.net.api.SmilOteApi;

import com.google.gson.Gson;

public class SmilApiHolder {
    public SmilOteApi smilApi;
    public Gson gson;

    public SmilApiHolder(SmilOteApi smilOteApi, Gson gson) {
        smilApi = smilOteApi;
        this.gson = gson;
    }
}
