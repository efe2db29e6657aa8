package q4

/** Told when the player's controls are shown or hidden, so the sheets follow them. */
interface SheetListener {
    fun onControlsVisibilityChanged(visible: Boolean)
}
