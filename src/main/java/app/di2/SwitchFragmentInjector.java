/*
 * Declares the Dagger AndroidInjector that injects dependencies into SwitchFragment.
 */
package app.di2;

import dt.ote.poc.presentation.settings.mytvsettings.SwitchFragment;
import dagger.android.AndroidInjector;

public interface SwitchFragmentInjector extends AndroidInjector<SwitchFragment> { }
