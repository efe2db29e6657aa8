package dt.ote.poc.presentation.player.exoplayer

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import dt.ote.poc.data.entity.middleware.metadata.ItemType
import dt.ote.poc.data.entity.middleware.metadata.PlayType
import dt.ote.poc.presentation.player.PlayerStatus
import dt.ote.poc.presentation.view.landing.MainActivity
import fade.FadeListener
import gr.dorvovik.cosmotetv.android.R
import helpers.ObfuscationHelper
import logging.Logger
import player.PlayerCallbacks
import player.PlayerEventListener
import sheet.SheetListener

class PlayerFragmentMobile : BasePlayerFragment(), PlayerEventListener, PlayerCallbacks, FadeListener, SheetListener {

    fun applyPlayerStatus(
        currentStatus: PlayerStatus?,
        previousStatus: PlayerStatus?
    ) {
        currentStatus ?: return

        try {
            if (playerBindingOrNull != null) {
                playerBinding().playerView.useController =
                    currentStatus != PlayerStatus.MINI && currentStatus != PlayerStatus.PIC_IN_PIC
            }
        } catch (ignored: BasePlayerFragment.Exception) {
        }

        val fragmentActivity = activity
        val asPopUp = fragmentActivity != null && !ObfuscationHelper.hasPip(fragmentActivity)

        if (asPopUp) {
            val binding = getBinding()
            val activityRootView = hostActivity?.let { (it as MainActivity).viewBinding.flActivityRoot }

            binding.tvCastIndicator?.isVisible = settings().chromeCastEnabled()

            if (currentStatus != PlayerStatus.WINDOW && currentStatus != PlayerStatus.FULLSCREEN) {
                if (currentStatus == PlayerStatus.MINI) {
                    // The cast indicator's visibility is kept in its tag and handed over to the activity root
                    if ((binding.tvCastIndicator?.tag as? Int) == null) {
                        binding.tvCastIndicator?.let { it.tag = it.visibility }
                    }

                    activityRootView?.visibility = binding.tvCastIndicator?.tag as Int

                    binding.tvCastIndicator.tag = activityRootView?.visibility

                    hostActivity?.let { (it as MainActivity).viewBinding.tvActivityTitle }?.maxLines =
                        if (activityRootView?.isVisible == true) 1 else 2

                    binding.tvCastIndicator.isVisible = false
                } else {
                    activityRootView?.isVisible = false
                }
            } else if ((binding.tvCastIndicator?.tag as? Int) != null) {
                // Restores the cast indicator's visibility saved in its tag
                binding.tvCastIndicator.visibility = binding.tvCastIndicator.tag as Int
                binding.tvCastIndicator.tag = null
                activityRootView?.isVisible = false
            }
        }

        when (currentStatus) {
            PlayerStatus.WINDOW -> {
                if (Logger.treeCount() > 0) {
                    Logger.instance.log(null, ObfuscationHelper.decode(3, ""))
                }

                hideControlViews()

                playerViews().ivFullScreen?.setImageResource(R.drawable.ic_fullscreen)

                if (playType() != PlayType.LIVE && previousStatus != PlayerStatus.MINI && previousStatus != PlayerStatus.PIC_IN_PIC) {
                    timeBar()?.exitCastMode()
                } else {
                    timeBar()?.syncState()
                }

                timeBar()?.setEnabled(playType() != PlayType.LIVE)

                activity?.run {
                    val constraintLayout = findViewById<ConstraintLayout>(R.id.clMain)
                    constraintLayout?.let {
                        val constraintSet = ConstraintSet()
                        constraintSet.clone(it)
                        constraintSet.connect(R.id.controls, ConstraintSet.BOTTOM, R.id.flVideoRecommendations, ConstraintSet.TOP)
                        constraintSet.applyTo(it)
                    }
                }
            }
            PlayerStatus.FULLSCREEN -> {
                if (Logger.treeCount() > 0) {
                    Logger.instance.log(null, ObfuscationHelper.decode(5, ""))
                }

                playerViews().run {
                    // Visibilities saved in the view tags are restored
                    if ((ivBack?.tag as? Int) != null) {
                        ivBack.visibility = ivBack.tag as Int

                        ivLock?.let { it.visibility = it.tag as Int }
                        exoSeekBar?.let { it.visibility = it.tag as Int }
                        tvStart?.let { it.visibility = it.tag as Int }

                        ivBack.tag = null
                        ivLock.tag = null
                        exoSeekBar.tag = null
                        tvStart.tag = null

                        ivExit?.isVisible = true

                        tvEndTime?.isVisible = playType() != PlayType.TIMESHIFT

                        ivStartOver.isVisible = !(playType() != PlayType.LIVE && playType() != PlayType.CATCHUP &&
                                playType() != PlayType.STARTOVER && playType() != PlayType.TIMESHIFT)

                        tvRecommendedFor.isVisible = true

                        tvTitle.isVisible = playType() != PlayType.TIMESHIFT && playType() != PlayType.CATCHUP &&
                                playType() != PlayType.STARTOVER && playType() != PlayType.LIVE &&
                                (try {
                                    currentPlayable()?.playType
                                } catch (e: BasePlayerFragment.Exception) {
                                    null
                                }) != ItemType.MOVIE && playType() != PlayType.TRAILER

                        ivCatchup.isVisible = when {
                            playType() == PlayType.TIMESHIFT || playType() == PlayType.VOD -> false
                            playType() == PlayType.LIVE &&
                                    currentPlayable()?.channelExtensions?.currentEpgItem?.availableForCatchup == true -> true
                            playType() == PlayType.CATCHUP || playType() == PlayType.STARTOVER ->
                                currentPlayable()?.availableForCatchup == true
                            else -> false
                        }

                        ivLiveLabel.isVisible = (playType() == PlayType.LIVE && (currentPlayable()?.channelExtensions?.currentEpgItem?.isLiveEvent == true ||
                                currentPlayable()?.channelExtensions?.currentEpgItem?.isPremiere == true)) ||
                                ((playType() == PlayType.CATCHUP || playType() == PlayType.STARTOVER) && (currentPlayable()?.channelExtensions?.currentEpgItem?.isLiveEvent == true ||
                                        currentPlayable()?.channelExtensions?.currentEpgItem?.isPremiere == true))

                        ivVodAvailable.isVisible = true
                        ivCloseCaption.isVisible = true
                        viewBottomGradient.isVisible = true
                        ivSettings.isVisible = true
                    }
                }

                updatePlayTypeControls(playType())
                playerViews().ivFullScreen?.setImageResource(R.drawable.ic_minimize)
            }
            PlayerStatus.MINI -> {
                if (Logger.treeCount() > 0) {
                    Logger.instance.log(null, ObfuscationHelper.decode(6, ""))
                }
                hideControlViews()
                updateControlsLayout()
            }
            PlayerStatus.PIC_IN_PIC -> {
                updateControlsLayout()
            }
        }
    }
}
