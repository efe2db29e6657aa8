/*
 * Leanback Presenter that shows each SimpleProfile in an AvatarView. Every holder gets a new
 * AvatarView, and binding casts the view and the item back and passes the profile on, so an item
 * that is not a SimpleProfile throws ClassCastException on bind.
 */
package app.settings.channels

import android.content.Context
import android.view.View
import android.view.ViewGroup
import dt.ote.poc.data.entity.middleware.profile.SimpleProfile
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.Presenter.ViewHolder as PresenterViewHolder

class AvatarViewDelegate(
    private val context: Context,
) : Presenter() {

    override fun onBindViewHolder(viewHolder: PresenterViewHolder, item: Any) {
        val teaserView = viewHolder.view as AvatarView
        teaserView.setProfile(item as SimpleProfile)
    }

    override fun onCreateViewHolder(parent: ViewGroup): PresenterViewHolder =
        PresenterViewHolder(AvatarView(context, null, 0, 6))

    // Nothing is held per row, so unbinding has nothing to release.
    override fun onUnbindViewHolder(viewHolder: PresenterViewHolder) {
    }

    companion object {
        @Suppress("unused")
        @JvmStatic
        fun cancelAnimationsRecursively(v: View?) {
            // Returns at once for null or for a view without transient state. The loop over the
            // children also stops as soon as the group stops reporting transient state, which
            // leaves the remaining children untouched.
            if (v == null || !v.hasTransientState()) return
            v.animate().cancel()
            if (v is ViewGroup) {
                val count = v.childCount
                var i = 0
                while (v.hasTransientState() && i < count) {
                    cancelAnimationsRecursively(v.getChildAt(i))
                    i++
                }
            }
        }
    }

}
