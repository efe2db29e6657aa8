package playback

/** Asked to attach its listeners to the current player. */
interface PlaybackCallback {
    fun attachListeners()
}
