package app.settings.resetpin;

import androidx.recyclerview.widget.RecyclerView;


import dt.ote.poc.presentation.settings.resetpin.ResetProfilePinFragment;

import gr.dorvovik.cosmotetv.android.R;

/**
 * Runs once the reset-PIN screen's profile list is committed: focus returns to the row that last
 * had it (lastFocusedPosition, 0 at first), after the list has laid the new rows out.
 */
public final class ProfilesCommitCallback implements Runnable {
    public final ProfilesObserver<?> observer;

    public ProfilesCommitCallback(ProfilesObserver<?> observer) {
        this.observer = observer;
    }

    @Override
    public void run() {
        ResetProfilePinFragment fragment = observer.fragment;
        RecyclerView list = (RecyclerView) fragment._$_findCachedViewById(R.id.lstProfiles);
        if (list == null) {
            return;
        }
        list.post(() -> {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(fragment.getLastFocusedPosition());
            if (holder != null) {
                holder.itemView.requestFocus();
            }
        });
    }
}
