/*
 * Declares the Dagger AndroidInjector used to inject dependencies into ExperienceSettingsFragment.
 */
package app.di2;

import dt.ote.poc.presentation.settings.mytvsettings.ExperienceSettingsFragment;
import dagger.android.AndroidInjector;

public interface ExperienceSettingsFragmentInjector extends AndroidInjector<ExperienceSettingsFragment> { }
