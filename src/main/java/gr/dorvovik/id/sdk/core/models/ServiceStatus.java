package gr.dorvovik.id.sdk.core.models;

import enums.EnumEntriesUtil;

import xb.a_2;

public enum ServiceStatus {
    NONE, SUCCESSFUL, IN_PROGRESS, FAILED;

    private static final a_2 $ENTRIES = EnumEntriesUtil.entriesOf(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
