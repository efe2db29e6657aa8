/*
 * Connects a screen's lifecycle to the Google Cast framework and publishes what the receiver is
 * playing. onCreate records the owner and fetches the shared CastContext. onResume then registers
 * cast-state and session listeners and attaches the current session through setSession, which
 * keeps one RemoteMediaClient registered with the shared media callback; session start, resume and
 * end events feed back into setSession. For the attached media it posts the device name and a
 * parsed Playable with its PlayType to LiveData. unlockConcurrency sends a custom message on the
 * main thread and then runs a block under a five-second timeout; both that timeout path and
 * onMessageReceived, on a matching reply, offer a Unit to suspendWait's channel.
 */
package dt.ote.poc.controllers;

import android.app.Application;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.internal.Preconditions;
import com.google.gson.Gson;

import dt.ote.poc.data.entity.middleware.metadata.PlayType;
import dt.ote.poc.data.entity.middleware.metadata.Playable;
import dt.ote.poc.data.repository.ChannelRepository;
import dt.ote.poc.presentation.utils.SuspendWait$ArrayOutOfBoundsException;
import dt.ote.poc.presentation.view.landing.MainActivity;
import dt.ote.poc.presentation.view.landing.MainActivity$Exception;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.TimeoutCancellationException;
import kotlinx.coroutines.TimeoutKt;

import app.playback.PlayableAndPlayType;
import app.request.GetSimpleProfileUseCase;

import org.json.JSONObject;

import timber.log.Timber;

import utils.SuspendWait;

/**
 * One instance plays four listener roles, so the same object can be registered with a lifecycle, a
 * SessionManager, a CastContext and a session's message namespace. The code registers and removes
 * it in each of those places by passing this.
 */
public final class CastController implements DefaultLifecycleObserver, SessionManagerListener<Session>, CastStateListener, Cast.MessageReceivedCallback {
    /** The screen that shows the cast button (MainActivity). */
    public interface CastView {
    }

    /** Told when a cast session ends (MainActivity). */
    public interface CastListener {
    }

    /**
     * Assigned from outside this class; only onCastStateChanged reads it, and it casts the value
     * to MainActivity, so any other implementation fails there with ClassCastException.
     */
    public CastView castView;
    /** How long unlockConcurrency waits for the receiver to confirm the unlock. */
    public static final long UNLOCK_TIMEOUT_MS = 5000L;
    /**
     * Stays null until onCreate obtains the shared instance; onResume and onPause check for null
     * before they register or remove listeners, so a failed onCreate leaves casting inert rather
     * than crashing.
     */
    public CastContext castContext;
    /**
     * Client of the currently attached session, or null when none is attached. setSession is the
     * only method that assigns it; isConnected, isPlaying, stopPlayback and hasSession all read
     * it.
     */
    public RemoteMediaClient remoteMediaClient;
    /**
     * Owner recorded in onCreate. onPause and onDestroy act only when they receive this same
     * owner, so events from any other owner are ignored.
     */
    public LifecycleOwner lifecycleOwner;
    /**
     * Read by handleSessionEnded and cast to MainActivity there; onDestroy clears it together with
     * lifecycleOwner.
     */
    public CastListener castListener;
    public final Application application;
    public final ChannelRepository channelRepository;
    public final GetSimpleProfileUseCase coroutineScope;
    public final Gson gson;
    /**
     * The mutable half of a LiveData pair; only updatePlayableInfo writes it, through setValue,
     * and it holds a PlayableAndPlayType or null.
     */
    public final MutableLiveData mutablePlayableInfo;
    public final MutableLiveData playableInfo;
    /**
     * Written only by updateDeviceName through postValue; deviceName below is the same object,
     * exposed for observers.
     */
    public final MutableLiveData mutableDeviceName;
    public final MutableLiveData deviceName;
    /**
     * Its channel receives a Unit from onMessageReceived when the receiver sends the matching
     * reply, and from unlockConcurrency when the timed wait expires.
     */
    public final SuspendWait suspendWait;
    /**
     * A single callback object, registered on each newly attached RemoteMediaClient and
     * unregistered from the previous one in setSession.
     */
    public RemoteMediaClient.Callback callback;

    /**
     * Only stores its dependencies and builds the LiveData pairs, the waiter and the media
     * callback; no Cast API is touched until onCreate and onResume.
     */
    public CastController(Application application, ChannelRepository channelRepository, GetSimpleProfileUseCase coroutineScope, Gson gson) {
        this.application = application;
        this.channelRepository = channelRepository;
        this.coroutineScope = coroutineScope;
        this.gson = gson;
        this.mutablePlayableInfo = new MutableLiveData();
        // The exposed fields hold the same instances as their mutable twins, so observers of
        // playableInfo and deviceName see every value written to the mutable fields.
        this.playableInfo = this.mutablePlayableInfo;
        this.mutableDeviceName = new MutableLiveData();
        this.deviceName = this.mutableDeviceName;
        this.suspendWait = new SuspendWait();
        this.callback = new CastMediaCallback(this);
    }

    /**
     * Only writes a debug log line, and only when logging.Logger2.treeCount() is positive; it
     * changes no session state and attaches nothing.
     */
    public final void handleSessionStarting(CastSession session) {
        try {
            Integer.parseInt("");
            if (logging.Logger2.treeCount() > 0) {
                int mode;
                int base;
                if (Integer.parseInt("") != 0) {
                    mode = 15;
                    base = 0;
                } else {
                    mode = 14;
                    base = -24;
                }
                int seed = 1;
                int key;
                if (mode != 0) {
                    seed = yl.ObfuscationHelper.v0();
                    key = base + 6;
                } else {
                    key = 1;
                }
                String message = yl.ObfuscationHelper.w0(key,
                        seed * 4 % seed == 0 ? "" : yl.ObfuscationHelper.w0(27, ""));
                Object[] args = new Object[0];
                Timber.d(message, args);
            }
        } catch (CastController$ParseException e) {}
    }

    /**
     * Logs when logging.Logger2.treeCount() is positive, then passes a controller reference to
     * resetSession, which calls setSession(null, false) on it.
     */
    public final void handleSessionStartFailed(CastSession session, int error) {
        Integer.parseInt("");
        int treeCount = logging.Logger2.treeCount();
        CastController controller = null;
        if (treeCount > 0) {
            int seed;
            if (Integer.parseInt("") != 0) {
                seed = 1;
            } else {
                seed = yl.ObfuscationHelper.n();
            }
            String message = yl.ObfuscationHelper.o(seed * 3 % seed == 0 ? ""
                    : yl.ObfuscationHelper.w0(55, ""), -30);
            Object[] args = new Object[0];
            Timber.d(message, args);
        }
        resetSession(Integer.parseInt("") == 0 ? this : controller);
    }

    /**
     * Runs SendCustomMessageCoroutine inside BuildersKt.withContext on Dispatchers.getMain(), so
     * callers on any dispatcher suspend until the main-thread send finishes and then receive its
     * result. unlockConcurrency calls it with null data.
     */
    public final Object sendCustomMessage(String message, String data, Continuation continuation) {
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        return BuildersKt.withContext(Dispatchers.getMain(), Integer.parseInt("") == 0 ? new SendCustomMessageCoroutine(message, data, this, null) : null, continuation);
    }

    /**
     * Chooses the device's friendly name first and falls back to its model name. It posts null
     * when there is no session or no device. Example: a device whose friendly name is null and
     * whose model name is M posts M.
     */
    public final void updateDeviceName(CastSession session) {
        CastDevice device;
        String name;
        if (session == null || (device = session.getCastDevice()) == null || (name = device.getFriendlyName()) == null) {
            if (session != null) {
                CastDevice castDevice = session.getCastDevice();
                if (castDevice != null) {
                    name = castDevice.getModelName();
                } else {
                    name = null;
                }
            } else {
                name = null;
            }
        }
        // postValue hands the value to the main thread, so this method may run on any thread,
        // unlike the setValue calls in updatePlayableInfo.
        mutableDeviceName.postValue(name);
    }

    /**
     * Attaches a session, or detaches with null, by swapping remoteMediaClient and moving the
     * shared callback to the new client. When skipUpdate is true, as onPause passes, the
     * device-name and playable LiveData keep their last values.
     */
    public final void setSession(CastSession session, boolean skipUpdate) {
        MediaInfo noInfo = null;
        RemoteMediaClient client;
        if (session != null) {
            client = session.getRemoteMediaClient();
        } else {
            client = null;
        }
        // Early return when the new session's client is the one already attached. Example: a
        // resume event for the current session returns here, so nothing is registered twice. Two
        // nulls do not return early, so detaching runs in full.
        if (remoteMediaClient == client && client != null) {
            return;
        }
        // Refreshes both LiveData values from the new session. A null client passes null media to
        // updatePlayableInfo, which clears the playable value.
        if (!skipUpdate) {
            updateDeviceName(session);
            updatePlayableInfo(client != null ? client.getMediaInfo() : noInfo);
        }
        // The receiver's replies reach onMessageReceived only after this registration on the
        // namespace string. An IOException from the call is logged, and the client swap below
        // still happens.
        if (session != null) {
            int seed = yl.ObfuscationHelper.v0();
            String namespace = yl.ObfuscationHelper.w0(141,
                    seed * 3 % seed == 0 ? "" : yl.ObfuscationHelper.o("", 20));
            // Preconditions.checkMainThread throws IllegalStateException off the main thread, so
            // setSession has to be called on the main thread.
            Preconditions.checkMainThread("");
            try {
                session.setMessageReceivedCallbacks(namespace, this);
            } catch (java.io.IOException e) {
                Timber.e(e);
            }
        }
        // The old client is unregistered before the field is overwritten. Without this, the shared
        // callback would keep getting events from a client this controller no longer tracks.
        RemoteMediaClient previousClient = remoteMediaClient;
        if (previousClient != null) {
            RemoteMediaClient.Callback listener = callback;
            Preconditions.checkMainThread("");
            if (listener != null) {
                previousClient.unregisterCallback(listener);
            }
        }
        // The field changes only after the old client has been released, so at most one client at
        // a time carries the callback.
        remoteMediaClient = client;
        if (client != null) {
            client.registerCallback(callback);
        }
    }

    // Sends the unlock message, then waits under a timeout; on timeout the pending wait is released.
    public final Object unlockConcurrency(Continuation continuation) {
        // The continuation is reused only when it is this method's own UnlockContinuation and its
        // label has the top bit set, which marks a resumed call. Any other continuation gets a
        // fresh state object that wraps the caller's.
        boolean isOwnContinuation = continuation instanceof UnlockContinuation;
        int seed = 1;
        UnlockContinuation state;
        reuse: {
            if (isOwnContinuation) {
                state = (UnlockContinuation) continuation;
                int flags;
                if (Integer.parseInt("") != 0) {
                    state = null;
                    flags = 1;
                } else {
                    flags = state.label;
                }
                if ((flags & 0x80000000) != 0) {
                    // Clears the top bit so the remaining label selects the resume point. Example:
                    // 0x80000001 minus Integer.MIN_VALUE wraps around to 1.
                    state.label -= Integer.MIN_VALUE;
                    break reuse;
                }
            }
            state = new UnlockContinuation(this, continuation);
        }
        // The label picks the step: 0 starts the call, 1 resumes after sendCustomMessage, 2
        // resumes after the timed wait. Any other label throws IllegalStateException.
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        int mode = 15;
        finish: {
            CastController controller;
            timedOut: {
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            int check;
                            throw new IllegalStateException(yl.ObfuscationHelper.w0(741,
                                    (check = yl.ObfuscationHelper.v0()) * 5 % check != 0 ? yl.ObfuscationHelper.w0(118, "")
                                    : ""));
                        }
                        // Resuming after the timed wait: throwOnFailure rethrows a stored failure.
                        // A TimeoutCancellationException jumps to the timeout handling, and a
                        // success goes straight to the final return.
                        controller = (CastController) state.L$0;
                        try {
                            ResultKt.throwOnFailure(result);
                            break finish;
                        } catch (TimeoutCancellationException e) {
                            break timedOut;
                        }
                    }
                    // Resuming after the send: the controller comes back from L$0 and any send
                    // failure is rethrown. Control then falls through to the timed wait.
                    controller = (CastController) state.L$0;
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    int parsed = Integer.parseInt("");
                    int dividend = 256;
                    int sendMode;
                    CastController target;
                    int divisor;
                    if (parsed != 0) {
                        sendMode = 14;
                        target = null;
                        divisor = 256;
                    } else {
                        dividend = 617;
                        target = this;
                        sendMode = 15;
                        divisor = 179;
                    }
                    int sendSeed;
                    int key;
                    int sendDivisor;
                    if (sendMode != 0) {
                        key = dividend / divisor;
                        sendSeed = yl.ObfuscationHelper.v0();
                        sendDivisor = sendSeed;
                    } else {
                        sendSeed = 1;
                        sendDivisor = 1;
                        key = 1;
                    }
                    String message = yl.ObfuscationHelper.w0(key,
                            sendSeed * 3 % sendDivisor != 0 ? yl.ObfuscationHelper.w0(85, "")
                            : "");
                    // The controller and label 1 are saved before the call, so if the send
                    // suspends, the next entry continues at label 1 with the controller restored
                    // from L$0.
                    state.L$0 = this;
                    state.label = 1;
                    if (target.sendCustomMessage(message, null, state) == suspended) {
                        return suspended;
                    }
                    controller = this;
                }
                // UnlockAfterTimeoutCoroutine runs under TimeoutKt.withTimeout with
                // UNLOCK_TIMEOUT_MS, which is 5000 ms. A timeout thrown before suspending is
                // caught here; one that arrives after suspending comes back through label 2.
                try {
                    UnlockAfterTimeoutCoroutine block = new UnlockAfterTimeoutCoroutine(controller, null);
                    state.L$0 = controller;
                    state.label = 2;
                    if (TimeoutKt.withTimeout(UNLOCK_TIMEOUT_MS, block, state) == suspended) {
                        return suspended;
                    }
                    break finish;
                } catch (TimeoutCancellationException e) {}
            }
            // Reached only after a timeout: it logs when logging is active and then offers a Unit
            // to suspendWait, releasing whatever receives from that channel even though the
            // receiver never answered.
            if (logging.Logger2.treeCount() > 0) {
                int base;
                if (Integer.parseInt("") != 0) {
                    base = 0;
                } else {
                    base = 7;
                    mode = 2;
                }
                int key;
                if (mode != 0) {
                    seed = yl.ObfuscationHelper.v0();
                    key = base * 45;
                } else {
                    key = 1;
                }
                String message = yl.ObfuscationHelper.w0(key,
                        seed * 2 % seed == 0 ? ""
                        : yl.ObfuscationHelper.o("", 97));
                Object[] args = new Object[0];
                Timber.d(message, args);
            }
            SuspendWait waiter = controller.suspendWait;
            try {
                // offer does not suspend, so the timeout path returns at once whether or not the
                // Unit was accepted.
                waiter.channel.offer(Unit.INSTANCE);
            } catch (SuspendWait$ArrayOutOfBoundsException e) {}
        }
        // Unit comes back both after a success and after a timeout, so callers cannot tell from
        // the return value whether the receiver confirmed.
        return Unit.INSTANCE;
    }

    /**
     * Turns the media's custom-data JSON into a PlayableAndPlayType. A nested object is parsed
     * into a Playable with Gson, and a string field names the PlayType. Missing custom data clears
     * the value to null, while a failure in either parse step logs a warning and keeps the
     * previous value. Uses setValue, so it must run on the main thread.
     */
    public final void updatePlayableInfo(MediaInfo info) {
        Exception error = null;
        Object value = null;
        JSONObject customData;
        if (info != null) {
            customData = info.getCustomData();
        } else {
            customData = null;
        }
        if (customData == null) {
            // Sets the value only when it differs from the current one, so observers are not
            // notified again when the value was already null.
            if (!Intrinsics.areEqual(mutablePlayableInfo.getValue(), null)) {
                mutablePlayableInfo.setValue(null);
            }
            return;
        }
        int factor;
        Playable playable;
        try {
            int seed = yl.ObfuscationHelper.n();
            // getJSONObject throws JSONException when the key is absent or its value is not an
            // object; the catch below turns that into a warning and an early return.
            JSONObject playableJson = customData.getJSONObject(yl.ObfuscationHelper.o(seed * 4 % seed == 0 ? ""
                    : yl.ObfuscationHelper.o("", 37), -12));
            int parsed = Integer.parseInt("");
            factor = 3;
            int mode;
            Gson parser;
            if (parsed != 0) {
                mode = 12;
                playableJson = null;
                parser = null;
            } else {
                parser = gson;
                mode = 3;
            }
            String json;
            Class<Playable> type;
            if (mode != 0) {
                json = playableJson.toString();
                type = Playable.class;
            } else {
                json = null;
                type = null;
            }
            playable = (Playable) parser.fromJson(json, type);
        } catch (Exception e) {
            if (logging.Logger2.treeCount() > 0) {
                if (Integer.parseInt("") == 0) {
                    error = e;
                    value = error;
                }
                int seed = yl.ObfuscationHelper.n();
                String message = yl.ObfuscationHelper.o(seed * 3 % seed == 0 ? ""
                        : yl.ObfuscationHelper.w0(38, ""), 119);
                Object[] args = new Object[0];
                Timber.w(error, message, args);
            }
            return;
        }
        // Uses the channel from ChannelRepository when its GUID matches one there; an unknown GUID
        // leaves the parsed channel as it was.
        if (playable.getChannelGuid() != null) {
            Playable channel = channelRepository.getPlayableByGuid(playable.getChannelGuid());
            if (channel != null) {
                playable.setChannel(channel);
            }
        }
        // Logos come from the channel only when the playable has none and the channel has some;
        // existing logos are never replaced.
        if (playable.getLogos() == null) {
            Playable channel = playable.getChannel();
            if ((channel != null ? channel.getLogos() : null) != null) {
                Playable channel2 = playable.getChannel();
                playable.setLogos(channel2 != null ? channel2.getLogos() : null);
            }
        }
        PlayType playType;
        try {
            int seed = yl.ObfuscationHelper.n();
            // getString throws when the key is missing, and PlayType.valueOf throws
            // IllegalArgumentException for a name that matches no constant; both land in the catch
            // below.
            String typeName = customData.getString(yl.ObfuscationHelper.o(seed * 5 % seed != 0
                    ? yl.ObfuscationHelper.o("", 13) : "", 4));
            playType = PlayType.valueOf(typeName == null ? "" : typeName);
        } catch (Exception e) {
            if (logging.Logger2.treeCount() > 0) {
                int mode;
                if (Integer.parseInt("") != 0) {
                    mode = 15;
                } else {
                    error = e;
                    value = error;
                    mode = 5;
                }
                int seed = 1;
                int divisor;
                if (mode != 0) {
                    seed = yl.ObfuscationHelper.n();
                    divisor = seed;
                } else {
                    divisor = 1;
                    factor = 1;
                }
                String message = yl.ObfuscationHelper.o(seed * factor % divisor != 0
                        ? yl.ObfuscationHelper.w0(101, "")
                        : "", 6);
                Object[] args = new Object[0];
                Timber.w(error, message, args);
            }
            return;
        }
        if (Integer.parseInt("") == 0) {
            // Keeps the original MediaInfo next to the parsed playable and play type.
            value = new PlayableAndPlayType(playable, playType, info);
        }
        // Intrinsics.areEqual compares with equals, so observers are notified only when the new
        // value is not equal to the stored one.
        if (!Intrinsics.areEqual(mutablePlayableInfo.getValue(), value)) {
            mutablePlayableInfo.setValue(value);
        }
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        int seed = yl.ObfuscationHelper.v0();
        yl.ObfuscationHelper.w0(30, seed * 3 % seed != 0 ? yl.ObfuscationHelper.w0(116, "") : "");
        if (lifecycleOwner == owner) {
            castListener = null;
            lifecycleOwner = null;
        }
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        String digits = "";
        int seed = yl.ObfuscationHelper.v0();
        yl.ObfuscationHelper.w0(48, seed * 2 % seed != 0 ? yl.ObfuscationHelper.o("", 9) : "");
        try {
            if (Integer.parseInt("") == 0) {
                lifecycleOwner = owner;
            }
            castContext = CastContext.getSharedInstance(application);
        } catch (Exception e) {
            if (logging.Logger2.treeCount() > 0) {
                int mode;
                Exception error;
                String empty;
                if (Integer.parseInt("") != 0) {
                    mode = 11;
                    error = null;
                    empty = "";
                } else {
                    empty = "";
                    error = e;
                    mode = 12;
                }
                int logSeed = 1;
                int key;
                if (mode != 0) {
                    key = 190;
                } else {
                    digits = empty;
                    key = 1;
                }
                int factor;
                int divisor;
                if (Integer.parseInt(digits) != 0) {
                    factor = 1;
                    divisor = 1;
                } else {
                    logSeed = yl.ObfuscationHelper.v0();
                    factor = 3;
                    divisor = logSeed;
                }
                String message = yl.ObfuscationHelper.w0(key,
                        logSeed * factor % divisor != 0 ? yl.ObfuscationHelper.w0(89, "") : "");
                Object[] args = new Object[0];
                Timber.e(error, message, args);
            }
        }
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        int seed = yl.ObfuscationHelper.v0();
        yl.ObfuscationHelper.w0(40, seed * 5 % seed == 0 ? "" : yl.ObfuscationHelper.o("", 111));
        CastContext context = castContext;
        if (context != null) {
            context.addCastStateListener(this);
        }
        CastContext currentContext = castContext;
        CastSession noSession = null;
        SessionManager sessionManager;
        if (currentContext != null) {
            sessionManager = currentContext.getSessionManager();
        } else {
            sessionManager = null;
        }
        if (sessionManager != null) {
            sessionManager.addSessionManagerListener(this);
        }
        // Passing false refreshes the device name and playable info, either from the current
        // session or, when there is none, to cleared values.
        setSession(sessionManager != null ? sessionManager.getCurrentCastSession() : noSession, false);
    }

    @Override
    public final void onMessageReceived(CastDevice device, String namespace, String message) {
        int checkSeed = yl.ObfuscationHelper.v0();
        // checkNotNullParameter throws at once for a null namespace, before any logging or
        // matching runs.
        Intrinsics.checkNotNullParameter(namespace, yl.ObfuscationHelper.w0(1881,
                checkSeed * 4 % checkSeed == 0 ? ""
                : yl.ObfuscationHelper.w0(41, "")));
        Integer.parseInt("");
        int treeCount = logging.Logger2.treeCount();
        StringBuilder builder = null;
        int unlockMode = 11;
        int unlockSeed = 1;
        if (treeCount > 0) {
            int firstParse = Integer.parseInt("");
            String lastDigits = "";
            int namespaceMode = 13;
            int builderMode;
            String digits;
            if (firstParse != 0) {
                builderMode = 12;
                digits = "";
            } else {
                // One StringBuilder gathers a label and the device, a label and the namespace, and
                // a label and the message into a single debug line.
                builder = new StringBuilder();
                builderMode = 13;
                digits = "";
            }
            int deviceKey;
            if (builderMode != 0) {
                deviceKey = 637;
                digits = "";
            } else {
                deviceKey = 1;
            }
            int secondParse = Integer.parseInt(digits);
            int messageMode = 5;
            int deviceSeed;
            int deviceDivisor;
            int deviceFactor;
            if (secondParse != 0) {
                deviceSeed = 1;
                deviceDivisor = 1;
                deviceFactor = 1;
            } else {
                deviceSeed = yl.ObfuscationHelper.v0();
                deviceFactor = 5;
                deviceDivisor = deviceSeed;
            }
            String deviceLabel = yl.ObfuscationHelper.w0(deviceKey,
                    deviceSeed * deviceFactor % deviceDivisor != 0 ? yl.ObfuscationHelper.w0(1, "")
                    : "");
            String namespaceDigits;
            if (Integer.parseInt("") != 0) {
                namespaceMode = 10;
                namespaceDigits = "";
            } else {
                builder.append(deviceLabel);
                builder.append(device);
                namespaceDigits = "";
            }
            int namespaceKey;
            if (namespaceMode != 0) {
                namespaceDigits = "";
                namespaceKey = 1035;
            } else {
                namespaceKey = 1;
            }
            int thirdParse = Integer.parseInt(namespaceDigits);
            int messageFactor = 3;
            int namespaceSeed;
            int namespaceDivisor;
            int namespaceFactor;
            if (thirdParse != 0) {
                namespaceSeed = 1;
                namespaceDivisor = 1;
                namespaceFactor = 1;
            } else {
                namespaceSeed = yl.ObfuscationHelper.v0();
                namespaceFactor = 3;
                namespaceDivisor = namespaceSeed;
            }
            String namespaceLabel = yl.ObfuscationHelper.w0(namespaceKey, namespaceSeed * namespaceFactor % namespaceDivisor != 0 ? yl.ObfuscationHelper.o("", 18) : "");
            if (Integer.parseInt("") != 0) {
                lastDigits = "";
            } else {
                builder.append(namespaceLabel);
                builder.append(namespace);
                messageMode = 11;
            }
            int messageKey;
            if (messageMode != 0) {
                messageKey = 833;
                lastDigits = "";
            } else {
                messageKey = 1;
            }
            int messageSeed;
            int messageDivisor;
            if (Integer.parseInt(lastDigits) != 0) {
                messageSeed = 1;
                messageDivisor = 1;
                messageFactor = 1;
            } else {
                messageSeed = yl.ObfuscationHelper.v0();
                messageDivisor = messageSeed;
            }
            String logMessage = builder.append(yl.ObfuscationHelper.w0(messageKey,
                    messageSeed * messageFactor % messageDivisor == 0 ? "" : yl.ObfuscationHelper.w0(63, ""))).append(message)
                    .toString();
            Object[] args = new Object[0];
            Timber.d(logMessage, args);
        }
        int unlockCheck = yl.ObfuscationHelper.v0();
        // Intrinsics.areEqual treats a null message as unequal to a non-null string, so a null
        // message matches nothing and only gets logged.
        if (Intrinsics.areEqual(message,
                yl.ObfuscationHelper.w0(89,
                unlockCheck * 4 % unlockCheck == 0 ? ""
                : yl.ObfuscationHelper.o("", 82)))) {
            if (logging.Logger2.treeCount() > 0) {
                int dividend;
                if (Integer.parseInt("") != 0) {
                    dividend = 256;
                    unlockMode = 10;
                } else {
                    dividend = 923;
                }
                int key;
                if (unlockMode != 0) {
                    key = dividend / 166;
                    unlockSeed = yl.ObfuscationHelper.v0();
                } else {
                    key = 1;
                }
                String logMessage = yl.ObfuscationHelper.w0(key,
                        unlockSeed * 3 % unlockSeed == 0 ? ""
                        : yl.ObfuscationHelper.w0(90, ""));
                Object[] args = new Object[0];
                Timber.d(logMessage, args);
            }
            SuspendWait waiter = suspendWait;
            try {
                // offer does not suspend, so this callback never blocks while signalling the
                // waiter.
                waiter.channel.offer(Unit.INSTANCE);
            } catch (SuspendWait$ArrayOutOfBoundsException e) {}
        }
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        int seed = yl.ObfuscationHelper.n();
        yl.ObfuscationHelper.o(seed * 5 % seed != 0 ? yl.ObfuscationHelper.o("", 6) : "", 22);
        if (lifecycleOwner == owner) {
            CastContext context = castContext;
            if (context != null) {
                context.removeCastStateListener(this);
            }
            CastContext currentContext = castContext;
            SessionManager sessionManager;
            if (currentContext != null) {
                sessionManager = currentContext.getSessionManager();
            } else {
                sessionManager = null;
            }
            if (sessionManager != null) {
                sessionManager.removeSessionManagerListener(this);
            }
            // Detaching here also unregisters the media callback from the current client, so no
            // media events arrive while paused.
            setSession(null, true);
        }
    }

    /**
     * Logs when logging is active, runs resetSession, and then notifies castListener through
     * MainActivity.onCastSessionEnded(true). The listener is cast to MainActivity, so any other
     * implementation fails with ClassCastException.
     */
    public final void handleSessionEnded(CastSession session, int error) {
        Integer.parseInt("");
        int treeCount = logging.Logger2.treeCount();
        CastController controller = null;
        if (treeCount > 0) {
            int logMode;
            int base;
            if (Integer.parseInt("") != 0) {
                logMode = 5;
                base = 1;
            } else {
                logMode = 13;
                base = 2;
            }
            int seed;
            if (logMode != 0) {
                base += 94;
                seed = yl.ObfuscationHelper.v0();
            } else {
                seed = 1;
            }
            String message = yl.ObfuscationHelper.w0(base,
                    seed * 3 % seed == 0 ? ""
                    : yl.ObfuscationHelper.o("", 73));
            Object[] args = new Object[0];
            Timber.d(message, args);
        }
        int mode;
        if (Integer.parseInt("") != 0) {
            mode = 10;
        } else {
            mode = 12;
            controller = this;
        }
        if (mode != 0) {
            resetSession(controller);
        }
        // The listener is read after resetSession has run, so it is notified after the detach
        // step.
        CastListener listener = castListener;
        if (listener != null) {
            MainActivity activity = (MainActivity) listener;
            try {
                activity.onCastSessionEnded(true);
            } catch (MainActivity$Exception e) {}
        }
    }

    /**
     * Only writes a debug log line when logging is active; detaching waits for handleSessionEnded.
     */
    public final void handleSessionEnding(CastSession session) {
        Integer.parseInt("");
        if (logging.Logger2.treeCount() > 0) {
            int mode;
            int base;
            if (Integer.parseInt("") != 0) {
                mode = 15;
                base = 0;
            } else {
                mode = 11;
                base = 39;
            }
            int seed = 1;
            int key;
            if (mode != 0) {
                seed = yl.ObfuscationHelper.v0();
                key = base + 59;
            } else {
                key = 1;
            }
            String message = yl.ObfuscationHelper.w0(key,
                    seed * 2 % seed == 0 ? "" : yl.ObfuscationHelper.w0(97, ""));
            Object[] args = new Object[0];
            Timber.d(message, args);
        }
    }

    /**
     * Only logs; no session state changes, so whatever was attached before stays attached.
     */
    public final void handleResumeFailed(CastSession session, int error) {
        Integer.parseInt("");
        if (logging.Logger2.treeCount() > 0) {
            int mode;
            int dividend;
            if (Integer.parseInt("") != 0) {
                mode = 8;
                dividend = 256;
            } else {
                dividend = 1189;
                mode = 14;
            }
            int seed = 1;
            int key;
            if (mode != 0) {
                key = dividend / 207;
                seed = yl.ObfuscationHelper.v0();
            } else {
                key = 1;
            }
            String message = yl.ObfuscationHelper.w0(key,
                    seed * 2 % seed == 0 ? "" : yl.ObfuscationHelper.o("", 47));
            Object[] args = new Object[0];
            Timber.d(message, args);
        }
    }

    /**
     * Logs, then attaches the resumed session with skipUpdate false, which also refreshes the
     * device name and playable info.
     */
    public final void handleSessionResumed(CastSession session, boolean wasSuspended) {
        Integer.parseInt("");
        if (logging.Logger2.treeCount() > 0) {
            int seed;
            if (Integer.parseInt("") != 0) {
                seed = 1;
            } else {
                seed = yl.ObfuscationHelper.n();
            }
            String message = yl.ObfuscationHelper.o(seed * 5 % seed == 0 ? ""
                    : yl.ObfuscationHelper.o("",
                    88), 102);
            Object[] args = new Object[0];
            Timber.d(message, args);
        }
        setSession(session, false);
    }

    /**
     * Only logs; the session is attached later, when handleSessionResumed runs.
     */
    public final void handleSessionResuming(CastSession session, String sessionId) {
        int base = 49;
        Integer.parseInt("");
        if (logging.Logger2.treeCount() > 0) {
            int mode;
            if (Integer.parseInt("") != 0) {
                mode = 9;
                base = 0;
            } else {
                mode = 5;
            }
            int seed = 1;
            int key;
            if (mode != 0) {
                seed = yl.ObfuscationHelper.v0();
                key = base + 110;
            } else {
                key = 1;
            }
            String message = yl.ObfuscationHelper.w0(key,
                    seed * 4 % seed == 0 ? ""
                    : yl.ObfuscationHelper.w0(52,
                    ""));
            Object[] args = new Object[0];
            Timber.d(message, args);
        }
    }

    /**
     * Only logs; the client stays attached and keeps the callback while the session is suspended.
     */
    public final void handleSessionSuspended(CastSession session, int reason) {
        Integer.parseInt("");
        if (logging.Logger2.treeCount() > 0) {
            int mode;
            int dividend;
            if (Integer.parseInt("") != 0) {
                mode = 12;
                dividend = 256;
            } else {
                dividend = 795;
                mode = 13;
            }
            int seed = 1;
            int key;
            if (mode != 0) {
                key = dividend / 194;
                seed = yl.ObfuscationHelper.v0();
            } else {
                key = 1;
            }
            String message = yl.ObfuscationHelper.w0(key,
                    seed * 2 % seed == 0 ? ""
                    : yl.ObfuscationHelper.w0(76, ""));
            Object[] args = new Object[0];
            Timber.d(message, args);
        }
    }

    /**
     * Logs, updates the device name, and attaches the new session. It then launches
     * UpdateDeviceNameCoroutine on GlobalScope, a scope that onPause and onDestroy do not cancel.
     */
    public final void handleSessionStarted(CastSession session, String sessionId) {
        Integer.parseInt("");
        if (logging.Logger2.treeCount() > 0) {
            int seed;
            if (Integer.parseInt("") != 0) {
                seed = 1;
            } else {
                seed = yl.ObfuscationHelper.n();
            }
            String message = yl.ObfuscationHelper.o(seed * 5 % seed == 0 ? "" : yl.ObfuscationHelper.o("", 74), 429);
            Object[] args = new Object[0];
            Timber.d(message, args);
        }
        if (Integer.parseInt("") == 0) {
            updateDeviceName(session);
        }
        setSession(session, false);
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, Integer.parseInt("") != 0 ? null : new UpdateDeviceNameCoroutine(this, null));
    }

    /**
     * Static shorthand for detaching with skipUpdate false, which clears both LiveData values. A
     * null controller throws NullPointerException.
     */
    public static void resetSession(CastController controller) {
        controller.setSession(null, false);
    }

    /**
     * Each SessionManagerListener callback below casts the generic Session to CastSession,
     * forwards to the matching handle method, and swallows CastController$ParseException.
     */
    @Override
    public final void onSessionSuspended(Session session, int reason) {
        try {
            handleSessionSuspended((CastSession) session, reason);
        } catch (CastController$ParseException e) {}
    }

    @Override
    public final void onSessionStartFailed(Session session, int error) {
        try {
            handleSessionStartFailed((CastSession) session, error);
        } catch (CastController$ParseException e) {}
    }

    @Override
    public final void onSessionResumeFailed(Session session, int error) {
        try {
            handleResumeFailed((CastSession) session, error);
        } catch (CastController$ParseException e) {}
    }

    @Override
    public final void onSessionEnded(Session session, int error) {
        try {
            handleSessionEnded((CastSession) session, error);
        } catch (CastController$ParseException e) {}
    }

    @Override
    public final void onSessionResuming(Session session, String sessionId) {
        try {
            handleSessionResuming((CastSession) session, sessionId);
        } catch (CastController$ParseException e) {}
    }

    @Override
    public final void onStart(LifecycleOwner owner) {}

    @Override
    public final void onSessionStarted(Session session, String sessionId) {
        try {
            handleSessionStarted((CastSession) session, sessionId);
        } catch (CastController$ParseException e) {}
    }

    @Override
    public final void onSessionEnding(Session session) {
        try {
            handleSessionEnding((CastSession) session);
        } catch (CastController$ParseException e) {}
    }

    /**
     * No work on stop; onPause has already removed the listeners for the recorded owner.
     */
    @Override
    public final void onStop(LifecycleOwner owner) {}

    @Override
    public final void onSessionResumed(Session session, boolean wasSuspended) {
        try {
            handleSessionResumed((CastSession) session, wasSuspended);
        } catch (CastController$ParseException e) {}
    }

    @Override
    public final void onSessionStarting(Session session) {
        try {
            handleSessionStarting((CastSession) session);
        } catch (CastController$ParseException e) {}
    }

    /**
     * Returns true only when a client is attached and it reports a media session, which is
     * stricter than hasSession. CastController$ParseException is caught and leaves the result
     * false.
     */
    public final boolean isConnected() {
        boolean connected = false;
        try {
            RemoteMediaClient client = remoteMediaClient;
            if (client != null && client.hasMediaSession()) {
                connected = true;
            }
        } catch (CastController$ParseException e) {}
        return connected;
    }

    /** True while the receiver plays (the connected session's media is playing). */
    public final boolean isPlaying() {
        RemoteMediaClient client = remoteMediaClient;
        return client != null && client.isPlaying();
    }

    /** Stops what the receiver plays, when a session is connected. */
    public final void stopPlayback() {
        RemoteMediaClient client = remoteMediaClient;
        if (client != null && client.hasMediaSession()) {
            client.stop();
        }
    }

    /**
     * Returns true as soon as any client is attached, even one without a media session.
     */
    public final boolean hasSession() {
        return remoteMediaClient != null;
    }

    /**
     * Any state but NO_DEVICES_AVAILABLE may show the cast intro, once a view is attached and its
     * cast menu item is visible; the intro runs later through a Handler.
     */
    @Override
    public final void onCastStateChanged(int state) {
        if (state != CastState.NO_DEVICES_AVAILABLE) {
            CastView view = castView;
            if (view != null) {
                MainActivity mainActivity = (MainActivity) view;
                android.view.MenuItem menuItem = mainActivity.castMenuItem;
                if (menuItem != null && menuItem.isVisible()) {
                    // A Handler built with no arguments binds to the current thread's Looper, so
                    // this must run on a thread that has one. The intro runnable executes on a
                    // later pass of that loop, not inside this callback.
                    new android.os.Handler().post(new app.landing.actions.CastIntroRunnable(mainActivity));
                }
            }
        }
    }
}
