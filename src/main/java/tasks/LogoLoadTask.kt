package tasks

import android.widget.ImageView
import com.bumptech.glide.Glide
import dt.ote.poc.data.entity.middleware.metadata.Playable
import switching.LogoSwitcher

/**
 * Loads a logo into the switcher's hidden image view, with the mask as its background when one is
 * given, and switches to it.
 */
class LogoLoadTask(
    private val logoSwitcher: LogoSwitcher,
    private val logoUrl: String,
    private val maskResource: Int?,
    private val playable: Playable?,
    private val kind: Int
) : Runnable {
    override fun run() {
        val next = logoSwitcher.switcher.nextView as? ImageView ?: return
        if (maskResource != null) next.setBackgroundResource(maskResource) else next.background = null
        Glide.with(logoSwitcher.context).load(logoUrl).into(next)
        logoSwitcher.switcher.showNext()
    }
}
