/*
 * Lists the four add-asset flow steps and exposes them as a Kotlin EnumEntries list built from
 * values().
 */
package gr.dorvovik.id.sdk.core.adapter.entity.response;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;


public enum AddAssetFlowTypes {
    SEARCH_CUSTOMER("SEARCH_CUSTOMER"),
    SMS_SENT("SMS_SENT"),
    AUTHORIZATION("AUTHORIZATION"),
    CHECK_ROOTER("CHECK_ROOTER");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * The string argument is discarded, so each constant carries no stored value beyond its name
     * and ordinal.
     */
    AddAssetFlowTypes(String search_customer) {
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
