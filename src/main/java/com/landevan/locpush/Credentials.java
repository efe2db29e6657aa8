/*
 * Gson-mapped request body that pairs a device uuid with a map of association entries, serialized
 * under the "uuid" and "associations" keys and posted by the associateUuidWithCredentials calls in
 * LocpushApi.
 */
package com.landevan.locpush;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class Credentials {

    @SerializedName("associations")
    private Map<String, String> mAssociations;
    @SerializedName("uuid")
    private String mUuid;

    public Map<String, String> getAssociations() {
        return mAssociations;
    }

    public String getUuid() {
        return mUuid;
    }

    public void setAssociations(Map<String, String> associations) {
        mAssociations = associations;
    }

    public void setUuid(String uuid) {
        mUuid = uuid;
    }
}
