/*
 * Sets two fields of a DocumentariesFragment from the parent component of the stored
 * ActivityInjectorImpl. associationsStateController comes from analyticsProvider and
 * viewModelFactory from jsonMapperProvider. inject calls injectMembers, which calls injectFields,
 * and only injectFields does the work.
 */
package app.injection2;

import marker.ArgsMarker;
import app.di2.DocumentariesFragmentInjector;
import dt.ote.poc.presentation.view.landing.documentaries.DocumentariesFragment;

public final class DocumentariesFragmentMembersInjector implements DocumentariesFragmentInjector {
  // 0 when built by the two-argument constructor, 1 when built with an ArgsMarker
  public int mode;
  public final Object component;

  public DocumentariesFragmentMembersInjector(ActivityInjectorImpl component,
      DocumentariesFragment fragment) {
    this.mode = 0;
    this.component = component;
  }

  @Override
  public void inject(DocumentariesFragment fragment) {
    injectMembers(fragment);
  }

  public void injectMembers(DocumentariesFragment fragment) {
    injectFields(fragment);
  }

  /**
   * Returns the same fragment it was given, after both assignments, so a caller can chain on it.
   * The component is cast on each read because the field is typed Object.
   */
  public final DocumentariesFragment injectFields(DocumentariesFragment fragment) {
    fragment.associationsStateController = ((ActivityInjectorImpl) component).parentComponent.analyticsProvider.get();
    fragment.viewModelFactory =
        ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
    return fragment;
  }

  public DocumentariesFragmentMembersInjector(ActivityInjectorImpl component,
      DocumentariesFragment fragment, ArgsMarker marker) {
    this.mode = 1;
    this.component = component;
  }
}
