/*
 * Fills a RecommendationsFragment with viewModelFactory from jsonMapperProvider and
 * videoController from mainPresenterProvider, via the parent of the stored activity component. The
 * constructor used sets state to 0 or 1. inject assigns inline for 0 and forwards any other value
 * to injectFields, which assigns the same pair and returns the fragment.
 */
package app.injection2;

import app.di2.RecommendationsFragmentInjector;
import app.player.recommendations.RecommendationsFragment;
import marker.SubcomponentMarker;
public final class ProfileMembersInjector implements RecommendationsFragmentInjector {
  // 0 or 1 depending on the constructor used; both variants inject the same fields
  public int state = 0b0;

  /**
   * Declared as Object yet only assigned an ActivityInjectorImpl, so every cast below holds.
   */
  public final Object component;

  public ProfileMembersInjector(ActivityInjectorImpl component, RecommendationsFragment ext) {
    this.state = 0b0;
    this.component = component;
  }

  public ProfileMembersInjector(ActivityInjectorImpl component, RecommendationsFragment ext,
      SubcomponentMarker marker) {
    this.state = 0b1;
    this.component = component;
  }


  public void inject(RecommendationsFragment ext) {
    switch (state) {
      case 0: {
        // State 0 reaches here, and the inner switch on 0 goes to default, assigning both fields
        // once.
        switch (state) {
          default: {
            ext.viewModelFactory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
            ext.videoController = ((ActivityInjectorImpl) component).parentComponent.mainPresenterProvider.get();
            break;
          }
          
          case 1: {
            ext.viewModelFactory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
            ext.videoController = ((ActivityInjectorImpl) component).parentComponent.mainPresenterProvider.get();
            break;
          }
        }
        break;
      }
      
      default: {
        // State 1 reaches injectFields, whose case 1 arm assigns the same pair, so either
        // constructor yields the same fragment state.
        injectFields(ext);
        break;
      }
    }
  }

  public final RecommendationsFragment injectFields(RecommendationsFragment ext) {
    switch (state) {
      default: {
        ext.viewModelFactory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
        ext.videoController = ((ActivityInjectorImpl) component).parentComponent.mainPresenterProvider.get();
        break;
      }
      
      case 1: {
        ext.viewModelFactory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
        ext.videoController = ((ActivityInjectorImpl) component).parentComponent.mainPresenterProvider.get();
        break;
      }
    }
    return ext;
  }
}
