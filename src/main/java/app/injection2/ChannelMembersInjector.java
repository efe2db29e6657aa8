/*
 * Writes dependencies from the parent component held by an ActivityInjectorImpl into a
 * ChannelLogosFragment. inject always forwards to injectChannel. With caseIndex 0 the fields are
 * written inline; with caseIndex 1 the work goes to injectFields, whose returned fragment is
 * dropped. caseIndex is set by the constructor, and no method here changes it afterwards.
 */
package app.injection2;

import marker.SubcomponentMarker;
import app.di2.ModuleTargetInjector;
import app.playback.PlayerController;
import app.tvguide.ChannelLogosFragment;
import dt.ote.poc.data.repository.ChannelRepository;

/**
 * Fills viewModelFactory on a ChannelLogosFragment from the parent component. The two constructor
 * overloads lead to the same field writes.
 */
public final class ChannelMembersInjector implements ModuleTargetInjector {

    // 0 or 1, depending on which constructor was used.
    public int caseIndex;
    /**
     * Always the ActivityInjectorImpl passed to a constructor; each read casts it back before
     * reaching parentComponent.
     */
    public final Object component;

    @Override
    public void inject(ChannelLogosFragment obj) {
        switch (this.caseIndex) {
            case 0:
                injectChannel(obj);
                return;
            default:
                injectChannel(obj);
                return;
        }
    }

    public void injectChannel(ChannelLogosFragment channelLogosFragment) {
        int caseIndex = this.caseIndex;
        switch (caseIndex) {
            case 0:
                // Only reached when caseIndex is 0, so this inner switch always takes its case 0
                // branch.
                switch (caseIndex) {
                    case 0: {
                        // viewModelFactory is written before the two other provider lookups, so if
                        // either of them throws, the fragment already holds its new
                        // viewModelFactory.
                        channelLogosFragment.viewModelFactory = ((ActivityInjectorImpl) this.component).parentComponent.jsonMapperProvider.get();
                        PlayerController playerController = ((ActivityInjectorImpl) this.component).parentComponent.mainPresenterProvider.get();
                        ChannelRepository repository = ((ActivityInjectorImpl) this.component).parentComponent.channelRepositoryProvider.get();
                        break;
                    }
                    default: {
                        channelLogosFragment.viewModelFactory = ((ActivityInjectorImpl) this.component).parentComponent.jsonMapperProvider.get();
                        PlayerController playerController = ((ActivityInjectorImpl) this.component).parentComponent.mainPresenterProvider.get();
                        ChannelRepository repository = ((ActivityInjectorImpl) this.component).parentComponent.channelRepositoryProvider.get();
                        break;
                    }
                }
                return;
            default:
                // Only caseIndex 1, or any other value stored in the public field, arrives here;
                // the fragment returned by injectFields is the same object, so dropping it loses
                // nothing.
                injectFields(channelLogosFragment);
                return;
        }
    }

    /**
     * Returns the same fragment it was given after the same writes as the inline path, so callers
     * may chain on the result.
     */
    public final ChannelLogosFragment injectFields(ChannelLogosFragment channelLogosFragment) {
        switch (this.caseIndex) {
            case 0: {
                channelLogosFragment.viewModelFactory = ((ActivityInjectorImpl) this.component).parentComponent.jsonMapperProvider.get();
                PlayerController playerController = ((ActivityInjectorImpl) this.component).parentComponent.mainPresenterProvider.get();
                ChannelRepository repository = ((ActivityInjectorImpl) this.component).parentComponent.channelRepositoryProvider.get();
                return channelLogosFragment;
            }
            default: {
                channelLogosFragment.viewModelFactory = ((ActivityInjectorImpl) this.component).parentComponent.jsonMapperProvider.get();
                PlayerController playerController = ((ActivityInjectorImpl) this.component).parentComponent.mainPresenterProvider.get();
                ChannelRepository repository = ((ActivityInjectorImpl) this.component).parentComponent.channelRepositoryProvider.get();
                return channelLogosFragment;
            }
        }
    }

    /**
     * Sets caseIndex 0; ChannelInjectorFactory uses this overload when it was itself built with
     * two arguments.
     */
    public ChannelMembersInjector(ActivityInjectorImpl activityInjectorImpl, ChannelLogosFragment channelLogosFragment) {
        this.caseIndex = 0;
        this.caseIndex = 0;
        this.component = activityInjectorImpl;
    }

    /**
     * Sets caseIndex 1; the marker argument only selects this overload, and ChannelInjectorFactory
     * passes null for it.
     */
    public ChannelMembersInjector(ActivityInjectorImpl activityInjectorImpl, ChannelLogosFragment channelLogosFragment, SubcomponentMarker subcomponentMarker) {
        this.caseIndex = 1;
        this.caseIndex = 1;
        this.component = activityInjectorImpl;
    }
}
