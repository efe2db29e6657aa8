/*
 * Shows profiles as tiles in a RecyclerView, one of which may be an add tile. ListAdapter diffs
 * new lists on its own through the shared callback. onCreateViewHolder inflates a tile and
 * attaches its focus and click listeners once. onBindViewHolder then sets the tile's look on every
 * bind. Because holders are recycled, each bind first puts back the layout's defaults. It then
 * applies the settings mode, whether the device is a tablet, the editing and admin flags, and the
 * profile type in turn, so later steps override earlier constraint biases.
 */
package app.profiles.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.setPadding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.settings.channels.ProfileDiffCallback
import images.loadImage
import app.ui.listeners.ProfileClickListener
import app.ui.util.isTablet
import views.setVisible
import app.util.AppUtils
import dt.ote.poc.data.entity.middleware.profile.ProfileType
import dt.ote.poc.data.entity.middleware.profile.SettingsItem
import dt.ote.poc.data.entity.middleware.profile.SimpleProfile
import dt.ote.poc.data.entity.middleware.profile.Type
import gr.dorvovik.cosmotetv.android.R
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

class ProfilesAdapter(
    val settingsItem: SettingsItem?,
    val isEditing: Boolean,
    val isAdminMode: Boolean,
    val onProfileClick: (simpleProfile: SimpleProfile, position: Int) -> Unit,
    val onAddClick: (position: Int) -> Unit
) : ListAdapter<SimpleProfile, ProfilesAdapter.ProfileViewHolder>(PROFILE_DIFF_CALLBACK) {



    companion object {

        /**
         * One shared callback instance serves every adapter; the cast is unchecked, so
         * ProfileDiffCallback must compare SimpleProfile items.
         */
        @JvmField
        val PROFILE_DIFF_CALLBACK: DiffUtil.ItemCallback<SimpleProfile> = ProfileDiffCallback(1) as DiffUtil.ItemCallback<SimpleProfile>

        /**
         * getItem is protected in ListAdapter, so this static helper lets code outside the
         * adapter, such as listeners holding a holder, read the item at a position.
         */
        @JvmStatic
        fun itemAt(adapter: ProfilesAdapter, position: Int): SimpleProfile = adapter.getItem(position)

    }

    inner class ProfileViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Exposes the outer adapter to listeners that only receive the holder.
         */
        @JvmField val adapter: ProfilesAdapter = this@ProfilesAdapter

        /**
         * bindingAdapterPosition is RecyclerView.NO_POSITION (-1) while the holder is not bound to
         * an item, so callers must check it before looking up the item.
         */
        fun currentPosition(): Int = bindingAdapterPosition


        init {
            // Listeners are attached once per holder, not per bind, so they must look up the
            // position at event time through currentPosition.
            view.onFocusChangeListener = ProfileFocusListener(this, view)
            // The !! makes inflation fail if the tile layout lacks an imgAvatar view.
            view.findViewById<View>(R.id.imgAvatar)!!.setOnClickListener(ProfileClickListener(this))

        }
    }


    override fun onBindViewHolder(holder: ProfileViewHolder, position: Int) {
        val profile = getItem(position)
        val isSettingsSwitchProfile = settingsItem?.type == Type.SWITCH_PROFILE

        holder.itemView.run {
            val profileName = findViewById<TextView>(R.id.profileName)
            val editImageView = findViewById<ImageView>(R.id.editImageView)
            val imgAvatar = findViewById<ImageView>(R.id.imgAvatar)
            val adminIcon = findViewById<ImageView>(R.id.adminIcon)
            val kidIcon = findViewById<ImageView>(R.id.kidIcon)
            val flContainer = findViewById<FrameLayout>(R.id.flContainer)
            profileName!!.text = profile.name
            // the add tile shows only its icon: it is named for those who can't see it
            imgAvatar.contentDescription = if (profile.type == ProfileType.ADD) context.getString(R.string.pr_add_profile) else null
            // a recycled holder may have shown the add tile: the name, background and padding it changed go back
            profileName.setVisible(true)
            imgAvatar.background = null
            imgAvatar.setPadding(0)
            flContainer?.setPadding(0)
            // or another profile's badges, the manage-mode dimming and moved biases: these go back to the layout's too
            adminIcon?.setVisible(false)
            kidIcon?.setVisible(false)
            editImageView?.setVisible(false)
            imgAvatar.alpha = 1f
            ConstraintSet().run {
                clone(holder.itemView.findViewById<ConstraintLayout>(R.id.profile_root))
                // profile_single.xml sets no bias, so each is ConstraintLayout's default 0.5
                setVerticalBias(R.id.flContainer, 0.5f)
                setVerticalBias(R.id.adminIcon, 0.5f)
                setVerticalBias(R.id.kidIcon, 0.5f)
                applyTo(holder.itemView.findViewById<ConstraintLayout>(R.id.profile_root))
            }

            // In manage-profiles mode every real profile shows the edit icon and a
            // half-transparent avatar; the add tile stays fully opaque.
            if (settingsItem?.type == Type.MANAGE_PROFILES && profile.type != ProfileType.ADD) {
                editImageView?.setVisible(true)
                imgAvatar?.alpha = 0.5f
            }

            // The add tile gets its icon in the ADD branch below, so no avatar is loaded for it.
            if (profile.type != ProfileType.ADD) {
                (imgAvatar as ImageView).loadImage(profile.avatar)
            }

            // On phones in editing mode the badges move up: adminIcon to 0.15 and kidIcon to
            // 0.2875, while the container stays centred.
            if (context != null && !context.isTablet()) {
                if (isEditing) {
                    ConstraintSet().run {
                        clone(holder.itemView.findViewById<ConstraintLayout>(R.id.profile_root))
                        setVerticalBias(R.id.flContainer, 0.5f)
                        setVerticalBias(R.id.adminIcon, 0.15f)
                        setVerticalBias(R.id.kidIcon, 0.2875f)
                        applyTo(holder.itemView.findViewById<ConstraintLayout>(R.id.profile_root))
                    }
                }
            }


            // Biases set here are applied after the editing step. For example, an admin tile on a
            // phone with both editing and admin mode ends with adminIcon at 0.075 and flContainer
            // at 0.25.
            when (profile.type) {
                ProfileType.ADMIN -> {
                    // this is the admin profile
                    adminIcon?.setVisible(true)
                    if (isAdminMode) {
                        if (!context.isTablet()) {
                            ConstraintSet().run {
                                clone(holder.itemView.findViewById<ConstraintLayout>(R.id.profile_root))
                                setVerticalBias(R.id.flContainer, 0.25f)
                                setVerticalBias(R.id.adminIcon, 0.075f)
                                applyTo(holder.itemView.findViewById<ConstraintLayout>(R.id.profile_root))
                            }
                        }
                    }
                }
                ProfileType.KID -> {
                    kidIcon?.setVisible(true)

                }

                ProfileType.ADD -> {
                    (imgAvatar as ImageView).setImageResource(R.drawable.ic_add_white)
                    imgAvatar?.setBackgroundResource(R.drawable.edit_image_view_add_bg)

                    ConstraintSet().run {
                        clone(holder.itemView.findViewById<ConstraintLayout>(R.id.profile_root))
                        if (!context.isTablet()) {
                            // Only when the list holds exactly five items is the add tile's
                            // container raised to a bias of 0.25 on phones; any other count keeps
                            // the reset 0.5.
                            if (currentList.size == 5) {
                                setVerticalBias(R.id.flContainer, 0.25f)
                            }
                            applyTo(holder.itemView.findViewById<ConstraintLayout>(R.id.profile_root))
                            // 16dp padding on both container and avatar shrinks the add icon
                            // inside the tile; the reset at the top of the bind clears it if the
                            // holder is reused.
                            flContainer?.setPadding(AppUtils.dpToPx(16))
                            imgAvatar?.setPadding(AppUtils.dpToPx(16))
                        } else {
                            // On tablets only the avatar's own bias is moved, to 0.13, set on the
                            // cloned constraint before it is applied.
                            getConstraint(R.id.imgAvatar).layout.verticalBias = 0.13f
                            applyTo(holder.itemView.findViewById<ConstraintLayout>(R.id.profile_root))
                            flContainer?.setPadding(AppUtils.dpToPx(16))
                            imgAvatar?.setPadding(AppUtils.dpToPx(16))
                        }
                    }

                    // The add tile has no visible name; the reset at the start of the next bind
                    // makes it visible again.
                    profileName?.setVisible(false)
                }

                else -> {
                }
            }


        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileViewHolder {
        // attachToRoot is false because the RecyclerView adds the view itself; the parent is
        // passed so the layout's own layout params are applied.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.profile_single, parent, false)
        return ProfileViewHolder(view)
    }


}
