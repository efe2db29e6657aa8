/*
 * Writes viewModelFactory and memoryDataSource on a DorvovikIdCredentialsConfirmationFragment from
 * the parentComponent providers of an ActivityInjectorImpl. ConfirmationInjectorFactory chooses
 * the constructor, which fixes variant. inject assigns the fields inline for variant 0 and hands
 * off to injectAndReturn for any other value. Every path assigns the same two fields in the same
 * order, so both variants leave the fragment in the same state.
 */
package app.injection2;

import app.di2.DorvovikIdCredentialsConfirmationFragmentMembersInjector;
import dt.ote.poc.presentation.settings.resetpin.DorvovikIdCredentialsConfirmationFragment;
import marker.ArgsMarker;

public final class ConfirmationMembersInjector implements DorvovikIdCredentialsConfirmationFragmentMembersInjector {
  // 0 or 1, set by the constructor that was used
  public int variant;
  /**
   * Stored as Object, but both constructors take only an ActivityInjectorImpl, so each cast back
   * in inject and injectAndReturn succeeds.
   */
  public final Object component;

  public ConfirmationMembersInjector(ActivityInjectorImpl component,
      DorvovikIdCredentialsConfirmationFragment fragment) {
    this.variant = 0;
    this.component = component;
  }


  /**
   * A null target throws NullPointerException on the first field assignment, so neither field is
   * set.
   */
  public void inject(DorvovikIdCredentialsConfirmationFragment target) {
    int current = variant;
    switch (current) {
      case 0:
        // This tests the same value that just matched case 0, so only the inner case 0 branch
        // runs.
        switch (current) {
          case 0:
            target.viewModelFactory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
            target.memoryDataSource = ((ActivityInjectorImpl) component).parentComponent.remoteDataSourceProvider.get();
            break;
          default:
            target.viewModelFactory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
            target.memoryDataSource = ((ActivityInjectorImpl) component).parentComponent.remoteDataSourceProvider.get();
            break;
        }
        return;
      default: {
        // Variant 1 goes through injectAndReturn and ignores its result, which is the same object
        // as target.
        injectAndReturn(target);
        return;
      }
    }
  }

  /**
   * Injects in place and returns its own argument, so callers can inject and use the fragment in
   * one expression.
   */
  public final DorvovikIdCredentialsConfirmationFragment injectAndReturn(
      DorvovikIdCredentialsConfirmationFragment target) {
    switch (variant) {
      case 0:
        target.viewModelFactory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
        target.memoryDataSource = ((ActivityInjectorImpl) component).parentComponent.remoteDataSourceProvider.get();
        return target;
      default:
        target.viewModelFactory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
        target.memoryDataSource = ((ActivityInjectorImpl) component).parentComponent.remoteDataSourceProvider.get();
        return target;
    }
  }

  public ConfirmationMembersInjector(ActivityInjectorImpl component,
      DorvovikIdCredentialsConfirmationFragment fragment, ArgsMarker marker) {
    this.variant = 1;
    this.component = component;
  }
}
