/*
 * Gson-mapped error body that maps keys to lists of messages, reduced by message to one readable
 * line.
 */
package com.landevan.locpush.model.response

import com.google.gson.annotations.SerializedName
data class LocpushResponseFailure(
    @SerializedName("errors") val errors: HashMap<String, ArrayList<String>>
) {
    val message: String
        get() = if (errors.isEmpty()) "Couldn't read the errors."
        else {
            // Keys and values come from the first entry in the map's iteration order, e.g.
            // {"email": ["taken"]} yields "email: taken".
            val messages = errors.values.first()
            val key = errors.keys.first()

            if (messages.isEmpty()) "There is no available messages."
            else "$key: ${messages.first()}"
        }
}
