/*
 * Gson model of a play response that extends BaseResponse with paging counts, devices, play
 * entries, a token, HrefContainer links for player ribbons, episodes, next/previous and catch-up,
 * and a related HomeRibbon.
 */
package dt.ote.poc.data.entity.middleware.play

import com.google.gson.annotations.SerializedName
import dt.ote.poc.data.entity.middleware.HrefContainer
import dt.ote.poc.data.entity.middleware.associations.BaseResponse
import dt.ote.poc.data.entity.middleware.common.HomeRibbon
import dt.ote.poc.data.general.DeviceItem

/**
 * total and limit have no defaults, so direct construction must pass them; every other field
 * defaults to null and is a var.
 */
data class PlayEntity(
        @field:[SerializedName("total")] val total: Int?,
        @field:[SerializedName("limit")] val limit: Int?,

        @field:[SerializedName("devices")] var devices: List<DeviceItem>? = null,

        @field:[SerializedName("entries")] var entries: List<PlayEntriesItem>? = null,

        @field:[SerializedName("token")] var token: String? = null,
        @field:[SerializedName("epgPlayerRibbons")] var epgPlayerRibbons: HrefContainer? = null,
        @field:[SerializedName("getAllEpisodes")] var getAllEpisodes: HrefContainer? = null,
        @field:[SerializedName("getNextAndPrev")] var getNextAndPrev: HrefContainer? = null,
        @field:[SerializedName("related")] var related: HomeRibbon? = null,
        @field:[SerializedName("getCatchup")] var getCatchup: HrefContainer? = null
) : BaseResponse()
