/*
 * Sets appController, memoryDataSource and factory on a MyDownloadsFragment from the
 * controllerProvider, remoteDataSourceProvider and jsonMapperProvider of an ActivityInjectorImpl's
 * parentComponent. The constructor used fixes variant. inject writes the fields inline for variant
 * 0 and delegates to injectAndReturn for variant 1. All paths perform the same three assignments
 * in the same order.
 */
package app.injection2;

import app.di2.MyDownloadsFragmentMembersInjector;
import dt.ote.poc.presentation.view.downloads.MyDownloadsFragment;
import marker.ArgsMarker;

public final class MyDownloadsMembersInjector implements MyDownloadsFragmentMembersInjector {
  // 0 or 1, set by the constructor that was used
  public int variant;
  /**
   * Stored as Object, though both constructors accept only an ActivityInjectorImpl, so each cast
   * back succeeds.
   */
  public final Object component;

  public MyDownloadsMembersInjector(ActivityInjectorImpl component, MyDownloadsFragment fragment) {
    this.variant = 0;
    this.component = component;
  }


  /**
   * A null target throws NullPointerException at the appController assignment, leaving all three
   * fields unset.
   */
  public void inject(MyDownloadsFragment target) {
    int current = variant;
    switch (current) {
      case 0:
        // Re-tests the value that already matched case 0, so only the inner case 0 runs.
        switch (current) {
          case 0:
            target.appController = ((ActivityInjectorImpl) component).parentComponent.controllerProvider.get();
            target.memoryDataSource = ((ActivityInjectorImpl) component).parentComponent.remoteDataSourceProvider.get();
            target.factory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
            break;
          default:
            target.appController = ((ActivityInjectorImpl) component).parentComponent.controllerProvider.get();
            target.memoryDataSource = ((ActivityInjectorImpl) component).parentComponent.remoteDataSourceProvider.get();
            target.factory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
            break;
        }
        return;
      default: {
        // The fragment returned by injectAndReturn is the target itself, so dropping it loses
        // nothing.
        injectAndReturn(target);
        return;
      }
    }
  }

  /**
   * Writes the three fields in place and returns the argument itself, for callers that want the
   * injected fragment as an expression value.
   */
  public final MyDownloadsFragment injectAndReturn(MyDownloadsFragment target) {
    switch (variant) {
      case 0:
        target.appController = ((ActivityInjectorImpl) component).parentComponent.controllerProvider.get();
        target.memoryDataSource = ((ActivityInjectorImpl) component).parentComponent.remoteDataSourceProvider.get();
        target.factory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
        return target;
      default:
        target.appController = ((ActivityInjectorImpl) component).parentComponent.controllerProvider.get();
        target.memoryDataSource = ((ActivityInjectorImpl) component).parentComponent.remoteDataSourceProvider.get();
        target.factory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
        return target;
    }
  }

  public MyDownloadsMembersInjector(ActivityInjectorImpl component, MyDownloadsFragment fragment,
      ArgsMarker marker) {
    this.variant = 1;
    this.component = component;
  }
}
