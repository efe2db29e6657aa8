/*
 * Shows file thumbnails in a ViewSwitcher that holds two full-size ImageViews. Each new image is
 * loaded with Glide into the hidden child, and the switcher flips to it only once the load
 * succeeds. Animations are cleared, so the swap is instant. A failed load is logged and the
 * current image stays on screen. Every successful setThumbnail call flips which child is shown,
 * because the shared listener drives the switch.
 */
package dt.ote.poc.presentation.view.tv.promotionrows.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ViewSwitcher
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.Glide
import java.io.File
import logging.Logger2
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class GlideThumbnailSwitcher @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : ViewSwitcher(context, attrs) {
    private val imageLoadListener: RequestListener<Drawable> = object : RequestListener<Drawable> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
            Logger2.error(e, "Error loading image")
            // Returning true tells Glide the failure is handled, so the target's own failure
            // handling is skipped.
            return true
        }
        
        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            // Flips to the child that just received the image; returning false lets Glide still
            // set the drawable into that view.
            showNext()
            return false
        }
    }

    init {
        setInAnimation(null)
        setOutAnimation(null)
        addView(ImageView(context).apply {
            id = View.generateViewId()
            layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        })
        addView(ImageView(context).apply {
            id = View.generateViewId()
            layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        })
    }

    fun setThumbnail(thumbnail: File) {
        // nextView is the hidden child, so the visible thumbnail stays until the new one is ready.
        val view = nextView
        view as ImageView
        Glide
            .with(context)
            .load(thumbnail)
            .apply(RequestOptions().override(width, height))
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .listener(imageLoadListener)
            .into(view)
    }
}
