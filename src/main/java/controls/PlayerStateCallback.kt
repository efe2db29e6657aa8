package controls

/** The player's state as the controls read it. */
interface PlayerStateCallback {
    val isFullscreen: Boolean
}
