/*
 * Rental state parsed from JSON, plus a helper that renders the time left until expiration as text
 * through TimeFormatter.
 */
package dt.ote.poc.data.entity.middleware.associations

import com.google.gson.annotations.SerializedName
import android.content.Context
import app.associations.TimeFormatter
import dt.ote.poc.data.entity.middleware.HrefContainer
import org.joda.time.DateTime
import org.joda.time.Duration

data class RentStatus(
    @SerializedName("rented")
    val rented: Boolean,
    @SerializedName("availableDate")
    val availableDate: DateTime?,
    @SerializedName("expirationDate")
    val expirationDate: DateTime?,
    @SerializedName("play")
    val play: HrefContainer?,
    @SerializedName("rentProcedure")
    val rentProcedure: HrefContainer?
) : AssociationActions(){
    // Time left from now until the rental expires
    private val duration : Duration
        get() = Duration(DateTime(), expirationDate)

    /**
     * Whole seconds from now until expirationDate go to TimeFormatter, so an expiry 90 minutes
     * away gives 5400, and a past expiry gives a negative count.
     */
    fun getDurationString(context: Context) : String = TimeFormatter.formatInterval(context, duration.standardSeconds)
}
