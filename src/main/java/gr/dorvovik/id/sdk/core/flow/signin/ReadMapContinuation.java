package gr.dorvovik.id.sdk.core.flow.signin;

import android.content.Context;

import java.lang.ref.WeakReference;

import app.dialogs.SignInManager;
import auth.sdk.error.AuthException;
import callback.Callback;
import gr.dorvovik.id.sdk.core.service.StorageProvider;
import logging2.SdkLogger;

/**
 * The sign-in flow that the device authorization interrupts: the context that started it, the
 * device-authorization storage, and how to go on once the device is unlocked or to sign out.
 */
public final class ReadMapContinuation {
    private static ReadMapContinuation instance;

    public WeakReference<Context> contextRef;
    public final StorageProvider storageProvider;

    private ReadMapContinuation(Context context) {
        this.contextRef = new WeakReference<>(context);
        this.storageProvider = new StorageProvider(context);
    }

    /** The flow of the process; its context is replaced only once the old one is gone. */
    public static synchronized ReadMapContinuation getInstance(Context context) {
        if (instance == null) {
            instance = new ReadMapContinuation(context);
        } else if (instance.contextRef.get() == null) {
            instance.contextRef = new WeakReference<>(context);
        }
        return instance;
    }

    /** Goes on with the sign-in (silent login with the stored token) for the waiting callback. */
    public void continueFlow() {
        Context context = contextRef.get();
        if (context == null) {
            return;
        }
        SignInManager manager = SignInManager.getInstance(context);
        if (manager.getSignInCallback() != null) {
            manager.startSignIn(manager.getSignInCallback());
        }
    }

    /** Logs the user out of the ID service and forgets the token the device unlocks. */
    public void signOut() {
        storageProvider.getStorage().setYoloToken(null);
        Context context = contextRef.get();
        if (context == null) {
            return;
        }
        SignInManager.getInstance(context).logout(new Callback<Void>() {
            @Override
            public void onSuccess(Void unused) {
                SdkLogger.debug("Device authorization: signed out.");
            }

            @Override
            public void onError(AuthException e) {
                SdkLogger.debug("Device authorization: sign out failed.");
            }
        });
    }
}
