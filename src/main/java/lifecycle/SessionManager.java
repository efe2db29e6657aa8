/*
 * Packs several unrelated roles into one class: each constructor fixes connector and gives
 * targetKinds, tracker and allowed a role-specific meaning, and each method works only on the
 * fields of its role. The roles are request tracking with a weak set and a pending list, tagged
 * QueuedEntry objects in a map sharing one queue, comma-separated length logging into a
 * StringBuilder, a noisy-audio receiver toggle, a cached string resource, a lazily built
 * AppCompatDelegate, and a switch reference read from a Smil document. Calling a method outside
 * its role casts a field to the wrong type and fails with ClassCastException or
 * NullPointerException.
 */
package lifecycle;

import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Handler;
import android.util.Log;

import app.util.AppUtils;
import audio.NoisyListener;
import audio.NoisyReceiver;

import db.StreamCallback;
import db.StreamOwner;
import dt.ote.poc.data.entity.smil.MediaSwitchReference;
import dt.ote.poc.data.entity.smil.Smil;
import entries.QueuedEntry;
import host.DelegateHost;
import named.NamedEntry;
import named.NamedFactory;
import com.bumptech.glide.request.Request;
import collections.CollectionUtils;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.LinkedBlockingQueue;

/** Holds one of several kinds of state, selected by {@link #connector}. */
public class SessionManager implements StreamCallback, NamedFactory {
    /**
     * Mode tag set by every constructor; reset and toString branch on it, while the other methods
     * assume their mode without checking.
     */
    public int connector;
    public Object targetKinds;
    public Object tracker;
    /**
     * Its meaning depends on the mode: the paused flag for request tracking, the first-write flag
     * for length logging, the registered flag for the noisy receiver, the already-looked-up flag
     * for the resource, and the par-without-reference flag for the Smil.
     */
    public boolean allowed;

    public SessionManager(Smil entity, AppUtils appUtils) {
        this.connector = 6;
        this.connector = 6;
        this.targetKinds = entity;
    }

    @Override
    public synchronized NamedEntry getRequest(String tag) {
        QueuedEntry entry = (QueuedEntry) ((Map) targetKinds).get(tag);
        if (entry == null) {
            entry = new QueuedEntry(tag, (LinkedBlockingQueue) tracker, allowed);
            ((Map) targetKinds).put(tag, entry);
        }
        return entry;
    }

    /**
     * Mode 2 drops every reference. Every other mode is treated as the map-and-queue layout built
     * for mode 7, and both are emptied in place.
     */
    public void reset() {
        switch (connector) {
            case 2:
                targetKinds = null;
                allowed = false;
                tracker = null;
                return;
            default:
                ((Map) targetKinds).clear();
                ((LinkedBlockingQueue) tracker).clear();
                return;
        }
    }

    @Override
    public void write(InputStream buffer, int lenght) throws IOException {
        if (allowed) {
            allowed = false;
        } else {
            ((StringBuilder) targetKinds).append(", ");
        }
        ((StringBuilder) targetKinds).append(lenght);
    }

    public SessionManager(int connector) {
        // Connector must be assigned before the switch, because the mode-2 branch calls reset,
        // which branches on connector.
        this.connector = connector;
        switch (connector) {
            case 2:
                reset();
                return;
            case 7:
                allowed = false;
                targetKinds = new HashMap<>();
                tracker = new LinkedBlockingQueue<>();
                return;
            default:
                // The weak-keyed set lets requests that nothing else references be collected,
                // while the list holds strong references to requests waiting for resumeAll.
                targetKinds = Collections.newSetFromMap(new WeakHashMap<>());
                tracker = new ArrayList<>();
                return;
        }
    }

    public SessionManager(StreamOwner target, StringBuilder data) {
        this.connector = 3;
        this.tracker = target;
        this.targetKinds = data;
        allowed = true;
    }

    /**
     * A null request counts as success. The list removal is evaluated first, so both collections
     * are always purged, and the request is cleared only if either collection held it.
     */
    public boolean removeRequest(Request request) {
        if (request == null) {
            return true;
        }
        boolean isPending = ((Set) targetKinds).remove(request);
        isPending = ((List) tracker).remove(request) || isPending;
        if (isPending) {
            request.clear();
        }
        return isPending;
    }

    /**
     * Iterates over a snapshot so that callbacks from clear or begin can change the set safely.
     * Each request that is neither complete nor cleared is cleared, then restarted at once when
     * not paused, or otherwise queued in the pending list.
     */
    public void pauseAll() {
        for (Request request : (ArrayList<Request>) CollectionUtils.getSnapshot((Set) targetKinds)) {
            if (!request.isComplete() && !request.isCleared()) {
                request.clear();
                if (!allowed) {
                    request.begin();
                } else {
                    ((List) tracker).add(request);
                }
            }
        }
    }

    /**
     * Pending-list entries are taken from the set by pauseAll, so this loop over the set already
     * restarts them, and the list can simply be emptied.
     */
    public void resumeAll() {
        allowed = false;
        for (Request request : (ArrayList<Request>) CollectionUtils.getSnapshot((Set) targetKinds)) {
            if (!request.isComplete() && !request.isRunning()) {
                request.begin();
            }
        }
        ((List) tracker).clear();
    }

    public SessionManager(Context context, Handler handler, NoisyListener restarter) {
        this.connector = 1;
        // The application context is stored, so the receiver registration does not depend on a
        // shorter-lived context.
        this.targetKinds = context.getApplicationContext();
        this.tracker = new NoisyReceiver(this, handler, restarter);
    }

    /**
     * Acts only on a change of state, so repeated calls with the same value do nothing and
     * unregisterReceiver is never reached without an earlier register.
     */
    public void setNoisyReceiverEnabled(boolean enabled) {
        if (enabled && !allowed) {
            ((Context) targetKinds).registerReceiver((NoisyReceiver) tracker, new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
            allowed = true;
        } else if (!enabled && allowed) {
            ((Context) targetKinds).unregisterReceiver((NoisyReceiver) tracker);
            allowed = false;
        }
    }

    public boolean isPaused() {
        return allowed;
    }

    public SessionManager(Context context) {
        connector = 4;
        allowed = false;
        this.targetKinds = context;
    }

    @Override
    public String toString() {
        switch (connector) {
            case 0:
                // Only mode 0 reports the set size and the paused flag; every other mode falls
                // back to Object's form.
                return super.toString() + "{numRequests=" + ((Set) targetKinds).size() + ", isPaused=" + allowed + "}";
            default:
                return super.toString();
        }
    }

    public SessionManager(DelegateHost source) {
        connector = 5;
        allowed = false;
        this.targetKinds = source;
    }

    public MediaSwitchReference getSwitchReference() {
        return (MediaSwitchReference) tracker;
    }

    /**
     * Resets the cached reference, then prefers the par element's reference. A par with no
     * reference sets allowed to true and leaves tracker null. Without a par, the seq's own
     * reference is used. A missing Smil, body or seq yields null and false.
     */
    public SessionManager updateSwitchReference() {
        this.tracker = null;
        Smil smil = (Smil) targetKinds;
        if (smil == null || smil.body == null || smil.body.getSeq() == null) {
            allowed = false;
        } else {
            if (smil.body.getSeq().par != null) {
                if (smil.body.getSeq().par.switchReference == null) {
                    allowed = true;
                    return this;
                }
                this.tracker = smil.body.getSeq().par.switchReference;
            } else if (smil.body.getSeq().switchReference != null) {
                this.tracker = smil.body.getSeq().switchReference;
            }
            allowed = false;
        }
        return this;
    }

    public androidx.appcompat.app.AppCompatDelegate getDelegate() {
        if (tracker == null) {
            // The delegate is built once and cached, with the same host filling both the activity
            // and callback parameters.
            tracker = androidx.appcompat.app.AppCompatDelegate.create((DelegateHost) targetKinds, (DelegateHost) targetKinds);
        }
        return (androidx.appcompat.app.AppCompatDelegate) tracker;
    }

    /**
     * The lookup runs only on the first call. getIdentifier returns 0 when no such string resource
     * exists, and then null is cached. Because allowed is set either way, later calls return the
     * cached result, even if it is null.
     */
    public String getUnityVersion() {
        if (!allowed) {
            Context context = (Context) targetKinds;
            String unityVersion = null;
            int resId = context.getResources().getIdentifier("com.google.firebase.crashlytics.unity_version", "string", context.getPackageName());
            if (resId != 0) {
                unityVersion = context.getResources().getString(resId);
                String message = "Unity Editor version is: " + unityVersion;
                if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                    Log.v("FirebaseCrashlytics", message, null);
                }
            }
            tracker = unityVersion;
            allowed = true;
        }
        String name = (String) tracker;
        return name != null ? name : null;
    }
}
