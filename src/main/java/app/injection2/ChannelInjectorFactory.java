/*
 * Creates a ChannelMembersInjector for a ChannelLogosFragment and carries its own mode into the
 * injector. The two-argument constructor sets caseIndex 0 and yields a two-argument injector. The
 * three-argument constructor sets 1 and yields the three-argument injector. create is the entry
 * point; it only casts before delegating to createInjector.
 */
package app.injection2;

import dagger.android.AndroidInjector;

import marker.SubcomponentMarker;
import app.di2.ModuleTargetInjector;
import app.tvguide.ChannelLogosFragment;

import java.util.Objects;

public final class ChannelInjectorFactory implements AndroidInjector.Factory {

    // 0 or 1, depending on which constructor was used.
    public int caseIndex;
    /**
     * Always an ActivityInjectorImpl, since both constructors store only that argument; the casts
     * in createInjector rely on it.
     */
    public final Object component;

    public ModuleTargetInjector createInjector(ChannelLogosFragment channelLogosFragment) {
        // Both branches check for null first, so a null fragment never reaches an injector
        // constructor.
        switch (this.caseIndex) {
            case 0: {
                Objects.requireNonNull(channelLogosFragment);
                return new ChannelMembersInjector((ActivityInjectorImpl) this.component, channelLogosFragment);
            }
            default: {
                Objects.requireNonNull(channelLogosFragment);
                return new ChannelMembersInjector((ActivityInjectorImpl) this.component, channelLogosFragment, null);
            }
        }
    }

    @Override
    public AndroidInjector create(Object obj) {
        switch (this.caseIndex) {
            case 0:
                return createInjector((ChannelLogosFragment) obj);
            default:
                return createInjector((ChannelLogosFragment) obj);
        }
    }

    public ChannelInjectorFactory(ActivityInjectorImpl activityInjectorImpl, ComponentProvider componentProvider) {
        this.caseIndex = 0;
        this.caseIndex = 0;
        this.component = activityInjectorImpl;
    }

    public ChannelInjectorFactory(ActivityInjectorImpl activityInjectorImpl, ComponentProvider componentProvider, SubcomponentMarker subcomponentMarker) {
        this.caseIndex = 1;
        this.caseIndex = 1;
        this.component = activityInjectorImpl;
    }
}
