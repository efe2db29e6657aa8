/*
 * Turns an EPG day interval into display text: yesterday, today and tomorrow become localized
 * resource strings, and any other day becomes its weekday name followed by a smaller dd/MM date
 * parsed from HTML.
 */
package dt.ote.poc.data.entity.middleware.navbar

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.text.Spanned

import gr.dorvovik.cosmotetv.android.R

import org.joda.time.Interval
import org.joda.time.LocalDate

data class NavEpgDay(val interval: Interval) {
    fun toPrintableSpan(context: Context): Spanned {
        val today = LocalDate()
        val yesterday = today.minusDays(1)
        val tomorrow = today.plusDays(1)
        // Only the interval's start picks the day, and it is compared with the current date.
        val date = interval.start.toLocalDate()

        return when {
            date == yesterday -> SpannableString(context.getString(R.string.gen_yesterday))
            date == today -> SpannableString(context.getString(R.string.gen_today))
            date == tomorrow -> SpannableString(context.getString(R.string.gen_tomorrow))
            else -> {
                val dayOfWeek = date.dayOfWeek().getAsText(null)
                val dateFormatted = date.toString("dd/MM")
                // The two nested small tags shrink the date twice relative to the day name.
                val dateSpan = dayOfWeek + " <small><small>" + dateFormatted + "</small></small>"
                // The flag-taking fromHtml overload exists only from API 24, so older devices use
                // the single-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(dateSpan, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    Html.fromHtml(dateSpan)
                }
            }
        }
    }
}
