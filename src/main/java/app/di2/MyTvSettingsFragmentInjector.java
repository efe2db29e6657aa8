/*
 * Declares the Dagger AndroidInjector that injects dependencies into MyTvSettingsFragment.
 */
package app.di2;

import dt.ote.poc.presentation.settings.mytvsettings.MyTvSettingsFragment;
import dagger.android.AndroidInjector;

public interface MyTvSettingsFragmentInjector extends AndroidInjector<MyTvSettingsFragment> { }
