/*
 * Runs when a profile is picked. It navigates the observer's fragment to the PIN screen, passing a
 * PIN-type SettingsItem and the profile's avatar. It then stores that profile's reset-PIN link as
 * the fragment's hrefContainer for the later reset request.
 */
package app.settings.resetpin;

import dt.ote.poc.data.entity.middleware.profile.SettingsItem;
import dt.ote.poc.data.entity.middleware.profile.SimpleProfile;
import dt.ote.poc.data.entity.middleware.profile.Type;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import app.base.BaseFragment2;
import kotlin.Unit;
import ui.insets.PreconditionsKt;

public final class ProfileSelectedAction extends Lambda implements Function1 {
    public final ProfilesObserver observer;

    public ProfileSelectedAction(ProfilesObserver profilesObserver) {
        super(1);
        this.observer = profilesObserver;
    }

    @Override
    public Object invoke(Object obj) {
        SimpleProfile simpleProfile = (SimpleProfile) obj;
        // A null profile is rejected before any navigation is requested.
        PreconditionsKt.checkParameterNotNull(simpleProfile, "profile");
        BaseFragment2.navigateToPin$default(this.observer.fragment, new SettingsItem(null, null, Type.PIN, null), false, null, simpleProfile.getAvatar(), null, 22, null);
        this.observer.fragment.hrefContainer = simpleProfile.getResetPin();
        // Unit is returned because, as a Function1, the caller expects a value even though only
        // side effects matter.
        return Unit.INSTANCE;
    }
}
