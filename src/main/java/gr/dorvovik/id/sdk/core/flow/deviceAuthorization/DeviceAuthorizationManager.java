package gr.dorvovik.id.sdk.core.flow.deviceAuthorization;

import android.content.Context;
import android.content.SharedPreferences;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import auth.AcceptRejectOption;
import auth.AuthResultListener;
import auth.AuthType;
import auth.FlowType;

/**
 * The device authorization of the ID SDK: unlocking the stored sign-in on this device with a
 * 4-digit PIN or with biometrics. Kept on the device only (no ID service call): the chosen
 * {@link AuthType}, a SHA-256 of the PIN and the token it was activated for. A PIN flow started
 * with {@link #startFlow} waits for the PIN typed on the numpad ({@link #submitPin}).
 */
public final class DeviceAuthorizationManager {
    static final String PREFS = "device_authorization";
    static final String KEY_TYPE = "AUTH_TYPE";
    static final String KEY_PIN = "PIN_HASH";
    static final String KEY_TOKEN = "PIN_TOKEN";

    static Context appContext;
    static FlowType pendingFlow;
    static AuthResultListener pendingListener;

    private DeviceAuthorizationManager() {
    }

    /** Remembers the application context of the screen that uses the device authorization. */
    public static void init(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext();
        }
    }

    static SharedPreferences prefs(Context context) {
        Context ctx = context != null ? context : appContext;
        return ctx.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The method set up on this device; NONE when nothing is set up or the context is gone. */
    public static AuthType getAuthType(Context context) {
        if (context == null && appContext == null) {
            return AuthType.NONE;
        }
        String name = prefs(context).getString(KEY_TYPE, AuthType.NONE.name());
        try {
            return AuthType.valueOf(name);
        } catch (IllegalArgumentException e) {
            return AuthType.NONE;
        }
    }

    public static void setAuthType(Context context, AuthType type) {
        prefs(context).edit().putString(KEY_TYPE, type.name()).apply();
    }

    /** Sets the PIN up (AuthType PIN). A PIN that is not 4 digits is refused. */
    public static void activatePin(Context context, String pin, AuthResultListener listener) {
        if (!isValidPin(pin)) {
            listener.onAuthResult(AcceptRejectOption.FAILED, "invalid pin");
            return;
        }
        prefs(context).edit().putString(KEY_PIN, hash(pin)).putString(KEY_TYPE, AuthType.PIN.name()).apply();
        listener.onAuthResult(AcceptRejectOption.SUCCESS, "");
    }

    /** Sets the PIN up for the given sign-in token; without a token nothing is stored. */
    public static void activatePinWithToken(Context context, String pin, String token, AuthResultListener listener) {
        if (token == null || token.isEmpty() || !isValidPin(pin)) {
            listener.onAuthResult(AcceptRejectOption.FAILED, "no token or invalid pin");
            return;
        }
        prefs(context).edit().putString(KEY_PIN, hash(pin)).putString(KEY_TOKEN, token)
                .putString(KEY_TYPE, AuthType.PIN.name()).apply();
        listener.onAuthResult(AcceptRejectOption.SUCCESS, "");
    }

    /**
     * Starts a PIN flow: SIGNUP stores the next PIN typed, LOGIN checks it. Without a context the
     * flow is cancelled at once.
     */
    public static void startFlow(Context context, FlowType flowType, AuthResultListener listener) {
        if (context == null) {
            listener.onAuthResult(AcceptRejectOption.ERROR_CANCELED, "");
            return;
        }
        init(context);
        pendingFlow = flowType;
        pendingListener = listener;
    }

    /** Completes the pending PIN flow with the typed PIN; false when no flow waits for one. */
    public static boolean submitPin(Context context, String pin) {
        AuthResultListener listener = pendingListener;
        FlowType flow = pendingFlow;
        if (listener == null) {
            return false;
        }
        pendingListener = null;
        pendingFlow = null;
        if (flow == FlowType.SIGNUP) {
            activatePin(context, pin, listener);
        } else if (checkPin(context, pin)) {
            listener.onAuthResult(AcceptRejectOption.SUCCESS, "");
        } else {
            listener.onAuthResult(AcceptRejectOption.FAILED, "wrong pin");
        }
        return true;
    }

    public static boolean checkPin(Context context, String pin) {
        String stored = prefs(context).getString(KEY_PIN, null);
        return stored != null && isValidPin(pin) && stored.equals(hash(pin));
    }

    /** Turns the device authorization off: type NONE, PIN and token forgotten. */
    public static void deactivate(Context context) {
        prefs(context).edit().remove(KEY_PIN).remove(KEY_TOKEN).putString(KEY_TYPE, AuthType.NONE.name()).apply();
    }

    static boolean isValidPin(String pin) {
        return pin != null && pin.matches("\\d{4}");
    }

    static String hash(String pin) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(pin.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
