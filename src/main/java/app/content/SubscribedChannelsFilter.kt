/*
 * Emits to the LiveData scope only the playables whose isSubscribed is true, leaving out false and
 * null, and emits null when the list is null.
 */
package app.content

import androidx.lifecycle.LiveDataScope
import dt.ote.poc.data.entity.middleware.metadata.Playable

internal class SubscribedChannelsFilter(
    private val allChannels: List<Playable>?
) {
    suspend fun invoke(scope: LiveDataScope<List<Playable>?>) {
        scope.emit(allChannels?.filter { it.isSubscribed == true })
    }
}
