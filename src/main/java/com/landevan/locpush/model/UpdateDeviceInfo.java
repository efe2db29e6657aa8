/*
 * Carries a uuid, a language and an idle flag for Gson to write; setIdle stores true as 1 and
 * false as 0, and fields that are never set stay null.
 */
package com.landevan.locpush.model;

import com.google.gson.annotations.SerializedName;

public final class UpdateDeviceInfo {

    @SerializedName("language")
    private String language;

    @SerializedName("uuid")
    private String uuid;

    @SerializedName("is_idle")
    private Integer idle;

    public final void setIdle(boolean idle) {
        this.idle = idle ? 1 : 0;
    }

    public final void setLanguage(String locale) {
        this.language = locale;
    }

    public final void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
