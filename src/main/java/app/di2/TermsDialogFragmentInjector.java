/*
 * Declares the Dagger AndroidInjector that injects dependencies into TermsDialogFragment.
 */
package app.di2;

import app.settings.TermsDialogFragment;
import dagger.android.AndroidInjector;

public interface TermsDialogFragmentInjector extends AndroidInjector<TermsDialogFragment> { }
