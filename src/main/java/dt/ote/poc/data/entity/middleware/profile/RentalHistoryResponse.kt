/*
 * Response listing the latest rentals and the rentals grouped by month.
 */
package dt.ote.poc.data.entity.middleware.profile

import dt.ote.poc.data.entity.middleware.associations.BaseResponse

data class RentalHistoryResponse (
    val latest: List<Rental>?,
    val months: List<RentalMonth>?) : BaseResponse()
