/*
 * Fills a SeriesFragment with associationsStateController from analyticsProvider and
 * viewModelFactory from jsonMapperProvider, through the parent of the stored activity component.
 * State is 0 or 1 by constructor and only picks the route. inject assigns inline for 0 and passes
 * any other value to injectFields, which assigns the same pair and returns the fragment.
 */
package app.injection2;

import app.di2.SeriesFragmentInjector;
import marker.SubcomponentMarker;
import dt.ote.poc.presentation.view.landing.series.SeriesFragment;

public final class SeriesMembersInjector implements SeriesFragmentInjector {
  // 0 or 1 depending on the constructor used; both variants inject the same fields
  public int state = 0b0;

  /**
   * Typed Object but only set from an ActivityInjectorImpl argument, so each cast below holds.
   */
  public final Object component;

  public SeriesMembersInjector(ActivityInjectorImpl component, SeriesFragment ext) {
    this.state = 0b0;
    this.component = component;
  }

  public SeriesMembersInjector(ActivityInjectorImpl component, SeriesFragment ext,
      SubcomponentMarker marker) {
    this.state = 0b1;
    this.component = component;
  }


  public void inject(SeriesFragment ext) {
    switch (state) {
      case 0: {
        // Example: state 0 enters here, the inner switch on 0 takes default, and both fields are
        // assigned once.
        switch (state) {
          default: {
            ext.associationsStateController = ((ActivityInjectorImpl) component).parentComponent.analyticsProvider.get();
            ext.viewModelFactory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
            break;
          }
          
          case 1: {
            ext.associationsStateController = ((ActivityInjectorImpl) component).parentComponent.analyticsProvider.get();
            ext.viewModelFactory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
            break;
          }
        }
        break;
      }
      
      default: {
        // State 1 runs the case 1 arm of injectFields, which makes the same two assignments, so
        // both constructors end alike.
        injectFields(ext);
        break;
      }
    }
  }

  public final SeriesFragment injectFields(SeriesFragment ext) {
    switch (state) {
      default: {
        ext.associationsStateController = ((ActivityInjectorImpl) component).parentComponent.analyticsProvider.get();
        ext.viewModelFactory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
        break;
      }
      
      case 1: {
        ext.associationsStateController = ((ActivityInjectorImpl) component).parentComponent.analyticsProvider.get();
        ext.viewModelFactory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
        break;
      }
    }
    return ext;
  }
}
