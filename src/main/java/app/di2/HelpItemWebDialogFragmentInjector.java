/*
 * Dagger AndroidInjector contract that injects the members of a HelpItemWebDialogFragment.
 */
package app.di2;

import dagger.android.AndroidInjector;

import account.ui.HelpItemWebDialogFragment;

public interface HelpItemWebDialogFragmentInjector extends AndroidInjector<HelpItemWebDialogFragment> {
}
