/*
 * Handles the outcome of saving a profile, given as a Pair of a success flag and an optional
 * Throwable. It first re-enables the save button. Then, when the view model's start page content
 * marks the current profile, it pushes that profile's display name and avatar into MainActivity's
 * profile info. Finally, a true flag pops the navigation back stack, and a false one passes any
 * Throwable to the fragment's handleError.
 */
package app.settings.channels;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.button.MaterialButton;

import dt.ote.poc.data.entity.middleware.landing.StartPageContent;
import dt.ote.poc.data.entity.middleware.profile.CurrentProfile;
import dt.ote.poc.data.entity.middleware.profile.ProfileBasics;
import dt.ote.poc.presentation.settings.createprofile.CreateProfileNameTypeFragment;
import dt.ote.poc.presentation.view.landing.MainActivity;

import app.profiles.ui.ManageProfilesViewModel;
import app.ui.util.AndroidUtilsKt;

import gr.dorvovik.cosmotetv.android.R;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import extensions.NavControllerExtensions;
public final class SaveProfileResultHandler extends Lambda implements Function1 {
    public final CreateProfileNameTypeFragment fragment;

    public SaveProfileResultHandler(CreateProfileNameTypeFragment createProfileNameTypeFragment) {
        super(1);
        this.fragment = createProfileNameTypeFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        Pair<Boolean, Throwable> pair = (Pair) obj;
        Intrinsics.checkNotNullParameter(pair, "it");
        // The lookup may return null; the button is re-enabled only when it is found, whatever the
        // save outcome.
        MaterialButton materialButton = (MaterialButton) this.fragment._$_findCachedViewById(R.id.btnSave);
        if (materialButton != null) {
            AndroidUtilsKt.setViewEnabled(materialButton, true);
        }
        CreateProfileNameTypeFragment createProfileNameTypeFragment = this.fragment;
        ManageProfilesViewModel manageProfilesViewModel = createProfileNameTypeFragment.manageSingleProfileViewModel;
        if (manageProfilesViewModel == null) {
            // manageSingleProfileViewModel must be set before this handler runs; this call throws
            // when it is unset.
            Intrinsics.throwUninitializedPropertyAccessException("manageSingleProfileViewModel");
            throw null;
        }
        StartPageContent startPageContent = manageProfilesViewModel.startPageContent;
        // A missing start page content counts as not the current profile and skips the header
        // update.
        if (startPageContent != null && startPageContent.isCurrentProfile()) {
            ManageProfilesViewModel manageProfilesViewModel2 = createProfileNameTypeFragment.manageSingleProfileViewModel;
            if (manageProfilesViewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("manageSingleProfileViewModel");
                throw null;
            }
            StartPageContent startPageContent2 = manageProfilesViewModel2.startPageContent;
            // Each missing link among start page content, current profile and active details
            // leaves null, and updateProfileInfo is then called with a null name and avatar.
            CurrentProfile currentProfile = startPageContent2 == null ? null : startPageContent2.getCurrentProfile();
            ProfileBasics activeProfileDetails = currentProfile != null ? currentProfile.getActiveProfileDetails() : null;
            FragmentActivity activity = createProfileNameTypeFragment.getActivity();
            // When the fragment is detached or hosted by another activity, the profile info is not
            // updated.
            MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
            if (mainActivity != null) {
                String avatar = null;
                String displayName = activeProfileDetails == null ? null : activeProfileDetails.getDisplayName();
                if (activeProfileDetails != null) {
                    avatar = activeProfileDetails.getAvatar();
                }
                mainActivity.updateProfileInfo(displayName, avatar);
            }
        }
        if (pair.getFirst().booleanValue()) {
            NavControllerExtensions.findNavController(this.fragment).popBackStack();
        } else {
            // A failure with a null Throwable only re-enables the button; no error is shown.
            Throwable th = pair.getSecond();
            if (th != null) {
                this.fragment.handleError(th);
            }
        }
        return Unit.INSTANCE;
    }
}
