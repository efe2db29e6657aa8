package player.ui

import androidx.lifecycle.Observer
import dt.ote.poc.data.entity.middleware.Resource
import dt.ote.poc.data.entity.middleware.metadata.NextAndPrev

/** While an episode plays, keeps the next episode (from the next-and-previous answer) as the item to follow. */
class PendingEpisodeObserver(private val fragment: BasePlayerFragment) : Observer<Resource<NextAndPrev>> {
    override fun onChanged(value: Resource<NextAndPrev>) {
        if (value is Resource.Success) fragment.pendingNextItem = value.data?.next
    }
}
