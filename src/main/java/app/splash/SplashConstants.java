package app.splash;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.profiles.ui.FirstTimeLoginDirections;

import dt.ote.poc.data.entity.middleware.auth.Subscriber;
import dt.ote.poc.data.entity.middleware.profile.MyInterestsItem;
import dt.ote.poc.data.entity.middleware.profile.SimpleProfile;

import gr.dorvovik.cosmotetv.android.R;

/**
 * Where the splash screen goes once the start page is known (destinations of nav_login and the
 * graphs it includes).
 */
public abstract class SplashConstants {

    /** The tracker consent screen; isFromSplash tells it to come back into the start flow. */
    public static NavDirections directionsToManageTrackers(boolean isFromSplash) {
        Bundle arguments = new Bundle();
        arguments.putBoolean("isFromSplash", isFromSplash);
        return new Directions(R.id.manageTrackersFragment, arguments);
    }

    public static NavDirections directionsToSelectSubscriber(Subscriber[] subscribers) {
        Bundle arguments = new Bundle();
        arguments.putParcelableArray("subscribers", subscribers);
        return new Directions(R.id.selectSubscriberFragment, arguments);
    }

    /** First-time login of the admin profile, with the start page's action link and interests. */
    public static NavDirections directionsToFirstTimeLogin(SimpleProfile simpleProfile, String action, MyInterestsItem[] interests) {
        return new ActionToFirstTimeLogin(simpleProfile, action, null, null, interests, null, false);
    }

    public static NavDirections directionsToWelcomeRegistrationFragment() {
        return new ActionOnlyNavDirections(R.id.registrationFragment);
    }

    /** The main screen as a guest. */
    public static NavDirections directionsToGuestHome() {
        return new ActionOnlyNavDirections(R.id.guestHomeActivity);
    }

    public static NavDirections directionsToUnsupportedDevice() {
        return new ActionOnlyNavDirections(R.id.unsupportedDeviceFragment);
    }

    /** The signed-in user has no subscription. */
    public static NavDirections directionsToNoSubscriber() {
        return new ActionOnlyNavDirections(R.id.noSubscriberFragment);
    }

    private static final class Directions implements NavDirections {
        private final int actionId;
        private final Bundle arguments;

        Directions(int actionId, Bundle arguments) {
            this.actionId = actionId;
            this.arguments = arguments;
        }

        @Override
        public int getActionId() {
            return actionId;
        }

        @Override
        public Bundle getArguments() {
            return arguments;
        }
    }
}
