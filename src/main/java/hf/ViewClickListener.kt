package hf

/** A screen whose views' clicks the player's click listeners (PlayerClickListener) route to. */
interface ViewClickListener
