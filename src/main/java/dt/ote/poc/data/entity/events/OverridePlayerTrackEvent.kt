package dt.ote.poc.data.entity.events

import app.media.model.TrackInfo

/**
 * Events related with the player
 *
 */
data class OverridePlayerTrackEvent(val newTrack: TrackInfo, val trackType: Int)
