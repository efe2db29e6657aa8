/*
 * Static helpers that build NavDirections for the registration screens. selectSubscriber creates a
 * SelectSubscriberAction directly, while profileAction and guestAction delegate to the shared
 * DEFAULT spec.
 */
package login.wiring;

import specs.DefaultSpec;

import androidx.navigation.NavDirections;

import dt.ote.poc.data.entity.middleware.HrefContainer;
import dt.ote.poc.data.entity.middleware.auth.Subscriber;
import dt.ote.poc.data.entity.middleware.profile.MyInterestsItem;
import dt.ote.poc.data.entity.middleware.profile.SettingsItem;
import dt.ote.poc.data.entity.middleware.profile.SimpleProfile;

public abstract class DefaultsHolder {
    /**
     * Created once when the class loads and shared by every call to profileAction and guestAction.
     */
    public static final DefaultSpec DEFAULT = new DefaultSpec(null, 27);

    public static NavDirections selectSubscriber(Subscriber[] subscribers, HrefContainer href) {
        return new SelectSubscriberAction(subscribers, href);
    }

    public static NavDirections profileAction(SimpleProfile simpleProfile, String actionHref, String channelsHref,
            String miniOnboardingHref, MyInterestsItem[] interests, SettingsItem settingsItem, boolean isOpenedBySettings) {
        // All seven arguments are passed to manageProfilesAction unchanged.
        return DEFAULT.manageProfilesAction(simpleProfile, actionHref, channelsHref, miniOnboardingHref, interests,
                settingsItem, isOpenedBySettings);
    }

    public static NavDirections guestAction() {
        return DEFAULT.guestAction();
    }
}
