/*
 * Declares the Dagger AndroidInjector that injects dependencies into TermsFragment.
 */
package app.di2;

import dt.ote.poc.presentation.settings.TermsFragment;
import dagger.android.AndroidInjector;

public interface TermsFragmentInjector extends AndroidInjector<TermsFragment> { }
