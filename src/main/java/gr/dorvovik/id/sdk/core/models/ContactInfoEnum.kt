/*
 * Maps an integer contact type to one of three entries, each pairing the type with a string
 * resource id; unknown types return NOTHING.
 */
package gr.dorvovik.id.sdk.core.models

import gr.dorvovik.id.sdk.R

enum class ContactInfoEnum(val type: Int, val value: Int) {
    NOTHING(0, 0),
    EMAIL(1, R.string.sdk_skip_email),
    PHONE(2, R.string.sdk_skip_phone);

    companion object {

        fun getEnumFromType(typeIn: Int): ContactInfoEnum {
            for (item in ContactInfoEnum.values()) {
                if (item != null && typeIn == item.type) {
                    return item
                }
            }
            return NOTHING
        }
    }
}
