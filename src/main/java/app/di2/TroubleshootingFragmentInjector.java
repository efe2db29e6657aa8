/*
 * Declares the Dagger AndroidInjector used to inject dependencies into TroubleshootingFragment.
 */
package app.di2;

import dt.ote.poc.presentation.settings.troubleshooting.TroubleshootingFragment;
import dagger.android.AndroidInjector;

public interface TroubleshootingFragmentInjector extends AndroidInjector<TroubleshootingFragment> { }
