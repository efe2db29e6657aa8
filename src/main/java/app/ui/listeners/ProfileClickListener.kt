package app.ui.listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.profiles.ui.ProfilesAdapter

/**
 * Click on a profile avatar: the tile's profile (the add tile included, whose type is ADD) goes to
 * onProfileClick, which tells the add tile from the others. onAddClick is the adapter's focus
 * callback (ProfileFocusListener), not a click.
 */
class ProfileClickListener(private val holder: ProfilesAdapter.ProfileViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        val position = holder.currentPosition()
        if (position == RecyclerView.NO_POSITION) return
        val adapter = holder.adapter
        adapter.onProfileClick(ProfilesAdapter.itemAt(adapter, position), position)
    }
}
