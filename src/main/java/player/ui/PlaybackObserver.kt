/*
 * Observes LiveData in one of two modes, chosen by the constructor. With a SingleLiveEvent, a
 * value is forwarded to the inner observer only when the event's pending flag flips from true to
 * false. With a binding and a fragment, each value is a PlayableAndPlayType: it sets the title
 * icon, starts the controller's player for items with complete cast media info, attaches time
 * bars, syncs the program name and refreshes the play/pause icon. A null value in this mode only
 * turns keep-screen-on on.
 */
package player.ui

import dt.ote.poc.data.entity.middleware.metadata.filteredTitle
import dt.ote.poc.presentation.player.exoplayer.PlayerFragmentMobile

import android.view.View
import android.widget.ImageView
import app.associations.SingleLiveEvent
import app.flow.throttle.ImageLoader
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import dt.ote.poc.presentation.player.PlaybackManager
import app.media.model.UriMediaSample
import app.playback.PlayableAndPlayType
import app.playback.PlayerController
import app.playback.PlayerVars as VideoPlayer
import androidx.lifecycle.lifecycleScope
import app.ui.binding.TitleIconBinding
import app.ui.util.getThemeColor
import app.util.AppUtils
import logging.Logger2
import com.google.android.gms.cast.MediaInfo
import dt.ote.poc.data.entity.middleware.metadata.ItemType
import dt.ote.poc.data.entity.middleware.metadata.PlayType
import dt.ote.poc.data.entity.middleware.metadata.Playable
import dt.ote.poc.data.entity.middleware.metadata.RatingType
import dt.ote.poc.data.entity.middleware.play.PlayerHrefs
import dt.ote.poc.data.entity.middleware.profile.SimpleProfile
import dt.ote.poc.presentation.view.PlayableTimeBar
import dt.ote.poc.presentation.view.landing.MainActivity
import gr.dorvovik.cosmotetv.android.R
import org.json.JSONObject

class PlaybackObserver<T> : Observer<T> {
  /**
   * Exactly one pair is set, either observer with singleEvent or binding with fragment, and
   * onChanged picks its path by whether observer is null.
   */
  private val observer: Observer<T>?
  private val binding: TitleIconBinding?
  private val fragment: PlayerFragmentMobile?
  private val singleEvent: SingleLiveEvent<T>?

  constructor(binding: TitleIconBinding, fragment: PlayerFragmentMobile) {
    this.binding = binding
    this.fragment = fragment
    this.observer = null
    this.singleEvent = null
  }

  constructor(singleEvent: SingleLiveEvent<T>, observer: Observer<T>) {
    this.singleEvent = singleEvent
    this.observer = observer
    this.binding = null
    this.fragment = null
  }

  override fun onChanged(value: T) {
    when (observer) {
      null -> {
        // A non-null value of another type makes this cast throw.
        val playableAndPlayType: PlayableAndPlayType? = value as PlayableAndPlayType?

        // Update icon
        val playable: Playable? = playableAndPlayType?.playable
        with(binding!!.icon) {
          if (this == null) return@with
          val largestThumbnail: String? = playable?.thumbnails?.largestImage
          val wideLogo: String? = playable?.logos?.wideOrSquare
          // A thumbnail wins over a logo. A thumbnail fills the view, cropped, with no padding or
          // background. A logo is fitted inside 24dp padding on the window background colour. With
          // neither, the icon is hidden.
          when {
            largestThumbnail != null -> {
              visibility = View.VISIBLE
              scaleType = ImageView.ScaleType.CENTER_CROP
              background = null
              setPadding(0, 0, 0, 0)
              ImageLoader.load(this, largestThumbnail)
            }
            wideLogo != null -> {
              visibility = View.VISIBLE
              scaleType = ImageView.ScaleType.FIT_CENTER
              setBackgroundColor(fragment!!.requireContext().getThemeColor(android.R.attr.windowBackground))
              AppUtils.dpToPx(24).let { padding -> setPadding(padding, padding, padding, padding) }
              ImageLoader.load(this, wideLogo, true)
            }
            else -> visibility = View.GONE
          }
        }

        if (playableAndPlayType != null) {
          val controller: PlayerController = fragment!!.videoController
          val playDataSource: PlaybackManager = fragment.videoPlayer
          val response: MediaInfo? = playableAndPlayType.castMediaInfo
          val customData: JSONObject? = response?.customData
          val playable: Playable? = playableAndPlayType.playable
          // Playback starts only when cast media info, its custom data, the playable, a play type
          // and a content id are all present.
          if (response != null && customData != null && playable != null && playableAndPlayType.playType != null && response.contentId != null) {
            val ratingType: RatingType?
            val isSubscriptionElevated: Boolean
            controller.memoryDataSource.loadSimpleProfile().let { profile: SimpleProfile? ->
              ratingType = profile?.ratingRestriction
              // Elevated means the playable's rating ordinal exceeds the restriction ordinal: 3
              // against 2 is true, 2 against 2 is false. A missing rating or restriction gives
              // false.
              isSubscriptionElevated =
                (playable.rating != null && ratingType != null && (playable.rating?.ordinal
                  ?: 0) > ratingType.ordinal)
            }


            var playerHrefs: PlayerHrefs
            try {
              // A missing or malformed playerHrefs field falls back to a default PlayerHrefs, so
              // playback still proceeds.
              val json: JSONObject = customData.getJSONObject("playerHrefs")
              playerHrefs = controller.gson.fromJson<PlayerHrefs>(json.toString(), PlayerHrefs::class.java)
            } catch (exception: Exception) {
              if (Logger2.getLevel() > 0) Logger2.warn(exception, "Couldn't deserialize playerHrefs field")
              playerHrefs = PlayerHrefs()
            }

            // Prepare PlayerController for this playback request
            val sample: UriMediaSample = UriMediaSample(playable.filteredTitle, playable, false, null, response.contentId!!,
              ".mpd", playableAndPlayType.playType, null, null, null, playerHrefs)
            // Player 0 is configured with the thumbnails href, the elevation flag and the view
            // lifecycle scope before it gets the hrefs and plays the sample from 0L.
            val player: VideoPlayer = controller.getOrCreateVideoPlayer(0)
            controller.applyPlayerState(player, playerHrefs.thumbnailsHref, isSubscriptionElevated, 0, fragment.viewLifecycleOwner.lifecycleScope)
            player.playerHrefs = playerHrefs
            player.videoPlayer.play(sample, 0L)

            // Publish the new playable to the player's observers
            (player.playableAndPlayType as MutableLiveData<PlayableAndPlayType>).setValue(playableAndPlayType)
          }

          // Attach time bars
          if (playable != null) {
            // Catch-up items set both the controls time bar and the activity time bar, and
            // trailers go to playPlayable.
            when (playableAndPlayType.playType) {
              PlayType.CATCHUP -> {
                (fragment.controlsBinding!!.timeBar as? PlayableTimeBar)?.setPlayable(playable, fragment.currentPlayType)
                fragment.getActivityTimeBar()?.setPlayable(playable, fragment.currentPlayType)
              }
              PlayType.TRAILER -> fragment.playPlayable(playable, true, false)
              else -> {
              }
            }

            // Sync "Now Playing" text
            if (playable.type === ItemType.EPISODE && fragment.controlsBinding!!.txtCurrentProgramName.text?.isEmpty() == true) {
              (fragment.hostActivity as MainActivity?)?.binding?.programNameText?.text = playable.filteredTitle
              // This runs only for episodes whose controls label is still empty, and it sets both
              // labels to the filtered title.
              fragment.controlsBinding!!.txtCurrentProgramName.text = playable.filteredTitle
            }
          }

          // Update the play/pause icon and release the screen
          (fragment.hostActivity as MainActivity?)?.binding?.playPauseButton?.setImageResource(if (fragment.videoPlayer.exoPlayer?.isPlaying == true) R.drawable.ic_pause_white else R.drawable.ic_play_arrow_white)
          // Keep-screen-on is cleared after handling a non-null value.
          fragment.view?.keepScreenOn = false
        } else fragment?.view?.keepScreenOn = true
      }
      else -> if (singleEvent!!.pending.compareAndSet(true, false)) observer.onChanged(value)
    }

  }
}
