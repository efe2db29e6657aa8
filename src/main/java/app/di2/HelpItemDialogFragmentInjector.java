package app.di2;

import account.ui.HelpItemDialogFragment;

/**
 * Declares no members; its type argument binds te.b_2 to HelpItemDialogFragment.
 */
public interface HelpItemDialogFragmentInjector extends te.b_2<HelpItemDialogFragment> {
}
