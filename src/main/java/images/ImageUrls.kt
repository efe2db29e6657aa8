package images

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

/**
 * Loads the image at url into the view with Glide, cross-fading it in unless crossFade is false.
 * A null url clears the view.
 */
fun ImageView.loadUrl(url: String?, crossFade: Boolean = true) {
    if (url == null) {
        Glide.with(this).clear(this)
        setImageDrawable(null)
        return
    }
    val request = Glide.with(this).load(url)
    if (crossFade) request.transition(DrawableTransitionOptions.withCrossFade()).into(this) else request.into(this)
}
