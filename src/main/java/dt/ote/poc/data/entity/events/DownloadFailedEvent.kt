/*
 * Immutable value that wraps a single non-null Playable; two instances are equal when their
 * Playables are equal.
 */
package dt.ote.poc.data.entity.events

import dt.ote.poc.data.entity.middleware.metadata.Playable

data class DownloadFailedEvent(val playable: Playable)
