package controls

/** Shows and hides the player's controls. */
interface PlayerControlsCallback {
    fun showControls()
    fun hideControlViews()
    fun showFullscreenControls()
}
