/*
 * An abstract personal data screen: subclasses supply bindProfile and openPerformanceTracker,
 * while this class inflates fragment_personal_data itself. On every resume, a new ProfileLoader
 * for this fragment is passed with the lifecycle scope to e_2.G. After view creation, the TV
 * experience button is hidden unless the current profile is an admin, and the privacy notice
 * button gets a ClickHandler. profileViewModel must be set before onViewCreated, because
 * getProfileViewModel reports an error when it is null. Views come from findViewCache, which fills
 * lazily and is emptied when the view is destroyed.
 */
package dt.ote.poc.presentation.settings.personaldata;

import viewguard.ViewGuard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.f0_2;
import androidx.lifecycle.v1_2;

import app.base.BaseFragment2;
import com.bumptech.glide.e_2;

import dt.ote.poc.data.entity.middleware.HrefContainer;
import dt.ote.poc.data.entity.middleware.profile.Language;
import dt.ote.poc.data.entity.middleware.profile.ProfileType;
import dt.ote.poc.data.entity.middleware.profile.SimpleProfile;

import gr.dorvovik.cosmotetv.android.R;

import java.util.LinkedHashMap;

import views.ViewUtils;
import fragmenthelper.FragmentHelper;

import profile.ProfileViewModel;

import profileloader.ProfileLoader;

import content.ContentViewModel;

import yl.ObfuscationHelper;
import clickhandler.ClickHandler;

public abstract class PersonalDataFragment extends BaseFragment2 {
    public static final int DEFAULT_LAYOUT;
    /**
     * Read only through getProfileViewModel, which reports an error if the field is still null
     * when onViewCreated runs.
     */
    public ProfileViewModel profileViewModel;
    public v1_2 viewModelFactory;
    public ContentViewModel contentViewModel;
    /**
     * Id-to-View map that _$_findCachedViewById fills lazily.
     */
    public LinkedHashMap findViewCache;

    static {
        DEFAULT_LAYOUT = 0;
    }

    public abstract void bindProfile(HrefContainer hrefContainer, Language language, SimpleProfile simpleProfile);

    public abstract void openPerformanceTracker();

    public PersonalDataFragment() {
        // The base receives 0 rather than a layout id; onCreateView inflates the layout instead.
        super(0);
        findViewCache = new LinkedHashMap<>();
    }

    public final ProfileViewModel getProfileViewModel() {
        // Returns the field when set. When it is null, ViewUtils.throwError is called with a
        // decoded message, and the throw null after it ends the method without a return value.
        ProfileViewModel profileViewModel = this.profileViewModel;
        if (profileViewModel != null) {
            return profileViewModel;
        }
        int parseInt = Integer.parseInt("");
        int seed = 1;
        int key;
        if (parseInt != 0) {
            key = 1;
        } else {
            seed = ObfuscationHelper.seed();
            key = 61;
        }
        ViewUtils.throwError(ObfuscationHelper.decode(key, seed * 2 % seed == 0 ? "" : ObfuscationHelper.decode(19, "")));
        throw null;
    }

    @Override
    public final void onResume() {
        try {
            super.onResume();
            int step;
            f0_2 scope;
            if (Integer.parseInt("") != 0) {
                step = 4;
                scope = null;
            } else {
                scope = FragmentHelper.getLifecycleScope(this);
                step = 13;
            }
            // A fresh ProfileLoader bound to this fragment is built on each resume and passed,
            // with the lifecycle scope and the value 3, to e_2.G.
            e_2.G(scope, null, null, step != 0 ? new ProfileLoader(this, null) : null, 3);
        } catch (PersonalDataFragment$CleanupException e) {}
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        try {
            int seed = ObfuscationHelper.seed();
            // ViewUtils.checkInflater runs before inflating. A CleanupException anywhere here
            // makes the method return null.
            ViewUtils.checkInflater(layoutInflater, ObfuscationHelper.decode(-3, seed * 5 % seed == 0 ? "" : ObfuscationHelper.decodeAt("", 110)));
            // attachToRoot is false because the fragment machinery adds the returned view to the
            // container itself; viewGroup only supplies layout params.
            return layoutInflater.inflate(R.layout.fragment_personal_data, viewGroup, false);
        } catch (PersonalDataFragment$CleanupException e) {
            return null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        int seed = ObfuscationHelper.seed();
        int step;
        String digits;
        // super.onViewCreated runs only when ViewGuard.check returns 0 for this view.
        if (ViewGuard.check(51, seed * 3 % seed == 0 ? "" : ObfuscationHelper.decodeAt("", 4), view, "") != 0) {
            step = 4;
            digits = "";
        } else {
            super.onViewCreated(view, bundle);
            step = 7;
            digits = "";
        }
        int visible = 0;
        View noView = null;
        View tvExperienceView;
        int offset;
        if (step != 0) {
            // The button is found through the cache, so later lookups of the same id reuse this
            // view.
            tvExperienceView = _$_findCachedViewById(R.id.btnTvExperience);
            digits = "";
            offset = 0;
        } else {
            offset = step + 4;
            tvExperienceView = null;
        }
        int factor;
        View btnTvExperience;
        if (Integer.parseInt(digits) != 0) {
            offset += 15;
            factor = 0;
            btnTvExperience = null;
        } else {
            btnTvExperience = (TextView) tvExperienceView;
            offset += 6;
            factor = 41;
        }
        int adminFlag = 1;
        int key;
        int keySeed;
        if (offset != 0) {
            key = factor * 27;
            keySeed = ObfuscationHelper.seed();
        } else {
            keySeed = 1;
            key = 1;
        }
        String checkMessage = ObfuscationHelper.decode(key,
                keySeed * 2 % keySeed == 0 ? ""
                : ObfuscationHelper.decode(63, ""));
        if (Integer.parseInt("") != 0) {
            btnTvExperience = null;
        } else {
            // btnTvExperience is checked with the message decoded from key and keySeed before it
            // is used below.
            ViewUtils.requireValue(btnTvExperience, checkMessage);
        }
        // The TV experience button is only shown to admin profiles.
        SimpleProfile profile = getProfileViewModel().getCurrentProfile();
        // 8 is View.GONE and 0 is View.VISIBLE. A null profile or any type other than ADMIN yields
        // 0 and so GONE. An ADMIN type yields adminFlag 1, which is non-zero, so the button stays
        // visible.
        btnTvExperience.setVisibility(((profile != null ? profile.getType() : null) != ProfileType.ADMIN ? 0 : adminFlag) == 0 ? 8 : visible);
        ((TextView) (Integer.parseInt("") == 0 ? _$_findCachedViewById(R.id.btnPrivacyNotice) : noView))
                .setOnClickListener(new ClickHandler(this, 14));
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        try {
            // Empties findViewCache; a CleanupException raised while clearing is caught and
            // dropped.
            findViewCache.clear();
        } catch (PersonalDataFragment$CleanupException e) {}
    }

    public View _$_findCachedViewById(int id) {
        // Misses are never cached, so an absent view is searched again on the next call. The
        // result is null when getView() is null, as before the view exists or after onDestroyView.
        LinkedHashMap map = findViewCache;
        // The int id is boxed to an Integer key, matching the key that put uses below.
        View view = (View) map.get(id);
        if (view == null) {
            View rootView = getView();
            if (rootView != null) {
                view = rootView.findViewById(id);
                if (view != null) {
                    map.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        try {
            super.onDestroyView();
            // Clearing after the base teardown means a later view creation cannot receive views
            // from the old layout.
            _$_clearFindViewByIdCache();
        } catch (PersonalDataFragment$CleanupException e) {}
    }
}
