package app.settings.channels

import android.content.Context
import android.view.View
import android.view.ViewGroup
import dt.ote.poc.data.entity.middleware.profile.SimpleProfile
import h1.FacetProvider
import h1.PresenterViewHolder

class AvatarViewDelegate(
    private val context: Context,
) : FacetProvider {

    /**
     * Exposes no facets; always returns null.
     */
    override fun getFacet(cls: Class<*>?): Any? = null

    fun onBindViewHolder(viewHolder: PresenterViewHolder, item: Any) {
        // Both casts throw ClassCastException if the view is not an AvatarView or the item is not
        // a SimpleProfile.
        val teaserView = viewHolder.view as AvatarView
        teaserView.setProfile(item as SimpleProfile)
    }

    fun onCreateViewHolder(parent: ViewGroup): PresenterViewHolder =
        PresenterViewHolder(AvatarView(context))

    companion object {
        @Suppress("unused")
        @JvmStatic
        fun cancelAnimationsRecursively(v: View?) {
            // Recursion stops at views without transient state. The child loop also ends early
            // once the parent loses transient state.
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
