/*
 * Shows profile avatars in a RecyclerView list in which one item, at selectedPosition, is drawn
 * larger. onCreateViewHolder attaches focus and click listeners to each inflated view and passes
 * them the adapter and the holder. Clicks reach the caller through avatarClicked. selectPosition
 * moves the highlight by rebinding the old row and the new row. During binding each avatar is
 * sized from the selected or unselected dimension, and the kid icon appears only on a selected KID
 * profile. selectedAvatar is written only while the selected row is being bound.
 */
package app.settings.channels

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import am.hide
import am.show
import dt.ote.poc.data.entity.middleware.profile.ProfileType
import dt.ote.poc.data.entity.middleware.profile.SimpleProfile
import gr.dorvovik.cosmotetv.android.R
import android.widget.ImageView
import images.loadImage

class AvatarAdapter(private var onAvatarSelected: (position: Int) -> Unit) :
    ListAdapter<SimpleProfile, AvatarAdapter.AvatarViewHolder>(DIFF_CALLBACK) {
    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<SimpleProfile> = ProfileDiffCallback(0) as DiffUtil.ItemCallback<SimpleProfile>
    }

    var enabled: Boolean = false
    @JvmField var selectedPosition = 0
    /**
     * Holds the avatar URL of the selected profile and is set during binding. It stays null until
     * the selected row is bound, and after selectPosition it keeps the old value until the new row
     * rebinds.
     */
    var selectedAvatar: String? = null

    inner class AvatarViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView)

    override fun onBindViewHolder(holder: AvatarViewHolder, position: Int) {
        val avatar = getItem(position)
        val imageUrl = avatar.avatar

        val isSelected = position == selectedPosition

        holder.itemView.findViewById<ImageView>(R.id.imgAvatar)?.let { imageView ->
            imageView.loadImage(imageUrl)
        }

        /**
         * The view's selected state lets selector drawables in the item layout follow the
         * highlight.
         */
        holder.itemView.isSelected = isSelected
        // add kidicon if needed and increase size of currently selected avatar
        if (isSelected) {
            holder.itemView.findViewById<ImageView>(R.id.imgAvatar)?.let {

                // The cast needs imgAvatar to sit in a ConstraintLayout, or binding throws
                // ClassCastException. Width and height get the same dimension, so the avatar stays
                // square.
                val lp = it.layoutParams as ConstraintLayout.LayoutParams
                lp.height =
                    holder.itemView.resources.getDimensionPixelOffset(R.dimen.avatar_dimen_selected)
                lp.width =
                    holder.itemView.resources.getDimensionPixelOffset(R.dimen.avatar_dimen_selected)
                // Assigning the params back makes the view lay out again, so the new size takes
                // effect.
                it.layoutParams = lp
            }

            val kidIcon = holder.itemView.findViewById<TextView>(R.id.kidIcon)

            if (avatar.type == ProfileType.KID) {
                kidIcon?.show(true)
            } else {
                kidIcon?.hide(true)
            }
            selectedAvatar = avatar.avatar
        } else {
            // Rows are recycled, so an unselected row has to reset its size and hide the kid icon.
            // Otherwise a view that last showed the selected avatar would keep its large size and
            // icon.
            holder.itemView.findViewById<ImageView>(R.id.imgAvatar)?.let {
                val lp = it.layoutParams as ConstraintLayout.LayoutParams
                lp.height =
                    holder.itemView.resources.getDimensionPixelOffset(R.dimen.avatar_dimen_unselected)
                lp.width =
                    holder.itemView.resources.getDimensionPixelOffset(R.dimen.avatar_dimen_unselected)
                it.layoutParams = lp
            }
            val kidIcon = holder.itemView.findViewById<TextView>(R.id.kidIcon)
            kidIcon?.hide(true)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvatarViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.avatar_single, parent, false)

        val avatarViewHolder = AvatarViewHolder(view)

        // The listeners are set once per inflated view, not on each bind, and they stay with the
        // view when it is rebound to other items.
        view.setOnFocusChangeListener(
            ViewFocusListener(
                this, view, avatarViewHolder
            )
        )
        view.setOnClickListener(
            AvatarClickListener(
                this,
                avatarViewHolder
            )
        )
        return avatarViewHolder
    }

    /** A click on the avatar at [position] (AvatarClickListener): tells the fragment's callback. */
    fun avatarClicked(position: Int) {
        onAvatarSelected(position)
    }

    /**
     * Notifies the old position first and then the new one, so both rows rebind: the old one
     * shrinks and the new one grows. Example: from selectedPosition 0, selectPosition(3) rebinds
     * rows 0 and 3; calling it with the current position rebinds that one row twice.
     */
    fun selectPosition(position: Int) {
        notifyItemChanged(selectedPosition)
        selectedPosition = position
        notifyItemChanged(selectedPosition)
    }

}
