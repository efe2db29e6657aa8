/*
 * Assigns the viewModelFactory field of a CreateProfileNameTypeFragment from the parent
 * component's jsonMapperProvider. Only the ActivityInjectorImpl is kept; the fragment given to the
 * constructor is discarded.
 */
package app.injection2;

import app.di2.CreateProfileNameTypeFragmentInjector;
import dt.ote.poc.presentation.settings.createprofile.CreateProfileNameTypeFragment;

public final class CreateProfileNameTypeFragmentMembersInjector implements CreateProfileNameTypeFragmentInjector {
  public final ActivityInjectorImpl component;

  public CreateProfileNameTypeFragmentMembersInjector(ActivityInjectorImpl component,
      CreateProfileNameTypeFragment fragment) {
    this.component = component;
  }

  @Override
  public void inject(CreateProfileNameTypeFragment createProfileNameTypeFragment) {
    // The provider is read on every inject call, so this class caches no value between calls.
    createProfileNameTypeFragment.viewModelFactory =
        component.parentComponent.jsonMapperProvider.get();
  }
}
