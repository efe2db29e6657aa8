/*
 * Sends an action and an optional value as JSON text over the current Cast session's custom
 * namespace.
 */
package app.download

import com.google.android.gms.common.api.PendingResult
import com.google.android.gms.common.api.Status
import dt.ote.poc.controllers.CastController
import org.json.JSONObject

class CustomMessageJob(
    private val controller: CastController,
    private val action: String,
    private val value: String?
) {

    fun run(): PendingResult<Status>? {
        val data = JSONObject().apply {
            put("action", action)
            // A null value leaves the key out, because JSONObject.put with null removes the
            // mapping.
            put("value", value)
        }.toString()

        // With no cast context, session manager or connected session, nothing is sent and null is
        // returned.
        return controller.castContext?.sessionManager?.currentCastSession
            ?.sendMessage("urn:x-cast:gr.dorvovik.cosmotetv", data)
    }
}
