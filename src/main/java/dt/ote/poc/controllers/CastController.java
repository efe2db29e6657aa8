package dt.ote.poc.controllers;

import android.app.Application;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.MediaInfo;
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

import kotlinx.coroutines.TimeoutCancellationException;

import model.PlayableInfo;

import org.json.JSONObject;

import utils.SuspendWait;

public final class CastController implements androidx.lifecycle.l_2, n7.k_2, n7.f_2, m7.f_2 {
    public n7.b_2 castContext;
    public o7.i_2 remoteMediaClient;
    public androidx.lifecycle.l0_2 lifecycleOwner;
    public CastListener castListener;
    public final Application application;
    public final ChannelRepository channelRepository;
    public final ye.l0_2 coroutineScope;
    public final Gson gson;
    public final MutableLiveData mutablePlayableInfo;
    public final MutableLiveData playableInfo;
    public final MutableLiveData mutableDeviceName;
    public final MutableLiveData deviceName;
    public final SuspendWait suspendWait;
    public o7.d0_2 callback;

    public CastController(Application application, ChannelRepository channelRepository, ye.l0_2 coroutineScope, Gson gson) {
        this.application = application;
        this.channelRepository = channelRepository;
        this.coroutineScope = coroutineScope;
        this.gson = gson;
        this.mutablePlayableInfo = new MutableLiveData();
        this.playableInfo = this.mutablePlayableInfo;
        this.mutableDeviceName = new MutableLiveData();
        this.deviceName = this.mutableDeviceName;
        this.suspendWait = new SuspendWait(19, (DefaultConstructorMarker) null);
        this.callback = new o7.d0_2(this, 1);
    }

    public final void handleSessionStarting(n7.e_2 session) {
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
                eo.b_2.a.c(message, args);
            }
        } catch (CastController$ParseException e) {}
    }

    public final void handleSessionStartFailed(n7.e_2 session, int error) {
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
            eo.b_2.a.c(message, args);
        }
        resetSession(Integer.parseInt("") == 0 ? this : controller);
    }

    public final Object sendCustomMessage(String message, String data, Continuation continuation) {
        yl.l0_2 dispatchers = yl.l0_2.a;
        return com.bumptech.glide.e_2.b0(dm.m_2.a, Integer.parseInt("") == 0 ? new SendCustomMessageCoroutine(message, data, this, null) : null, continuation);
    }

    public final void updateDeviceName(n7.e_2 session) {
        CastDevice device;
        String name;
        if (session == null || (device = session.c()) == null || (name = device.G) == null) {
            if (session != null) {
                CastDevice castDevice = session.c();
                if (castDevice != null) {
                    name = castDevice.H;
                } else {
                    name = null;
                }
            } else {
                name = null;
            }
        }
        mutableDeviceName.postValue(name);
    }

    public final void setSession(n7.e_2 session, boolean skipUpdate) {
        MediaInfo noInfo = null;
        o7.i_2 client;
        if (session != null) {
            client = session.d();
        } else {
            client = null;
        }
        if (remoteMediaClient == client && client != null) {
            return;
        }
        if (!skipUpdate) {
            updateDeviceName(session);
            updatePlayableInfo(client != null ? client.c() : noInfo);
        }
        if (session != null) {
            int seed = yl.ObfuscationHelper.v0();
            String namespace = yl.ObfuscationHelper.w0(141,
                    seed * 3 % seed == 0 ? "" : yl.ObfuscationHelper.o("", 20));
            bg.v_2.n("");
            m7.d0_2 apiClient = session.h;
            if (apiClient != null) {
                apiClient.n(namespace, this);
            }
        }
        o7.i_2 previousClient = remoteMediaClient;
        if (previousClient != null) {
            o7.d0_2 listener = callback;
            bg.v_2.n("");
            if (listener != null) {
                previousClient.K.remove(listener);
            }
        }
        remoteMediaClient = client;
        if (client != null) {
            client.p(callback);
        }
    }

    // Sends the unlock message, then waits under a timeout; on timeout the pending wait is released.
    public final Object unlockConcurrency(Continuation continuation) {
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
                    state.label -= Integer.MIN_VALUE;
                    break reuse;
                }
            }
            state = new UnlockContinuation(this, continuation);
        }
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
                        controller = (CastController) state.L$0;
                        try {
                            ResultKt.throwOnFailure(result);
                            break finish;
                        } catch (TimeoutCancellationException e) {
                            break timedOut;
                        }
                    }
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
                    state.L$0 = this;
                    state.label = 1;
                    if (target.sendCustomMessage(message, null, state) == suspended) {
                        return suspended;
                    }
                    controller = this;
                }
                try {
                    UnlockAfterTimeoutCoroutine block = new UnlockAfterTimeoutCoroutine(controller, null);
                    state.L$0 = controller;
                    state.label = 2;
                    if (a2.t0.q1(block, state) == suspended) {
                        return suspended;
                    }
                    break finish;
                } catch (TimeoutCancellationException e) {}
            }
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
                eo.b_2.a.c(message, args);
            }
            SuspendWait waiter = controller.suspendWait;
            try {
                ((am.n) waiter.channel).d(Unit.INSTANCE);
            } catch (SuspendWait$ArrayOutOfBoundsException e) {}
        }
        return Unit.INSTANCE;
    }

    public final void updatePlayableInfo(MediaInfo info) {
        Exception error = null;
        Object value = null;
        JSONObject customData;
        if (info != null) {
            customData = info.U;
        } else {
            customData = null;
        }
        if (customData == null) {
            if (!Intrinsics.areEqual(mutablePlayableInfo.getValue(), null)) {
                mutablePlayableInfo.setValue(null);
            }
            return;
        }
        int factor;
        Playable playable;
        try {
            int seed = yl.ObfuscationHelper.n();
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
                eo.b_2.a.j(error, message, args);
            }
            return;
        }
        if (playable.getChannelGuid() != null) {
            Playable channel = channelRepository.getChannelByGuid(playable.getChannelGuid());
            if (channel != null) {
                playable.setChannel(channel);
            }
        }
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
                eo.b_2.a.j(error, message, args);
            }
            return;
        }
        if (Integer.parseInt("") == 0) {
            value = new PlayableInfo(playable, playType, info);
        }
        if (!Intrinsics.areEqual(mutablePlayableInfo.getValue(), value)) {
            mutablePlayableInfo.setValue(value);
        }
    }

    @Override
    public final void b(androidx.lifecycle.l0_2 owner) {
        int seed = yl.ObfuscationHelper.v0();
        yl.ObfuscationHelper.w0(30, seed * 3 % seed != 0 ? yl.ObfuscationHelper.w0(116, "") : "");
        if (lifecycleOwner == owner) {
            castListener = null;
            lifecycleOwner = null;
        }
    }

    @Override
    public final void c(androidx.lifecycle.l0_2 owner) {
        String digits = "";
        int seed = yl.ObfuscationHelper.v0();
        yl.ObfuscationHelper.w0(48, seed * 2 % seed != 0 ? yl.ObfuscationHelper.o("", 9) : "");
        try {
            if (Integer.parseInt("") == 0) {
                lifecycleOwner = owner;
            }
            castContext = n7.b_2.c(application);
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
                eo.b_2.a.f(error, message, args);
            }
        }
    }

    @Override
    public final void i(androidx.lifecycle.l0_2 owner) {
        int seed = yl.ObfuscationHelper.v0();
        yl.ObfuscationHelper.w0(40, seed * 5 % seed == 0 ? "" : yl.ObfuscationHelper.o("", 111));
        n7.b_2 context = castContext;
        if (context != null) {
            bg.v_2.n("");
            n7.j_2 manager = context.c;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                k8.a_2 binder = manager.a;
                n7.c0_2 listenerStub = new n7.c0_2(this);
                Parcel parcel = binder.Y();
                n8.h_2.c(parcel, listenerStub);
                binder.e0(4, parcel);
            } catch (RemoteException e) {
                n7.j_2.c.c(e, "", "", n7.s_2.class.getSimpleName());
            }
        }
        n7.b_2 currentContext = castContext;
        n7.e_2 noSession = null;
        n7.j_2 sessionManager;
        if (currentContext != null) {
            sessionManager = currentContext.b();
        } else {
            sessionManager = null;
        }
        if (sessionManager != null) {
            sessionManager.a(this);
        }
        setSession(sessionManager != null ? sessionManager.c() : noSession, false);
    }

    @Override
    public final void k(CastDevice device, String namespace, String message) {
        int checkSeed = yl.ObfuscationHelper.v0();
        a2.l0_2.d(1881,
                checkSeed * 4 % checkSeed == 0 ? ""
                : yl.ObfuscationHelper.w0(41, ""), namespace);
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
            eo.b_2.a.c(logMessage, args);
        }
        int unlockCheck = yl.ObfuscationHelper.v0();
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
                eo.b_2.a.c(logMessage, args);
            }
            SuspendWait waiter = suspendWait;
            try {
                ((am.n) waiter.channel).d(Unit.INSTANCE);
            } catch (SuspendWait$ArrayOutOfBoundsException e) {}
        }
    }

    @Override
    public final void p(androidx.lifecycle.l0_2 owner) {
        int seed = yl.ObfuscationHelper.n();
        yl.ObfuscationHelper.o(seed * 5 % seed != 0 ? yl.ObfuscationHelper.o("", 6) : "", 22);
        if (lifecycleOwner == owner) {
            n7.b_2 context = castContext;
            if (context != null) {
                bg.v_2.n("");
                n7.j_2 manager = context.c;
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    k8.a_2 binder = manager.a;
                    n7.c0_2 listenerStub = new n7.c0_2(this);
                    Parcel parcel = binder.Y();
                    n8.h_2.c(parcel, listenerStub);
                    binder.e0(5, parcel);
                } catch (RemoteException e) {
                    n7.j_2.c.c(e, "", "", n7.s_2.class.getSimpleName());
                }
            }
            n7.b_2 currentContext = castContext;
            n7.j_2 sessionManager;
            if (currentContext != null) {
                sessionManager = currentContext.b();
            } else {
                sessionManager = null;
            }
            if (sessionManager != null) {
                sessionManager.e(this);
            }
            setSession(null, true);
        }
    }

    public final void handleSessionEnded(n7.e_2 session, int error) {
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
            eo.b_2.a.c(message, args);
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
        CastListener listener = castListener;
        if (listener != null) {
            MainActivity activity = (MainActivity) listener;
            try {
                activity.onCastSessionEnded(true);
            } catch (MainActivity$Exception e) {}
        }
    }

    public final void handleSessionEnding(n7.e_2 session) {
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
            eo.b_2.a.c(message, args);
        }
    }

    public final void handleResumeFailed(n7.e_2 session, int error) {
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
            eo.b_2.a.c(message, args);
        }
    }

    public final void handleSessionResumed(n7.e_2 session, boolean wasSuspended) {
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
            eo.b_2.a.c(message, args);
        }
        setSession(session, false);
    }

    public final void handleSessionResuming(n7.e_2 session, String sessionId) {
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
            eo.b_2.a.c(message, args);
        }
    }

    public final void handleSessionSuspended(n7.e_2 session, int reason) {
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
            eo.b_2.a.c(message, args);
        }
    }

    public final void handleSessionStarted(n7.e_2 session, String sessionId) {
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
            eo.b_2.a.c(message, args);
        }
        if (Integer.parseInt("") == 0) {
            updateDeviceName(session);
        }
        setSession(session, false);
        com.bumptech.glide.e_2.G(yl.y0.D, null, null, Integer.parseInt("") != 0 ? null : new UpdateDeviceNameCoroutine(this, null), 3);
    }

    public static void resetSession(CastController controller) {
        controller.setSession(null, false);
    }

    @Override
    public final void a(n7.i_2 session, int reason) {
        try {
            handleSessionSuspended((n7.e_2) session, reason);
        } catch (CastController$ParseException e) {}
    }

    @Override
    public final void d(n7.i_2 session, int error) {
        try {
            handleSessionStartFailed((n7.e_2) session, error);
        } catch (CastController$ParseException e) {}
    }

    @Override
    public final void f(n7.i_2 session, int error) {
        try {
            handleResumeFailed((n7.e_2) session, error);
        } catch (CastController$ParseException e) {}
    }

    @Override
    public final void g(n7.i_2 session, int error) {
        try {
            handleSessionEnded((n7.e_2) session, error);
        } catch (CastController$ParseException e) {}
    }

    @Override
    public final void h(n7.i_2 session, String sessionId) {
        try {
            handleSessionResuming((n7.e_2) session, sessionId);
        } catch (CastController$ParseException e) {}
    }

    @Override
    public final void j() {}

    @Override
    public final void l(n7.i_2 session, String sessionId) {
        try {
            handleSessionStarted((n7.e_2) session, sessionId);
        } catch (CastController$ParseException e) {}
    }

    @Override
    public final void m(n7.i_2 session) {
        try {
            handleSessionEnding((n7.e_2) session);
        } catch (CastController$ParseException e) {}
    }

    @Override
    public final void n() {}

    @Override
    public final void o(n7.i_2 session, boolean wasSuspended) {
        try {
            handleSessionResumed((n7.e_2) session, wasSuspended);
        } catch (CastController$ParseException e) {}
    }

    @Override
    public final void q(n7.i_2 session) {
        try {
            handleSessionStarting((n7.e_2) session);
        } catch (CastController$ParseException e) {}
    }

    public final boolean isConnected() {
        boolean connected = false;
        try {
            o7.i_2 client = remoteMediaClient;
            if (client != null && client.f()) {
                connected = true;
            }
        } catch (CastController$ParseException e) {}
        return connected;
    }

    public final boolean hasSession() {
        return remoteMediaClient != null;
    }
}
