/*
 * Sets a TvGuideRibbonsFragment's viewModelFactory from the parent component's jsonMapperProvider,
 * and also calls get on its mainPresenterProvider and channelRepositoryProvider, on every
 * injection. inject always goes through injectMembers, which does the work inline for kind 0 and
 * hands any other kind to injectAndReturn. injectAndReturn makes the same three calls in the same
 * order. kind only picks the path and does not change the result. SubscriberSettingsFactory builds
 * this class and chooses the constructor to match its own kind.
 */
package app.injection2;

import dt.ote.poc.data.repository.ChannelRepository;

import marker.SubcomponentMarker;
import app.playback.PlayerController;
import app.di2.TvGuideRibbonsFragmentInjector;
import app.tvguide.TvGuideRibbonsFragment;

public final class ChannelFragmentInjector
        implements TvGuideRibbonsFragmentInjector {
    // 0 or 1, set by the constructor that was used; both kinds inject alike
    public int kind;
    /**
     * Declared as Object but only ever set from an ActivityInjectorImpl constructor parameter, so
     * every cast to ActivityInjectorImpl below succeeds. A null here would instead throw
     * NullPointerException at the first parentComponent access.
     */
    public final Object component;

    public ChannelFragmentInjector(ActivityInjectorImpl component, TvGuideRibbonsFragment instance) {
        kind = 0;
        this.component = component;
    }

    @Override
    public void inject(TvGuideRibbonsFragment instance) {
        // Both branches call injectMembers, so the split on kind changes nothing that can be
        // observed.
        switch (kind) {
            case 0:
                injectMembers(instance);
                return;
            default:
                injectMembers(instance);
                return;
        }
    }

    public void injectMembers(TvGuideRibbonsFragment target) {
        // Kept in a local so the outer and inner switch test the same value.
        int currentKind = kind;
        switch (currentKind) {
            case 0:
                switch (currentKind) {
                    case 0:
                        {
                            target.viewModelFactory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
                            // obtained but not kept by the fragment
                            PlayerController playerController = ((ActivityInjectorImpl) component).parentComponent.mainPresenterProvider.get();
                            ChannelRepository channelRepository = ((ActivityInjectorImpl) component).parentComponent.channelRepositoryProvider.get();
                            break;
                        }
                    default:
                        {
                            target.viewModelFactory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
                            PlayerController playerController = ((ActivityInjectorImpl) component).parentComponent.mainPresenterProvider.get();
                            ChannelRepository channelRepository = ((ActivityInjectorImpl) component).parentComponent.channelRepositoryProvider.get();
                            break;
                        }
                }
                return;
            default:
                // Reached only when kind is 1. Example: with the marker constructor, the call runs
                // inject, then injectMembers, then this line, then the default branch of
                // injectAndReturn, which makes the same three provider calls.
                injectAndReturn(target);
                return;
        }
    }

    /**
     * Does the same provider calls as injectMembers and also returns the fragment it was given;
     * injectMembers ignores that return value.
     */
    public final TvGuideRibbonsFragment injectAndReturn(TvGuideRibbonsFragment target) {
        switch (kind) {
            case 0:
                {
                    target.viewModelFactory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
                    PlayerController playerController = ((ActivityInjectorImpl) component).parentComponent.mainPresenterProvider.get();
                    ChannelRepository channelRepository = ((ActivityInjectorImpl) component).parentComponent.channelRepositoryProvider.get();
                    return target;
                }
            default:
                {
                    target.viewModelFactory = ((ActivityInjectorImpl) component).parentComponent.jsonMapperProvider.get();
                    PlayerController playerController = ((ActivityInjectorImpl) component).parentComponent.mainPresenterProvider.get();
                    ChannelRepository channelRepository = ((ActivityInjectorImpl) component).parentComponent.channelRepositoryProvider.get();
                    return target;
                }
        }
    }

    /**
     * The marker is neither stored nor read; SubscriberSettingsFactory passes null, and only this
     * constructor's argument count matters for setting kind 1.
     */
    public ChannelFragmentInjector(ActivityInjectorImpl component, TvGuideRibbonsFragment instance, SubcomponentMarker marker) {
        kind = 1;
        this.component = component;
    }
}
