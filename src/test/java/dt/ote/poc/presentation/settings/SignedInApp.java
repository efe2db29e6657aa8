package dt.ote.poc.presentation.settings;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.content.SessionManager;
import app.injection2.AppComponent;
import app.request.GetAuthDeviceTask;
import app.request.LoadStartUrlUseCase;
import app.request.NavigationMenuPinRequest;
import app.request.UseCase;

import com.landevan.locpush.stub.LocpushServer;

import dt.ote.poc.OteApplication;
import dt.ote.poc.data.entity.middleware.auth.GetAuthDeviceRequest;
import dt.ote.poc.data.entity.middleware.landing.StartPageContent;
import dt.ote.poc.presentation.view.landing.MainActivity;
import dt.ote.poc.stubs.MiddlewareStub;

import gr.dorvovik.id.sdk.stub.IdServiceServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * For the TV jobs' tests: the stand-in servers, the booted OteApplication and a device signed in the
 * way the app signs in (its own use cases: the root page for this device, the start page, then the
 * switch to one of the start page's profiles, which stores the navigation menu). Then MainActivity.
 */
public final class SignedInApp implements AutoCloseable {
    public final MiddlewareStub middleware = new MiddlewareStub();
    public final IdServiceServer idService = new IdServiceServer();
    public final LocpushServer locpush = new LocpushServer();
    public OteApplication app;
    public AppComponent component;
    public SessionManager session;
    public StartPageContent startPage;
    public ActivityController<MainActivity> main;

    public SignedInApp() throws Exception {
        middleware.start();
        System.setProperty("idsdk.baseUrl", idService.start());
        System.setProperty("locpush.base_url", locpush.start());
        app = (OteApplication) RuntimeEnvironment.getApplication();
        if (Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID) == null) {
            Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f1e9c0a7b3d2e41");
        }
        component = app.getApplicationComponent();
        session = component.userRepositoryProvider.get();
    }

    /** Signs the device in and switches to the start page's profile at index; returns this. */
    public SignedInApp signIn(int profile) {
        loadStartPage();
        NavigationMenuPinRequest pick = AppComponent.navigationMenuPinRequest(component);
        pick.href = startPage.getAvailableProfiles().get(profile).getSwitchProfile().getHref();
        await(pick);
        return this;
    }

    /** The device's root page, then the account's start page, as the splash loads them; returns the start page. */
    public StartPageContent loadStartPage() {
        GetAuthDeviceTask root = new GetAuthDeviceTask(component.threadExecutorProvider.get(), component.postExecutionThreadProvider.get(), session);
        root.request = new GetAuthDeviceRequest("http://middleware.invalid/root", "5f1e9c0a7b3d2e41", "key", "robolectric", "robolectric", "en");
        await(root);
        startPage = await(new LoadStartUrlUseCase(component.threadExecutorProvider.get(), component.postExecutionThreadProvider.get(), session));
        return startPage;
    }

    /** MainActivity, set up and idle. */
    public MainActivity main() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return main.get();
    }

    /** Navigates MainActivity's NavController to a destination and lets it settle. */
    public void open(int destination, android.os.Bundle args) {
        main.get().navController.navigate(destination, args);
        idle();
    }

    /** Runs a use case of the app as its callers do (execute), waiting on the main looper for its one result. */
    @SuppressWarnings("unchecked")
    public static <T> T await(UseCase<T, ?> useCase) {
        Object[] result = new Object[1];
        boolean[] done = new boolean[1];
        Object immediate = useCase.execute(new Continuation<T>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object value) {
                result[0] = value;
                done[0] = true;
            }
        });
        if (immediate != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return (T) immediate;
        }
        long end = System.currentTimeMillis() + 10_000;
        while (!done[0] && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            sleep(10);
        }
        if (!done[0]) throw new AssertionError("no answer to " + useCase);
        if (result[0] instanceof kotlin.Result.Failure) throw new AssertionError(((kotlin.Result.Failure) result[0]).exception);
        return (T) result[0];
    }

    /** Runs the main looper until background work (HTTP to the stand-ins) has had time to answer. */
    public static void idle() {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            sleep(15);
        }
    }

    /** Runs the main looper until the condition holds (at most 10 s); returns whether it does. */
    public static boolean idleUntil(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) return false;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            sleep(15);
        }
        return true;
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The texts of the TextViews shown under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    @Override
    public void close() {
        if (main != null) main.pause().stop().destroy();
        middleware.stop();
        idService.stop();
        locpush.stop();
        System.clearProperty(MiddlewareStub.ROOT_URL_PROPERTY);
        System.clearProperty("idsdk.baseUrl");
        System.clearProperty("locpush.base_url");
    }
}
