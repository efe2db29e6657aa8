package gr.dorvovik.id.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import auth.sdk.error.AuthException;

import callback.Callback;

import app.dialogs.SignInCallback;
import app.dialogs.SignInManager;
import app.sdk.SdkComponentImpl;

import gr.dorvovik.id.sdk.core.SDKConfiguration;
import gr.dorvovik.id.sdk.core.models.User;
import gr.dorvovik.id.sdk.core.models.YoloToken;
import gr.dorvovik.id.sdk.stub.IdServiceServer;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import logging.AppUtils;
import login.TokenStorage;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * For the ID SDK's job tests: the ID service stand-in behind the SDK's base URL, a fresh SDK for
 * each test (Robolectric keeps static fields across the tests of one sandbox, where a device would
 * start a new process), and the screen as a user sees it.
 */
public final class IdSdkScreens implements AutoCloseable {
    public final IdServiceServer server = new IdServiceServer();

    private final Object jvmPlatform;

    public IdSdkScreens() throws Exception {
        System.setProperty(SDKConfiguration.BASE_URL_PROPERTY, server.start());
        jvmPlatform = androidRetrofit();
        SignInManager.initialized = false;
        AppUtils.imageLoader = null;
        // nor the sign-in that an earlier test's app started (its callback belongs to screens gone since)
        Field callback = SignInManager.class.getDeclaredField("signInCallback");
        callback.setAccessible(true);
        callback.set(SignInManager.INSTANCE, null);
        // ButterKnife's click debounce is one static flag, re-armed by a post that an earlier test's
        // finished screen may never have run
        Field debounce = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.setBoolean(null, true);
    }

    /**
     * On a device Retrofit (which picks its platform once, from java.vm.name) delivers the answers
     * of enqueued calls on the main thread, where the SDK's callbacks touch the screens; on the
     * JVM it delivers them on OkHttp's threads. For these tests (and the start) it takes its Android
     * platform; close() gives the JVM one back (retrofitPlatform with what this returned).
     */
    public static Object androidRetrofit() throws Exception {
        return retrofitPlatform(Class.forName("retrofit2.Platform$Android").getDeclaredConstructor());
    }

    public static Object retrofitPlatform(Object platform) throws Exception {
        Field field = Class.forName("retrofit2.Platform").getDeclaredField("PLATFORM");
        Field theUnsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        sun.misc.Unsafe unsafe = (sun.misc.Unsafe) theUnsafe.get(null);
        Object base = unsafe.staticFieldBase(field);
        long offset = unsafe.staticFieldOffset(field);
        Object before = unsafe.getObject(base, offset);
        if (platform instanceof Constructor) {
            ((Constructor<?>) platform).setAccessible(true);
            platform = ((Constructor<?>) platform).newInstance();
        }
        unsafe.putObject(base, offset, platform);
        return before;
    }

    @Override
    public void close() throws Exception {
        retrofitPlatform(jvmPlatform);
        server.stop();
        System.clearProperty(SDKConfiguration.BASE_URL_PROPERTY);
    }

    /** The sign-in screen as the SDK opens it when the app (one of its activities) starts sign-in. */
    public static Activity openSignIn() throws ClassNotFoundException {
        Activity app = Robolectric.buildActivity(Activity.class).setup().get();
        SignInManager.getInstance(app).startSignIn(new SignInCallback() {
            @Override
            public void onSuccess(User user) {
            }

            @Override
            public void onError(Throwable error, String message) {
            }

            @Override
            public void onComplete() {
            }
        });
        return start(nextStarted());
    }

    /** Adds an account (password "Secret123!") and signs it in with its credentials, as the app's sign-in does; returns the app's activity. */
    public Activity signIn(String username) throws InterruptedException {
        server.addAccount(username, "Secret123!", "Maria", "Papa");
        return signIn(username, "Secret123!");
    }

    /** Signs an account of the service in with these credentials, as the app's sign-in does; returns the app's activity. */
    public static Activity signIn(String username, String password) throws InterruptedException {
        Activity app = Robolectric.buildActivity(Activity.class).setup().get();
        List<YoloToken> signedIn = new ArrayList<>();
        SignInManager.getInstance(app).loginWithCredentials(username, password, null, null, null, false,
                new Callback<YoloToken>() {
                    @Override
                    public void onSuccess(YoloToken token) {
                        signedIn.add(token);
                    }

                    @Override
                    public void onError(AuthException error) {
                    }
                });
        waitUntil(() -> !signedIn.isEmpty());
        return app;
    }

    /** Starts the activity of an intent the SDK sent, as the system would. */
    /** Keeps the account's token as the SDK's sign-in does, so its screens open on that account. */
    public static void keepToken(YoloToken token) {
        SdkComponentImpl sdk = (SdkComponentImpl) AppUtils.getImageLoader(RuntimeEnvironment.getApplication());
        new TokenStorage(sdk.sharedPreferencesProvider.get()).saveYoloToken(token);
    }

    /** Keeps a token that names the account (its guid) alone. */
    public static void keepToken(String guid) {
        YoloToken token = new YoloToken();
        token.setGuid(guid);
        keepToken(token);
    }

    public static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The next activity the app asked to start, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Runs the main looper (and lets the ID service answer) until the condition holds, at most 10 s. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        throw new AssertionError("timed out" + (dialog != null && dialog.isShowing() ? "; dialog: " + texts(dialog.getWindow().getDecorView()) : ""));
    }

    /** The fragment shown last in the activity's fragment_container. */
    public static Fragment shown(Activity activity) {
        Fragment found = null;
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                found = f;
            }
        }
        return found;
    }

    /** The texts of the visible TextViews under root, joined with " | ". */
    public static String texts(View root) {
        StringBuilder s = new StringBuilder();
        collect(root, s);
        return s.toString();
    }

    private static void collect(View view, StringBuilder s) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            s.append(((TextView) view).getText()).append(" | ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), s);
            }
        }
    }
}
