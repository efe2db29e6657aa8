/*
 * Injector for CheckYourNetworkFragment with two constructors that only record state: 0 from the
 * two-argument form, 1 from the form taking a SubcomponentMarker, even when that marker is null.
 */
package app.injection2;

import app.di2.CheckYourNetworkFragmentInjector;
import marker.SubcomponentMarker;
import dt.ote.poc.presentation.view.login.checkyournetwork.CheckYourNetworkFragment;

public final class CheckYourNetworkMembersInjector implements CheckYourNetworkFragmentInjector {
  public int state = 0b0;

  public CheckYourNetworkMembersInjector(ActivityInjectorImpl component,
      CheckYourNetworkFragment ext) {
    this.state = 0b0;
  }

  public CheckYourNetworkMembersInjector(ActivityInjectorImpl component,
      CheckYourNetworkFragment ext, SubcomponentMarker marker) {
    this.state = 0b1;
  }

  @Override
  public void inject(CheckYourNetworkFragment instance) {
    // Both arms only bind the instance to a local, so inject assigns no field on the fragment in
    // either state.
    switch (state) {
      case 0: {
        CheckYourNetworkFragment ext = instance;
        break;
      }
      
      default: {
        CheckYourNetworkFragment ext = instance;
        break;
      }
    }
  }
}
