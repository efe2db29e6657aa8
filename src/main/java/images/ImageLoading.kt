package images

import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads src (an address, a Uri or a drawable id) into the view with Glide: placeholder shows
 * while loading, size (width to height) fixes the decoded size. A null src clears the view.
 * type and defaults are taken as given and do not change the request.
 */
fun ImageView.loadImage(
    src: Any?,
    placeholder: Int? = null,
    type: Any? = null,
    defaults: Int = 0,
    size: Pair<Int, Int>? = null
) {
    if (src == null) {
        Glide.with(this).clear(this)
        if (placeholder != null) setImageResource(placeholder) else setImageDrawable(null)
        return
    }
    var request = Glide.with(this).load(src)
    if (placeholder != null) request = request.placeholder(placeholder)
    if (size != null && size.first > 0 && size.second > 0) request = request.override(size.first, size.second)
    request.into(this)
}
