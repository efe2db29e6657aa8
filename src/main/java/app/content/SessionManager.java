package app.content;

import dt.ote.poc.data.entity.middleware.landing.StartPageContent;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;

import app.di.MiddlewareQueryClient;
import app.di.PreferencesHolder;

import dt.ote.poc.data.repository.ChannelRepository;

/**
 * Holds the shared channel repository, middleware client, startup state and cookie jar used by the
 * response listeners.
 */
public class SessionManager {

    public ChannelRepository channelRepository;

    public MiddlewareQueryClient serviceSession;

    public StartupState stateStore;

    public ClearableCookieJar cookieJar;

    public SessionManager(ChannelRepository channelRepository, MiddlewareQueryClient middlewareQueryClient, StartupState startupState, PreferencesHolder preferencesHolder, ClearableCookieJar clearableCookieJar) {
        this.channelRepository = channelRepository;
        this.serviceSession = middlewareQueryClient;
        this.stateStore = startupState;
        this.cookieJar = clearableCookieJar;
    }

    // True unless the stored navigation menu carries a simple profile.
    public boolean needsProfileSelection() {
        StartupState startupState = this.stateStore;
        // A null state store, or a menu that can't be loaded, both count as needing selection.
        // Once a load succeeds, the second call reuses the cached menu.
        if (startupState == null || startupState.loadNavigationMenu() == null) {
            return true;
        }
        return this.stateStore.loadNavigationMenu().getSimpleProfile() == null;
    }

    // Signed in: the stored start page lists the account's profiles.
    public boolean isLoggedIn() {
        StartPageContent start = stateStore != null ? stateStore.loadStartPage() : null;
        return start != null && start.isAuthenticated();
    }

    // A guest browses without an account: the stored start page lists no profiles and offered the guest login.
    public boolean isGuest() {
        StartPageContent start = stateStore != null ? stateStore.loadStartPage() : null;
        return start != null && !start.isAuthenticated() && start.getGuestLogin() != null;
    }
}
