/*
 * Declares the Dagger AndroidInjector used to inject dependencies into DocumentariesFragment.
 */
package app.di2;

import dt.ote.poc.presentation.view.landing.documentaries.DocumentariesFragment;
import dagger.android.AndroidInjector;

public interface DocumentariesFragmentInjector extends AndroidInjector<DocumentariesFragment> { }
