package dt.ote.poc.start;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import player.ui.PlayerJobTest;

/** Diagnostic only (not committed): dumps each resting screen's views and a picture. */
@RunWith(NativeGraphicsRunner.class)
@Config(shadows = PlayerJobTest.UnrootedPhone.class, qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class Probe {
    static String dir = System.getProperty("probe.dir", "/tmp/probe");
    static int shot;

    @Test
    public void probe() throws Exception {
        new java.io.File(dir).mkdirs();
        String taps = System.getProperty("start.taps", "");
        PrintStream quiet = new PrintStream(OutputStream.nullOutputStream());
        try (Start.Run run = new Start.Run(Boolean.getBoolean("probe.verbose") ? System.out : quiet)) {
            Steps.setup(System.getProperty("start.setup", ""), quiet, run.standIns());
            List<String> list = new ArrayList<String>(taps.isEmpty() ? List.of() : Arrays.asList(taps.split(","))) {
                @Override
                public String remove(int index) {
                    dump(run, run.top(), "before " + get(index));
                    return super.remove(index);
                }
            };
            Activity end = run.follow(list);
            dump(run, end, "end");
        }
    }

    static Activity top(Start.Run run) {
        try {
            Field f = Start.Run.class.getDeclaredField("started");
            f.setAccessible(true);
            List<?> l = (List<?>) f.get(run);
            return (Activity) ((ActivityController<?>) l.get(l.size() - 1)).get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static void dump(Start.Run run, Activity a, String when) {
        shot++;
        System.out.println("##### " + shot + " " + when + ": " + run.describe(a).replace("\n", " | "));
        for (String f : PhoneScreensTest.faults(run, a, when)) System.out.println("FAULT " + f);
        int layer = 0;
        for (View root : Steps.layers(a)) {
            layer++;
            System.out.println("--- layer " + layer + " " + root.getClass().getSimpleName() + " " + root.getWidth() + "x" + root.getHeight());
            tree(run, root, root, "");
            try {
                if (root.getWidth() > 0 && root.getHeight() > 0) {
                    Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                    b.eraseColor(Color.MAGENTA);
                    root.draw(new Canvas(b));
                    try (FileOutputStream out = new FileOutputStream(dir + "/s" + shot + "_" + layer + ".png")) {
                        b.compress(Bitmap.CompressFormat.PNG, 100, out);
                    }
                }
            } catch (Exception e) {
                System.out.println("draw failed " + e);
            }
        }
    }

    static String name(Start.Run run, View v) {
        if (v.getId() == View.NO_ID) return "";
        try {
            return "#" + run.application.getResources().getResourceEntryName(v.getId());
        } catch (Resources.NotFoundException e) {
            return "#?";
        }
    }

    static void tree(Start.Run run, View root, View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        StringBuilder s = new StringBuilder(indent).append(v.getClass().getSimpleName()).append(name(run, v))
                .append(" [").append(at[0]).append(',').append(at[1]).append(' ').append(v.getWidth()).append('x').append(v.getHeight()).append(']');
        if (v instanceof TextView) {
            String t = ((TextView) v).getText().toString().replace('\n', ' ');
            s.append(" \"").append(t.length() > 40 ? t.substring(0, 40) : t).append('"');
            s.append(String.format(" c=%08x", ((TextView) v).getCurrentTextColor()));
        }
        if (v.isClickable()) s.append(" CLICK");
        List<String> bad = new ArrayList<>();
        if (v.isShown() && (v.getWidth() == 0 || v.getHeight() == 0) && (v.isClickable()
                || v instanceof TextView && ((TextView) v).getText().length() > 0
                || v instanceof android.widget.ImageView && ((android.widget.ImageView) v).getDrawable() != null)) bad.add("ZERO");
        if (v.isShown() && v.getWidth() > 0 && v.getHeight() > 0) {
            int[] r = new int[2];
            root.getLocationOnScreen(r);
            Rect vis = new Rect();
            if (!v.getGlobalVisibleRect(vis)) bad.add("CLIPPED");
            if (at[0] + v.getWidth() <= r[0] || at[1] + v.getHeight() <= r[1] || at[0] >= r[0] + root.getWidth() || at[1] >= r[1] + root.getHeight()) bad.add("OFF");
        }
        if (!bad.isEmpty()) s.append(" !!").append(bad);
        System.out.println(s);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) tree(run, root, g.getChildAt(i), indent + "  ");
        }
    }

    static boolean within(View v, View ancestor) {
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p == ancestor) return true;
        }
        return false;
    }

    /** The view a touch at (x, y) of root's coordinates goes to, as ViewGroup dispatches it (z order from the last child). */
    static View handler(View v, float x, float y) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View c = g.getChildAt(i);
                float cx = x + g.getScrollX() - c.getLeft() - c.getTranslationX();
                float cy = y + g.getScrollY() - c.getTop() - c.getTranslationY();
                if (cx >= 0 && cy >= 0 && cx < c.getWidth() && cy < c.getHeight()) {
                    View h = handler(c, cx, cy);
                    if (h != null) return h;
                }
            }
        }
        return v.isClickable() || v.isLongClickable() ? v : null;
    }
}
