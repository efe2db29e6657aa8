package app.di2;

import dt.ote.poc.presentation.settings.mytvsettings.SwitchFragment;
import app.provider.b_2;

/**
 * Binds the mytvsettings SwitchFragment; it has no link to SwitchingProvider2.
 */
public interface SwitchFragmentInjector extends b_2<SwitchFragment> { }
