package if_

/** Told the alpha (0 = shown, 1 = faded out) as the player's sheets slide over the controls. */
interface FadeListener {
    fun applyFadeAlpha(alpha: Float)
}
