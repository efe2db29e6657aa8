/*
 * Shows the list of languages for a profile and applies a chosen language to the app.
 * onActivityCreated parses the navigation arguments and lays out either the edit-mode header or
 * the other one. It restores the selected language and any pending profile edit from saved state,
 * and binds the activity-scoped ManageProfilesViewModel. A successful save result for the current
 * profile copies the new content, audio and subtitle languages into preferences and calls
 * applyLanguageChange. That method recreates the activity only when the stored language differs
 * from the one the activity's resources show. The language list is filled by a coroutine on the
 * fragment's lifecycle scope, and onSaveInstanceState keeps the edited profile across recreation.
 */
package dt.ote.poc.presentation.settings.lang;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.util.AndroidUtilsKt;

import app.util.AppUtils;

import app.base.BaseFragment2;

import app.associations.ChannelSetup;

import ui.insets.PreconditionsKt;

import coroutines.Coroutines;

import dt.ote.poc.data.entity.events.GeneralSuccess;
import dt.ote.poc.data.entity.events.LanguageChangedEvent;
import dt.ote.poc.data.entity.middleware.landing.StartPageContent;
import dt.ote.poc.data.entity.middleware.profile.EditProfileInfoResponse;
import dt.ote.poc.data.entity.middleware.profile.Language;
import dt.ote.poc.data.entity.middleware.profile.ProfileInfo;
import dt.ote.poc.data.entity.middleware.profile.ProfileType;
import dt.ote.poc.data.entity.middleware.profile.SimpleProfile;
import dt.ote.poc.data.repository.ChannelRepository;

import kotlin.jvm.functions.Function1;
import gr.dorvovik.cosmotetv.android.R;

import androidx.fragment.app.FragmentActivity;

import app.flow.throttle.ImageLoader;

import java.util.HashMap;
import java.util.Objects;

import kotlin.jvm.internal.Lambda;
import app.settings.language.FetchLanguagesCoroutineKt;
import app.settings.language.LanguageAdapter;
import app.settings.language.LanguageFragmentArgs;
import app.settings.language.LanguageItemClickHandler;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider.Factory;
import logging.Logger2;


import app.settings.channels.ProfileTypeObserver;

import app.profiles.ui.ManageProfilesViewModel;

import validation.InputValidator;
import app.content.SessionManager;

import ui.async.StringConcat;

import kotlin.Pair;
import kotlin.Unit;
import views.ViewUtils;

public final class NewLanguageFragment extends BaseFragment2 {
    public HashMap viewCache;
    /**
     * Used only by applyLanguageChange, which throws while it is null whenever an activity is
     * present, even if the language has not changed.
     */
    public ChannelSetup languageUtils;
    /**
     * Read once in onActivityCreated to get the activity-scoped view model; it must be injected
     * before then.
     */
    public Factory viewModelFactory;
    /**
     * Read by isHelpFragment, which throws an uninitialized-property exception while it is null.
     */
    public SessionManager userRepository;
    public LanguageAdapter adapter;
    /**
     * Assigned in onActivityCreated; onSaveInstanceState saves nothing while it is still null.
     */
    public ManageProfilesViewModel viewModel;
    /**
     * Selected language, taken from saved state when the "language" key is present and from the
     * arguments otherwise.
     */
    public Language language;
    /**
     * Profile from the arguments; when it is null, the header names are set to null and neither
     * type badge is shown.
     */
    public SimpleProfile profile;
    /**
     * Parsed at the start of onActivityCreated; isHelpFragment treats a null value the same as
     * arguments without a profile.
     */
    public LanguageFragmentArgs args;

    public NewLanguageFragment() {
        super(0, 1);
    }

    /**
     * Does nothing without an activity. Otherwise it compares the language string the activity's
     * resources resolve with the stored pref_language, which defaults to that same string, so an
     * unset preference changes nothing. Only on a mismatch does it recreate the activity, post a
     * LanguageChangedEvent on the default EventBus and ask the channel repository to refresh.
     */
    public static final void applyLanguageChange(NewLanguageFragment fragment) {
        Activity activity = fragment.getActivity();
        if (activity != null) {
            ChannelSetup languageUtils = fragment.languageUtils;
            if (languageUtils == null) {
                PreconditionsKt.throwUninitializedPropertyAccessException("languageUtils");
                throw null;
            }
            String currentLanguage = activity.getString(R.string.current_language);
            String newLanguage = AppUtils.getPrefString("pref_language", currentLanguage);
            if (!PreconditionsKt.areEqual(currentLanguage, newLanguage)) {
                // The debug message is built only when Logger2 reports at least one tree.
                if (Logger2.treeCount() > 0) {
                    Logger2.debug(null, StringConcat.concat("New language: ", newLanguage));
                }
                // recreate does not stop this method, so the event and the repository refresh
                // below still run in this call.
                activity.recreate();
                org.greenrobot.eventbus.EventBus eventBus = org.greenrobot.eventbus.EventBus.getDefault();
                eventBus.post(new LanguageChangedEvent(newLanguage));
                ChannelRepository repository = languageUtils.channelRepository;
                // A null repository throws NullPointerException here, before any refresh.
                Objects.requireNonNull(repository);
                Logger2.log("Force update");
                repository.refreshForLanguageChange();
            }
        }
    }

    /**
     * Returns true only when the session still needs a profile selection and no profile came with
     * the arguments, which includes arguments not yet parsed; otherwise false.
     */
    @Override
    public boolean isHelpFragment() {
        SessionManager sessionManager = userRepository;
        SimpleProfile noProfile = null;
        if (sessionManager == null) {
            PreconditionsKt.throwUninitializedPropertyAccessException("userRepository");
            throw null;
        }
        if (sessionManager.needsProfileSelection()) {
            LanguageFragmentArgs currentArgs = this.args;
            if ((currentArgs != null ? currentArgs.simpleProfile : noProfile) == null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String getTitle() {
        return getString(R.string.pr_language_settings);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Arguments are parsed before the superclass call, so isHelpFragment sees the parsed
        // profile from that point on.
        Bundle arguments = requireArguments();
        this.args = LanguageFragmentArgs.fromBundle(arguments);
        super.onActivityCreated(savedInstanceState);
        LanguageFragmentArgs editArgs = this.args;
        // 1 equals LinearLayoutManager.VERTICAL and is used for the list in portrait.
        int orientationVertical = 1;
        // Edit mode uses a gradient background, hides the logo, the setting name and the user
        // name, then moves the list up under the title; the other mode hides the title and
        // userLogo instead.
        if (editArgs != null && editArgs.isEdit) {
            ViewGroup rootGroup = (ConstraintLayout) _$_findCachedViewById(R.id.clRoot);
            if (rootGroup != null) {
                rootGroup.setBackgroundResource(R.drawable.experience_settings_gradient_bg);
            }
            ImageView logo = (ImageView) _$_findCachedViewById(R.id.imgLogo);
            if (logo != null) {
                ViewUtils.setVisible(logo, false);
            }
            TextView settingName = (TextView) _$_findCachedViewById(R.id.txtSettingName);
            if (settingName != null) {
                ViewUtils.setVisible(settingName, false);
            }
            TextView userNameText = (TextView) _$_findCachedViewById(R.id.txtUserName);
            if (userNameText != null) {
                ViewUtils.setVisible(userNameText, false);
            }
            ConstraintLayout root = (ConstraintLayout) _$_findCachedViewById(R.id.clRoot);
            if (root != null) {
                // Attach the top of the language list to the bottom of the title (3 = top, 4 = bottom)
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(root);
                constraintSet.clear(R.id.languages_rec, 3);
                constraintSet.connect(R.id.languages_rec, 3, gr.dorvovik.cosmotetv.android.R.id.title, 4);
                constraintSet.applyTo(root);
            }
        } else {
            TextView title = (TextView) _$_findCachedViewById(gr.dorvovik.cosmotetv.android.R.id.title);
            if (title != null) {
                ViewUtils.setVisible(title, false);
            }
            ImageView userLogo = (ImageView) _$_findCachedViewById(R.id.userLogo);
            if (userLogo != null) {
                ViewUtils.setVisible(userLogo, false);
            }
        }
        LanguageFragmentArgs currentArgs = this.args;
        // Null when the arguments carry no profile; the avatar loads and name texts below then
        // receive null.
        this.profile = currentArgs != null ? currentArgs.simpleProfile : null;
        // After recreation, the language saved in onSaveInstanceState takes precedence over the
        // one from args. It may be null if a null language was saved.
        language = savedInstanceState == null || !savedInstanceState.containsKey("language") ? currentArgs != null ? currentArgs.language : null : (Language) savedInstanceState.getParcelable("language");
        TextView settingTitle = (TextView) _$_findCachedViewById(R.id.txtSettingName);
        if (settingTitle != null) {
            settingTitle.setText(getString(R.string.pr_language_settings));
        }
        FragmentActivity activity = requireActivity();
        Factory factory = this.viewModelFactory;
        if (factory == null) {
            PreconditionsKt.throwUninitializedPropertyAccessException("factory");
            throw null;
        }
        ViewModel createdViewModel = new androidx.lifecycle.ViewModelProvider(activity, factory).get(ManageProfilesViewModel.class);
        ManageProfilesViewModel manageViewModel = this.viewModel = (ManageProfilesViewModel) createdViewModel;
        // Puts a profile edit saved by onSaveInstanceState back into the view model, so the
        // success handler below can read its language again.
        if (savedInstanceState != null && savedInstanceState.containsKey("updatedProfile")) {
            manageViewModel.editProfileInfo.setValue(savedInstanceState.getParcelable("updatedProfile"));
        }
        SimpleProfile currentProfile = this.profile;
        // Both header variants get the same avatar and name; the visibility set above decides
        // which one shows.
        ImageView profileIcon = (ImageView) _$_findCachedViewById(R.id.imgLogo);
        if (profileIcon != null) {
            ImageLoader.load$default(profileIcon, currentProfile != null ? currentProfile.getAvatar() : null, null, 2);
        }
        TextView userNameText = (TextView) _$_findCachedViewById(R.id.txtUserName);
        if (userNameText != null) {
            userNameText.setText(currentProfile != null ? currentProfile.getName() : null);
        }
        TextView userName = (TextView) _$_findCachedViewById(R.id.userName);
        if (userName != null) {
            userName.setText(currentProfile != null ? currentProfile.getName() : null);
        }
        ImageView userLogo = (ImageView) _$_findCachedViewById(R.id.userLogo);
        if (userLogo != null) {
            ImageLoader.load$default(userLogo, currentProfile != null ? currentProfile.getAvatar() : null, null, 2);
        }
        // Admin and kid badges also come in two variants chosen by edit mode; any other type, or a
        // missing profile, shows neither.
        if ((currentProfile != null ? currentProfile.getType() : null) == ProfileType.ADMIN) {
            LanguageFragmentArgs typeArgs = this.args;
            if (typeArgs != null && typeArgs.isEdit) {
                ImageView adminIcon = (ImageView) _$_findCachedViewById(R.id.adminIcon);
                if (adminIcon != null) {
                    ViewUtils.setVisible(adminIcon, true);
                }
            } else {
                ImageView adminIcon = (ImageView) _$_findCachedViewById(R.id.setAdminIcon);
                if (adminIcon != null) {
                    ViewUtils.setVisible(adminIcon, true);
                }
            }
        } else if ((currentProfile != null ? currentProfile.getType() : null) == ProfileType.KID) {
            LanguageFragmentArgs typeArgs = this.args;
            if (typeArgs != null && typeArgs.isEdit) {
                TextView kidIcon = (TextView) _$_findCachedViewById(R.id.kidIcon);
                if (kidIcon != null) {
                    ViewUtils.setVisible(kidIcon, true);
                }
            } else {
                TextView kidIcon = (TextView) _$_findCachedViewById(R.id.setKidIcon);
                if (kidIcon != null) {
                    ViewUtils.setVisible(kidIcon, true);
                }
            }
        }
        ManageProfilesViewModel resultViewModel = this.viewModel;
        if (resultViewModel == null) {
            PreconditionsKt.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        LiveData resultLiveData = resultViewModel.resultLiveData;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Receives a Pair whose first value is the success flag and whose second is the error, if
        // any.
        final class ProfileUpdateHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                Pair result = (Pair) o;
                ViewGroup root = (ConstraintLayout) NewLanguageFragment.this._$_findCachedViewById(R.id.clRoot);
                if (root != null) {
                    // Whatever the outcome, descendants may take focus again and clickableView is
                    // hidden.
                    root.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
                }
                View clickableView = NewLanguageFragment.this._$_findCachedViewById(R.id.clickableView);
                if (clickableView != null) {
                    ViewUtils.setVisible(clickableView, false);
                }
                // On success, preferences change only when the start page reports the current
                // profile; editing another profile leaves the app language unchanged.
                if ((Boolean) result.getFirst()) {
                    ManageProfilesViewModel currentViewModel = NewLanguageFragment.this.viewModel;
                    String none = null;
                    if (currentViewModel == null) {
                        PreconditionsKt.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    StartPageContent startPageContent = currentViewModel.startPageContent;
                    if (startPageContent != null && startPageContent.isCurrentProfile()) {
                        ManageProfilesViewModel profileViewModel = NewLanguageFragment.this.viewModel;
                        if (profileViewModel == null) {
                            PreconditionsKt.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        EditProfileInfoResponse value = profileViewModel.editProfileInfo.getValue();
                        ProfileInfo profileInfo;
                        Language updatedLanguage;
                        // With no edit response or no profile in it, all three preferences are
                        // written as null.
                        if (value != null && (profileInfo = value.getProfile()) != null) {
                            updatedLanguage = profileInfo.getLanguage();
                        } else {
                            updatedLanguage = null;
                        }
                        AppUtils.setPrefString("pref_language", updatedLanguage != null ? updatedLanguage.getContentLanguage() : null);
                        AppUtils.setPrefString("pref_audio_language", updatedLanguage != null ? updatedLanguage.getAudioLanguage() : null);
                        AppUtils.setPrefString("pref_subtitle_language", updatedLanguage != null ? updatedLanguage.getSubtitleLanguage() : none);
                        // Called after all three preferences are written, because
                        // applyLanguageChange reads pref_language to decide whether to recreate.
                        NewLanguageFragment.applyLanguageChange(NewLanguageFragment.this);
                    }
                } else {
                    // On failure, handleError runs only when an error is present; a null error
                    // just leaves the views restored above.
                    Throwable error = (Throwable) result.getSecond();
                    if (error != null) {
                        NewLanguageFragment.this.handleError(error);
                    }
                }
                return Unit.INSTANCE;
            }

            public ProfileUpdateHandler() {
                super(1);
            }
        }
        ProfileUpdateHandler updateHandler = new ProfileUpdateHandler();
        resultLiveData.observe(viewLifecycleOwner, new ProfileTypeObserver<>(updateHandler));
        ManageProfilesViewModel successViewModel = this.viewModel;
        if (successViewModel == null) {
            PreconditionsKt.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Any general success also runs applyLanguageChange, which changes nothing when the stored
        // language matches the current one.
        successViewModel.generalSuccess.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                GeneralSuccess success = (GeneralSuccess) o;
                NewLanguageFragment.applyLanguageChange(NewLanguageFragment.this);
            }
        });
        // Item clicks go to LanguageItemClickHandler, which receives this fragment.
        this.adapter = new LanguageAdapter(new LanguageItemClickHandler(this));
        RecyclerView languagesList = (RecyclerView) _$_findCachedViewById(R.id.languages_rec);
        Context context = getContext();
        Context orientationContext = getContext();
        // Vertical (1) in portrait; horizontal (0) in landscape or when there is no context. For
        // example, a device in landscape gets a horizontal list.
        int orientation = orientationContext == null || !AndroidUtilsKt.isPortrait(orientationContext) ? 0 : orientationVertical;
        languagesList.setLayoutManager(new LinearLayoutManager(context, orientation, false));
        RecyclerView languagesList1 = (RecyclerView) _$_findCachedViewById(R.id.languages_rec);
        LanguageAdapter languageAdapter = this.adapter;
        if (languageAdapter == null) {
            PreconditionsKt.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        languagesList1.setAdapter(languageAdapter);
        // launchWhenCreated holds the fetch until the lifecycle is at least CREATED; it is started
        // only after the adapter has been attached above.
        androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this).launchWhenCreated((scope, cont) -> FetchLanguagesCoroutineKt.fetchLanguagesCoroutine(this, cont));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_language_new, container, false);
    }

    @Override
    public void onDestroyView() {
        // Clearing the cache after the view is destroyed keeps later lookups from returning views
        // of the old hierarchy.
        super.onDestroyView();
        HashMap cache = viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the language and the edited profile only when the view model exists and the start
        // page reports the current profile; otherwise nothing is written, and restoring falls back
        // to the arguments.
        ManageProfilesViewModel currentViewModel = this.viewModel;
        if (currentViewModel != null) {
            if (currentViewModel == null) {
                PreconditionsKt.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            StartPageContent startPageContent = currentViewModel.startPageContent;
            if (startPageContent != null && startPageContent.isCurrentProfile()) {
                ManageProfilesViewModel profileViewModel = this.viewModel;
                if (profileViewModel == null) {
                    PreconditionsKt.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                EditProfileInfoResponse value = profileViewModel.editProfileInfo.getValue();
                ProfileInfo profileInfo;
                Language updatedLanguage;
                if (value != null && (profileInfo = value.getProfile()) != null) {
                    updatedLanguage = profileInfo.getLanguage();
                } else {
                    updatedLanguage = null;
                }
                // A null language is still stored under the key; on restore, the key's presence
                // wins over the arguments, so the language stays null.
                outState.putParcelable("language", updatedLanguage);
                ManageProfilesViewModel savedViewModel = this.viewModel;
                if (savedViewModel == null) {
                    PreconditionsKt.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Read back in onActivityCreated under the same key and put into editProfileInfo.
                outState.putParcelable("updatedProfile", savedViewModel.editProfileInfo.getValue());
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppUtils.applyWindowInsets(view, true, true, true, true, false, 16);
    }

    @Override
    public boolean shouldHideLogo() {
        return false;
    }

    @Override
    public boolean isNavHostChild() {
        return false;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap cache = viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    // Looks a view up once and caches it by id
    public View _$_findCachedViewById(int viewId) {
        // The map is created on first lookup; without a root view nothing is cached and null is
        // returned.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(viewId);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(viewId);
            // A missing id stores null, which the next get treats as absent, so the id is searched
            // again.
            viewCache.put(viewId, view);
        }
        return view;
    }
}
