/*
 * Base screen for personal data settings. It inflates the layout, fetches an activity-scoped
 * PinValidationViewModel, and wires the privacy notice and manage-trackers buttons to abstract
 * methods left to subclasses. The manage-trackers button is hidden for KID profiles read from
 * simpleMemoryDataSource, and each resume launches initTvExperienceButton in the lifecycle scope.
 * Views are looked up through a per-fragment cache that fills lazily and is cleared when the view
 * is destroyed. factory must be set before onCreate, and simpleMemoryDataSource before
 * onViewCreated.
 */
package personaldata;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.associations.PinValidationViewModel;
import app.base.BaseFragment2;
import app.content.StartupState;
import coroutines.Coroutines;
import androidx.fragment.app.FragmentActivity;
import app.request.PrivacyRequest;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider.Factory;
import app.content.SessionManager;
import validation.InputValidator;
import dt.ote.poc.data.entity.middleware.HrefContainer;
import dt.ote.poc.data.entity.middleware.profile.Language;
import dt.ote.poc.data.entity.middleware.profile.ProfileType;
import dt.ote.poc.data.entity.middleware.profile.SimpleProfile;

import gr.dorvovik.cosmotetv.android.R;

import java.util.HashMap;

public abstract class PersonalDataFragment extends BaseFragment2 {
    public static final int COMPANION = 0;
    /**
     * Maps a view id to the View found for it; it stays null until the first lookup.
     */
    public HashMap _$_findViewCache;
    public StartupState simpleMemoryDataSource;
    public PrivacyRequest getPrivacyUseCase;
    public PinValidationViewModel viewModel;
    public Factory factory;
    public SessionManager sessionManager;

    public PersonalDataFragment() {
        super(0, 1);
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns the cached view for the id, or finds it under getView and caches it; with no view
     * yet it returns null without caching. A lookup that finds nothing stores null, and because a
     * null hit counts as a miss, the next call searches again.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = requireActivity();
        // The view model is shared with the hosting activity
        ViewModel viewModel2 = new androidx.lifecycle.ViewModelProvider(activity, this.factory).get(PinValidationViewModel.class);
        this.viewModel = (PinValidationViewModel) viewModel2;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_personal_data, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so the coroutine starts anew each time. It is tied to the
        // lifecycle scope, which cancels it when the fragment is destroyed.
        coroutines.Coroutines.launch$default(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), null, null, (scope, cont) -> InitTvExperienceCoroutineKt.initTvExperienceButton(this, (kotlin.coroutines.Continuation) cont), 3, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView btnManageTrackers = (TextView) _$_findCachedViewById(R.id.btnManageTrackers);
        SimpleProfile loadSimpleProfile = this.simpleMemoryDataSource.loadSimpleProfile();
        // Kid profiles cannot manage trackers
        int i = View.GONE;
        // A null profile counts as not KID, so the button is shown (VISIBLE). Only a KID
        // profile hides it (GONE).
        if ((loadSimpleProfile != null ? loadSimpleProfile.getType() : null) != ProfileType.KID) {
            i = View.VISIBLE;
        }
        btnManageTrackers.setVisibility(i);
        ((TextView) _$_findCachedViewById(R.id.btnPrivacyNotice)).setOnClickListener(v -> openPrivacyNotice());
        ((TextView) _$_findCachedViewById(R.id.btnManageTrackers)).setOnClickListener(v -> openManageTrackers());
    }

    public abstract void openManageTrackers();

    public abstract void openPrivacyNotice();

    public abstract void openHref(HrefContainer container, Language language, SimpleProfile profile);

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after super drops views from the old hierarchy, so a recreated view is not
        // given stale entries.
        _$_clearFindViewByIdCache();
    }
}
