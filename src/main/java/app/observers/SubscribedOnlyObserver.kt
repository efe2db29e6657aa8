package app.observers

import androidx.lifecycle.Observer
import player.channels.EpgViewModel

/** When the subscribed-only switch changes, the genre filter is worked out again over the selected genres. */
class SubscribedOnlyObserver(private val viewModel: EpgViewModel) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        viewModel.updateGenres(viewModel.selectedChannelNamesLive.value, value)
    }
}
