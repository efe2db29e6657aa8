package app.di2;

import dt.ote.poc.presentation.settings.HelpFragment;

/**
 * Declares no members; its type argument binds te.b_2 to HelpFragment.
 */
public interface HelpFragmentInjector extends te.b_2<HelpFragment> {
}
