/*
 * Keeps the session's navigation menu, root page, profile and start page in memory, filling each
 * through Gson from its JSON file in app storage the first time it is asked for while the field is
 * null. Setters change memory at once and hand the file write to a background coroutine;
 * writeToDisk is the suspending helper that runs a write on the IO dispatcher. Menu changes also
 * switch the channel repository on or off. Profile changes also publish a SHA-256 hash of the
 * subscriber id to analytics and store the rating restriction's ordinal as the userRating
 * preference. clearAll resets all of this for a new session.
 */
package app.content;

import android.app.Application;

import analytics.Analytics;

import app.associations.MutexRunner;
import app.util.AppUtils;

import kotlin.io.CloseableKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import dt.ote.poc.data.entity.middleware.landing.NavigationMenu;
import dt.ote.poc.data.entity.middleware.landing.NavigationPage;
import dt.ote.poc.data.entity.middleware.landing.StartPageContent;
import dt.ote.poc.data.entity.middleware.metadata.RatingType;
import dt.ote.poc.data.entity.middleware.profile.SimpleProfile;
import dt.ote.poc.data.entity.middleware.responses.TerminalParametersResponse;
import dt.ote.poc.data.entity.middleware.root.RootPageContent;
import dt.ote.poc.data.repository.ChannelRepository;

import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.List;

import coroutines.Coroutines;

import logging.Logger2;

import util.MaybeValue;
import ui.async.StringConcat;

/**
 * Caches the startup content (navigation menu, root page, profile, start page) read from JSON
 * files in app storage. Each getter reads its file once. Each setter replaces the field and
 * launches a coroutine on GlobalScope with the new value.
 */
public final class StartupState {

    /**
     * Its enabled flag tracks the menu: it is true only while the cached menu has a non-null item
     * list.
     */
    public final ChannelRepository channelRepository;
    public final com.google.gson.Gson gson;
    public final Application application;
    public final MutexRunner stateLock;
    /**
     * Starts as an empty string, and clearAll puts it back to empty; pendingToken follows the same
     * rule.
     */
    public String pendingLanguage;
    /**
     * Null means not loaded: each getter re-reads its file while its field is null. A missing file
     * is therefore retried on every call, and after a setter stores null the next getter reads the
     * file again.
     */
    public NavigationMenu navigationMenu;
    public RootPageContent rootPage;
    public SimpleProfile profile;
    public String pendingToken;
    public String subscriberKey;
    public StartPageContent startPage;
    public TerminalParametersResponse terminalParameters;

    public StartupState(ChannelRepository channelRepository, com.google.gson.Gson gson, Application application) {
        this.channelRepository = channelRepository;
        this.gson = gson;
        this.application = application;
        this.stateLock = new MutexRunner();
        this.pendingLanguage = "";
        this.pendingToken = "";
    }

    /**
     * Resets the session. The start page, profile and menu are set to null through their setters,
     * so each also gets a background write; the channel repository is disabled, analytics receives
     * an empty user id and both pending strings are emptied. A ProfilePageSaver is also launched
     * with a null value.
     */
    public final void clearAll() {
        if (Logger2.activeCount() > 0) {
            Logger2.debug(null, "Clearing everything");
        }
        setStartPage(null);
        ProfilePageSaver saver = new ProfilePageSaver(this, null);
        // GlobalScope ties this write to no lifecycle, so it is not cancelled along with the
        // caller.
        Coroutines.launch(GlobalScope.INSTANCE, null, 0, saver, 3, null);
        setProfile(null);
        setNavigationMenu(null);
        this.pendingLanguage = "";
        this.pendingToken = "";
        // setProfile(null) above already stored the RESTRICTED ordinal, so the preference ends at
        // RESTRICTED either way.
        AppUtils.setPrefInt("userRating", RatingType.RESTRICTED.ordinal());
    }

    /**
     * Returns EMPTY when neither the cache nor navigationMenu.json yields a menu, or when the
     * menu's item list is null; an empty list is still returned as present.
     */
    public final MaybeValue<List<NavigationPage>> getMenuItems() {
        NavigationMenu menu = loadNavigationMenu();
        List<NavigationPage> menuItems = menu != null ? menu.getMenuItems() : null;
        return menuItems == null ? (MaybeValue<List<NavigationPage>>) MaybeValue.EMPTY : MaybeValue.of(menuItems);
    }

    /**
     * Reads navigationMenu.json only while the cache is null, and applies the same enabled rule as
     * setNavigationMenu after every such read, even a failed one.
     */
    public final NavigationMenu loadNavigationMenu() {
        if (this.navigationMenu == null) {
            NavigationMenu navigationMenu = null;
            try {
                FileInputStream inputStreamOpenFileInput = this.application.openFileInput("navigationMenu.json");
                try {
                    InputStreamReader inputStreamReader = new InputStreamReader(inputStreamOpenFileInput);
                    try {
                        // Gson returns null for an empty file, which also leaves the cache null.
                        navigationMenu = this.gson.fromJson(inputStreamReader, NavigationMenu.class);
                        // The activeCount check skips building the log string when no logger is
                        // active.
                        if (Logger2.activeCount() > 0) {
                            Logger2.debug(null, "Result from navigationMenu.json: " + navigationMenu);
                        }
                    } catch (Throwable th) {
                        // closeFinally closes the reader and attaches any close failure to th as
                        // suppressed, so the original error is the one rethrown; the outer block
                        // then closes the stream the same way.
                        CloseableKt.closeFinally(inputStreamReader, th);
                        throw th;
                    }
                    CloseableKt.closeFinally(inputStreamReader, null);
                } catch (Throwable th) {
                    CloseableKt.closeFinally(inputStreamOpenFileInput, th);
                    throw th;
                }
                CloseableKt.closeFinally(inputStreamOpenFileInput, null);
            } catch (Exception e) {
                if (Logger2.activeCount() > 0) {
                    Logger2.error(null, StringConcat.concat("Error during reading ", "navigationMenu.json", ": ", e.getMessage()));
                }
                // Any Exception, such as a missing file or malformed JSON, is logged and leaves
                // the cache null, so the next call tries the file again; Errors are not caught
                // here.
                navigationMenu = null;
            }
            this.navigationMenu = navigationMenu;
            ChannelRepository channelRepository = this.channelRepository;
            List<NavigationPage> menuItems = navigationMenu != null ? navigationMenu.getMenuItems() : null;
            // Example: a menu whose item list is empty enables the repository, while a missing
            // file or a menu without an item list disables it.
            channelRepository.setEnabled(menuItems != null);
        }
        return this.navigationMenu;
    }

    /**
     * Same lazy read as loadNavigationMenu, for rootPage.json, with no side effect beyond caching
     * the result.
     */
    public final RootPageContent loadRootPage() {
        if (this.rootPage == null) {
            RootPageContent rootPageContent = null;
            try {
                FileInputStream inputStreamOpenFileInput = this.application.openFileInput("rootPage.json");
                try {
                    InputStreamReader inputStreamReader = new InputStreamReader(inputStreamOpenFileInput);
                    try {
                        rootPageContent = this.gson.fromJson(inputStreamReader, RootPageContent.class);
                        if (Logger2.activeCount() > 0) {
                            Logger2.debug(null, "Result from rootPage.json: " + rootPageContent);
                        }
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(inputStreamReader, th);
                        throw th;
                    }
                    CloseableKt.closeFinally(inputStreamReader, null);
                } catch (Throwable th) {
                    CloseableKt.closeFinally(inputStreamOpenFileInput, th);
                    throw th;
                }
                CloseableKt.closeFinally(inputStreamOpenFileInput, null);
            } catch (Exception e) {
                if (Logger2.activeCount() > 0) {
                    Logger2.error(null, StringConcat.concat("Error during reading ", "rootPage.json", ": ", e.getMessage()));
                }
                rootPageContent = null;
            }
            this.rootPage = rootPageContent;
        }
        return this.rootPage;
    }

    /**
     * Lazily reads simpleProfile.json. After each read attempt, found or not, it sets the
     * analytics user id and the userRating preference just as setProfile does, but without writing
     * the file back.
     */
    public final SimpleProfile loadSimpleProfile() {
        String hashedSubscriberId;
        int ratingOrdinal;
        RatingType ratingRestriction;
        if (this.profile == null) {
            SimpleProfile simpleProfile = null;
            try {
                FileInputStream inputStreamOpenFileInput = this.application.openFileInput("simpleProfile.json");
                try {
                    InputStreamReader inputStreamReader = new InputStreamReader(inputStreamOpenFileInput);
                    try {
                        simpleProfile = this.gson.fromJson(inputStreamReader, SimpleProfile.class);
                        if (Logger2.activeCount() > 0) {
                            Logger2.debug(null, "Result from simpleProfile.json: " + simpleProfile);
                        }
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(inputStreamReader, th);
                        throw th;
                    }
                    CloseableKt.closeFinally(inputStreamReader, null);
                } catch (Throwable th) {
                    CloseableKt.closeFinally(inputStreamOpenFileInput, th);
                    throw th;
                }
                CloseableKt.closeFinally(inputStreamOpenFileInput, null);
            } catch (Exception e) {
                if (Logger2.activeCount() > 0) {
                    Logger2.error(null, StringConcat.concat("Error during reading ", "simpleProfile.json", ": ", e.getMessage()));
                }
                simpleProfile = null;
            }
            this.profile = simpleProfile;
            Analytics analytics = Analytics.getInstance();
            SimpleProfile simpleProfile2 = this.profile;
            String subscriberId = simpleProfile2 != null ? simpleProfile2.getSubscriberId() : null;
            // Only the SHA-256 hex digest of the subscriber id is handed on, never the id itself.
            if (subscriberId != null) {
                try {
                    MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                    Charset charsetForName = Charset.forName("UTF-8");
                    // The UTF-8 bytes are hashed so that the digest does not depend on the
                    // platform's default charset.
                    byte[] bytes = subscriberId.getBytes(charsetForName);
                    byte[] bArrDigest = messageDigest.digest(bytes);
                    StringBuffer stringBuffer = new StringBuffer();
                    int length = bArrDigest.length;
                    int i = 0;
                    while (i < length) {
                        // Masking with 255 turns the signed byte into 0 to 255, and a single hex
                        // digit is padded: byte -1 gives ff, and byte 10 gives a, then 0a. The
                        // 32-byte digest therefore becomes 64 characters.
                        String hexString = Integer.toHexString(bArrDigest[i] & 255);
                        if (hexString.length() == 1) {
                            stringBuffer.append('0');
                        }
                        stringBuffer.append(hexString);
                        i++;
                    }
                    hashedSubscriberId = stringBuffer.toString();
                } catch (Exception e2) {
                    hashedSubscriberId = null;
                }
            } else {
                hashedSubscriberId = null;
            }
            if (hashedSubscriberId == null) {
                hashedSubscriberId = "";
            }
            analytics.setUserId(hashedSubscriberId);
            SimpleProfile simpleProfile3 = this.profile;
            if ((simpleProfile3 != null ? simpleProfile3.getRatingRestriction() : null) != null) {
            }
            SimpleProfile simpleProfile4 = this.profile;
            // With no profile or no rating restriction, the preference falls back to RESTRICTED's
            // ordinal.
            if (simpleProfile4 == null || (ratingRestriction = simpleProfile4.getRatingRestriction()) == null) {
                ratingOrdinal = RatingType.RESTRICTED.ordinal();
            } else {
                ratingOrdinal = ratingRestriction.ordinal();
            }
            AppUtils.setPrefInt("userRating", ratingOrdinal);
        }
        return this.profile;
    }

    /**
     * Same lazy read for startPage.json; as with the others, a null result is not cached, so
     * failures are retried.
     */
    public final StartPageContent loadStartPage() {
        if (this.startPage == null) {
            StartPageContent startPageContent = null;
            try {
                FileInputStream inputStreamOpenFileInput = this.application.openFileInput("startPage.json");
                try {
                    InputStreamReader inputStreamReader = new InputStreamReader(inputStreamOpenFileInput);
                    try {
                        startPageContent = this.gson.fromJson(inputStreamReader, StartPageContent.class);
                        if (Logger2.activeCount() > 0) {
                            Logger2.debug(null, "Result from startPage.json: " + startPageContent);
                        }
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(inputStreamReader, th);
                        throw th;
                    }
                    CloseableKt.closeFinally(inputStreamReader, null);
                } catch (Throwable th) {
                    CloseableKt.closeFinally(inputStreamOpenFileInput, th);
                    throw th;
                }
                CloseableKt.closeFinally(inputStreamOpenFileInput, null);
            } catch (Exception e) {
                if (Logger2.activeCount() > 0) {
                    Logger2.error(null, StringConcat.concat("Error during reading ", "startPage.json", ": ", e.getMessage()));
                }
                startPageContent = null;
            }
            this.startPage = startPageContent;
        }
        return this.startPage;
    }

    /**
     * The memory field and the enabled flag change before the write is launched, so readers see
     * the new menu at once; a null menu is passed to the saver as well.
     */
    public final void setNavigationMenu(NavigationMenu navigationMenu) {
        this.navigationMenu = navigationMenu;
        ChannelRepository channelRepository = this.channelRepository;
        List<NavigationPage> menuItems = navigationMenu != null ? navigationMenu.getMenuItems() : null;
        channelRepository.setEnabled(menuItems != null);
        NavigationMenuSaver saver = new NavigationMenuSaver(this, navigationMenu);
        Coroutines.launch(GlobalScope.INSTANCE, null, 0, saver, 3, null);
    }

    /**
     * Hashes the subscriber id the same way as loadSimpleProfile, so both paths give analytics the
     * same 64-character id for one subscriber.
     */
    public final void setProfile(SimpleProfile simpleProfile) {
        String hashedSubscriberId;
        RatingType ratingRestriction;
        this.profile = simpleProfile;
        Analytics analytics = Analytics.getInstance();
        SimpleProfile simpleProfile2 = this.profile;
        String subscriberId = simpleProfile2 != null ? simpleProfile2.getSubscriberId() : null;
        // Only the SHA-256 hex digest of the subscriber id is handed on, never the id itself.
        if (subscriberId != null) {
            try {
                MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                Charset charsetForName = Charset.forName("UTF-8");
                byte[] bytes = subscriberId.getBytes(charsetForName);
                byte[] bArrDigest = messageDigest.digest(bytes);
                StringBuffer stringBuffer = new StringBuffer();
                for (byte b : bArrDigest) {
                    String hexString = Integer.toHexString(b & 255);
                    if (hexString.length() == 1) {
                        stringBuffer.append('0');
                    }
                    stringBuffer.append(hexString);
                }
                hashedSubscriberId = stringBuffer.toString();
            } catch (Exception e) {
                hashedSubscriberId = null;
            }
        } else {
            hashedSubscriberId = null;
        }
        if (hashedSubscriberId == null) {
            hashedSubscriberId = "";
        }
        analytics.setUserId(hashedSubscriberId);
        // The profile, possibly null, is handed to the save coroutine after analytics is updated;
        // the rating preference is then set from the in-memory field, not from the saved copy.
        SimpleProfileSaveCoroutine coroutine = new SimpleProfileSaveCoroutine(this, simpleProfile);
        Coroutines.launch(GlobalScope.INSTANCE, null, 0, coroutine, 3, null);
        SimpleProfile simpleProfile3 = this.profile;
        if ((simpleProfile3 != null ? simpleProfile3.getRatingRestriction() : null) != null) {
        }
        SimpleProfile simpleProfile4 = this.profile;
        // No profile or no restriction stores RESTRICTED's ordinal, matching loadSimpleProfile and
        // clearAll.
        if (simpleProfile4 == null || (ratingRestriction = simpleProfile4.getRatingRestriction()) == null) {
            ratingRestriction = RatingType.RESTRICTED;
        }
        AppUtils.setPrefInt("userRating", ratingRestriction.ordinal());
    }

    /**
     * Unlike the other setters, this has no side effect beyond the cache and the launched write;
     * null is stored and passed on too.
     */
    public final void setStartPage(StartPageContent startPageContent) {
        this.startPage = startPageContent;
        StartPageSaveCoroutine coroutine = new StartPageSaveCoroutine(this, startPageContent);
        Coroutines.launch(GlobalScope.INSTANCE, null, 0, coroutine, 3, null);
    }

    /**
     * Suspends while WriteFileCoroutine runs on the IO dispatcher with this state, the data and
     * the file name; the return value is the block's result or the coroutine suspension marker.
     */
    public final Object writeToDisk(String filename, Object data, Continuation<Object> continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new WriteFileCoroutine(this, data, filename), continuation);
    }
}
