/*
 * Action on an item sent in requests: add, remove or query its status; JSON names equal the
 * constant names.
 */
package dt.ote.poc.data.entity.middleware.metadata;

import com.google.gson.annotations.SerializedName;
public enum Status {

    @SerializedName("ADD")
    ADD,

    @SerializedName("REMOVE")
    REMOVE,

    @SerializedName("GET_STATUS")
    GET_STATUS
}
