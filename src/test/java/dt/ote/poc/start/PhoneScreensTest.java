/*
 * Walks the app's start on a 360 by 740 dp phone under NativeGraphicsRunner with native graphics.
 * Start.Run.follow taps btnAccept, imgAvatar and then "Open navigation drawer" in turn. The list's
 * remove(int) is overridden, so whenever follow takes a step out by index, the faults of run.top()
 * are first recorded under that step's name. Once more at the end, the resulting screen is
 * checked. Each fault is a text naming the moment, the activity and the control; the test expects
 * none.
 */
package dt.ote.poc.start;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import player.ui.PlayerJobTest;

/**
 * The screens on a phone of 360 by 740 dp, drawn natively: from the start, by touch, as a user goes
 * in (the trackers' consent, the profile, home, the drawer), each control that a resting screen shows
 * on its top layer must have a size, lie on the screen and take a touch at its middle.
 */
@RunWith(NativeGraphicsRunner.class)
@Config(shadows = PlayerJobTest.UnrootedPhone.class, qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PhoneScreensTest {

    @Test
    public void eachControlOnTheWayInIsShownOnTheScreenAndTakesItsTouch() throws Exception {
        List<String> faults = new ArrayList<>();
        // Run's output goes to a null stream to keep the walk quiet, and the try closes the run
        // even when a check throws.
        try (Start.Run run = new Start.Run(new PrintStream(OutputStream.nullOutputStream()))) {
            List<String> taps = new ArrayList<String>(List.of("btnAccept", "imgAvatar", "Open navigation drawer")) {
                @Override
                public String remove(int index) {
                    // Checks the screen that is about to receive this tap, labelled with the step,
                    // e.g. "before imgAvatar".
                    faults.addAll(faults(run, run.top(), "before " + get(index)));
                    return super.remove(index);
                }
            };
            faults.addAll(faults(run, run.follow(taps), "at the end"));
        }
        // Comparing with an empty list makes a failure print every fault found.
        assertEquals(List.of(), faults);
    }

    /** What is wrong with the controls (shown clickable views) of the screen's top layer. */
    private static List<String> faults(Start.Run run, Activity activity, String when) {
        List<String> faults = new ArrayList<>();
        // The first entry of Steps.layers is taken as the top layer whose controls are checked.
        View layer = Steps.layers(activity).get(0);
        for (View control : controls(layer, new ArrayList<>())) {
            String name = when + ", " + activity.getClass().getSimpleName() + ": " + name(run, control);
            Rect shown = new Rect();
            // A zero size is reported first; such a control is not checked for position or touch.
            if (control.getWidth() == 0 || control.getHeight() == 0) {
                faults.add(name + " is 0 px");
            } else if (!control.getGlobalVisibleRect(shown)) {
                if (!inList(control)) {
                    faults.add(name + " is off the screen");
                }
            } else {
                // Probes the middle of the visible part: a visible rect of (0, 100, 200, 148) is
                // touched at (100, 124).
                View hit = touched(layer.getRootView(), shown.exactCenterX(), shown.exactCenterY());
                // A touch taken by a child of the control still counts as reaching it.
                if (!within(hit, control)) {
                    faults.add(name + " is not reached by a touch (" + name(run, hit) + " takes it)");
                }
            }
        }
        return faults;
    }

    private static List<View> controls(View view, List<View> into) {
        // A shown clickable group is listed itself, and its children are still visited.
        if (view.isShown() && view.isClickable()) {
            into.add(view);
        }
        // Hidden subtrees are skipped whole, since isShown is false for every view under a hidden
        // parent.
        if (view instanceof ViewGroup && view.isShown()) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                controls(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }

    /** Inside a list, which shows it when scrolled to. */
    private static boolean inList(View view) {
        // Only ancestors are checked, not the view itself; scrolling in any direction counts.
        for (View p = view; p.getParent() instanceof View; ) {
            p = (View) p.getParent();
            if (p.canScrollHorizontally(1) || p.canScrollHorizontally(-1) || p.canScrollVertically(1) || p.canScrollVertically(-1)) {
                return true;
            }
        }
        return false;
    }

    private static boolean within(View view, View ancestor) {
        // Starts at the view itself, so a view counts as within itself.
        for (View p = view; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p == ancestor) {
                return true;
            }
        }
        return false;
    }

    /** The view that a touch down at (x, y) of the window's root reaches, as the window dispatches it (then cancelled). */
    private static View touched(View root, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        // The down goes through the window's normal dispatch, so overlays and interceptors on top
        // get their chance to take it.
        root.dispatchTouchEvent(down);
        View hit = root;
        try {
            // ViewGroup keeps the child that took the down in its private mFirstTouchTarget.
            // Following that chain from the root leads to the deepest view that took the touch; a
            // group holding no target is itself the hit.
            Field first = ViewGroup.class.getDeclaredField("mFirstTouchTarget");
            first.setAccessible(true);
            for (Object target; hit instanceof ViewGroup && (target = first.get(hit)) != null; ) {
                Field child = target.getClass().getDeclaredField("child");
                child.setAccessible(true);
                hit = (View) child.get(target);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        MotionEvent cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, x, y, 0);
        // The cancel ends the probe's gesture, so no pressed state or click is left behind from
        // it.
        root.dispatchTouchEvent(cancel);
        down.recycle();
        cancel.recycle();
        return hit;
    }

    private static String name(Start.Run run, View view) {
        String name = view.getClass().getSimpleName();
        if (view.getId() != View.NO_ID) {
            try {
                // Adds the id's resource name when it has one, e.g. "ImageView imgAvatar".
                name += " " + run.application.getResources().getResourceEntryName(view.getId());
            } catch (Resources.NotFoundException e) {
                // an id made at run time
            }
        }
        // Text views also show their text, which names controls such as buttons without an id.
        return view instanceof TextView ? name + " \"" + ((TextView) view).getText() + "\"" : name;
    }
}
