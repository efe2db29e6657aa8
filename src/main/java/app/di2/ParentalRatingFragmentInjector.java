/*
 * Declares the Dagger AndroidInjector used to inject dependencies into ParentalRatingFragment.
 */
package app.di2;

import dt.ote.poc.presentation.settings.manageprofiles.ParentalRatingFragment;
import dagger.android.AndroidInjector;

public interface ParentalRatingFragmentInjector extends AndroidInjector<ParentalRatingFragment> { }
