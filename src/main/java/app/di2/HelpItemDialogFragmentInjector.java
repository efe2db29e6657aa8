package app.di2;

import dagger.android.AndroidInjector;

import account.ui.HelpItemDialogFragment;

/**
 * Declares no members; its type argument binds AndroidInjector to HelpItemDialogFragment.
 */
public interface HelpItemDialogFragmentInjector extends AndroidInjector<HelpItemDialogFragment> {
}
