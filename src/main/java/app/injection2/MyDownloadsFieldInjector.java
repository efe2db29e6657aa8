/*
 * Fills appController, memoryDataSource and factory on a MyDownloadsFragment, in that order, from
 * three providers of the activity component's parentComponent. MyDownloadsInjectorProvider creates
 * one per fragment.
 */
package app.injection2;

import app.di2.MyDownloadsFragmentMembersInjector;
import dt.ote.poc.presentation.view.downloads.MyDownloadsFragment;

public final class MyDownloadsFieldInjector implements MyDownloadsFragmentMembersInjector {
  public final ActivityInjectorImpl component;

  public MyDownloadsFieldInjector(ActivityInjectorImpl component, MyDownloadsFragment fragment) {
    this.component = component;
  }

  @Override
  public void inject(MyDownloadsFragment instance) {
    MyDownloadsFragment target = instance;
    // Each inject call asks the providers again, so repeated injection replaces all three fields.
    target.appController = component.parentComponent.controllerProvider.get();
    target.memoryDataSource = component.parentComponent.remoteDataSourceProvider.get();
    target.factory = component.parentComponent.jsonMapperProvider.get();
  }
}
