/*
 * Specialises the player channels screen for replay TV. It hides the genre and channel switcher
 * views, labels the row as replay, enables the TV guide and plays clicked channels live. When
 * ready, it registers two observers on an activity-scoped PlayerViewModel. One consumes the
 * playable. The other, ReplayResourceObserver, fills the EPG list and calls back into
 * updateContent, which shows the view model's current playable.
 */
package app.playback.bind

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.lifecycle.ViewModelProvider

import dt.ote.poc.data.entity.middleware.metadata.PlayType
import dt.ote.poc.data.entity.middleware.metadata.Playable

import gr.dorvovik.cosmotetv.android.R

import app.playback.PlayerViewModel
import dt.ote.poc.data.entity.middleware.Resource
import dt.ote.poc.data.entity.middleware.common.PlayerContent
import app.playback.playableLiveData
import player.channels.BasePlayerChannelsFragment

class ReplayTvFragment : BasePlayerChannelsFragment() {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    val catchupEnabled: Boolean = true
    lateinit var playerContentViewModel: PlayerViewModel
    /**
     * Observers are bound to viewLifecycleOwner and are removed with the view, so onDestroyView
     * resets this flag. onReady can run more than once per view, and the flag keeps it to one pair
     * of observers per view.
     */
    var observersRegistered = false
    var currentPlayable2: Playable? = null
    var isCurrent: Boolean = false

    override fun onChannelClick(playable: Playable, rowPosition: Int, colPosition: Int) {
        playItem(playable, PlayType.LIVE)
    }

    override fun onReady() {
        super.onReady()
        if (!observersRegistered) {
            playerContentViewModel.playableLiveData.observe(viewLifecycleOwner, PlayableConsumer<Playable?>(this))
            playerContentViewModel.playerContentLiveData.observe(viewLifecycleOwner, ReplayResourceObserver<Resource<PlayerContent>>(this))
            observersRegistered = true
        }

        // Re-emit the current value so the content reloads once the remembered item is no longer airing
        if (isCurrent && currentPlayable2?.isCurrent() == false) {
            // Setting a LiveData to its own value still notifies active observers. This re-runs
            // the content loading chain when the item remembered as airing has since ended.
            playerContentViewModel.playerHrefsLiveData.value = (playerContentViewModel.playerHrefsLiveData.value)
        }
    }

    override fun isTvGuideEnabled(): Boolean {
        return catchupEnabled
    }

    override fun onDestroyView() {
        super.onDestroyView()
        observersRegistered = false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to the activity, so the view model instance is shared with anything else in the
        // activity that requests it the same way. It must be assigned here before onReady uses it.
        playerContentViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(PlayerViewModel::class.java)
        requireView().findViewById<TextView>(R.id.txtGenre).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.imgGenreArrow).visibility = View.GONE
        requireView().findViewById<ViewSwitcher>(R.id.lstChannelsSwitcher).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.txtProgram).setText(R.string.pl_row_replay_tv)
    }

    override fun updateContent() {
        // currentPlayable is updated before showPlayable is called, and both read the same
        // LiveData value, which may be null.
        currentPlayable = playerContentViewModel.playableLiveData.value
        showPlayable(playerContentViewModel.playableLiveData.value, false)
    }
}
