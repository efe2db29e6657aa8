package app.di2;

import dt.ote.poc.presentation.settings.TermsFragment;
import app.provider.b_2;

/**
 * Binds the settings TermsFragment, a separate type from TermsDialogFragment elsewhere.
 */
public interface TermsFragmentInjector extends b_2<TermsFragment> { }
