/*
 * Static helpers that screens call in place of inline code: several visibility aliases that all
 * end in one setVisibility call, an inflate helper, a fragment-replace helper, and null checks
 * that throw with a message naming the value. No state is kept; every method works only on its
 * arguments. The checks throw at once, so a caller's code after a failed check never runs.
 */
package views;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import kotlin.UninitializedPropertyAccessException;

/**
 * View helpers (visibility, inflating, fragment replacing) and the null checks the screens make
 * on their arguments and views.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    // ---- visibility: true shows the view, false makes it GONE ----

    public static void setVisible(View view, boolean visible) {
        // GONE also takes the view out of layout, so its siblings move into the freed space;
        // setVisibleOrHidden below keeps the space instead.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * This and each alias down to showIf pass the flag unchanged to setVisible, so they behave
     * exactly alike.
     */
    public static void setViewVisible(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void setViewVisibility(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void setViewVisibleIf(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void setVisibleIf(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void setLayoutVisible(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void setShown(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void showIf(View view, boolean visible) {
        setVisible(view, visible);
    }

    /** True hides the view (GONE), false shows it. */
    public static void hideIf(View view, boolean hidden) {
        // The flag is inverted, so hideIf(view, true) gives GONE and hideIf(view, false) gives
        // VISIBLE.
        setVisible(view, !hidden);
    }

    /** True hides the view (GONE), false shows it. */
    public static void setHidden(View view, boolean hidden) {
        setVisible(view, !hidden);
    }

    /** True shows the view, false keeps its place (INVISIBLE). */
    public static void setVisibleOrHidden(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public static void setEnabledState(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    public static void postDelayed(View view, Runnable action, long delayMillis) {
        view.postDelayed(action, delayMillis);
    }

    public static void postDelayed(Handler handler, Runnable action, long delayMillis) {
        handler.postDelayed(action, delayMillis);
    }

    /** Inflates layoutId into parent's context without attaching (unless attach), after checking parent. */
    public static View inflate2(ViewGroup checked, String name, int layoutId, ViewGroup parent, boolean attach) {
        // If checked is null this throws with name in the message before anything is inflated.
        // Parent is used for its context, so it must not be null either.
        checkNotNullParameter(checked, name);
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, attach);
    }

    /** Puts fragment in containerId, optionally adding the change to the back stack. */
    public static void replaceFragment(FragmentManager manager, Fragment fragment, boolean addToBackStack,
                                       boolean animate, boolean allowStateLoss, int containerId) {
        FragmentTransaction transaction = manager.beginTransaction();
        if (animate) {
            // Only the enter and exit animations are set; popping the back stack runs without
            // these fades.
            transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        }
        // Replace removes the fragments already added to containerId before adding this one.
        transaction.replace(containerId, fragment);
        if (addToBackStack) {
            // The back-stack entry is named by the fragment's class name, so that name can be used
            // to pop back to this entry.
            transaction.addToBackStack(fragment.getClass().getName());
        }
        if (allowStateLoss) {
            // Unlike commit, this does not throw once the activity's state has been saved, but the
            // change can be lost if the activity is later restored.
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commit();
        }
    }

    // ---- checks: a null value throws NullPointerException naming it ----

    public static boolean areEqual(Object first, Object second) {
        // Two nulls are equal, and null against a value is not; otherwise the first object's
        // equals decides, so areEqual(null, "a") is false.
        return first == null ? second == null : first.equals(second);
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void checkNotNullValue(Object value, String expression) {
        if (value == null) {
            // For example, a null with expression "getArguments()" throws "getArguments() must not
            // be null".
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        checkNotNullValue(value, expression);
    }

    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            // For example, a null value with name "inflater" throws "Parameter specified as
            // non-null is null: inflater".
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkNotNullArgument(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void requireParameter(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    public static void checkInflater(LayoutInflater inflater, String name) {
        checkNotNullParameter(inflater, name);
    }

    public static void requireValue(Object value, String expression) {
        checkNotNullValue(value, expression);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        // A name of "adapter" gives the message "lateinit property adapter has not been
        // initialized".
        throw new UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    public static void throwUninitializedPropertyAccess(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedProperty(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitialized(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwError(String message) {
        // The message is passed on unchanged, and this always throws.
        throw new IllegalStateException(message);
    }
}
