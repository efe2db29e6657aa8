package app.vod

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A row of VodItemAdapter (item_vod_large); VodItemAdapter binds its views by id.
 */
class VodItemViewHolder(view: View) : RecyclerView.ViewHolder(view)
