package dt.ote.poc.presentation.player.exoplayer

import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import at.grabner.circleprogress.CircleProgressView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dt.ote.poc.data.entity.middleware.metadata.ItemType
import dt.ote.poc.data.entity.middleware.metadata.Playable
import dt.ote.poc.presentation.player.PlayerStatus
import dt.ote.poc.presentation.player.exoplayer.topfragments.recommendations.MobilePlayerRecommendationsFragment
import dt.ote.poc.presentation.view.landing.MainActivity
import fade.FadeListener
import fragments.replaceFragment
import gr.dorvovik.cosmotetv.android.R
import playback.PlayerCallbacks
import playback.PlayerEventListener
import sheet.SheetListener
import util.decodeString
import util.isTablet
import v.o_2

class PlayerFragmentMobile: BasePlayerFragment(), PlayerEventListener, PlayerCallbacks, FadeListener, SheetListener {

    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    fun updatePlayableDetails(playableToUse: Playable?, fullscreenPlayable: Playable?, isSeeking: Boolean, openSheet: Boolean) {

        childFragmentManager.replaceFragment(MobilePlayerRecommendationsFragment.newInstance(R.layout.fragment_related_content_bottom_sheet, playableToUse == null, isSeeking, currentContent().relatedItems), containerId = R.id.flWatchNextRecommendations)

        playerViews().fullscreenOverlay?.visibility = if (playerStatus() == PlayerStatus.FULLSCREEN) View.VISIBLE else View.GONE

        updateChannelLogo(playableToUse, false)
        when (playableToUse?.type) {
            ItemType.VOD -> {
                playerViews().titleText?.text = playableToUse.filteredTitle
                (hostListener as MainActivity?)?.mainBinding()?.playerTitle?.text = playableToUse.filteredTitle
                playerViews().ratingIcon?.setImageResource(playableToUse.getRatingIcon())
                playerViews().ratingIcon?.visibility = if (playerStatus() == PlayerStatus.FULLSCREEN) View.VISIBLE else View.GONE
                playerViews().metadataText?.clear()
                playerViews().metadataText?.setSeparator(decodeString("", 99))
                playerViews().metadataText?.setShowLastPipe(true)
                playableToUse.getParsedYear()?.let { playerViews().metadataText?.add(it.toInt().toString()) }
                playableToUse.getDurationString(requireContext())?.let { playerViews().metadataText?.add(it) }
                playableToUse.getGenresList()?.let { playerViews().metadataText?.add(it.joinToString()) }

            }
            ItemType.EPG -> {
                playerViews().ratingIcon?.visibility = View.GONE
                playerViews().metadataText?.clear()
                playerViews().metadataText?.setSeparator(decodeString("", 189))
                playerViews().metadataText?.setShowLastPipe(false)


                playableToUse.getSeasonNumber()?.let { playerViews().metadataText?.add("${getString(R.string.gen_season_indicator)}$it") }
                playableToUse.getEpisodeNumber()?.let { playerViews().metadataText?.add("${getString(R.string.gen_episode_idicator)}$it") }
                playerViews().metadataText?.add(playableToUse.filteredTitle)

                playerViews().titleText?.text = if (playerStatus() == PlayerStatus.FULLSCREEN) fullscreenPlayable?.filteredTitle else playerViews().metadataText?.text
                (hostListener as MainActivity?)?.mainBinding()?.playerTitle?.text = playerViews().titleText?.text
            }
            else -> {}
        }

        if (playableToUse != null) {
            val maxProgress = 10000L
            playerViews().countdownProgress?.setValue(0.0F)
            ((hostListener as MainActivity?)?.mainBinding()?.playerProgress as CircleProgressView?)?.setValue(0.0F)
            playerViews().countdownProgress?.setValueAnimated(10F, 0.0F, maxProgress)
            ((hostListener as MainActivity?)?.mainBinding()?.playerProgress as CircleProgressView?)?.setValueAnimated(10F, 0.0F, maxProgress)
            countdownSeconds = 10
            startCountdown()
        }

        if (openSheet) bottomSheetBehavior.H(BottomSheetBehavior.STATE_EXPANDED)
    }

    fun hideControlViews() {
        timeBar()?.resetScrubbing()
        timeBar()?.isEnabled = false
        val hostActivity = activity
        if (hostActivity != null && !hostActivity.isTablet) {
            (activity?.findViewById<ConstraintLayout>(R.id.clMain))?.let {
                val constraintSet = o_2().also { set ->
                    set.f(it)
                    set.e(R.id.controls, 4)
                    set.g(R.id.controls, 4, R.id.flPlayer, 4)
                }
                constraintSet.b(it)
            }
        } else {
            (activity?.findViewById<ConstraintLayout>(R.id.clMain))?.let {
                val constraintSet = o_2().also { set ->
                    set.f(it)
                    set.e(R.id.controls, 4)
                    set.e(R.id.controls, 6)
                    set.e(R.id.controls, 7)
                    set.g(R.id.controls, 4, R.id.flPlayer, 4)
                    set.g(R.id.controls, 6, R.id.flPlayer, 6)
                    set.g(R.id.controls, 7, R.id.flPlayer, 7)
                }
                constraintSet.b(it)
            }
        }
    }

    fun updateControlsLayout(isKeyboardVisible: Boolean) {
        val controls = binding()

        val isPlayerPortrait = controls.overlayText?.let {
            it.visibility == View.VISIBLE
        } ?: false

        if (isPlayerPortrait) {
            val targetTranslationY = if (isKeyboardVisible) {
                val pxHeight = resources.getDimensionPixelSize(R.dimen.bnt_play_pause_height)
                -pxHeight.toFloat()
            } else 0.0f

            controls.overlayText?.animate()?.run {
                translationY(targetTranslationY)
            }?.setInterpolator(DecelerateInterpolator())?.start()
        }
    }
}
