package dt.ote.poc.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.drawerlayout.widget.DrawerLayout;

import java.io.PrintStream;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.shadows.ShadowDialog;

/**
 * The steps a user makes in the start (see README), beside Start's taps: each entry of
 * -Dstart.taps is one of
 * <ul>
 * <li>{@code name}: tap the view with that id name, visible text or content description (Start.Run.tap:
 * a list's entry is picked by its item click; a disabled view does nothing);
 * <li>{@code name#N}: as name, the N-th view shown that answers to it (Start.Run.find);
 * <li>{@code name=text}: type text into the field with that id name (its EditText);
 * <li>{@code scroll:name}: scroll the shown lists until an entry with that id name or text is shown;
 * <li>{@code back}: press the back key;
 * <li>{@code setup:call;call:arg|arg}: the stand-ins' calls of -Dstart.setup, made then ({@code LocpushServer.stop});
 * <li>{@code notification:title}: tap the shown notification with that title.
 * </ul>
 * And -Dstart.setup ({@code call;call:arg|arg;...}) calls the stand-ins' own public methods by name
 * before the app boots, its args split on {@code |} (String, int, long, boolean, a Map as {@code key=value,key=value},
 * or the rest as String...).
 */
final class Steps {
    private Steps() {
    }

    /** Makes one step on the activity on screen (or its open dialog). */
    static void make(Start.Run run, Activity activity, String step) {
        int eq = step.indexOf('=');
        if (step.equals("back")) {
            run.out.println("back");
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                dialog.onBackPressed();
            } else {
                activity.onBackPressed();
            }
        } else if (step.startsWith("scroll:")) {
            scroll(run, activity, step.substring("scroll:".length()));
        } else if (step.startsWith("setup:")) {
            try {
                setup(step.substring("setup:".length()), run.out, run.standIns());
            } catch (Exception e) {
                throw new IllegalStateException(step, e);
            }
        } else if (step.startsWith("notification:")) {
            tapNotification(run, activity, step.substring("notification:".length()));
        } else if (eq > 0) {
            View field = run.find(activity, step.substring(0, eq));
            EditText edit = field == null ? null : editText(field);
            run.out.println("type " + step + (edit == null ? ": no field shown answers to it" : ""));
            if (edit != null) {
                edit.requestFocus();
                edit.setText(step.substring(eq + 1));
            }
        } else {
            run.tap(activity, step);
        }
    }

    /** Taps the shown notification with that title: its content intent is sent and, as it auto-cancels, it goes. */
    private static void tapNotification(Start.Run run, Activity activity, String title) {
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        for (StatusBarNotification shown : manager.getActiveNotifications()) {
            Notification n = shown.getNotification();
            if (title.equals(String.valueOf(n.extras.get(Notification.EXTRA_TITLE)))) {
                run.out.println("tap the notification " + title);
                try {
                    n.contentIntent.send();
                } catch (PendingIntent.CanceledException e) {
                    throw new IllegalStateException(e);
                }
                if ((n.flags & Notification.FLAG_AUTO_CANCEL) != 0) {
                    manager.cancel(shown.getTag(), shown.getId());
                }
                return;
            }
        }
        run.out.println("tap the notification " + title + ": no notification shown has that title");
    }

    /** Where a user's finger lands first: an open popup window, an open dialog's window, an open drawer, the activity's window. */
    static List<View> layers(Activity activity) {
        List<View> layers = new ArrayList<>();
        PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) {
            layers.add(popup.getContentView().getRootView());
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            layers.add(dialog.getWindow().getDecorView());
        }
        openDrawers(activity.getWindow().getDecorView(), layers);
        layers.add(activity.getWindow().getDecorView());
        return layers;
    }

    private static void openDrawers(View view, List<View> into) {
        if (view instanceof DrawerLayout) {
            for (int i = 0; i < ((DrawerLayout) view).getChildCount(); i++) {
                View child = ((DrawerLayout) view).getChildAt(i);
                if (((DrawerLayout.LayoutParams) child.getLayoutParams()).gravity != Gravity.NO_GRAVITY
                        && ((DrawerLayout) view).isDrawerOpen(child)) {
                    into.add(child);
                }
            }
        }
        if (view instanceof ViewGroup && view.isShown()) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                openDrawers(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    private static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Scrolls each shown list down (then up) a half screen at a time until the entry is shown. */
    private static void scroll(Start.Run run, Activity activity, String what) {
        List<View> lists = new ArrayList<>();
        for (View layer : layers(activity)) {
            scrollables(layer, lists);
        }
        for (View list : lists) {
            for (int direction : new int[] {1, -1}) {
                while (run.find(activity, what) == null && list.canScrollVertically(direction)) {
                    if (list instanceof AbsListView) {
                        ((AbsListView) list).scrollListBy(direction * list.getHeight() / 2);
                    } else {
                        list.scrollBy(0, direction * list.getHeight() / 2);
                    }
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                }
            }
        }
        run.out.println("scroll to " + what + (run.find(activity, what) == null ? ": no list shows it" : ""));
    }

    private static void scrollables(View view, List<View> into) {
        if (!view.isShown()) {
            return;
        }
        if (view.canScrollVertically(1) || view.canScrollVertically(-1)) {
            into.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                scrollables(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    /**
     * What a frame drawn does for the views' motion: their computeScroll (a drawer's slide, a
     * scroller's fling); Robolectric draws no frames.
     */
    static void frame(View view) {
        if (view.getVisibility() == View.GONE) {
            return;
        }
        view.computeScroll();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                frame(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Calls the stand-ins' public methods named in spec (call;call:arg|arg), in order. */
    static void setup(String spec, PrintStream out, Object... standIns) throws Exception {
        for (String call : spec.split(";")) {
            if (call.isBlank()) {
                continue;
            }
            int colon = call.indexOf(':');
            String name = (colon < 0 ? call : call.substring(0, colon)).trim();
            // Stand-in.method: that stand-in's (LocpushServer.stop)
            String of = name.contains(".") ? name.substring(0, name.indexOf('.')) : null;
            name = name.substring(name.indexOf('.') + 1);
            String[] args = colon < 0 ? new String[0] : call.substring(colon + 1).split("\\|", -1);
            if (args.length == 1 && args[0].isEmpty()) {
                args = new String[0];
            }
            Object[] values = null;
            for (Object standIn : standIns) {
                for (Method m : of != null && !of.equals(standIn.getClass().getSimpleName()) ? new Method[0] : standIn.getClass().getMethods()) {
                    if (m.getName().equals(name) && (values = values(m, args)) != null) {
                        out.println("setup " + name + Arrays.toString(args) + " -> " + m.invoke(standIn, values));
                        break;
                    }
                }
                if (values != null) {
                    break;
                }
            }
            if (values == null) {
                throw new IllegalArgumentException("no stand-in has a public " + name + " taking " + Arrays.toString(args));
            }
        }
    }

    /** The args as the method's parameters, or null when they don't fit. */
    private static Object[] values(Method m, String[] args) {
        Class<?>[] types = m.getParameterTypes();
        boolean varargs = m.isVarArgs();
        if (varargs ? args.length < types.length - 1 : args.length != types.length) {
            return null;
        }
        Object[] values = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            Class<?> t = types[i];
            if (varargs && i == types.length - 1) {
                if (t != String[].class) {
                    return null;
                }
                values[i] = Arrays.copyOfRange(args, i, args.length);
            } else if (t == String.class) {
                values[i] = args[i];
            } else if (t == int.class || t == Integer.class) {
                values[i] = Integer.valueOf(args[i]);
            } else if (t == long.class || t == Long.class) {
                values[i] = Long.valueOf(args[i]);
            } else if (t == boolean.class || t == Boolean.class) {
                values[i] = Boolean.valueOf(args[i]);
            } else if (t == Map.class) {
                Map<String, String> map = new LinkedHashMap<>();
                // pairs split on ',' (or '&', in a step, whose commas part the steps)
                for (String pair : args[i].split("[,&]")) {
                    if (pair.contains("=")) {
                        map.put(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
                    }
                }
                values[i] = map;
            } else {
                return null;
            }
        }
        return values;
    }
}
