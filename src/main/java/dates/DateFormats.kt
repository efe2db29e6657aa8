package dates

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/** The date as the app shows dates (day/month/year unless a pattern is given). */
fun DateTime.format(pattern: String = "dd/MM/yyyy"): String = DateTimeFormat.forPattern(pattern).print(this)
