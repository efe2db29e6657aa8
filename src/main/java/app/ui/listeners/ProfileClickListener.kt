package app.ui.listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.profiles.ui.ProfilesAdapter
import dt.ote.poc.data.entity.middleware.profile.ProfileType

/** Click on a profile avatar: the add tile asks for a new profile, any other opens that profile. */
class ProfileClickListener(private val holder: ProfilesAdapter.ProfileViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        val position = holder.currentPosition()
        if (position == RecyclerView.NO_POSITION) return
        val adapter = holder.adapter
        val profile = ProfilesAdapter.itemAt(adapter, position)
        if (profile.type == ProfileType.ADD) adapter.onAddClick(position)
        else adapter.onProfileClick(profile, position)
    }
}
