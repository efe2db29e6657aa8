/*
 * A Runnable that calls ChangeOrderFragment.updateRecyclerPadding with false for the given
 * fragment; the show runnable is its counterpart and passes true.
 */
package app.settings.channels;

import dt.ote.poc.presentation.settings.createprofile.ChangeOrderFragment;

public final class ChangeOrderHideRunnable implements Runnable {
    public final ChangeOrderFragment fragment;

    public ChangeOrderHideRunnable(ChangeOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ChangeOrderFragment.updateRecyclerPadding(this.fragment, false);
    }
}
