package com.landevan.locpush

import java.io.Serializable

/**
 * Unwraps the data that comes from Locpush as FCM message data.
 *
 * This class takes all the data, unwraps it and will return it as simple values.
 *
 * @param map The parsed data object that comes from Locpush after the Firebase
 *            Module parsed the JSON string of the full message data.
 */
public open class LocpushSpecifications(map: Map<String, String>) : Serializable {

    public companion object {
        public const val HIGH = "high"
        /**
         * Exact, case-sensitive match, so a value of "True" or "1" makes isTrue return false.
         */
        public const val TRUE = "true"
        /**
         * Returned for a missing string key. A payload that really sends "Unknown" cannot be told
         * apart from an absent one.
         */
        public const val UNKNOWN = "Unknown"
        /**
         * Returned for a missing integer key, so actionType, campaignId and messageType read -1
         * when absent.
         */
        public const val INVALID = -1

        public const val SOURCE_MESSAGE = 1
        public const val SOURCE_METADATA = 2
    }

    /**
     * The map is a plain constructor parameter, not a property, so serialization carries only
     * these parsed values.
     */
    public val actionType : Int = unwrapInteger(map, "action_type")

    public open val actionData : String = unwrapString(map, "action_data")

    public open val richPageUrl: String = unwrapString(map, "rich_page_url")

    public val campaignId : Int = unwrapInteger(map, "campaign_id")

    public val messageType : Int = unwrapInteger(map, "message")

    public fun isTrue(map: Map<String, String>, key: String): Boolean {
        return map[key] == TRUE
    }

    public fun unwrapInteger(map: Map<String, String>, key: String): Int {
        // The !! below relies on the map not changing between the two lookups.
        if(map[key] == null)
            return INVALID

        // Throws NumberFormatException out of the constructor for values like "12a" or
        // "3000000000", which exceeds Int range.
        return Integer.parseInt(map[key]!!)
    }

    public fun unwrapString(map: Map<String, String>, key: String): String {
        if(map[key] == null) {
            return UNKNOWN
        }
        return map[key]!!
    }

}
