/*
 * Turns preview on or off for both the controls' time bar and the host activity's time bar, then
 * anchors the activity bar to the top container and hides both.
 */
package player.ui

import dt.ote.poc.presentation.player.exoplayer.PlayerFragmentMobile

import android.view.View
import dt.ote.poc.presentation.view.PreviewPlayableTimeBar
import dt.ote.poc.presentation.view.landing.MainActivity

class PreviewTimeBarObserver(private val fragment: PlayerFragmentMobile) : androidx.lifecycle.Observer<List<*>?> {
    override fun onChanged(items: List<*>?) {
        val b = fragment.controlsBinding!!
        val bar = b.gradient as PreviewPlayableTimeBar
        // A null list disables preview, and any non-null list, even an empty one, enables it.
        bar.setPreviewEnabled(items != null)
        ((fragment.hostActivity as MainActivity?)?.getTimeBar() as PreviewPlayableTimeBar).setPreviewEnabled(items != null)

        val timeBar = (fragment.hostActivity as MainActivity?)?.getTimeBar() as PreviewPlayableTimeBar
        // This runs on every change, so the top container ends up invisible whatever the list
        // holds.
        timeBar.timeBarState.anchor = fragment.controlsBinding!!.topContainer!!
        timeBar.timeBarState.hidden = true
        fragment.controlsBinding!!.topContainer!!.visibility = View.INVISIBLE
    }
}
