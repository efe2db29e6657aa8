/*
 * Declares the Dagger AndroidInjector that injects dependencies into SystemFragment.
 */
package app.di2;

import dt.ote.poc.presentation.settings.SystemFragment;
import dagger.android.AndroidInjector;

public interface SystemFragmentInjector extends AndroidInjector<SystemFragment> { }
