package app.di2;

import dt.ote.poc.presentation.settings.mytvsettings.MyTvSettingsFragment;
import app.provider.b_2;

/**
 * The type argument binds this interface to MyTvSettingsFragment only; keep them matched.
 */
public interface MyTvSettingsFragmentInjector extends b_2<MyTvSettingsFragment> { }
