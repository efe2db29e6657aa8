/*
 * Drives a screen for entering a profile name and choosing adult or kid with a switch, and also
 * renames an existing profile. onActivityCreated reads the navigation arguments. When they carry a
 * SimpleProfile, it enters edit mode: it prefills the name, gets the activity-scoped
 * ManageProfilesViewModel, wires the save button and observes the view model's resultLiveData. In
 * both modes it then attaches the editor-action, text-change, switch-row and checked-change
 * listeners, and disables the parent fragment's first-time-login button. Every view lookup goes
 * through _$_findCachedViewById, whose id-to-view cache is emptied in onDestroyView.
 */
package dt.ote.poc.presentation.settings.createprofile;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import app.ui.util.AndroidUtilsKt;

import app.util.AppUtils;

import app.base.BaseFragment2;

import ui.insets.PreconditionsKt;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import androidx.core.content.ContextCompat;

import dt.ote.poc.data.entity.middleware.profile.ProfileType;
import dt.ote.poc.data.entity.middleware.profile.SimpleProfile;

import gr.dorvovik.cosmotetv.android.R;

import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider.Factory;

import app.settings.channels.AdultKidCheckListener;
import app.settings.channels.CreateProfileNameTypeFragmentArgs;
import app.settings.channels.HideKeyboardOnEditorAction;
import app.settings.channels.ProfileNameClickListener;
import app.settings.channels.ProfileNameWatcher;
import app.settings.channels.ProfileTypeObserver;
import app.settings.channels.SaveProfileResultHandler;
import app.settings.channels.SwitchClickListener;

import app.profiles.ui.ManageProfilesViewModel;

import views.ViewUtils;

public final class CreateProfileNameTypeFragment extends BaseFragment2 {

    /**
     * Singleton holder for the newInstance factory method; its constructor ignores the marker
     * argument.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Must be assigned before onActivityCreated runs the edit path, which throws an
     * uninitialized-property exception while it is still null.
     */
    public Factory viewModelFactory;
    /**
     * Assigned only in the edit branch of onActivityCreated; in create mode it stays null, and the
     * static accessor below then throws.
     */
    public ManageProfilesViewModel manageSingleProfileViewModel;
    /**
     * Lazily created map from view id to the view found under getView(). It is cleared when the
     * view is destroyed, so lookups against a new view do not return views from the previous one.
     */
    public HashMap viewCache;
    public ProfileType profileType = ProfileType.ADULT;

    public CreateProfileNameTypeFragment() {
        super(0, 1);
    }

    /**
     * Static accessor for code outside the class. It returns the view model, or throws an
     * uninitialized-property exception when the edit path of onActivityCreated has not assigned
     * it, as in create mode.
     */
    public static final ManageProfilesViewModel access$getManageSingleProfileViewModel$p(CreateProfileNameTypeFragment fragment) {
        ManageProfilesViewModel viewModel = fragment.manageSingleProfileViewModel;
        if (viewModel == null) {
            PreconditionsKt.throwUninitializedPropertyAccessException("manageSingleProfileViewModel");
            throw null;
        }
        return viewModel;
    }

    @Override
    public String getTitle() {
        return getString(R.string.pr_modify_name);
    }

    /**
     * Returns the name field's current text, or null when the field cannot be found (getView() is
     * null before the view exists and after it is destroyed) or when its Editable is null.
     */
    public final String getUserName() {
        AppCompatEditText editText = (TextInputEditText) _$_findCachedViewById(R.id.edtUserName);
        if (editText != null) {
            Editable editable = editText.getText();
            if (editable != null) {
                return editable.toString();
            }
        }
        return null;
    }

    /**
     * Colors the underline with the theme's colorSecondary when valid and with the underline_error
     * color otherwise, and does nothing if the underline view is absent. requireContext throws
     * when the fragment is detached, so call it only while attached.
     */
    public final void setUnderlineState(boolean isValid) {
        if (isValid) {
            TextView underline = (TextView) _$_findCachedViewById(R.id.textUnderLine);
            if (underline != null) {
                Context context = requireContext();
                underline.setBackgroundColor(AndroidUtilsKt.getThemeColor(context, R.attr.colorSecondary));
            }
        } else {
            TextView underline = (TextView) _$_findCachedViewById(R.id.textUnderLine);
            if (underline != null) {
                underline.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.underline_error));
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // requireArguments throws if the fragment has no arguments; a null simpleProfile in the
        // parsed arguments skips the whole edit block.
        Bundle arguments = requireArguments();
        CreateProfileNameTypeFragmentArgs args = CreateProfileNameTypeFragmentArgs.fromBundle(arguments);
        SimpleProfile simpleProfile = args.simpleProfile;
        if (simpleProfile != null) {
            // Editing an existing profile: hide the type switch and show the save button
            ConstraintLayout switchLayout = (ConstraintLayout) _$_findCachedViewById(R.id.switchConstraint);
            if (switchLayout != null) {
                ViewUtils.setVisible(switchLayout, false);
            }
            TextView title = (TextView) _$_findCachedViewById(gr.dorvovik.cosmotetv.android.R.id.title);
            if (title != null) {
                ViewUtils.setVisible(title, false);
            }
            View root = (ConstraintLayout) _$_findCachedViewById(R.id.clRootCreate);
            if (root != null) {
                root.setBackgroundResource(R.drawable.experience_settings_gradient_bg);
            }
            MaterialButton saveButton = (MaterialButton) _$_findCachedViewById(R.id.btnSave);
            if (saveButton != null) {
                ViewUtils.setVisible(saveButton, true);
            }
            // The profile name is written both into the input and into the underline view's text.
            EditText userNameInput = (TextInputEditText) _$_findCachedViewById(R.id.edtUserName);
            if (userNameInput != null) {
                userNameInput.setText(simpleProfile.getName());
            }
            TextView underline = (TextView) _$_findCachedViewById(R.id.textUnderLine);
            if (underline != null) {
                underline.setText(simpleProfile.getName());
            }
            // The prefilled name is treated as valid, so the underline starts in the non-error
            // color.
            setUnderlineState(true);
            FragmentActivity activity = requireActivity();
            // The factory is read at this point, so it must be injected before this callback. The
            // view model is scoped to the activity, so other requests for the same class through
            // that activity share it.
            Factory factory = this.viewModelFactory;
            if (factory == null) {
                PreconditionsKt.throwUninitializedPropertyAccessException("factory");
                throw null;
            }
            ViewModel viewModel = new androidx.lifecycle.ViewModelProvider(activity, factory).get(ManageProfilesViewModel.class);
            this.manageSingleProfileViewModel = (ManageProfilesViewModel) viewModel;
            Button saveClickButton = (MaterialButton) _$_findCachedViewById(R.id.btnSave);
            if (saveClickButton != null) {
                // The view model field is already set above when the save listener is attached, so
                // the accessor does not throw for clicks in edit mode.
                saveClickButton.setOnClickListener(new ProfileNameClickListener(this));
            }
            ManageProfilesViewModel manageViewModel = this.manageSingleProfileViewModel;
            if (manageViewModel == null) {
                PreconditionsKt.throwUninitializedPropertyAccessException("manageSingleProfileViewModel");
                throw null;
            }
            LiveData resultLiveData = manageViewModel.resultLiveData;
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            SaveProfileResultHandler resultHandler = new SaveProfileResultHandler(this);
            // The observer is tied to the view lifecycle owner, so LiveData drops it when the view
            // is destroyed and a new one is added on the next onActivityCreated.
            resultLiveData.observe(viewLifecycleOwner, new ProfileTypeObserver<>(resultHandler));
        }
        ((TextInputEditText) _$_findCachedViewById(R.id.edtUserName)).setOnEditorActionListener(new HideKeyboardOnEditorAction(this));
        // Runs in both modes: the parent's first-time-login button is disabled and, just below,
        // made unfocusable; a parent view without that button is left unchanged.
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null) {
            MaterialButton loginButton = parentFragment.getView().findViewById(R.id.btnFirstTimeLogin);
            if (loginButton != null) {
                AndroidUtilsKt.setViewEnabled(loginButton, false);
            }
        }
        Fragment parentFragment1 = getParentFragment();
        if (parentFragment1 != null) {
            Button loginButton = (MaterialButton) parentFragment1.getView().findViewById(R.id.btnFirstTimeLogin);
            if (loginButton != null) {
                loginButton.setFocusable(false);
            }
        }
        EditText userNameInput = (TextInputEditText) _$_findCachedViewById(R.id.edtUserName);
        if (userNameInput != null) {
            // The watcher receives the same parsed arguments that chose the mode above.
            userNameInput.addTextChangedListener(new ProfileNameWatcher(this, args));
        }
        ViewGroup switchGroup = (ConstraintLayout) _$_findCachedViewById(R.id.switchConstraint);
        if (switchGroup != null) {
            // Clicks on the whole switch row and changes of the switch itself go to separate
            // listeners; in edit mode the row is hidden, but both listeners are still attached.
            switchGroup.setOnClickListener(new SwitchClickListener(this));
        }
        Switch typeSwitch = (Switch) _$_findCachedViewById(R.id.switch1);
        if (typeSwitch != null) {
            typeSwitch.setOnCheckedChangeListener(new AdultKidCheckListener(this));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned view itself.
        return inflater.inflate(R.layout.fragment_create_profile_name_type, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache here keeps it from holding views of the destroyed hierarchy; the next
        // lookup rebuilds entries from the new view.
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus moves to the name field every time the fragment resumes, not only on first
        // display.
        EditText userNameInput = (TextInputEditText) _$_findCachedViewById(R.id.edtUserName);
        if (userNameInput != null) {
            userNameInput.requestFocus();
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
        // Empties the cache but keeps the map; later lookups refill it.
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    // Looks a view up once and caches it by id
    public View _$_findCachedViewById(int viewId) {
        // The map is created on first use, so it exists only after the first lookup.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(viewId);
        if (view == null) {
            // Without a root view there is nothing to search and nothing is cached, so a later
            // call tries again.
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(viewId);
            // When findViewById finds nothing, null is stored, and the get above treats that as
            // absent, so the id is searched again next time.
            viewCache.put(viewId, view);
        }
        return view;
    }

    @Override
    public boolean isHelpFragment() {
        // Reports itself as a help fragment in both create and edit mode.
        return true;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        /**
         * Builds the fragment with an arguments bundle that stores null under the "simpleProfile"
         * key.
         */
        public static CreateProfileNameTypeFragment newInstance(Companion companion, SimpleProfile profile, int mask) {
            CreateProfileNameTypeFragment fragment = new CreateProfileNameTypeFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("simpleProfile", null);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
