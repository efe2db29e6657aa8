/*
 * Fills a PlayerChannelsFragment with viewModelFactory from jsonMapperProvider and binding from
 * mainPresenterProvider, reached through the parent of the stored activity component. State is
 * fixed by which constructor ran and only chooses the route. inject assigns inline for state 0 and
 * hands other states to injectFields, which returns the fragment.
 */
package app.injection2;

import app.di2.PlayerChannelsFragmentInjector;
import marker.SubcomponentMarker;
import player.channels.PlayerChannelsFragment;

public final class PlaybackMembersInjector implements PlayerChannelsFragmentInjector {
  // 0 or 1 depending on the constructor used; both variants inject the same fields
  public int state = 0b0;

  /**
   * Stored as Object but only assigned from an ActivityInjectorImpl parameter, so the casts below
   * hold.
   */
  public final Object component;

  public PlaybackMembersInjector(ActivityInjectorImpl component, PlayerChannelsFragment ext) {
    this.state = 0b0;
    this.component = component;
  }

  public PlaybackMembersInjector(ActivityInjectorImpl component, PlayerChannelsFragment ext,
      SubcomponentMarker marker) {
    this.state = 0b1;
    this.component = component;
  }


  public void inject(PlayerChannelsFragment ext) {
    switch (state) {
      case 0: {
        // Example: state 0 takes this arm and then the inner default, assigning both fields once.
        switch (state) {
          default: {
            ext.viewModelFactory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
            ext.binding = ((ActivityInjectorImpl) component).parentComponent.mainPresenterProvider.get();
            break;
          }
          
          case 1: {
            ext.viewModelFactory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
            ext.binding = ((ActivityInjectorImpl) component).parentComponent.mainPresenterProvider.get();
            break;
          }
        }
        break;
      }
      
      default: {
        // For state 1, injectFields picks its case 1 arm, which assigns the same two fields, so
        // both constructors end alike.
        injectFields(ext);
        break;
      }
    }
  }

  public final PlayerChannelsFragment injectFields(PlayerChannelsFragment ext) {
    switch (state) {
      default: {
        ext.viewModelFactory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
        ext.binding = ((ActivityInjectorImpl) component).parentComponent.mainPresenterProvider.get();
        break;
      }
      
      case 1: {
        ext.viewModelFactory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
        ext.binding = ((ActivityInjectorImpl) component).parentComponent.mainPresenterProvider.get();
        break;
      }
    }
    return ext;
  }
}
