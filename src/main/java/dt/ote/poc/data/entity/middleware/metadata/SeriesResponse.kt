/*
 * Pairs one series with its seasons as a BaseResponse, both null when absent.
 */
package dt.ote.poc.data.entity.middleware.metadata

import dt.ote.poc.data.entity.middleware.associations.BaseResponse
import dt.ote.poc.data.entity.middleware.common.Season

data class SeriesResponse (
        val serie: Playable? = null,
        val seasons: List<Season>? = null
) : BaseResponse() {

    /**
     * Prints only serie and seasons.
     */
    override fun toString(): String {
        return "SeriesResponse(serie=$serie, seasons=$seasons)"
    }
}
