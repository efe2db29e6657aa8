/*
 * Fills a VodDetailsFragment from the activity component's parent in a fixed order. factory comes
 * from jsonMapperProvider. mainPresenterProvider and downloadRepositoryProvider are then called
 * into locals. Next come userRepository from userRepositoryProvider, associationsStateController
 * from analyticsProvider and vodDetailsHelper from detailsControllerProvider. inject calls
 * injectVodDetails. With mode 0 that method assigns directly; otherwise it goes through
 * injectVodDetailsAndReturn and drops the returned fragment. mode is public and read on each call.
 */
package app.injection2;

import marker.ArgsMarker;

import dt.ote.poc.presentation.view.voddetails.VodDetailsFragment;
import app.di2.VodDetailsFragmentInjector;
import app.playback.PlayerController;
import app.repository.offline.DownloadRepository;

public final class VodDetailsMembersInjector implements VodDetailsFragmentInjector {

  // Set by the constructor used (0 or 1); both variants inject the same bindings
  public int mode;
  /**
   * Both constructors store an ActivityInjectorImpl in this final field, so each cast below
   * succeeds. A null component would fail at .parentComponent.
   */
  public final Object component;

  public VodDetailsMembersInjector(ActivityInjectorImpl component, VodDetailsFragment vodDetailsFragment) {
    mode = 0;
    mode = 0;
    this.component = component;
  }

  @Override
  public void inject(VodDetailsFragment instance) {
    switch (mode) {
      case 0:
        injectVodDetails(instance);
        return;
      default:
        injectVodDetails(instance);
        return;
    }
  }

  public void injectVodDetails(VodDetailsFragment instance) {
    // Example: with mode 0, both the outer and the inner switch take case 0. With mode 1, the
    // outer default sends the fragment to injectVodDetailsAndReturn.
    int currentMode = mode;
    switch (currentMode) {
      case 0:
        switch (currentMode) {
          case 0:
            {
              instance.factory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
              // The PlayerController and DownloadRepository values are kept only in locals, so no
              // fragment field is set from them. Their providers are still called, after factory
              // and before userRepository.
              PlayerController playerController = ((ActivityInjectorImpl) component).parentComponent.mainPresenterProvider.get();
              DownloadRepository downloadRepository = ((ActivityInjectorImpl) component).parentComponent.downloadRepositoryProvider.get();
              instance.userRepository = ((ActivityInjectorImpl) component).parentComponent.userRepositoryProvider.get();
              // associationsStateController is taken from analyticsProvider and vodDetailsHelper
              // from detailsControllerProvider. Keep these pairings when reordering.
              instance.associationsStateController = ((ActivityInjectorImpl) component).parentComponent.analyticsProvider.get();
              instance.vodDetailsHelper = ((ActivityInjectorImpl) component).parentComponent.detailsControllerProvider.get();
              break;
            }
          default:
            {
              // Same sources and order as the case 0 block above. Edits must be mirrored here and
              // in both branches of injectVodDetailsAndReturn, or the modes will fill the fragment
              // differently.
              instance.factory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
              // As in case 0, these two values stay in locals.
              PlayerController playerController = ((ActivityInjectorImpl) component).parentComponent.mainPresenterProvider.get();
              DownloadRepository downloadRepository = ((ActivityInjectorImpl) component).parentComponent.downloadRepositoryProvider.get();
              instance.userRepository = ((ActivityInjectorImpl) component).parentComponent.userRepositoryProvider.get();
              instance.associationsStateController = ((ActivityInjectorImpl) component).parentComponent.analyticsProvider.get();
              instance.vodDetailsHelper = ((ActivityInjectorImpl) component).parentComponent.detailsControllerProvider.get();
              break;
            }
        }
        return;
      default:
        {
          // The returned fragment is the argument itself, so discarding it loses nothing.
          injectVodDetailsAndReturn(instance);
          return;
        }
    }
  }

  /**
   * Runs the same six steps as injectVodDetails and returns the fragment it was given.
   */
  public final VodDetailsFragment injectVodDetailsAndReturn(VodDetailsFragment instance) {
    switch (mode) {
      case 0:
        {
          instance.factory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
          // These locals match the ones in injectVodDetails; only the provider calls take effect.
          PlayerController playerController = ((ActivityInjectorImpl) component).parentComponent.mainPresenterProvider.get();
          DownloadRepository downloadRepository = ((ActivityInjectorImpl) component).parentComponent.downloadRepositoryProvider.get();
          instance.userRepository = ((ActivityInjectorImpl) component).parentComponent.userRepositoryProvider.get();
          instance.associationsStateController = ((ActivityInjectorImpl) component).parentComponent.analyticsProvider.get();
          instance.vodDetailsHelper = ((ActivityInjectorImpl) component).parentComponent.detailsControllerProvider.get();
          return instance;
        }
      default:
        {
          instance.factory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
          PlayerController playerController = ((ActivityInjectorImpl) component).parentComponent.mainPresenterProvider.get();
          DownloadRepository downloadRepository = ((ActivityInjectorImpl) component).parentComponent.downloadRepositoryProvider.get();
          instance.userRepository = ((ActivityInjectorImpl) component).parentComponent.userRepositoryProvider.get();
          // The same analyticsProvider and detailsControllerProvider pairing as in
          // injectVodDetails.
          instance.associationsStateController = ((ActivityInjectorImpl) component).parentComponent.analyticsProvider.get();
          instance.vodDetailsHelper = ((ActivityInjectorImpl) component).parentComponent.detailsControllerProvider.get();
          return instance;
        }
    }
  }

  /**
   * Picks mode 1. Any third argument, including null, selects this constructor.
   */
  public VodDetailsMembersInjector(ActivityInjectorImpl component, VodDetailsFragment vodDetailsFragment, ArgsMarker guard) {
    mode = 1;
    mode = 1;
    this.component = component;
  }
}
