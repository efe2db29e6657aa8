package app.di2;

import app.settings.TermsDialogFragment;
import app.provider.b_2;

/**
 * Binds app.settings.TermsDialogFragment, a separate type from TermsFragment in another package.
 */
public interface TermsDialogFragmentInjector extends b_2<TermsDialogFragment> { }
