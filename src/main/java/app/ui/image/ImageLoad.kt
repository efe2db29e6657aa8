package app.ui.image

import android.widget.ImageView
import images.loadImage

/** Loads an image address (thumbnail, poster) into the view; null clears it. */
fun ImageView.load(src: String?) = loadImage(src)

/** Loads a channel logo address into the view; null clears it. */
fun ImageView.loadLogo(src: String?) = loadImage(src)

/** Loads a poster address into the view; null clears it. */
fun ImageView.loadPoster(src: String?) = loadImage(src)

/** Loads a programme thumbnail address into the view (cropped to fill it when crop); null clears it. */
fun ImageView.loadProgramImage(src: String?, crop: Boolean) {
    if (crop) scaleType = ImageView.ScaleType.CENTER_CROP
    loadImage(src)
}
