package app.di2;

import dt.ote.poc.presentation.settings.GlobalSettingsFragment;

/**
 * Declares no members; its type argument binds te.b_2 to GlobalSettingsFragment.
 */
public interface GlobalSettingsFragmentInjector extends te.b_2<GlobalSettingsFragment> {
}
