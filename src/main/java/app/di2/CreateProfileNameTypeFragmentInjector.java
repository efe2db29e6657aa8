/*
 * Declares an AndroidInjector type whose inject method supplies dependencies to
 * CreateProfileNameTypeFragment instances.
 */
package app.di2;

import dt.ote.poc.presentation.settings.createprofile.CreateProfileNameTypeFragment;
import dagger.android.AndroidInjector;

public interface CreateProfileNameTypeFragmentInjector extends AndroidInjector<CreateProfileNameTypeFragment> { }
