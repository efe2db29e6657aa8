/*
 * Builds the global settings list. getSettingsController picks a layout manager from the screen
 * orientation, creates a SettingsAdapter wired to a click handler, and attaches both to the
 * settings_rec RecyclerView. The handler switches on the tapped item's Type and navigates to the
 * matching screen, reading links from the inherited settingsResponse, which may be null. Views
 * come from a HashMap cache that onDestroyView clears. getSettingsController needs the fragment's
 * view to exist, because a missing settings_rec makes the null check throw.
 */
package dt.ote.poc.presentation.settings;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment2;

import player.ui.CastCallback;

import dt.ote.poc.data.entity.middleware.HrefContainer;
import dt.ote.poc.data.entity.middleware.profile.Language;
import dt.ote.poc.data.entity.middleware.profile.ProfileType;
import dt.ote.poc.data.entity.middleware.profile.SettingsItem;
import dt.ote.poc.data.entity.middleware.profile.SettingsResponse;
import dt.ote.poc.data.entity.middleware.profile.SimpleProfile;
import dt.ote.poc.data.entity.middleware.profile.Type;

import kotlin.Unit;
import gr.dorvovik.cosmotetv.android.R;

import java.io.Serializable;
import java.util.HashMap;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import config.Config;

import app.associations.PinValidationViewModel;
import app.associations.SingleLiveEvent;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import app.settings.BaseSettingsFragment;
import app.settings.Defaults;
import app.settings.LanguageDestination;
import app.settings.SettingsAdapter;

import app.ui.util.AndroidUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class GlobalSettingsFragment extends BaseSettingsFragment {

    /**
     * Despite its name, this method returns nothing and performs the list setup. It must run after
     * onCreateView, since settings_rec is found through getView().
     */
    @Override
    public void getSettingsController() {
        LinearLayoutManager manager;
        Context context = this.getContext();
        // Portrait gives a one-column vertical list; landscape, or no attached context, gives a
        // four-column vertical grid.
        if (context != null && AndroidUtilsKt.isPortrait(context)) {
            this.getContext();
            manager = new LinearLayoutManager(this.getContext(), LinearLayoutManager.VERTICAL, false);
        } else {
            manager = new GridLayoutManager(this.getActivity(), 4, GridLayoutManager.VERTICAL, false);
        }

        // Three-argument lambda (arity 3 is passed to Lambda) handed to SettingsAdapter. It reads
        // the fragment's fields on each click, so it sees the settingsResponse that is current at
        // tap time, not at setup.
        final class SettingsClickHandler extends Lambda implements Function3 {
            @Override
            public Object invoke(Object itemArg, Object positionArg, Object flagArg) {
                // The casts throw ClassCastException if the adapter passes other types. Position
                // and flag are unboxed but unused, so a null for either throws
                // NullPointerException.
                SettingsItem item = (SettingsItem) itemArg;
                ((Number) positionArg).intValue();
                ((Boolean) flagArg).booleanValue();
                Intrinsics.checkNotNullParameter(item, "settingsItem");
                Type type = item.getType();
                // A null type, or a type not listed below, does nothing.
                if (type != null) {
                    switch (type) {
                        case MY_TV_SETTINGS: {
                            // Without an attached activity the click is ignored: break leaves the
                            // switch and reaches the final return.
                            if (GlobalSettingsFragment.this.getActivity() == null) {
                                break;
                            } else {
                                // factory is a late-initialized inherited property. If it is
                                // unset, this throws UninitializedPropertyAccessException instead
                                // of failing inside ViewModelProvider.
                                if (GlobalSettingsFragment.this.factory == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("factory");
                                    throw null;
                                }
                                // Scoped to the activity, not the fragment, so any screen using
                                // the same activity and factory gets this same
                                // PinValidationViewModel instance.
                                ViewModel viewModel = new androidx.lifecycle.ViewModelProvider(GlobalSettingsFragment.this.requireActivity(), GlobalSettingsFragment.this.factory).get(PinValidationViewModel.class);
                                Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(requir\u2026entViewModel::class.java)");
                                SingleLiveEvent pinEntry = ((PinValidationViewModel) viewModel).pinEntry;
                                LifecycleOwner viewLifecycleOwner = GlobalSettingsFragment.this.getViewLifecycleOwner();
                                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
                                // The observer is tied to the view lifecycle, so it stops
                                // receiving pinEntry events once this fragment's view is
                                // destroyed. CastCallback receives the fragment and the tapped
                                // item.
                                pinEntry.observe(viewLifecycleOwner, new CastCallback<>(GlobalSettingsFragment.this, item));
                                BaseSettingsFragment fragment = GlobalSettingsFragment.this;
                                SettingsResponse settings = fragment.settingsResponse;
                                HrefContainer validatePin;
                                String href;
                                // href and avatar become null when settingsResponse, the
                                // validate-pin link or the profile is missing. The pin navigation
                                // still happens, with the nulls.
                                if (settings != null && (validatePin = settings.getValidatePin()) != null) {
                                    href = validatePin.getHref();
                                } else {
                                    href = null;
                                }
                                SettingsResponse profileSettings = GlobalSettingsFragment.this.settingsResponse;
                                SimpleProfile profile;
                                String avatar;
                                if (profileSettings != null && (profile = profileSettings.getProfile()) != null) {
                                    avatar = profile.getAvatar();
                                } else {
                                    avatar = null;
                                }

                                BaseFragment2.navigateToPin$default(fragment, item, false, href, avatar, null, 18, null);
                                return Unit.INSTANCE;
                            }
                        }

                        case PIN: {
                            Config config = Defaults.DEFAULT_CONFIG;
                            // navGraphLazy is passed as the NavOptions argument, as in all but one
                            // of the navigations here.
                            androidx.navigation.fragment.NavHostFragment.findNavController(GlobalSettingsFragment.this).navigate(R.id.reset_profile_pin_dest, new Bundle(), GlobalSettingsFragment.this.navGraphLazy, null);
                            return Unit.INSTANCE;
                        }

                        case LANGUAGE: {
                            Config config = Defaults.DEFAULT_CONFIG;
                            // Profile, user data and language link each fall back to null on their
                            // own when settingsResponse or the nested value is absent.
                            SettingsResponse profileSettings = GlobalSettingsFragment.this.settingsResponse;
                            SimpleProfile profile = profileSettings != null ? profileSettings.getProfile() : null;
                            SettingsResponse userSettings = GlobalSettingsFragment.this.settingsResponse;
                            Language language = userSettings != null ? userSettings.getUserData() : null;
                            SettingsResponse languageSettings = GlobalSettingsFragment.this.settingsResponse;
                            String languageHref = null;
                            if (languageSettings != null) {
                                HrefContainer languageContainer = languageSettings.getLanguage();
                                if (languageContainer != null) {
                                    languageHref = languageContainer.getHref();
                                }
                            }
                            LanguageDestination languageDest = new LanguageDestination(profile, language, false, languageHref);
                            androidx.navigation.fragment.NavHostFragment.findNavController(GlobalSettingsFragment.this).navigate(languageDest, GlobalSettingsFragment.this.navGraphLazy);
                            return Unit.INSTANCE;
                        }

                        case SWITCH_PRODUCT: {
                            SettingsResponse profileSettings = GlobalSettingsFragment.this.settingsResponse;
                            SimpleProfile profile;
                            ProfileType profileType;
                            // A missing settingsResponse or profile leaves profileType null, which
                            // counts as non-admin below.
                            if (profileSettings != null && (profile = profileSettings.getProfile()) != null) {
                                profileType = profile.getType();
                            } else {
                                profileType = null;
                            }

                            // Every non-ADMIN profile, null included, goes to the credentials
                            // confirmation screen with actionSwitchProduct set. Only ADMIN goes
                            // straight to switch_product_dest.
                            if (profileType != ProfileType.ADMIN) {
                                Config config = Defaults.DEFAULT_CONFIG;
                                SettingsResponse settings = GlobalSettingsFragment.this.settingsResponse;
                                HrefContainer switchSubscription;
                                if (settings != null) {
                                    switchSubscription = settings.getSwitchSubscription();
                                } else {
                                    switchSubscription = null;
                                }
                                Bundle bundle = new Bundle();
                                bundle.putBoolean("actionSwitchProduct", true);
                                // The bundle method is chosen from HrefContainer's class, so the
                                // branch is the same on every call. If the class implements
                                // neither Parcelable nor Serializable, no href entry is written. A
                                // null switchSubscription is stored as a null href.
                                if (Parcelable.class.isAssignableFrom(HrefContainer.class)) {
                                    bundle.putParcelable("href", (Parcelable) switchSubscription);
                                } else if (Serializable.class.isAssignableFrom(HrefContainer.class)) {
                                    bundle.putSerializable("href", (Serializable) (Object) switchSubscription);
                                }
                                androidx.navigation.fragment.NavHostFragment.findNavController(GlobalSettingsFragment.this).navigate(R.id.dorvovik_id_credentials_confirmation_dest, bundle, GlobalSettingsFragment.this.navGraphLazy, null);

                            } else {
                                Config config = Defaults.DEFAULT_CONFIG;
                                SettingsResponse settings = GlobalSettingsFragment.this.settingsResponse;
                                HrefContainer switchSubscription;
                                if (settings != null) {
                                    switchSubscription = settings.getSwitchSubscription();
                                } else {
                                    switchSubscription = null;
                                }
                                Bundle bundle = new Bundle();
                                // subscribers is written as an explicit null, so the key exists in
                                // the bundle with no value.
                                bundle.putParcelableArray("subscribers", null);
                                if (Parcelable.class.isAssignableFrom(HrefContainer.class)) {
                                    bundle.putParcelable("href", (Parcelable) switchSubscription);
                                } else if (Serializable.class.isAssignableFrom(HrefContainer.class)) {
                                    bundle.putSerializable("href", (Serializable) (Object) switchSubscription);
                                }
                                // The only navigation here without NavOptions, so navGraphLazy is
                                // not applied.
                                androidx.navigation.fragment.NavHostFragment.findNavController(GlobalSettingsFragment.this).navigate(R.id.switch_product_dest, bundle, null, null);
                            }
                            return Unit.INSTANCE;
                        }

                        case STORAGE: {
                            Config config = Defaults.DEFAULT_CONFIG;
                            androidx.navigation.fragment.NavHostFragment.findNavController(GlobalSettingsFragment.this).navigate(R.id.storage_dest, new Bundle(), GlobalSettingsFragment.this.navGraphLazy, null);
                            return Unit.INSTANCE;
                        }

                        case TERMS: {
                            Config config = Defaults.DEFAULT_CONFIG;
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("isTerms", true);
                            androidx.navigation.fragment.NavHostFragment.findNavController(GlobalSettingsFragment.this).navigate(R.id.terms_dest, bundle, GlobalSettingsFragment.this.navGraphLazy, null);
                            return Unit.INSTANCE;
                        }

                        case SYSTEM: {
                            Config config = Defaults.DEFAULT_CONFIG;
                            androidx.navigation.fragment.NavHostFragment.findNavController(GlobalSettingsFragment.this).navigate(R.id.system_dest, new Bundle(), GlobalSettingsFragment.this.navGraphLazy, null);
                            return Unit.INSTANCE;
                        }

                        case TROUBLESHOOTING: {
                            Config config = Defaults.DEFAULT_CONFIG;
                            // Navigates by action id rather than by destination id.
                            androidx.navigation.fragment.NavHostFragment.findNavController(GlobalSettingsFragment.this).navigate(R.id.action_globalSettingsDest_to_troubleshootingFragment, new Bundle(), GlobalSettingsFragment.this.navGraphLazy, null);
                            return Unit.INSTANCE;
                        }

                    }
                }

                // Reached for a null type, an unlisted type, or MY_TV_SETTINGS without an
                // activity.
                return Unit.INSTANCE;
            }

            public SettingsClickHandler() {
                super(3);
            }
        }

        SettingsClickHandler clickHandler = new SettingsClickHandler();
        // Each call replaces adapter with a new one bound to a fresh handler.
        this.adapter = new SettingsAdapter((Function3) clickHandler);
        RecyclerView recyclerView = (RecyclerView) this._$_findCachedViewById(R.id.settings_rec);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "settings_rec");
        recyclerView.setLayoutManager(manager);
        // Looked up a second time; this lookup is served from viewCache2.
        recyclerView = (RecyclerView) this._$_findCachedViewById(R.id.settings_rec);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "settings_rec");
        SettingsAdapter settingsAdapter = this.adapter;
        if (settingsAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView.setAdapter(settingsAdapter);

    }

    @Override
    public void _$_clearFindViewByIdCache() {
        // The map is cleared rather than set to null, so it stays usable and the next lookups
        // refill it from the new view.
        HashMap cache = this.viewCache2;
        if (cache != null) {
            cache.clear();
        }

    }
    /**
     * Keyed by view id (boxed to Integer). It is created lazily on the first lookup and emptied in
     * onDestroyView.
     */
    public HashMap viewCache2;
    @Override
    public View _$_findCachedViewById(int id) {
        // A miss before the view exists returns null without caching. A miss with a view caches
        // findViewById's result. If that result is null, the null is stored, and the next call
        // looks again because get also returns null for it.
        if (this.viewCache2 == null) {
            viewCache2 = new HashMap();
        }
        View view = (View) this.viewCache2.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache2.put(id, view);
        }

        return view;
    }
    @Override
    public void onDestroyView() {
        // The cache is cleared after super.onDestroyView, so views from the old hierarchy are not
        // returned once the view is recreated.
        super.onDestroyView();
        this._$_clearFindViewByIdCache();
    }
}
