package app.di2;

import dt.ote.poc.presentation.settings.mytvsettings.ExperienceSettingsFragment;
import app.provider.b_2;

/**
 * The type argument binds this interface to ExperienceSettingsFragment only; keep them matched.
 */
public interface ExperienceSettingsFragmentInjector extends b_2<ExperienceSettingsFragment> { }
