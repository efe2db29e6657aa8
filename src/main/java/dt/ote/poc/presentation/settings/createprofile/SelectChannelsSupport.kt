package dt.ote.poc.presentation.settings.createprofile

import android.content.Context
import android.media.tv.TvInputInfo
import android.media.tv.TvInputManager
import androidx.lifecycle.viewModelScope
import app.content.DvbChannelRepository
import app.watchlist2.WatchlistChannelsViewModel
import app.watchlist2.getChannels
import kotlinx.coroutines.launch

/**
 * Loads the channels of the my-channels / parental-control / settings pages from [href] (the
 * watchlist channels task) into the view model's channels; nothing is loaded without an href.
 */
fun WatchlistChannelsViewModel.fetchChannelsForMyChannels(href: String?) {
    if (href != null) {
        viewModelScope.launch { getChannels(href) }
    }
}

/**
 * The device's TV tuner input (the terrestrial tuner whose setup activity scans channels), or null
 * when the device has no TV input service or no tuner input.
 */
val DvbChannelRepository.tvInputInfo: TvInputInfo?
    get() {
        val manager = application.getSystemService(Context.TV_INPUT_SERVICE) as? TvInputManager ?: return null
        return manager.tvInputList.firstOrNull { it.type == TvInputInfo.TYPE_TUNER }
    }
