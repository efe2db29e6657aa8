/*
 * Parses sync trigger text into a constant by comparing it with enumText, ignoring case. Input
 * that fails StringUtils.isNotEmpty or matches nothing gives GENERIC; "threshold" gives THRESHOLD
 * and "daily" gives GENERIC.
 */
package model;

import logging2.StringUtils;

public enum SyncTrigger {
    PERIODIC("PERIODIC"),
    THRESHOLD("THRESHOLD"),
    GENERIC("GENERIC");

    private final String enumText;

    SyncTrigger(final String text) {
        this.enumText = text;
    }

    public String getEnumText() {
        return enumText;
    }

    public static SyncTrigger parse(String trigger) {
        if (StringUtils.isNotEmpty(trigger)) {
            for (final SyncTrigger b : values()) {
                if (trigger.equalsIgnoreCase(b.enumText)) {
                    return b;
                }
            }
        }
        return GENERIC;
    }

}
