package hf

import android.view.View
import androidx.lifecycle.Observer
import app.playback.PlayableAndPlayType
import com.bumptech.glide.Glide
import dt.ote.poc.presentation.player.exoplayer.PlayerFragmentMobile
import we.ControlViews

/**
 * Watches the cast controller for the player screen's cast sheet. Made with the screen first, it
 * takes what is cast (its poster goes on the sheet); made with the views first, it takes the
 * device's name (the "casting to" line, hidden without a device).
 */
class PlayerEventObserver private constructor(
    private val fragment: PlayerFragmentMobile,
    private val views: ControlViews,
    private val deviceName: Boolean
) : Observer<Any?> {

    constructor(fragment: PlayerFragmentMobile, views: ControlViews) : this(fragment, views, false)

    constructor(views: ControlViews, fragment: PlayerFragmentMobile) : this(fragment, views, true)

    override fun onChanged(value: Any?) {
        val sheet = fragment.binding2 ?: return
        if (deviceName) {
            val name = value as? String
            sheet.castingText?.text = name ?: ""
            sheet.castingText?.visibility = if (name != null) View.VISIBLE else View.GONE
            views.tvCastIndicator?.visibility = if (name != null) View.VISIBLE else View.GONE
        } else {
            val poster = sheet.castPoster ?: return
            val image = (value as? PlayableAndPlayType)?.playable?.thumbnails?.largestImage
            if (image == null) Glide.with(poster).clear(poster) else Glide.with(poster).load(image).into(poster)
        }
    }
}
