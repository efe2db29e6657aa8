package runnables;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.settings.channels.AvatarView;

import gr.dorvovik.cosmotetv.android.R;

/**
 * Posted when an avatar is not the focused selection: takes away the side padding that the
 * focused, selected avatar gets (app.tasks.TaskRunner gives it 40dp each side).
 */
public final class AvatarResetTask implements Runnable {
    public final AvatarView view;

    public AvatarResetTask(AvatarView view) {
        this.view = view;
    }

    @Override
    public void run() {
        ConstraintLayout root = (ConstraintLayout) view.findCachedViewById(R.id.root);
        if (root != null) {
            root.setPadding(0, root.getPaddingTop(), 0, root.getPaddingBottom());
        }
    }
}
