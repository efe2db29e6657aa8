/*
 * Declares the Dagger AndroidInjector used to inject dependencies into FirstTimeLoginFragment.
 */
package app.di2;

import dt.ote.poc.presentation.settings.adminfirstlogin.FirstTimeLoginFragment;
import dagger.android.AndroidInjector;

public interface FirstTimeLoginFragmentInjector extends AndroidInjector<FirstTimeLoginFragment> { }
