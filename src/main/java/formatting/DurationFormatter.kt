package formatting

import android.content.Context
import gr.dorvovik.cosmotetv.android.R

/** Formats a length of time given in seconds as hours and minutes ("1 h 30 min", "45 min"). */
object DurationFormatter {
    @JvmStatic
    fun formatDuration(context: Context, seconds: Long): String {
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60
        val minutesText = context.getString(R.string.time_interval_minutes).format(minutes)
        return when {
            hours > 0 && minutes > 0 -> context.getString(R.string.time_interval_hours).format(hours) + " " + minutesText
            hours > 0 -> context.getString(R.string.time_interval_hours).format(hours)
            else -> minutesText
        }
    }
}
