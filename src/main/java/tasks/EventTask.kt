package tasks

import android.content.Context
import android.view.animation.Animation
import android.widget.ViewSwitcher

/**
 * Sets up the switch between a screen's two views (NotificationsInboxFragment: its list and its
 * empty text): the given in and out animations go on the switcher; with none it switches at once.
 */
class EventTask(
    val context: Context,
    val switcher: ViewSwitcher,
    inAnimation: Animation?,
    outAnimation: Animation?
) {
    init {
        if (inAnimation != null) switcher.inAnimation = inAnimation
        if (outAnimation != null) switcher.outAnimation = outAnimation
    }
}
