package dt.ote.poc.data.entity.middleware.play

import serialization.ElementName

import dt.ote.poc.data.entity.middleware.HrefContainer
import dt.ote.poc.data.entity.middleware.associations.BaseResponse
import dt.ote.poc.data.entity.middleware.common.HomeRibbon
import dt.ote.poc.data.general.DeviceItem

/**
 * total and limit are nullable but have no defaults, so callers must pass them. The other fields
 * default to null and are var, so they can be set after construction.
 */
data class PlayEntity(
        @field:[ElementName("total")] val total: Int?,
        @field:[ElementName("limit")] val limit: Int?,

        @field:[ElementName("devices")] var devices: List<DeviceItem>? = null,

        @field:[ElementName("entries")] var entries: List<PlayEntriesItem>? = null,

        @field:[ElementName("token")] var token: String? = null,
        @field:[ElementName("epgPlayerRibbons")] var epgPlayerRibbons: HrefContainer? = null,
        @field:[ElementName("getAllEpisodes")] var getAllEpisodes: HrefContainer? = null,
        @field:[ElementName("getNextAndPrev")] var getNextAndPrev: HrefContainer? = null,
        @field:[ElementName("related")] var related: HomeRibbon? = null,
        @field:[ElementName("getCatchup")] var getCatchup: HrefContainer? = null
) : BaseResponse()
