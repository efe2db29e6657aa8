/*
 * Names two service ticket kinds and exposes them as a Kotlin EnumEntries list.
 */
package gr.dorvovik.id.sdk.core.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;


public enum ServiceNameEnum {
    SAY_ID_TICKET("SAY_ID_TICKET"),
    CHANNEL_TICKET("CHANNEL_TICKET");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * The passed string is ignored and nothing is stored.
     */
    ServiceNameEnum(String say_id_ticket) {
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
