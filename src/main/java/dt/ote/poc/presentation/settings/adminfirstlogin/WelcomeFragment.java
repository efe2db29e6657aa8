/*
 * Shows a greeting screen in the settings flow, built from a SimpleProfile and a SettingsItem
 * passed in the fragment arguments. onCreateView inflates the layout. onActivityCreated reads and
 * stores both argument objects, then fills the views according to the item's type. onResume posts
 * a follow-up task for the WELCOME type. Every view lookup goes through _$_findCachedViewById,
 * which keeps found views in _$_findViewCache; onDestroyView empties that cache so a later view
 * hierarchy is never served views from the old one.
 */
package dt.ote.poc.presentation.settings.adminfirstlogin;

import inflation.InflateHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.base.BaseFragment2;
import dt.ote.poc.data.entity.middleware.profile.ProfileType;
import dt.ote.poc.data.entity.middleware.profile.SettingsItem;
import dt.ote.poc.data.entity.middleware.profile.SimpleProfile;
import dt.ote.poc.data.entity.middleware.profile.Type;

import gr.dorvovik.cosmotetv.android.R;

import io.reactivex.internal.operators.observable.r_2;

import java.util.LinkedHashMap;

import lambdas.FragmentRunnable;

import views.ViewUtils;
import yl.ObfuscationHelper;
import app.flow.throttle.ImageLoader;
public final class WelcomeFragment extends BaseFragment2 {
    /**
     * Created once in the static initializer; stays null if that construction throws
     * WelcomeFragment$Exception.
     */
    public static final r_2 Companion;
    /**
     * Set from the arguments in onActivityCreated; each later read throws an
     * uninitialized-property error if it is still null.
     */
    public SimpleProfile profile;
    /**
     * Also set in onActivityCreated; its type picks the welcome or suggestions content and decides
     * whether onResume posts its task.
     */
    public SettingsItem settingsItem;
    /**
     * Maps view ids to views already found under getView(); emptied by onDestroyView and
     * _$_clearFindViewByIdCache.
     */
    public LinkedHashMap _$_findViewCache;

    static {
        r_2 companion = null;
        try {
            companion = new r_2();
        } catch (WelcomeFragment$Exception e) {}
        Companion = companion;
    }

    public WelcomeFragment() {
        super(0);
        // The cache starts empty, so the first lookup of each id goes to findViewById.
        _$_findViewCache = new LinkedHashMap<>();
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        Bundle arguments = getArguments();
        int seed = 1;
        SimpleProfile parcelable;
        if (arguments != null) {
            int value;
            int divisor;
            int key;
            if (Integer.parseInt("") != 0) {
                value = 1;
                divisor = 1;
                key = 1;
            } else {
                value = ObfuscationHelper.opaqueSeed();
                divisor = value;
                key = 2;
            }
            parcelable = (SimpleProfile) arguments.getParcelable(ObfuscationHelper.decode(key,
                    value * 2 % divisor != 0 ? ObfuscationHelper.decodeKeyed("", 2) : ""));
        } else {
            parcelable = null;
        }
        // A missing profile argument, or a missing arguments bundle, fails here instead of leaving
        // profile null.
        ViewUtils.checkNotNull(parcelable);
        profile = parcelable;
        Bundle arguments1 = getArguments();
        SettingsItem parcelable1;
        if (arguments1 != null) {
            int key;
            int value;
            int divisor;
            if (Integer.parseInt("") != 0) {
                key = 1;
                value = 1;
                divisor = 1;
            } else {
                key = 30;
                value = ObfuscationHelper.opaqueSeed();
                divisor = value;
            }
            parcelable1 = (SettingsItem) arguments1.getParcelable(ObfuscationHelper.decode(key,
                    value * 5 % divisor == 0 ? "" : ObfuscationHelper.decode(98, "")));
        } else {
            parcelable1 = null;
        }
        // Same rule for the settings item: it must be present before its type is read just below.
        ViewUtils.checkNotNull(parcelable1);
        settingsItem = parcelable1;
        // WELCOME gives the personalised greeting and SUGGESTIONS the suggestions message with a
        // spinner; any other type leaves the text and badges as the layout set them, and only the
        // avatar below is loaded.
        Type type = parcelable1.getType();
        Type type1 = Type.WELCOME;
        int textViewId = R.id.txtWelcome;
        int separator = 0;
        int flag = 7;
        if (type == type1) {
            SimpleProfile profile = this.profile;
            if (profile == null) {
                int n = ObfuscationHelper.opaqueValue();
                ViewUtils.throwUninitializedPropertyAccess(ObfuscationHelper.decodeKeyed(n * 4 % n == 0 ? ""
                        : ObfuscationHelper.decodeKeyed("", 22), 6));
                throw null;
            }
            // An admin profile gets the admin badge; otherwise a kid profile gets the kid badge,
            // and other profile types show neither (visibility 0 is View.VISIBLE).
            if (profile.getType() == ProfileType.ADMIN) {
                View view = (ImageView) _$_findCachedViewById(R.id.adminIcon);
                if (view != null) {
                    Integer.parseInt("");
                    view.setVisibility(0);
                }
            } else {
                SimpleProfile profile1 = this.profile;
                if (profile1 == null) {
                    int n = ObfuscationHelper.opaqueValue();
                    ViewUtils.throwUninitializedPropertyAccess(ObfuscationHelper.decodeKeyed(n * 3 % n == 0 ? ""
                            : ObfuscationHelper.decodeKeyed("", 121), 1));
                    throw null;
                }
                if (profile1.getType() == ProfileType.KID) {
                    View view = (TextView) _$_findCachedViewById(R.id.kidIcon);
                    if (view != null) {
                        Integer.parseInt("");
                        view.setVisibility(0);
                    }
                }
            }
            // The greeting is the pr_welcome text, a space, the profile name and an exclamation
            // mark; with pr_welcome "Welcome" and a profile named "Guest" it reads "Welcome
            // Guest!".
            StringBuilder builder = new StringBuilder();
            int marker;
            Fragment fragment;
            int stringId;
            if (Integer.parseInt("") != 0) {
                marker = 15;
                fragment = null;
                stringId = 1;
            } else {
                fragment = this;
                marker = 9;
                stringId = R.string.pr_welcome;
            }
            if (marker != 0) {
                builder.append(fragment.getString(stringId));
                separator = 32;
            }
            // separator is set to 32, a space, once the pr_welcome text has been appended, so the
            // name is separated from it.
            StringBuilder builder1 = builder.append((char) separator);
            SimpleProfile profile1 = this.profile;
            if (profile1 == null) {
                int n = ObfuscationHelper.opaqueValue();
                ViewUtils.throwUninitializedPropertyAccess(ObfuscationHelper.decodeKeyed(n * 2 % n != 0 ? ObfuscationHelper.decode(94, "")
                        : "", 93));
                throw null;
            }
            StringBuilder builder2 = builder1.append(profile1.getName());
            String s;
            int marker2;
            if (Integer.parseInt("") != 0) {
                s = null;
                marker2 = 7;
            } else {
                s = builder2.append('!').toString();
                marker2 = 4;
            }
            WelcomeFragment fragment1;
            if (marker2 != 0) {
                fragment1 = this;
            } else {
                s = null;
                fragment1 = null;
                textViewId = 1;
            }
            // A missing txtWelcome view leaves the greeting unset without raising an error.
            TextView view = (TextView) fragment1._$_findCachedViewById(textViewId);
            if (view != null) {
                view.setText(s);
            }
        } else {
            SettingsItem item = settingsItem;
            if (item == null) {
                int n = ObfuscationHelper.opaqueValue();
                ViewUtils.throwUninitializedPropertyAccess(ObfuscationHelper.decodeKeyed(n * 2 % n != 0 ? ObfuscationHelper.decode(26, "") : "", -11));
                throw null;
            }
            // Suggestions mode replaces the greeting with a fixed message, hides both badges (8 is
            // View.GONE) and shows the circular progress bar.
            if (item.getType() == Type.SUGGESTIONS) {
                TextView view = (TextView) _$_findCachedViewById(R.id.txtWelcome);
                if (view != null) {
                    view.setText(getString(R.string.pr_search_suggestions_msg));
                }
                View view1 = (TextView) _$_findCachedViewById(R.id.kidIcon);
                if (view1 != null) {
                    Integer.parseInt("");
                    view1.setVisibility(8);
                }
                View view2 = (ImageView) _$_findCachedViewById(R.id.adminIcon);
                if (view2 != null) {
                    Integer.parseInt("");
                    view2.setVisibility(8);
                }
                View view3 = (ProgressBar) _$_findCachedViewById(gr.dorvovik.cosmotetv.android.R.id.progress_circular);
                if (view3 != null) {
                    Integer.parseInt("");
                    view3.setVisibility(0);
                }
            }
        }
        ImageView view;
        if (Integer.parseInt("") != 0) {
            flag = 12;
            view = null;
        } else {
            // The avatar view is looked up for every item type, not only WELCOME.
            view = (ImageView) _$_findCachedViewById(R.id.imgAvatar);
        }
        int factor;
        int divisor;
        if (flag != 0) {
            seed = ObfuscationHelper.opaqueValue();
            factor = 3;
            divisor = seed;
        } else {
            factor = 1;
            divisor = 1;
        }
        String s;
        if (seed * factor % divisor == 0) {
            s = "";
        } else {
            s = ObfuscationHelper.decode(9, "");
        }
        // Unlike the optional views above, which are skipped when absent, a missing imgAvatar view
        // fails here.
        ViewUtils.checkNotNullExpressionValue(view, Integer.parseInt("") == 0 ? ObfuscationHelper.decodeKeyed(s, 120) : s);
        SimpleProfile profile = this.profile;
        if (profile == null) {
            int n = ObfuscationHelper.opaqueValue();
            ViewUtils.throwUninitializedPropertyAccess(ObfuscationHelper.decodeKeyed(n * 5 % n != 0 ? ObfuscationHelper.decodeKeyed("", 109) : "", 4));
            throw null;
        }
        // Hands the profile's avatar to ImageLoader for display in imgAvatar.
        ImageLoader.load(view, profile.getAvatar(), 6);
    }

    /**
     * Inflates fragment_welcome against the container without attaching it (false), leaving
     * attachment to the fragment framework.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        int n = ObfuscationHelper.opaqueValue();
        return InflateHelper.inflate(n * 2 % n == 0 ? "" : ObfuscationHelper.decode(118, ""), 5, inflater,
                R.layout.fragment_welcome, group, false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // settingsItem is set only in onActivityCreated, so a null here means that step has not
        // run.
        SettingsItem item = settingsItem;
        if (item == null) {
            int parseInt = Integer.parseInt("");
            int seed = 1;
            int key;
            if (parseInt != 0) {
                key = 1;
            } else {
                seed = ObfuscationHelper.opaqueSeed();
                key = -83;
            }
            ViewUtils.throwUninitializedPropertyAccess(ObfuscationHelper.decode(key,
                    seed * 5 % seed != 0
                    ? ObfuscationHelper.decodeKeyed("", 52)
                    : ""));
            throw null;
        }
        if (item.getType() == Type.WELCOME) {
            View view = getView();
            if (view != null) {
                // Posting defers the FragmentRunnable until the view's message queue runs it,
                // after the current layout pass; with no view, nothing is posted.
                view.post(new FragmentRunnable(this, 2));
            }
        }
    }

    /**
     * Empties the view cache so later lookups search the current hierarchy again.
     */
    @Override
    public final void _$_clearFindViewByIdCache() {
        try {
            _$_findViewCache.clear();
        } catch (WelcomeFragment$Exception e) {}
    }

    /**
     * Returns the cached view for id, else searches getView() and caches a hit; returns null when
     * there is no root view or no such id, and misses are not cached, so they are searched again
     * next time.
     */
    public final View _$_findCachedViewById(int id) {
        try {
            LinkedHashMap map = _$_findViewCache;
            View view = (View) map.get(id);
            if (view != null) {
                return view;
            }
            View root = getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    map.put(id, view);
                    return view;
                }
            }
        } catch (WelcomeFragment$Exception e) {}
        return null;
    }

    @Override
    public final void onDestroyView() {
        try {
            super.onDestroyView();
            // Cleared after the base teardown, since the cached views belong to the destroyed
            // hierarchy and would otherwise be kept alive and returned later.
            _$_findViewCache.clear();
        } catch (WelcomeFragment$Exception e) {}
    }
}
