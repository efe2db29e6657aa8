/*
 * Fills a CreatePinFragment's factory field from the parent component's jsonMapperProvider. The
 * constructors do not store the fragment. Only the instance passed to inject or
 * injectMembersAndGet gets the field, and injectMembersAndGet also returns that instance.
 */
package app.injection2;

import dt.ote.poc.presentation.settings.adminfirstlogin.CreatePinFragment;

public final class CreatePinFragmentMembersInjector implements app.di2.CreatePinFragmentMembersInjector {
  public final ActivityInjectorImpl component;
  public CreatePinFragmentMembersInjector(ActivityInjectorImpl component, CreatePinFragment instance) {
    this.component = component;
  }
  /** The marker is not kept (CreatePinInjectorFactory's variant 1). */
  public CreatePinFragmentMembersInjector(ActivityInjectorImpl component, CreatePinFragment instance, marker.ArgsMarker marker) {
    this(component, instance);
  }
  @Override
  public void inject(CreatePinFragment instance) {
    injectMembers(instance);
  }
  public void injectMembers(CreatePinFragment instance) {
    instance.factory = component.parentComponent.jsonMapperProvider.get();
  }
  /**
   * This method repeats the assignment in injectMembers instead of calling it, so any new field
   * has to be added in both places.
   */
  public final CreatePinFragment injectMembersAndGet(CreatePinFragment instance) {
    instance.factory = component.parentComponent.jsonMapperProvider.get();
    return instance;
  }
}
