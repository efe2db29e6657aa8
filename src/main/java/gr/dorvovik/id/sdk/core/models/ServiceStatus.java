/*
 * Four service states, with a Kotlin EnumEntries list built once from values() in declaration
 * order.
 */
package gr.dorvovik.id.sdk.core.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;


public enum ServiceStatus {
    NONE, SUCCESSFUL, IN_PROGRESS, FAILED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
