package player.ui

import dt.ote.poc.presentation.view.PlayableTimeBar

/** Puts the bar at its live edge (its end) or, when false, leaves it where it is. */
fun PlayableTimeBar.setAtLiveEdge(atLiveEdge: Boolean) {
    if (atLiveEdge) setPosition(duration)
}

/** Clears what the bar shows: nothing played, nothing buffered, no length. */
fun PlayableTimeBar.clearProgress() {
    setPosition(0)
    setDuration(0)
}
