/*
 * Shows a list of SimpleProfile rows from the profile_single layout, using ListAdapter so updates
 * are diffed with DIFF_CALLBACK. Each holder sets up its fixed look once when created: a click
 * handler, a key icon, an 8 dp top margin and a dimmed avatar. Each bind then fills in the name
 * and avatar image, shifts the constraint biases on phones when adminAllowed is set, and sets the
 * admin and kid badges from the profile type.
 */
package app.settings.resetpin

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import images.loadImage
import app.player.recommendations.ItemDiffCallback
import app.ui.listeners.ClickHandler
import app.ui.util.isTablet
import app.ui.util.setDpMargin
import app.ui.view.viewGone
import app.ui.view.viewVisible
import app.util.AppUtils
import dt.ote.poc.data.entity.middleware.profile.ProfileType
import dt.ote.poc.data.entity.middleware.profile.SimpleProfile
import gr.dorvovik.cosmotetv.android.R

class ProfileListAdapter(
    val adminAllowed: Boolean,
    val onProfileSelected: ((SimpleProfile?) -> Unit)?,
    val onPositionSelected: ((Int) -> Unit)?
) : ListAdapter<SimpleProfile, ProfileListAdapter.ProfileViewHolder>(DIFF_CALLBACK) {
    companion object {
        /**
         * One comparer shared by every instance; it is built from ItemDiffCallback and cast to the
         * SimpleProfile item type this adapter needs.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<SimpleProfile> =
            ItemDiffCallback(1) as DiffUtil.ItemCallback<SimpleProfile>
    }

    inner class ProfileViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * This runs once per holder, so everything set here holds for every profile later bound to
         * the row; onBindViewHolder does not reset the alpha or the key icon.
         */
        init {
            itemView.setOnClickListener(ClickHandler(this))
            itemView.findViewById<ImageView>(R.id.editImageView)!!.setImageResource(R.drawable.ic_key)
            val params: ViewGroup.LayoutParams = itemView.getLayoutParams() as ViewGroup.LayoutParams
            // Only the top edge gets a margin: 8 dp converted to pixels by AppUtils.dpToPx.
            itemView.setDpMargin(0, AppUtils.dpToPx(8), 0, 0)
            itemView.setLayoutParams(params)
            val avatar = itemView.findViewById<ImageView?>(R.id.imgAvatar)
            avatar?.setAlpha(0.5f)
            val editImageView =
                itemView.findViewById<ImageView>(R.id.editImageView)!!
            editImageView.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Called if created a ViewHolder to display each item of the list
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.profile_single, parent, false)
        return ProfileViewHolder(view)
    }

    /**
     * Called if project binds each item on a ViewHolder
     */
    override fun onBindViewHolder(holder: ProfileViewHolder, position: Int) {
        val profile: SimpleProfile = getItem(position)
        val itemView = holder.itemView
        itemView.findViewById<TextView>(R.id.profileName)!!.text = profile.name
        itemView.findViewById<ImageView>(R.id.imgAvatar)!!.loadImage(profile.avatar)
        val context = itemView.context
        // adminAllowed and the device type do not change between binds, so each recycled row gets
        // the same biases. A bias of 0.5 centres flContainer between its vertical constraints,
        // while 0.15 and 0.2875 pull the icons toward the top.
        if (context != null && !context.isTablet && adminAllowed) {
            val set = ConstraintSet()
            set.clone(itemView.findViewById<ConstraintLayout?>(R.id.profile_root))
            set.setVerticalBias(R.id.flContainer, 0.5f)
            set.setVerticalBias(R.id.adminIcon, 0.15f)
            set.setVerticalBias(R.id.kidIcon, 0.2875f)
            set.applyTo(itemView.findViewById<ConstraintLayout?>(R.id.profile_root))
        }
        // Every branch sets both badges, so a recycled row never keeps the badges of the profile
        // it showed before. The ADMIN branch passes true to both calls, KID passes false to both,
        // and any other type passes false to viewVisible and true to viewGone.
        if (profile.type == ProfileType.ADMIN) {
            itemView.findViewById<ImageView?>(R.id.adminIcon)?.viewVisible(true)
            itemView.findViewById<ImageView?>(R.id.kidIcon)?.viewGone(true)
        } else if (profile.type == ProfileType.KID) {
            itemView.findViewById<ImageView?>(R.id.kidIcon)?.viewGone(false)
            itemView.findViewById<ImageView?>(R.id.adminIcon)?.viewVisible(false)

        } else {
            itemView.findViewById<ImageView?>(R.id.adminIcon)?.viewVisible(false)
            itemView.findViewById<ImageView?>(R.id.kidIcon)?.viewGone(true)
        }
    }
}
