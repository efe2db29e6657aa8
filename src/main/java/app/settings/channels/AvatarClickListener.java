package app.settings.channels;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Click on an avatar row: hands the row's current position to the adapter's onAvatarSelected
 * callback (ChooseAvatarFragment scrolls it into place and selects it). A row that is no longer
 * bound does nothing.
 */
public final class AvatarClickListener implements View.OnClickListener {
    public final AvatarAdapter adapter;
    public final AvatarAdapter.AvatarViewHolder holder;

    public AvatarClickListener(AvatarAdapter adapter, AvatarAdapter.AvatarViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        int position = holder.getBindingAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            adapter.avatarClicked(position);
        }
    }
}
