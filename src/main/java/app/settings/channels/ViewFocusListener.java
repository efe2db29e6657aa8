package app.settings.channels;

import android.view.View;

import androidx.appcompat.widget.k2_2;

public final class ViewFocusListener implements android.view.View.OnFocusChangeListener {
    public final AvatarAdapter.AvatarViewHolder callback;
    public final AvatarAdapter owner;
    public final View view;

    @Override
    public final void onFocusChange(View focusedView, boolean hasFocus) {
        // Runs on both gain and loss of focus. Posting defers the work until the current focus
        // change has been dispatched.
        this.view.post(new k2_2(this));
    }

    public ViewFocusListener(AvatarAdapter owner, View view, AvatarAdapter.AvatarViewHolder callback) {
        this.owner = owner;
        this.view = view;
        this.callback = callback;
    }
}
