package com.landevan.locpush.model;

import u6.b_2;

public final class UpdateDeviceInfo {

    @b_2("language")
    private String language;

    @b_2("uuid")
    private String uuid;

    @b_2("is_idle")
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
