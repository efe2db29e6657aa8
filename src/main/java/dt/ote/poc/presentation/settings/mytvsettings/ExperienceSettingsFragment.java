/*
 * Builds the TV-experience or privacy settings screen for one profile, and the layout depends on
 * the type of the SettingsItem argument. onActivityCreated reads the arguments, loads the avatar
 * and attaches listeners. It then splits three ways: LOGIN_EXPERIENCE shows the privacy layout;
 * EXPERIENCE_TV seeds the recommendation switch from an OnboardingViewModel owned by the
 * grandparent fragment; any other type, including none, seeds it from the consent in an
 * activity-scoped SettingsViewModel and wires the save button. Views come from a per-id cache that
 * onDestroyView empties. setRecommendationsChecked keeps the switcher image and the onboarding
 * object in step.
 */
package dt.ote.poc.presentation.settings.mytvsettings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.base.BaseFragment2;
import app.download.TerminalParametersRepository;
import app.firsttimelogin.OnboardingViewModel;
import app.flow.throttle.ImageLoader;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider.Factory;
import app.settings.SettingsViewModel;
import account.ui.ExperienceTvClickListener;
import account.ui.PersonalizedSwitchListener;
import account.ui.PinValidationObserver;
import account.ui.RecommendationSwitchListener;
import account.ui.SwitchRecClickListener;
import account.ui.TermsClickListener;
import ui.insets.PreconditionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import views.ViewUtils;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.button.MaterialButton;

import dt.ote.poc.data.entity.middleware.profile.Language;
import dt.ote.poc.data.entity.middleware.profile.ProfileType;
import dt.ote.poc.data.entity.middleware.profile.SettingsItem;
import dt.ote.poc.data.entity.middleware.profile.SimpleProfile;
import dt.ote.poc.data.entity.middleware.profile.Type;
import dt.ote.poc.presentation.settings.adminfirstlogin.FirstTimeLoginFragment;

import gr.dorvovik.cosmotetv.android.R;

import java.util.HashMap;

public final class ExperienceSettingsFragment extends BaseFragment2 {

    /**
     * Read from the "simpleProfile" argument in onActivityCreated; supplies the avatar and decides
     * whether the admin icon shows.
     */
    public SimpleProfile simpleProfile;

    /**
     * Read from the "settingsItem" argument; its type picks every branch in onActivityCreated, and
     * null acts like a type that is neither LOGIN_EXPERIENCE nor EXPERIENCE_TV.
     */
    public SettingsItem settingsItem;

    /**
     * Must be non-null before onActivityCreated runs for any type other than LOGIN_EXPERIENCE, or
     * throwUninitializedProperty is reached.
     */
    public Factory factory;

    public TerminalParametersRepository viewModel;

    /**
     * Created lazily and keyed by view id; holds views of the current view hierarchy only.
     */
    public HashMap viewCache;
    public static final Companion companion = new Companion(null);

    public ExperienceSettingsFragment() {
        super(0, 1);
    }

    @Override // app.base.BaseFragment2
    public String getTitle() {
        return getString(R.string.pr_tv_experience);
    }

    @Override // app.base.BaseFragment2
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * On a cache miss it looks the id up in getView() and stores the result. Before the view
     * exists or after it is gone it returns null and caches nothing. An id that findViewById
     * misses is stored as null, so the next call simply looks it up again.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    // Switches the recommendations image to match the given state
    public final void setRecommendationsChecked(boolean z) {
        // The choice is written to the onboarding object first, so the first-login flow keeps it
        // whatever the switcher currently shows.
        if (getParentFragment() instanceof FirstTimeLoginFragment) {
            ((FirstTimeLoginFragment) getParentFragment()).getOnBoardingViewModel().onBoardingObject.setEnableRecommendations(z);
        }
        ViewSwitcher viewSwitcher = (ViewSwitcher) findCachedViewById(R.id.viewSwitcher);
        PreconditionsKt.checkNotNullMessage(viewSwitcher, "viewSwitcher");
        // A ViewSwitcher holds two children, so the check reduces to on or off. Current imgRecsOn
        // with z=false calls showNext. Current other child with z=true calls showPrevious. A match
        // with the requested state changes nothing.
        if (PreconditionsKt.areEqual(viewSwitcher.getCurrentView(), (ImageView) findCachedViewById(R.id.imgRecsOn))) {
            if (z) {
                return;
            }
            ((ViewSwitcher) findCachedViewById(R.id.viewSwitcher)).showNext();
            return;
        }
        if (z) {
            ((ViewSwitcher) findCachedViewById(R.id.viewSwitcher)).showPrevious();
        }
    }

    @Override // app.base.BaseFragment2
    public boolean isNavHostChild() {
        return false;
    }

    @Override // androidx.fragment.app.Fragment
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Arguments are read here rather than in onCreate. A missing bundle leaves both fields
        // null, so the admin icon hides and the SettingsViewModel branch runs.
        Bundle arguments = getArguments();
        this.settingsItem = arguments == null ? null : (SettingsItem) arguments.getParcelable("settingsItem");
        Bundle arguments2 = getArguments();
        this.simpleProfile = arguments2 != null ? (SimpleProfile) arguments2.getParcelable("simpleProfile") : null;
        ImageView imageView = (ImageView) findCachedViewById(R.id.imgAvatar);
        PreconditionsKt.checkNotNullMessage(imageView, "imgAvatar");
        SimpleProfile simpleProfile = this.simpleProfile;
        ImageLoader.load(imageView, simpleProfile == null ? null : simpleProfile.getAvatar(), null, 2);
        SettingsItem settingsItem = this.settingsItem;
        // The first split only attaches click handlers. The switch row gets a handler only outside
        // LOGIN_EXPERIENCE, because that is the only case where the row is interactive.
        if ((settingsItem == null ? null : settingsItem.getType()) == Type.LOGIN_EXPERIENCE) {
            Button button = (Button) findCachedViewById(R.id.btnPrivacyNotice);
            if (button != null) {
                button.setOnClickListener(new TermsClickListener(this));
            }
        } else {
            ConstraintLayout constraintLayout = (ConstraintLayout) findCachedViewById(R.id.switchRecConstraint);
            if (constraintLayout != null) {
                constraintLayout.setOnClickListener(new SwitchRecClickListener(this));
            }
            Button button2 = (Button) findCachedViewById(R.id.btnPrivacyNotice);
            if (button2 != null) {
                button2.setOnClickListener(new ExperienceTvClickListener(this));
            }
        }
        ImageView imageView2 = (ImageView) findCachedViewById(R.id.adminIcon);
        if (imageView2 != null) {
            SimpleProfile simpleProfile2 = this.simpleProfile;
            // Shown only for ProfileType.ADMIN; a null profile or type hides it.
            ViewUtils.setVisible(imageView2, (simpleProfile2 != null ? simpleProfile2.getType() : null) == ProfileType.ADMIN);
        }
        SettingsItem settingsItem2 = this.settingsItem;
        // The second split on the same type sets texts and visibility, so it always matches the
        // handlers chosen above.
        if ((settingsItem2 == null ? null : settingsItem2.getType()) == Type.LOGIN_EXPERIENCE) {
            TextView textView = (TextView) findCachedViewById(gr.dorvovik.cosmotetv.android.R.id.title);
            if (textView != null) {
                textView.setText(getString(R.string.pr_privacy));
            }
            ConstraintLayout constraintLayout2 = (ConstraintLayout) findCachedViewById(R.id.switchRecConstraint);
            if (constraintLayout2 != null) {
                ViewUtils.setLayoutVisible(constraintLayout2, true);
            }
            TextView textView2 = (TextView) findCachedViewById(R.id.txtDescription);
            if (textView2 != null) {
                ViewUtils.setVisible(textView2, true);
            }
            MaterialButton materialButton = (MaterialButton) findCachedViewById(R.id.btnSave);
            if (materialButton != null) {
                ViewUtils.setShown(materialButton, true);
            }
            View findCachedViewById = findCachedViewById(R.id.line2);
            if (findCachedViewById != null) {
                ViewUtils.setShown(findCachedViewById, true);
            }
            View findCachedViewById2 = findCachedViewById(gr.dorvovik.cosmotetv.android.R.id.line3);
            if (findCachedViewById2 != null) {
                ViewUtils.setShown(findCachedViewById2, true);
            }
            Button button3 = (Button) findCachedViewById(R.id.btnPrivacyNotice);
            if (button3 != null) {
                button3.setText(getString(R.string.pr_change_privacy_settings));
            }
        } else {
            // Attached before the initial setChecked calls below, so seeding the switch can invoke
            // this listener when the seeded value differs from the current one.
            Switch recSwitch = (Switch) findCachedViewById(R.id.switchRec);
            if (recSwitch != null) {
                recSwitch.setOnCheckedChangeListener(new PersonalizedSwitchListener(this));
            }
            SettingsItem settingsItem3 = this.settingsItem;
            // Onboarding variant: the switch reflects the value that setRecommendationsChecked
            // stores in the onboarding object.
            if ((settingsItem3 == null ? null : settingsItem3.getType()) == Type.EXPERIENCE_TV) {
                MaterialButton materialButton2 = (MaterialButton) findCachedViewById(R.id.btnSave);
                if (materialButton2 != null) {
                    ViewUtils.setShown(materialButton2, true);
                }
                Fragment parentFragment = getParentFragment();
                // Both a parent and a grandparent are needed. If either is absent, the switch
                // keeps its layout default and no view model is created.
                if (parentFragment != null) {
                    Fragment parentFragment2 = parentFragment.getParentFragment();
                    if (parentFragment2 != null) {
                        Factory viewModelFactory = this.factory;
                        if (viewModelFactory == null) {
                            PreconditionsKt.throwUninitializedProperty("factory");
                            throw null;
                        }
                        // Using the grandparent as owner returns the instance shared by all
                        // callers that use that same owner.
                        ViewModel viewModel = new androidx.lifecycle.ViewModelProvider(parentFragment2, viewModelFactory).get(OnboardingViewModel.class);
                        PreconditionsKt.checkNotNullMessage(viewModel, "ViewModelProvider(it, fa\u2026ingViewModel::class.java)");
                        OnboardingViewModel onboardingViewModel = (OnboardingViewModel) viewModel;
                        recSwitch = (Switch) findCachedViewById(R.id.switchRec);
                        if (recSwitch != null) {
                            recSwitch.setChecked(onboardingViewModel.onBoardingObject.getEnableRecommendations());
                        }
                    }
                }
            } else {
                // Activity scope shares this SettingsViewModel with any other fragment in the
                // activity that asks for it with the same owner.
                FragmentActivity requireActivity2 = requireActivity();
                Factory viewModelFactory2 = this.factory;
                if (viewModelFactory2 == null) {
                    PreconditionsKt.throwUninitializedProperty("factory");
                    throw null;
                }
                ViewModel viewModel2 = new androidx.lifecycle.ViewModelProvider(requireActivity2, viewModelFactory2).get(SettingsViewModel.class);
                PreconditionsKt.checkNotNullMessage(viewModel2, "ViewModelProvider(requir\u2026ngsViewModel::class.java)");
                SettingsViewModel settingsViewModel = (SettingsViewModel) viewModel2;
                // The current value only; it is null while nothing has been posted, and the switch
                // then starts unchecked.
                Language value = settingsViewModel.languageData.getValue();
                ConstraintLayout constraintLayout3 = (ConstraintLayout) findCachedViewById(R.id.switchRecConstraint);
                if (constraintLayout3 != null) {
                    // Gives the recommendation row initial focus for key navigation.
                    constraintLayout3.requestFocus();
                }
                Switch recSwitch2 = (Switch) findCachedViewById(R.id.switchRec);
                if (recSwitch2 != null) {
                    // Checked only when consent is exactly Boolean.TRUE; a null or false consent
                    // gives unchecked.
                    recSwitch2.setChecked(value != null && PreconditionsKt.areEqual(value.getConsent(), Boolean.TRUE));
                }
                // Bound to the view lifecycle, so the observer detaches when the view is destroyed
                // and is added again on the next onActivityCreated.
                settingsViewModel.pinResult.observe(getViewLifecycleOwner(), new PinValidationObserver<>(this, settingsViewModel));
                ((MaterialButton) findCachedViewById(R.id.btnSave)).setOnClickListener(new RecommendationSwitchListener(this, settingsViewModel));
            }
            // Runs for both non-login variants, after the branch-specific setup.
            MaterialButton materialButton3 = (MaterialButton) findCachedViewById(R.id.btnSave);
            if (materialButton3 != null) {
                materialButton3.setText(getString(R.string.lft_recm_btn));
            }
            TextView textView4 = (TextView) findCachedViewById(gr.dorvovik.cosmotetv.android.R.id.title);
            if (textView4 != null) {
                textView4.setText(getString(R.string.pr_tv_experience));
            }
            Button button4 = (Button) findCachedViewById(R.id.btnPrivacyNotice);
            if (button4 != null) {
                button4.setText(getString(R.string.pr_privacy_notice));
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        PreconditionsKt.checkParameterNotNull(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return layoutInflater.inflate(R.layout.fragment_experience_settings, viewGroup, false);
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here stops views of a destroyed hierarchy from being returned after the view is
        // recreated.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override // app.base.BaseFragment2
    public boolean shouldHideLogo() {
        return false;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        // Bit 2 of the mask marks the profile argument as omitted
        public static ExperienceSettingsFragment newInstance$default(Companion companion, SettingsItem settingsItem, SimpleProfile simpleProfile, Language language, int mask) {
            // For example, mask 2 drops a passed profile, while mask 0 keeps it.
            if ((mask & 2) != 0) {
                simpleProfile = null;
            }
            ExperienceSettingsFragment experienceSettingsFragment = new ExperienceSettingsFragment();
            Bundle bundle = new Bundle();
            // The keys match the ones onActivityCreated reads; "userData" is stored with a null
            // value.
            bundle.putParcelable("settingsItem", settingsItem);
            bundle.putParcelable("simpleProfile", simpleProfile);
            bundle.putParcelable("userData", null);
            experienceSettingsFragment.setArguments(bundle);
            return experienceSettingsFragment;
        }
    }
}
