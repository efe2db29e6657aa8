/*
 * Holds one rental of a playable item, with its price, purchase, availability and expiry times,
 * and turns those times into hour or minute figures and text for display. The countdown methods
 * read the current clock, so the same rental gives different results as time passes. Instances
 * pass between Android components through a Parcel, and the Creator must read the fields in the
 * same order, with the same presence flags, that writeToParcel writes them.
 */
package dt.ote.poc.data.entity.middleware.profile

import kotlinx.parcelize.parcelableCreator

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import dt.ote.poc.data.entity.middleware.metadata.Playable
import gr.dorvovik.cosmotetv.android.R
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.Duration
import androidx.core.view.isVisible

data class Rental (
    val total: Float? = null,
    val completedDate: DateTime? = null,
    val availabilityDate: DateTime? = null,
    val expirationDate: DateTime? = null,
    val profile: ProfileBasics? = null,
    val item: Playable? = null) : Parcelable {

    /**
     * Because it is declared in the body, it is left out of the data-class equals and hashCode
     * that DIFF_CALLBACK relies on, and it is not written to the Parcel, so a restored copy always
     * starts as false.
     */
    var isEmpty=false

    companion object {
        // Items are compared as whole objects for both identity and content.
        val DIFF_CALLBACK: DiffUtil.ItemCallback<Rental> = object : DiffUtil.ItemCallback<Rental>() {
            override fun areItemsTheSame(oldItem: Rental, newItem: Rental)
                    = (oldItem == newItem)

            override fun areContentsTheSame(oldItem: Rental, newItem: Rental)
                    = oldItem == newItem
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Rental> = Creator()
    }

    class Creator : Parcelable.Creator<Rental> {
        /**
         * Each nullable value is preceded by an int flag, 0 for null, as in writeToParcel; the
         * three dates have no flag because readSerializable gives back null for a null written by
         * writeSerializable.
         */
        override fun createFromParcel(source: Parcel): Rental = Rental(
                source.readInt().let {
                    if (it != 0) source.readFloat() else null
                },
                source.readSerializable() as DateTime?,
                source.readSerializable() as DateTime?,
                source.readSerializable() as DateTime?,
                source.readInt().let {
                    if (it != 0) parcelableCreator<ProfileBasics>().createFromParcel(source) else null
                },
                source.readInt().let {
                    if (it != 0) parcelableCreator<Playable>().createFromParcel(source) else null
                }
        )

        override fun newArray(size: Int): Array<Rental?> = arrayOfNulls(size)
    }

    /**
     * Computed again from the current time to expirationDate on every read, so it turns negative
     * once the rental has expired.
     */
    private val duration:Duration
        get() {
            return Duration(DateTime(), expirationDate)
        }


    /**
     * The value named hours actually holds whole minutes, and subtracting its remainder then
     * dividing by 60 gives whole hours: 7,500 s gives 125, remainder 5, so 2 hours. Hours are
     * shown when at least one remains, otherwise minutes, otherwise an empty string.
     */
    fun getDurationString(context: Context): String {
        val durationInSec: Long = duration.standardSeconds
        val hours: Int = (durationInSec / 60).toInt()
        val minutes: Int = (hours % 60)
        val countedHours: Int = (hours - minutes) / 60

        return if (countedHours > 0)    String.format(Locale.getDefault(), context.getString(R.string.time_interval_hours), countedHours)
        else if(minutes > 0)            String.format(Locale.getDefault(), context.getString(R.string.time_interval_minutes), minutes)
        else                            ""
    }

    /**
     * Uses the same arithmetic as getDurationString and returns only the whole hours left until
     * expiry.
     */
    fun getRemainingPeriodInt(context: Context) : Int {
        val durationInSec: Long = duration.standardSeconds
        val hours: Int = (durationInSec / 60).toInt()
        val minutes: Int = (hours % 60)
        return (hours - minutes) / 60
    }

    /**
     * Gives the whole hours between availabilityDate and expirationDate, so a 48-hour window gives
     * 48.
     */
    fun getRentPeriodInt(context: Context): Int {
        val durationInSec: Long = Duration(availabilityDate, expirationDate).standardSeconds
        val hours: Int = (durationInSec / 60).toInt()
        val minutes: Int = (hours % 60)
        val countedHours: Int = (hours - minutes) / 60
        return countedHours
    }

    /**
     * Empty when the window is under one hour, otherwise the count followed by the localized word
     * for hours.
     */
    fun getRentPeriodString(context: Context): String {
        val durationInSec: Long = Duration(availabilityDate, expirationDate).standardSeconds
        val hours: Int = (durationInSec / 60).toInt()
        val minutes: Int = (hours % 60)
        val countedHours: Int = (hours - minutes) / 60

        if (countedHours != 0 ) {
            return  "$countedHours " + context.getString(R.string.gen_hours)
        }
        return ""

    }


    /**
     * Shows the clock and the hours-left label while the time since completedDate is shorter than
     * the availability window, with the gap in whole hours: a 172,800 s window minus 36,000 s
     * elapsed gives 38. Otherwise it hides both. The bar only supplies the Context for the string,
     * and any exception is printed.
     */
    fun setupProgressBar(bar: ProgressBar?, ivClock: View?, tvHoursLeft: TextView?) {

        try {

            val max = Duration(availabilityDate, expirationDate).standardSeconds.toInt()
            val left = Duration(completedDate, DateTime()).standardSeconds.toInt()

            if (max > left) {
                ivClock?.isVisible = true; tvHoursLeft?.isVisible = true
                tvHoursLeft?.text = bar?.context?.getString(R.string.rh_hours_left_android, ((max - left) / 3600))
            } else {
                ivClock?.isVisible = false; tvHoursLeft?.isVisible = false
            }

        } catch (t: Exception) {
            t.printStackTrace()
        }

    }

    override fun describeContents(): Int = 0

    /**
     * Writes in the exact order createFromParcel reads, so any reordered or added field must
     * change in both places.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        total.let {
            if (it != null) {
                writeInt(1)
                writeFloat(total!!)
            } else {
                writeInt(0)
            }
        }
        writeSerializable(completedDate)
        writeSerializable(availabilityDate)
        writeSerializable(expirationDate)
        profile.let {
            if (it != null) {
                writeInt(1)
                it.writeToParcel(dest, 0)
            } else {
                writeInt(0)
            }
        }
        item.let {
            if (it != null) {
                writeInt(1)
                it.writeToParcel(dest, 0)
            } else {
                writeInt(0)
            }
        }
    }
}
