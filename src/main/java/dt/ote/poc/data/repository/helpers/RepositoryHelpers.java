package dt.ote.poc.data.repository.helpers;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import collections.CollectionUtils;

import dt.ote.poc.data.entity.middleware.landing.NavigationPage;
import dt.ote.poc.data.repository.NavigationPages;

import gr.dorvovik.id.sdk.core.models.AuthorizeAssetValue;
import gr.dorvovik.id.sdk.core.models.AuthorizeData;
import gr.dorvovik.id.sdk.core.models.BillingProfiles;

import java.util.ArrayList;
import java.util.List;

import logging2.StringUtils;
import util.MaybeValue;

/**
 * The app's own static helpers out of dt.ote.poc.data.repository.RepositoryHelpers, with the same
 * names and bodies. That class also carries copies of kotlin-reflect and Kotlin runtime internals
 * (type substitution, class lookup across modules, cast intrinsics) under shortened names, which
 * no caller uses; callers import this class instead.
 */
public final class RepositoryHelpers {

    private RepositoryHelpers() {
    }

    /**
     * 160 dpi is Android's baseline density; for example, 480 dpi and 10 dp give 3 × 10 = 30 px.
     */
    public static float dpToPx(Context context, float dp) {
        return context.getResources().getDisplayMetrics().densityDpi / 160.0F * dp;
    }

    /** The href of the first menu entry of the given type, or EMPTY. */
    public static MaybeValue<String> filterNavigationPages(List<NavigationPage> list, String nawPath) {
        return NavigationPages.filterNavigationPages(list, nawPath);
    }

    /**
     * Counts values across all profiles in order and returns the profile that holds the index-th
     * value, counting from zero. Out of range: the first profile, or null if there are none.
     */
    public static BillingProfiles getBillingProfileForIndex(AuthorizeData select, int index) {
        int count = 0;
        for (Object profile : select.getBillingProfiles()) {
            BillingProfiles billingProfiles = (BillingProfiles) profile;
            for (Object ignored : billingProfiles.getValues()) {
                if (count == index) {
                    return billingProfiles;
                }
                ++count;
            }
        }
        if (CollectionUtils.isNotEmpty(select.getBillingProfiles())) {
            return select.getBillingProfiles().get(0);
        }
        return null;
    }

    /**
     * Flattens values in the same order getBillingProfileForIndex counts them, so entry i belongs
     * to the profile that method returns for i. Duplicates are kept.
     */
    public static List<String> getAuthorizeValues(AuthorizeData data) {
        List<String> values = new ArrayList<>();
        for (Object profile : data.getBillingProfiles()) {
            for (Object value : ((BillingProfiles) profile).getValues()) {
                values.add(((AuthorizeAssetValue) value).getValue());
            }
        }
        return values;
    }

    public static void hideKeyboard(Activity activity) {
        // A null activity makes this a no-op.
        if (activity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The focused view gives the window token; with none focused, a new view stands in.
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Hides the keyboard, then 200 ms later moves focus to the given view (the callers pass the
     * field or button that should take focus on TV after the keyboard's done action).
     */
    public static void hideKeyboardDelayed(Activity activity, View viewToHideAfterHideKeyBoard) {
        if (activity == null) {
            return;
        }
        hideKeyboard(activity);
        // Handler() binds to the calling thread's Looper, so this must run on a thread that has one.
        new Handler().postDelayed(viewToHideAfterHideKeyBoard::requestFocus, 200);
    }

    /**
     * Searches primaryList first, then secondaryList, skipping empty lists, and returns true on
     * the first StringUtils.isEqual match.
     */
    public static boolean containsInEither(List<String> primaryList, List<String> secondaryList, String string) {
        if (CollectionUtils.isNotEmpty(primaryList)) {
            for (String element : primaryList) {
                if (StringUtils.isEqual(string, element)) {
                    return true;
                }
            }
        }
        if (CollectionUtils.isNotEmpty(secondaryList)) {
            for (String element : secondaryList) {
                if (StringUtils.isEqual(string, element)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void setLayoutSuppressed(RecyclerView recyclerView, boolean suppressed) {
        // Layout suppression and focusability change with the same flag. Re-enabling always sets
        // FOCUS_AFTER_DESCENDANTS rather than restoring the view's earlier setting.
        recyclerView.suppressLayout(suppressed);
        if (suppressed) {
            recyclerView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        } else {
            recyclerView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        }
    }

    public static void showKeyboardFor(TextView focusableEditText, Context context) {
        // A null context returns before any focus change.
        if (context == null) {
            return;
        }
        // The view is made focusable first, because requestFocus cannot move focus to a view that
        // is not focusable.
        focusableEditText.setFocusable(true);
        focusableEditText.setFocusableInTouchMode(true);
        focusableEditText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(2, 1);
    }

    /**
     * Scrolls smoothly so that the item at position snaps to the given side (a LinearSmoothScroller
     * SNAP_* value); bit 2 of defaultsMask means the caller left it at its default, SNAP_TO_END.
     */
    public static void smoothScrollToPosition(RecyclerView view, int position, int type, int defaultsMask) {
        final int direction = (defaultsMask & 2) != 0 ? LinearSmoothScroller.SNAP_TO_END : type;
        RecyclerView.SmoothScroller scroller = new LinearSmoothScroller(view.getContext()) {
            @Override
            protected int getVerticalSnapPreference() {
                return direction;
            }

            @Override
            protected int getHorizontalSnapPreference() {
                return direction;
            }
        };
        // A negative position is clamped to 0; positions beyond the item count are not clamped.
        scroller.setTargetPosition(Math.max(position, 0));
        RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
        // Without a layout manager, nothing scrolls.
        if (layoutManager != null) {
            layoutManager.startSmoothScroll(scroller);
        }
    }
}
