package gr.dorvovik.id.sdk.core.models;

import enums.EnumEntriesUtil;

import xb.a_2;

public enum ServiceNameEnum {
    SAY_ID_TICKET("SAY_ID_TICKET"),
    CHANNEL_TICKET("CHANNEL_TICKET");

    private static final a_2 $ENTRIES = EnumEntriesUtil.entriesOf(values());

    ServiceNameEnum(String say_id_ticket) {
    }

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
