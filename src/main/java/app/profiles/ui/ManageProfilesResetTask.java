/*
 * Runnable that clears the given fragment's doubleBackPressed flag when run. It holds a strong
 * reference to the fragment for as long as the runnable itself is kept.
 */
package app.profiles.ui;

import dt.ote.poc.presentation.settings.manageprofiles.ManageProfilesFragment;

public final class ManageProfilesResetTask implements java.lang.Runnable {
    
    public final ManageProfilesFragment fragment;
    
    @Override
    public final void run() {
        this.fragment.doubleBackPressed = false;
    }
    
    public ManageProfilesResetTask(ManageProfilesFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
