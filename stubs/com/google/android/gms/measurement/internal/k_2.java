/*
 * Stand-in for com.google.android.gms.measurement.internal.k_2 (R8-renamed internals of Google's
 * measurement SDK, not served under these names): the measurement runtime of the process (one per
 * process, made by h()): context, flag config, clock, logger, worker thread, stored preferences,
 * the event front end and the value helpers. Called members only.
 */
package com.google.android.gms.measurement.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

import java.util.concurrent.atomic.AtomicReference;

import app.measurement2.EventSink;
import app.measurement2.FlagDefinition;

public class k_2 {
    private static volatile k_2 instance;

    public final Context a;
    public final Config g;
    public final Clock n;
    private final g_2 logger = new g_2();
    private final Worker worker = new Worker();
    private final Prefs prefs;
    private final Frontend frontend = new Frontend();
    private final o_2 utils;
    private final Formatter formatter = new Formatter();

    private k_2(Context context) {
        this.a = context;
        this.g = new Config(context);
        this.n = DefaultClock.getInstance();
        this.prefs = new Prefs(context.getSharedPreferences(context.getPackageName() + ".measurement", Context.MODE_PRIVATE));
        this.utils = new o_2(this);
    }

    /** The runtime of this process, made on first use from the application context. */
    public static k_2 h(Context context, Bundle options, Long initTime) {
        if (instance == null) {
            synchronized (k_2.class) {
                if (instance == null) {
                    Context app = context.getApplicationContext();
                    instance = new k_2(app != null ? app : context);
                }
            }
        }
        return instance;
    }

    public g_2 a() {
        return logger;
    }

    public Worker d() {
        return worker;
    }

    /** Whether collection is enabled (stored; on unless turned off). */
    public boolean j() {
        return prefs.prefs.getBoolean("measurement_enabled", true);
    }

    public Prefs q() {
        return prefs;
    }

    public Frontend s() {
        return frontend;
    }

    public o_2 t() {
        return utils;
    }

    public Formatter u() {
        return formatter;
    }

    /** Flag values: the application's meta-data may override a flag by its key. */
    public static final class Config {
        private final Context context;

        Config(Context context) {
            this.context = context;
        }

        public boolean s(String appId, FlagDefinition<Boolean> flag) {
            Object raw = null;
            try {
                ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (info.metaData != null) {
                    raw = info.metaData.get(flag.key);
                }
            } catch (PackageManager.NameNotFoundException e) {
                raw = null;
            }
            return Boolean.TRUE.equals(flag.get(raw));
        }
    }

    /** The measurement worker thread. */
    public static final class Worker {
        private HandlerThread thread;
        private Handler handler;

        private synchronized Handler handler() {
            if (handler == null) {
                thread = new HandlerThread("Measurement Worker");
                thread.start();
                handler = new Handler(thread.getLooper());
            }
            return handler;
        }

        /** Throws unless called on the worker thread. */
        public void h() {
            if (Looper.myLooper() != handler().getLooper()) {
                throw new IllegalStateException("Call expected from worker thread");
            }
        }

        public void post(Runnable task) {
            handler().post(task);
        }
    }

    /** Values the runtime keeps across launches. */
    public static final class Prefs {
        final SharedPreferences prefs;
        /** install time (ms) of the last install referrer campaign logged */
        public final LongPref k;
        /** the cached app instance id */
        public final StringPref l;

        Prefs(SharedPreferences prefs) {
            this.prefs = prefs;
            this.k = new LongPref(prefs, "last_install_referrer_timestamp");
            this.l = new StringPref(prefs, "app_instance_id");
        }

        public ConsentState s() {
            return new ConsentState(prefs.getBoolean("analytics_storage_granted", true));
        }
    }

    public static final class LongPref {
        private final SharedPreferences prefs;
        private final String key;

        LongPref(SharedPreferences prefs, String key) {
            this.prefs = prefs;
            this.key = key;
        }

        public long b() {
            return prefs.getLong(key, 0L);
        }

        public void c(long value) {
            prefs.edit().putLong(key, value).apply();
        }
    }

    public static final class StringPref {
        private final SharedPreferences prefs;
        private final String key;

        StringPref(SharedPreferences prefs, String key) {
            this.prefs = prefs;
            this.key = key;
        }

        /** Stores value; null removes it. */
        public void l(String value) {
            if (value == null) {
                prefs.edit().remove(key).apply();
            } else {
                prefs.edit().putString(key, value).apply();
            }
        }
    }

    /** The stored consent. */
    public static final class ConsentState {
        private final boolean analyticsStorage;

        ConsentState(boolean analyticsStorage) {
            this.analyticsStorage = analyticsStorage;
        }

        /** Whether analytics storage is granted. */
        public boolean e() {
            return analyticsStorage;
        }
    }

    /** Where the app's own events enter: the cached app instance id and the event sink. */
    public final class Frontend {
        public final AtomicReference<String> g = new AtomicReference<>();
        private volatile EventSink sink;

        public void setEventSink(EventSink sink) {
            this.sink = sink;
        }

        /** Logs an event now; with no sink set it is dropped (and said so in the verbose log). */
        public void A(String origin, String name, Bundle params) {
            EventSink target = sink;
            if (target == null) {
                logger.n.d("No event sink, event dropped", name);
                return;
            }
            target.logEvent(origin, name, params, n.currentTimeMillis());
        }
    }

    /** Names as they go into log lines. */
    public static final class Formatter {
        /** a parameter name */
        public String q(String name) {
            return name == null ? null : "param '" + name + "'";
        }

        /** an app id */
        public String p(String appId) {
            return appId == null ? null : "'" + appId + "'";
        }
    }
}
