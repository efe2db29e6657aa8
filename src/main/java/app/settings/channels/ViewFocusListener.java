package app.settings.channels;

import android.view.View;


public final class ViewFocusListener implements android.view.View.OnFocusChangeListener {
    public final AvatarAdapter.AvatarViewHolder callback;
    public final AvatarAdapter owner;
    public final View view;

    @Override
    public final void onFocusChange(View focusedView, boolean hasFocus) {
        // Runs on both gain and loss of focus. Posting defers the work until the current focus
        // change has been dispatched.
        // The row that holds focus once the change settles becomes the selected avatar.
        this.view.post(() -> {
            int position = this.callback.getBindingAdapterPosition();
            if (this.view.hasFocus() && position != androidx.recyclerview.widget.RecyclerView.NO_POSITION) {
                this.owner.selectPosition(position);
            }
        });
    }

    public ViewFocusListener(AvatarAdapter owner, View view, AvatarAdapter.AvatarViewHolder callback) {
        this.owner = owner;
        this.view = view;
        this.callback = callback;
    }
}
