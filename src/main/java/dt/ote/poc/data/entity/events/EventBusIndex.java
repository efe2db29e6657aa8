/*
 * Builds, once at class initialization, a static table from subscriber classes to their EventBus
 * handler methods. Each handler is listed by method name, event class and thread mode, and the
 * five-argument form also gives priority and stickiness. When an object registers, EventBus calls
 * getSubscriberInfo with its class and uses the returned entry to find the handlers. A class
 * absent from the table gets null. The table holds only strings and classes, so a renamed handler
 * method must be renamed here too.
 */
package dt.ote.poc.data.entity.events;

import app.base.BaseActivity;
import app.base.BaseDialogFragment;
import app.playback.CounterState;
import app.ui.events.LoadingStatusEvent;
import app.ui.events.PlayDownloadEvent;
import app.ui.events.PlayPlayableEvent;
import kotlin.Pair;
import app.waterfall.ribbon.BasePromotionFragment;

import dt.ote.poc.presentation.settings.manageprofiles.ManageProfilesFragment;
import dt.ote.poc.presentation.settings.replacedevice.ReplaceDeviceFragment;
import dt.ote.poc.presentation.view.landing.MainActivity;
import dt.ote.poc.presentation.view.login.checkyournetwork.CheckYourNetworkFragment;
import dt.ote.poc.presentation.view.login.splash.SplashActivity;

import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import player.ui.BasePlayerFragment;
import dt.ote.poc.presentation.player.exoplayer.PlayerFragmentMobile;

import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

/**
 * Maps each subscriber class to the event handler methods it declares.
 */
public class EventBusIndex implements SubscriberInfoIndex {
    /**
     * Keyed by exact class; written only in the static block below and only read afterwards.
     */
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        // The true flag asks EventBus to also look at superclass entries; the three-argument
        // SubscriberMethodInfo form means priority 0 and not sticky.
        putIndex(new SimpleSubscriberInfo(MainActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onNavigateToSettings", NavigateToSettingsEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onNavigateToDownloads", NavigateToDownloadsEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onPlayDownloadEvent", PlayDownloadEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onPlayPlayableEvent", PlayPlayableEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onDownloadPlayableEvent", DownloadPlayablesEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onRenewDownloadKeyEvent", RenewDownloadKeyEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onDownloadFailedEvent", DownloadFailedEvent.class, ThreadMode.MAIN),
        }));

        // Sticky is true here, so a fragment that registers after a LanguageChangedEvent was
        // posted as sticky receives that last event at once.
        putIndex(new SimpleSubscriberInfo(BasePromotionFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", LanguageChangedEvent.class, ThreadMode.MAIN, 0, true),
        }));

        // POSTING runs the handler on whatever thread posted the event, not on the main thread;
        // the trailing false makes it non-sticky.
        putIndex(new SimpleSubscriberInfo(PlayerFragmentMobile.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onOverridePlayerTrackEvent", OverridePlayerTrackEvent.class, ThreadMode.POSTING, 0, false),
        }));

        // Matching is by event class only, so every posted kotlin Pair reaches onMessageEvent
        // whatever its contents; this handler is also sticky.
        putIndex(new SimpleSubscriberInfo(ManageProfilesFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", Pair.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("onNetworkConnectivityChangedEvent", NetworkConnectivityChangedEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(SplashActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onNavigateToDownloads", NavigateToDownloadsEvent.class, ThreadMode.MAIN),
        }));

        // Two handlers share the name onMessageEvent and are told apart by event class; only the
        // LoadingStatusEvent one is sticky.
        putIndex(new SimpleSubscriberInfo(BaseActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", LoadingStatusEvent.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("onMessageEvent", ShowForceUpgradeDialogEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(BasePlayerFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", CounterState.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onTuneToLiveEvent", PlayerTuneToLiveEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onStartoverEvent", PlayerStartoverEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onNetworkConnectivityChangedEvent", NetworkConnectivityChangedEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(ReplaceDeviceFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onRemoveDevice", RemoveDeviceEvent.class, ThreadMode.MAIN),
        }));

        // Same sticky LoadingStatusEvent handler as BaseActivity, registered for dialog fragments.
        putIndex(new SimpleSubscriberInfo(BaseDialogFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", LoadingStatusEvent.class, ThreadMode.MAIN, 0, true),
        }));

        // One of three classes here handling NetworkConnectivityChangedEvent; every registered
        // instance of each receives every such post.
        putIndex(new SimpleSubscriberInfo(CheckYourNetworkFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onNetworkConnectivityChangedEvent", NetworkConnectivityChangedEvent.class, ThreadMode.MAIN),
        }));

    }

    /**
     * Accepts only SimpleSubscriberInfo instances; any other SubscriberInfo fails with
     * ClassCastException. Registering a class a second time replaces its earlier entry.
     */
    private static void putIndex(SubscriberInfo info) {
        SUBSCRIBER_INDEX.put(((SimpleSubscriberInfo) info).getSubscriberClass(), info);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // Lookup is by exact class: an unlisted subclass gets null here even when its parent has
        // an entry.
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
