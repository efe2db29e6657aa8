/*
 * One month of rentals, with the amount spent and a selection flag.
 */
package dt.ote.poc.data.entity.middleware.profile

import java.util.ArrayList
import org.joda.time.DateTime

data class RentalMonth (
    val month: DateTime?,
    val items: ArrayList<Rental>?,
    val spent: Float?) {
    var isSelected=false
}
