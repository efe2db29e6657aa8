/*
 * Copies two values from the parentComponent of an ActivityInjectorImpl into a
 * DorvovikIdCredentialsConfirmationFragment. ConfirmationInjectorProvider creates one of these per
 * fragment, and a single inject call then writes both fields.
 */
package app.injection2;

import app.di2.DorvovikIdCredentialsConfirmationFragmentMembersInjector;
import dt.ote.poc.presentation.settings.resetpin.DorvovikIdCredentialsConfirmationFragment;

public final class ConfirmationFieldInjector implements DorvovikIdCredentialsConfirmationFragmentMembersInjector {
  public final ActivityInjectorImpl component;

  public ConfirmationFieldInjector(ActivityInjectorImpl component,
      DorvovikIdCredentialsConfirmationFragment fragment) {
    this.component = component;
  }

  @Override
  public void inject(DorvovikIdCredentialsConfirmationFragment instance) {
    DorvovikIdCredentialsConfirmationFragment target = instance;
    // Each inject call asks both providers again, so injecting the same fragment twice overwrites
    // viewModelFactory and memoryDataSource with whatever the providers return that time.
    target.viewModelFactory = component.parentComponent.jsonMapperProvider.get();
    target.memoryDataSource = component.parentComponent.remoteDataSourceProvider.get();
  }
}
