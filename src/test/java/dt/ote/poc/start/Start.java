package dt.ote.poc.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.landevan.locpush.stub.LocpushServer;

import dt.ote.poc.AppProcess;
import dt.ote.poc.stubs.MiddlewareStub;

import gr.dorvovik.id.sdk.IdSdkScreens;
import gr.dorvovik.id.sdk.stub.IdServiceServer;

import java.io.PrintStream;

import player.ui.PlayerJobTest;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command (see README): on Robolectric, the app's host here, it starts the stand-in
 * servers of stubs/, boots the app's Application, OteApplication (robolectric.properties of this
 * package names it, as the manifest does), launches the manifest's launcher activity
 * (SplashActivity) and follows the program's own flow: it runs the
 * main looper, and each activity that the app starts is started in turn, as the system would.
 * Whenever the screen changes it prints what it shows: the activity, its visible fragments, an open
 * dialog and the texts of the visible TextViews. Where the flow rests waiting for the user, it makes
 * the next step of -Dstart.taps (comma-separated; a tap on a view's id name, visible text or content
 * description, or another step of Steps), as a user would; with none left it stops. -Dstart.setup
 * sets the stand-ins' state first (Steps.setup). It adds no logic of its own.
 *
 * <p>Run: {@code mvn -q test -Dtest=Start -Dstart.taps=btnAccept,imgAvatar}. It is a JUnit class
 * only because Robolectric needs its runner; its name matches none of surefire's test patterns
 * (Test*, *Test, *Tests, *TestCase), so a plain {@code mvn test} neither runs nor skips it.
 */
@RunWith(RobolectricTestRunner.class)
// The phone is not rooted: Robolectric's device would otherwise show RootBeer the host's su binaries.
@Config(shadows = PlayerJobTest.UnrootedPhone.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class Start {

    @Test
    public void start() throws Exception {
        String taps = System.getProperty("start.taps", "");
        try (Run run = new Run(System.out)) {
            Steps.setup(System.getProperty("start.setup", ""), System.out, run.middleware, run.idService, run.locpush);
            run.follow(taps.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(taps.split(","))));
            System.out.println("plays asked of the middleware: " + run.middleware.plays());
            if (!run.middleware.onboardings().isEmpty()) System.out.println("onboardings sent to the middleware: " + run.middleware.onboardings());
            System.out.println("likes given at the middleware: " + run.middleware.likes());
        }
    }

    /** One start of the program: the servers, the application and the activities it starts. */
    public static final class Run implements AutoCloseable {
        /** How long a screen must stay unchanged to count as waiting for the user. */
        private static final long REST_MS = 3000;
        private static final long LIMIT_MS = 120_000;

        final PrintStream out;
        private final MiddlewareStub middleware = new MiddlewareStub();
        private final IdServiceServer idService = new IdServiceServer();
        private final LocpushServer locpush = new LocpushServer();
        private final List<ActivityController<? extends Activity>> started = new ArrayList<>();
        /** The request code each was started for (-1: no result wanted). */
        private final Map<Activity, Integer> requestCodes = new HashMap<>();
        public Application application;
        /** Retrofit's platform before the start gave it the Android one (as on a device). */
        private final Object jvmRetrofit;

        /** The middleware stand-in of this start, for a test's own calls (setRented ...). */
        public MiddlewareStub middleware() {
            return middleware;
        }

        public Run(PrintStream out) throws Exception {
            this.out = out;
            out.println("middleware stand-in: " + middleware.start());
            System.setProperty("idsdk.baseUrl", idService.start());
            out.println("ID service stand-in: " + idService.baseUrl());
            System.setProperty("locpush.base_url", locpush.start());
            out.println("push stand-in: " + locpush.baseUrl());
            // as Firebase does, a push to the app's token reaches the manifest's messaging service (on the main thread, after the step)
            locpush.setPushes((token, data) -> new Handler(Looper.getMainLooper()).post(() -> push(token, data)));
            jvmRetrofit = IdSdkScreens.androidRetrofit();
        }

        /** The stand-ins, for the setup calls of a step. */
        Object[] standIns() {
            return new Object[] {middleware, idService, locpush};
        }

        private void push(String token, Map<String, String> data) {
            out.println("push to " + token + ": " + data);
            Bundle bundle = new Bundle();
            data.forEach(bundle::putString);
            for (ResolveInfo service : application.getPackageManager().queryIntentServices(
                    new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(application.getPackageName()), 0)) {
                try {
                    ((FirebaseMessagingService) Robolectric.buildService(Class.forName(service.serviceInfo.name)
                            .asSubclass(FirebaseMessagingService.class)).create().get()).onMessageReceived(new RemoteMessage(bundle));
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            }
        }

        /**
         * Boots the application, starts the launcher activity and follows the flow until it rests
         * with no tap left (or the time limit); returns the activity on screen at the end.
         */
        public Activity follow(List<String> taps) throws Exception {
            // A new process for the app, even after an earlier boot in this JVM.
            AppProcess.fresh();
            application = RuntimeEnvironment.getApplication();
            AppProcess.providers(application);
            out.println("application: " + application.getClass().getName());
            // The device's id (the app sends it as udid): a device has one, Robolectric's none until set.
            if (Settings.Secure.getString(application.getContentResolver(), Settings.Secure.ANDROID_ID) == null) {
                Settings.Secure.putString(application.getContentResolver(), Settings.Secure.ANDROID_ID, "5f1e9c0a7b3d2e41");
            }
            Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
            if (launch == null) {
                throw new IllegalStateException("the manifest declares no launcher activity");
            }
            Activity current = startActivity(launch, -1);
            // As Firebase does on a first start, the messaging service that the manifest declares gets its push token.
            for (ResolveInfo service : application.getPackageManager().queryIntentServices(
                    new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(application.getPackageName()), 0)) {
                Class<? extends FirebaseMessagingService> type = Class.forName(service.serviceInfo.name)
                        .asSubclass(FirebaseMessagingService.class);
                Robolectric.buildService(type).create().get().onNewToken("fcm-" + Settings.Secure.getString(
                        application.getContentResolver(), Settings.Secure.ANDROID_ID));
            }
            String shown = describe(current);
            out.println(shown);
            long begin = System.currentTimeMillis();
            long changed = begin;
            List<Notification> notified = new ArrayList<>();
            while (System.currentTimeMillis() - begin < LIMIT_MS) {
                idle(started.size() > 1 ? current : null);
                Steps.frame(current.getWindow().getDecorView());
                Thread.sleep(20);
                // what the notification shade shows anew
                for (Notification n : shadowOf((NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
                    if (!notified.contains(n)) {
                        notified.add(n);
                        out.println("notification shown: " + n.extras.get(Notification.EXTRA_TITLE) + ": " + n.extras.get(Notification.EXTRA_TEXT));
                    }
                }
                ShadowActivity.IntentForResult next = shadowOf(current).getNextStartedActivityForResult();
                // the launcher's intent, in a new task while the app's task is up, brings that task to the front, as the system does
                if (next != null && next.intent.filterEquals(launch) && (next.intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) == 0) {
                    out.println("(the app's task comes to the front: " + next.intent + ")");
                    continue;
                }
                if (next != null) {
                    current = startActivity(next.intent, next.requestCode);
                    shown = describe(current);
                    out.println(shown);
                    changed = System.currentTimeMillis();
                    continue;
                }
                if (current.isFinishing() && started.size() > 1) {
                    current = resumeBelow();
                    shown = describe(current);
                    out.println(shown);
                    changed = System.currentTimeMillis();
                    continue;
                }
                String screen = describe(current);
                if (!screen.equals(shown)) {
                    out.println(screen);
                    shown = screen;
                    changed = System.currentTimeMillis();
                } else if (System.currentTimeMillis() - changed > REST_MS) {
                    if (taps.isEmpty() || current.isFinishing()) {
                        break;
                    }
                    Steps.make(this, current, taps.remove(0).trim());
                    changed = System.currentTimeMillis();
                }
            }
            out.println("rests on " + current.getClass().getName() + (current.isFinishing() ? " (finishing: the app left the screen)" : ""));
            return current;
        }

        private Activity startActivity(Intent intent, int requestCode) throws Exception {
            String name;
            if (intent.getComponent() != null) {
                name = intent.getComponent().getClassName();
            } else {
                ResolveInfo info = application.getPackageManager().resolveActivity(intent, 0);
                if (info == null) {
                    throw new IllegalStateException("no activity answers " + intent);
                }
                name = info.activityInfo.name;
            }
            // As on a device, the one on screen pauses, the new one comes up, then the old one stops
            // (or goes away, when it finished itself; all, for a new task).
            ActivityController<? extends Activity> top = started.isEmpty() ? null : started.get(started.size() - 1);
            if (top != null) {
                top.pause();
            }
            out.println("start " + name + " " + intent);
            Class<? extends Activity> type = Class.forName(name, true, Start.class.getClassLoader()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            if (top != null) {
                top.stop();
            }
            // CLEAR_TOP: the task's (topmost) instance of this activity goes with all above it, and the new one takes its place
            int clearTop = started.size();
            for (int i = started.size() - 1; (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 && i >= 0 && clearTop == started.size(); i--) {
                clearTop = started.get(i).get().getClass() == type ? i : clearTop;
            }
            List<ActivityController<? extends Activity>> cleared = new ArrayList<>(started.subList(clearTop, started.size()));
            for (ActivityController<? extends Activity> previous : new ArrayList<>(started)) {
                if (previous.get().isFinishing() || cleared.contains(previous) || (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                    previous.destroy();
                    started.remove(previous);
                    requestCodes.remove(previous.get());
                    out.println("(" + previous.get().getClass().getSimpleName() + " finished)");
                }
            }
            started.add(controller);
            requestCodes.put(controller.get(), requestCode);
            return controller.get();
        }

        /** The activity on top of those the app started. */
        public Activity top() {
            return started.get(started.size() - 1).get();
        }

        /**
         * Runs the main looper for 100 ms of its clock, one message at a time, stopping as soon as
         * the top activity (if one is below it) finishes: the system resumes the one below before
         * the app's next message.
         */
        private static void idle(Activity top) {
            ShadowLooper looper = shadowOf(Looper.getMainLooper());
            long end = SystemClock.uptimeMillis() + 100;
            for (Duration next; !(top != null && top.isFinishing()) && !(next = looper.getNextScheduledTaskTime()).isZero() && next.toMillis() <= end; ) {
                looper.runOneTask();
            }
            if (!(top != null && top.isFinishing()) && SystemClock.uptimeMillis() < end) {
                looper.idleFor(Duration.ofMillis(end - SystemClock.uptimeMillis()));
            }
        }

        /** The top activity finished: the one below it comes back, as the system resumes it. */
        private Activity resumeBelow() {
            ActivityController<? extends Activity> top = started.remove(started.size() - 1);
            top.pause();
            ActivityController<? extends Activity> below = started.get(started.size() - 1);
            out.println("(" + top.get().getClass().getSimpleName() + " finished) resume " + below.get().getClass().getName());
            below.restart();
            // the result it set goes back to the one that started it for one, before that resumes
            int requestCode = requestCodes.remove(top.get());
            if (requestCode >= 0) {
                shadowOf(below.get()).internalCallDispatchActivityResult(null, requestCode,
                        shadowOf(top.get()).getResultCode(), shadowOf(top.get()).getResultIntent());
            }
            below.resume();
            top.stop().destroy();
            return below.get();
        }

        /** What the activity shows: its name, visible fragments, an open dialog or popup window, visible texts. */
        public String describe(Activity activity) {
            StringBuilder s = new StringBuilder("== ").append(activity.getClass().getSimpleName());
            if (activity instanceof FragmentActivity) {
                List<String> fragments = new ArrayList<>();
                visibleFragments(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), "", fragments);
                s.append("\n   fragments: ").append(String.join(", ", fragments));
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                s.append("\n   dialog: ").append(texts(dialog.getWindow().getDecorView()));
            }
            PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
            if (popup != null && popup.isShowing()) {
                s.append("\n   popup: ").append(texts(popup.getContentView()));
            }
            s.append("\n   texts: ").append(texts(activity.getWindow().getDecorView()));
            return s.toString();
        }

        private static void visibleFragments(List<Fragment> fragments, String parent, List<String> into) {
            for (Fragment f : fragments) {
                if (f.isVisible()) {
                    String name = parent + f.getClass().getSimpleName();
                    into.add(name);
                    visibleFragments(f.getChildFragmentManager().getFragments(), name + " > ", into);
                }
            }
        }

        /** The texts of the TextViews (buttons too) shown under root, in layout order. */
        public List<String> texts(View root) {
            List<String> texts = new ArrayList<>();
            collect(root, texts);
            return texts;
        }

        private static void collect(View view, List<String> texts) {
            if (!view.isShown()) {
                return;
            }
            if (view instanceof CompoundButton) {
                // a switch, check box or radio button shows its state too
                texts.add((((CompoundButton) view).getText() + (((CompoundButton) view).isChecked() ? " [on]" : " [off]")).trim());
                return;
            }
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                texts.add(((TextView) view).getText().toString());
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    collect(group.getChildAt(i), texts);
                }
            }
        }

        /** Taps what a user would: the view with that id name, text or content description (an open dialog or drawer first). */
        void tap(Activity activity, String what) {
            View target = find(activity, what);
            // A label is tapped through the clickable view that holds it, or the one beside it; an
            // entry of a list (AdapterView) is picked by the list's item click, as a touch does.
            View hit = null;
            for (View v = target; v != null && hit == null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                hit = clickable(v) != null ? clickable(v) : v.getParent() instanceof AdapterView ? v : null;
            }
            // a disabled view takes the touch and does nothing, as on a device
            out.println("tap " + what + (target == null ? ": nothing shown answers to it"
                    : hit != null && !hit.isEnabled() ? ": disabled, nothing happens" : ""));
            if (hit == null || !hit.isEnabled()) {
                return;
            }
            if (hit.getParent() instanceof AdapterView && clickable(hit) == null) {
                AdapterView<?> list = (AdapterView<?>) hit.getParent();
                int position = list.getPositionForView(hit);
                list.performItemClick(hit, position, list.getItemIdAtPosition(position));
            } else {
                hit.performClick();
            }
        }

        private static View clickable(View view) {
            if (view.isShown() && view.isClickable()) {
                return view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    View found = clickable(group.getChildAt(i));
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        }

        /**
         * The view shown with that id name, text or content description, topmost layer first
         * (Steps.layers); {@code name#N}: the N-th such view shown (from 1), in that order.
         */
        View find(Activity activity, String what) {
            int n = 1;
            if (what.matches(".+#\\d+")) {
                n = Integer.parseInt(what.substring(what.lastIndexOf('#') + 1));
                what = what.substring(0, what.lastIndexOf('#'));
            }
            List<View> found = new ArrayList<>();
            for (View layer : Steps.layers(activity)) {
                find(layer, what, found);
            }
            return n >= 1 && found.size() >= n ? found.get(n - 1) : null;
        }

        private void find(View view, String what, List<View> into) {
            if (!view.isShown()) {
                return;
            }
            boolean named = false;
            if (view.getId() != View.NO_ID) {
                try {
                    named = application.getResources().getResourceEntryName(view.getId()).equals(what);
                } catch (Resources.NotFoundException e) {
                    // an id made at run time has no name
                }
            }
            if (named || view instanceof TextView && ((TextView) view).getText().toString().equalsIgnoreCase(what)
                    || what.equals(String.valueOf(view.getContentDescription()))) {
                into.add(view);
                return;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    find(group.getChildAt(i), what, into);
                }
            }
        }

        @Override
        public void close() throws Exception {
            middleware.stop();
            idService.stop();
            locpush.stop();
            System.clearProperty(MiddlewareStub.ROOT_URL_PROPERTY);
            System.clearProperty("idsdk.baseUrl");
            System.clearProperty("locpush.base_url");
            IdSdkScreens.retrofitPlatform(jvmRetrofit);
        }
    }
}

