package app.flow.throttle

import android.widget.ImageView

/** Kotlin call forms of [ImageLoader]: `imageView.load(src)`; a null source clears the view. */
fun ImageView.load(src: Any?) = ImageLoader.load(this, src)

/** A channel logo (an address); with none the view is cleared. */
fun ImageView.loadChannelLogo(logo: String?) = ImageLoader.load(this, logo)
