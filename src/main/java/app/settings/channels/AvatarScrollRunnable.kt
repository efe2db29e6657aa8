/*
 * Scrolls the avatar list so the item at position sits near the centre, then selects it in the
 * fragment's adapter. The offset is half the list width minus half the selected avatar size; for a
 * 1000px list and a 200px avatar, the item starts 400px in. The fragment must have a view, since
 * requireView throws otherwise.
 */
package app.settings.channels

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dt.ote.poc.presentation.settings.createprofile.ChooseAvatarFragment
import gr.dorvovik.cosmotetv.android.R

class AvatarScrollRunnable(private val fragment: ChooseAvatarFragment, private val position: Int) :
    Runnable {
    override fun run() {
        (fragment.requireView().findViewById<RecyclerView>(R.id.recAvatars)!!.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
            position,
            fragment.resources.getDimensionPixelOffset(
                R.dimen.avatar_dimen_selected
            )
                .let { (fragment.requireView().findViewById<RecyclerView>(R.id.recAvatars)!!.width / 2) - (it / 2) })
        fragment.adapter.selectPosition(position)
    }
}
