/*
 * A screen for editing one profile. In onActivityCreated it gets two activity-scoped view models
 * from the injected factory and observes their LiveData, handing this fragment to each observer.
 * It also passes the "href" navigation argument to the view model through setProfileName. Click
 * listeners on the avatar, the change-name button and the permitted-channels row open other
 * destinations with the current SimpleProfile packed into a Bundle. Back presses go through
 * navigateBack, and onDestroy resets the shared view-model state. View lookups go through a
 * HashMap cache that is emptied when the view is destroyed.
 */
package dt.ote.poc.presentation.settings.manageprofiles;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import androidx.navigation.fragment.NavHostFragment;

import app.base.BaseFragment2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import app.associations.NullLiveData;
import app.associations.PinValidationViewModel;

import dt.ote.poc.data.entity.middleware.HrefContainer;
import dt.ote.poc.data.entity.middleware.landing.StartPageContent;
import dt.ote.poc.data.entity.middleware.profile.CurrentProfile;
import dt.ote.poc.data.entity.middleware.profile.EditProfileInfoResponse;
import dt.ote.poc.data.entity.middleware.profile.ProfileBasics;
import dt.ote.poc.data.entity.middleware.profile.ProfileInfo;
import dt.ote.poc.data.entity.middleware.profile.SettingsItem;
import dt.ote.poc.data.entity.middleware.profile.SimpleProfile;
import dt.ote.poc.data.entity.middleware.profile.Type;
import dt.ote.poc.presentation.view.BrowseConstraintLayout;

import app.settings.channels.ProfileTypeObserver;

import gr.dorvovik.cosmotetv.android.R;

import java.io.Serializable;
import java.util.HashMap;


import androidx.lifecycle.ViewModelProvider;

import app.profiles.ui.ManageProfilesFromManageProfileDirections;
import app.profiles.ui.ManageProfilesViewModel;
import app.profiles.ui.ManageSingleProfileFragmentArgs;
import app.profiles.ui.ManageSingleProfileResultLambda;
import app.profiles.ui.ProfileFocusCallback;
import app.profiles.ui.ProfileInfoObserver;
import app.profiles.ui.ProfileNameObserver;
import app.profiles.ui.ResourceObserver;
import app.profiles.ui.UserNameClickListener;

import app.util.AppUtils;

import views.ViewUtils;

public final class ManageSingleProfileFragment extends BaseFragment2 {

  /**
   * Starting value of closeAction; the close button sets closeAction back to it.
   */
  private static final int MANAGE_PROFILES = 2;
  public int pendingResult = -1;
  public int closeAction = MANAGE_PROFILES;

  /**
   * Must be assigned before onActivityCreated, because both ViewModelProvider instances there are
   * built from it.
   */
  public ViewModelProvider.Factory viewModelFactory;
  /**
   * The click listeners read simpleProfile and editProfileInfoResponse when the click happens, not
   * when they are registered. Neither field is assigned in this class, and the observers created
   * in onActivityCreated receive this fragment.
   */
  public SimpleProfile simpleProfile;
  public ProfileInfo profileInfo;
  public ManageProfilesViewModel viewModel;
  public EditProfileInfoResponse editProfileInfoResponse;
  public PinValidationViewModel pinViewModel;

  public ManageSingleProfileFragment() {
    super(0, 1);
  }

  @Override
  public String getTitle() {
    return getString(R.string.pr_manage_profile);
  }

  @Override
  public boolean isHelpFragment() {
    return true;
  }

  /**
   * Runs for every back press, via the callback registered in onAttach. If the view model holds
   * start-page content, it navigates with directions built from a new MANAGE_PROFILES
   * SettingsItem, that content and the openedBySettings flag. Otherwise it pops the back stack
   * with navigateUp.
   */
  public final void navigateBack() {
    if (viewModel.startPageContent != null) {
      // Reads the navigation arguments the same way ManageSingleProfileFragmentArgs does
      Bundle arguments = requireArguments();
      // The class loader is set before reading so that argument values are unparcelled with the
      // app's classes, matching what ManageSingleProfileFragmentArgs does.
      arguments.setClassLoader(ManageSingleProfileFragmentArgs.class.getClassLoader());
      if (arguments.containsKey("href")) {
        arguments.getString("href");
      }
      // A missing "openedBySettings" key counts as false.
      boolean openedBySettings =
          arguments.containsKey("openedBySettings")
              ? arguments.getBoolean("openedBySettings")
              : false;
      ManageProfilesFromManageProfileDirections action =
          new ManageProfilesFromManageProfileDirections(
              new SettingsItem(null, null, Type.MANAGE_PROFILES, null),
              viewModel.startPageContent,
              openedBySettings);

      NavController navController = NavHostFragment.findNavController(this);
      navController.navigate(action);
    } else {

      NavController navController = NavHostFragment.findNavController(this);
      navController.navigateUp();
    }
  }

  /**
   * Every lookup is null-checked, so if there is no view yet, the matching listener is simply not
   * installed. The avatar is looked up three times, and after the first lookup the cache returns
   * the same instance.
   */
  public final void setUpClickListeners() {
    ImageView imgAvatar = (ImageView) _$_findCachedViewById(R.id.imgAvatar);
    if (imgAvatar != null) {
      imgAvatar.setClickable(true);
    }
    View btnDeleteUser = _$_findCachedViewById(R.id.btnDeleteUser);
    if (btnDeleteUser != null) {
      ViewUtils.setVisible(btnDeleteUser, true);
    }
    TextInputEditText edtUserName = (TextInputEditText) _$_findCachedViewById(R.id.edtUserName);
    if (edtUserName != null) {
      edtUserName.setOnEditorActionListener(
          new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
              // getSystemService may return null or another type when the activity is gone, so imm
              // stays null and the keyboard is left alone.
              InputMethodManager imm = null;
              Activity _activity = getActivity();
              Object iMM = null;
              if (_activity != null) {
                Object service = _activity.getSystemService("input_method");
                if (service instanceof InputMethodManager) {
                  iMM = service;
                }
                imm = (InputMethodManager) iMM;
              }

              if (imm != null) {
                View rootView = getView();
                IBinder windowToken;
                // If the fragment's view is gone, a null window token is passed to
                // hideSoftInputFromWindow.
                if (rootView == null) {
                  windowToken = null;
                } else {
                  windowToken = rootView.getWindowToken();
                }

                imm.hideSoftInputFromWindow(windowToken, 0);
              }
              // After the keyboard is hidden, focus moves to the language view. Returning true
              // consumes the editor action, so the default handling of the IME action does not
              // run.
              TextView txtLanguage = (TextView) _$_findCachedViewById(R.id.language);
              if (txtLanguage != null) {
                txtLanguage.requestFocus();
              }
              return true;
            }
          });
    }
    MaterialButton btnChangeName = (MaterialButton) _$_findCachedViewById(R.id.btnChangeName);
    if (btnChangeName != null) {
      btnChangeName.setOnClickListener(
          (v) -> {
            SimpleProfile profile = getSimpleProfile(ManageSingleProfileFragment.this);
            NavController navController = NavHostFragment.findNavController(ManageSingleProfileFragment.this);
            Bundle bundle = new Bundle();
            // Same packing as the generated navigation arguments for simpleProfile
            if (Parcelable.class.isAssignableFrom(SimpleProfile.class)) {
              bundle.putParcelable("simpleProfile", profile);
            } else if (Serializable.class.isAssignableFrom(SimpleProfile.class)) {
              bundle.putSerializable("simpleProfile", (Serializable) (Object) profile);
            }
            // navGraphLazy from the base class is passed as the NavOptions argument. The
            // Navigator.Extras argument is null.
            navController.navigate(
                R.id.createProfileNameDest,
                bundle,
                ManageSingleProfileFragment.this.navGraphLazy,
                null);
          });
    }

    ConstraintLayout permittedChannels =
        (ConstraintLayout) _$_findCachedViewById(R.id.permittedChannels);
    if (permittedChannels != null) {
      permittedChannels.setOnClickListener(
          new View.OnClickListener() {
            public void onClick(View v) {
              SimpleProfile profile = getSimpleProfile(ManageSingleProfileFragment.this);
              String href = null;
              HrefContainer getChannelsForKid;
              // This dereferences getEditProfileInfoResponse directly, so editProfileInfoResponse
              // must be non-null by the time the row is clicked. A null profile or a null
              // getChannelsForKid link only leaves href null.
              ProfileInfo responseProfile =
                  getEditProfileInfoResponse(ManageSingleProfileFragment.this).getProfile();
              if (responseProfile != null
                  && (getChannelsForKid = responseProfile.getGetChannelsForKid()) != null) {
                href = getChannelsForKid.getHref();
              }

              NavController navController = NavHostFragment.findNavController(ManageSingleProfileFragment.this);
              Bundle bundle = new Bundle();
              // channelsHref is always put, even when it is null. The receiving destination
              // therefore gets the key either way.
              bundle.putString("channelsHref", href);
              if (Parcelable.class.isAssignableFrom(SimpleProfile.class)) {
                bundle.putParcelable("simpleProfile", profile);
              } else if (Serializable.class.isAssignableFrom(SimpleProfile.class)) {
                bundle.putSerializable("simpleProfile", (Serializable) (Object) profile);
              }
              bundle.putInt("mode", 1);
              navController.navigate(
                  R.id.my_channels_dest,
                  bundle,
                  ManageSingleProfileFragment.this.navGraphLazy,
                  null);
            }
          });
    }

    ImageView imgAvatar1 = (ImageView) _$_findCachedViewById(R.id.imgAvatar);
    if (imgAvatar1 != null) {
      imgAvatar1.setOnFocusChangeListener(
          new ImageView.OnFocusChangeListener() {
            @Override
            public final void onFocusChange(View view, boolean hasFocus) {
              // The edit overlay is shown only while the avatar has focus. It is found through
              // getView rather than the cache, so it is looked up again on every focus change.
              View target = getView();
              if (target != null) {
                target = target.findViewById(R.id.editImageView);
                if (target != null) {
                  ViewUtils.setVisible(target, hasFocus);
                }
              }
            }
          });
    }
    ImageView imgAvatar2 = (ImageView) _$_findCachedViewById(R.id.imgAvatar);
    if (imgAvatar2 != null) {
      imgAvatar2.setOnClickListener(
          (v) -> {
            SimpleProfile profile = getSimpleProfile(ManageSingleProfileFragment.this);
            NavController navController = NavHostFragment.findNavController(ManageSingleProfileFragment.this);
            Bundle bundle = new Bundle();
            if (Parcelable.class.isAssignableFrom(SimpleProfile.class)) {
              bundle.putParcelable("simpleProfile", profile);
            } else if (Serializable.class.isAssignableFrom(SimpleProfile.class)) {
              bundle.putSerializable("simpleProfile", (Serializable) (Object) profile);
            }
            navController.navigate(
                R.id.chooseAvatarDest,
                bundle,
                ManageSingleProfileFragment.this.navGraphLazy,
                null);
          });
    }
  }

  public static final EditProfileInfoResponse getEditProfileInfoResponse(
      ManageSingleProfileFragment fragment) {
    return fragment.editProfileInfoResponse;
  }

  public static final ProfileInfo getProfileInfo(ManageSingleProfileFragment fragment) {
    return fragment.profileInfo;
  }

  public static final SimpleProfile getSimpleProfile(ManageSingleProfileFragment fragment) {
    return fragment.simpleProfile;
  }

  public static final ManageProfilesViewModel getViewModel(ManageSingleProfileFragment fragment) {
    return fragment.viewModel;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // The activity is the owner, so both view models are shared with other fragments of the same
    // activity and outlive this fragment. Observing with getViewLifecycleOwner detaches the
    // observers when the view is destroyed.
    ViewModelProvider viewModelProvider = new ViewModelProvider(requireActivity(), viewModelFactory);
    viewModel = viewModelProvider.get(ManageProfilesViewModel.class);
    ViewModelProvider viewModelProvider1 = new ViewModelProvider(requireActivity(), viewModelFactory);
    this.pinViewModel =
        viewModelProvider1.get(PinValidationViewModel.class);
    viewModel
        .profileInfoLiveData
        .observe(getViewLifecycleOwner(), new ResourceObserver<>(this));
    viewModel
        .editProfileInfo
        .observe(getViewLifecycleOwner(), new ProfileInfoObserver<>(this));
    pinViewModel
        .pinEntry
        .observe(getViewLifecycleOwner(), new ProfileNameObserver<>(this));

    // Raw LiveData. Each result is passed to ManageSingleProfileResultLambda, wrapped in
    // ProfileTypeObserver.
    LiveData resultLiveData = viewModel.resultLiveData;
    resultLiveData.observe(
        getViewLifecycleOwner(),
        new ProfileTypeObserver<>(new ManageSingleProfileResultLambda(this)));

    requireArguments().setClassLoader(ManageSingleProfileFragmentArgs.class.getClassLoader());
    // Only the href is taken from the parsed arguments. When the "href" key is absent,
    // setProfileName receives null.
    viewModel.setProfileName(
        new ManageSingleProfileFragmentArgs(
                requireArguments().containsKey("href")
                    ? requireArguments().getString("href")
                    : null,
                requireArguments().containsKey("openedBySettings")
                    ? requireArguments().getBoolean("openedBySettings")
                    : false)
            .href);
    // The found view is cast to MaterialButton, so R.id.closeBtn must be a MaterialButton or this
    // cast throws. A click only resets closeAction.
    Button btnCloseBtn = (MaterialButton) _$_findCachedViewById(R.id.closeBtn);
    if (btnCloseBtn != null) {
      btnCloseBtn.setOnClickListener(
          new View.OnClickListener() {
            public void onClick(View v) {
              closeAction = MANAGE_PROFILES;
            }
          });
    }
    FrameLayout flContainerEditText = (FrameLayout) _$_findCachedViewById(R.id.flContainerEditText);
    if (flContainerEditText != null) {
      flContainerEditText.setOnClickListener(new UserNameClickListener(this));
    }
    // If the root is not a BrowseConstraintLayout, the cast yields null and no child-focus
    // callback is installed.
    View rootView = _$_findCachedViewById(R.id.clRoot);
    BrowseConstraintLayout clRoot =
        rootView instanceof BrowseConstraintLayout ? (BrowseConstraintLayout) rootView : null;
    if (clRoot != null) {
      clRoot.setOnChildFocusListener(
          new ProfileFocusCallback(this));
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater,
                                            ViewGroup container,
                                            Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_manage_single_profile, container, false);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Created enabled, so every back press is intercepted and routed to navigateBack instead of
    // the default behaviour.
    androidx.activity.OnBackPressedCallback callback = new androidx.activity.OnBackPressedCallback(true) {
          @Override
          public void handleOnBackPressed() {
              ManageSingleProfileFragment.this.navigateBack();
          }
      };
    ComponentActivity activity = requireActivity();
    // Passing this as the lifecycle owner means the dispatcher enables the callback only while the
    // fragment is started and removes it when the fragment is destroyed.
    activity.getOnBackPressedDispatcher().addCallback(this, callback);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Dropping the cached views keeps the map from holding the destroyed hierarchy. Later lookups
    // refill it from the new view.
    HashMap cache = this._$_findViewCache;
    if (cache != null) {
      cache.clear();
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    AppUtils.applyWindowInsets(view, true, true, true, true, false, 16);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // viewModel is still null if the fragment is destroyed before onActivityCreated ran.
    if (viewModel != null) {
      StartPageContent startPageContent = viewModel.startPageContent;
      // Only when the start-page content refers to the current profile are its active profile
      // details copied into profileBasics. Null is copied if the current profile or its details
      // are missing.
      if (startPageContent != null && startPageContent.isCurrentProfile()) {
        StartPageContent content = viewModel.startPageContent;
        CurrentProfile currentProfile;
        ProfileBasics activeProfileDetails;
        if (content != null && (currentProfile = content.getCurrentProfile()) != null) {
          activeProfileDetails = currentProfile.getActiveProfileDetails();
        } else {
          activeProfileDetails = null;
        }
        viewModel.profileBasics = activeProfileDetails;
      }

      // The view model is activity-scoped, so without this reset a later instance of this screen
      // would receive the old edit response and profile name through its observers.
      viewModel.editProfileInfo.setValue((EditProfileInfoResponse) NullLiveData.Companion.create().getValue());
      viewModel.setProfileName(null);
    }
  }

  public HashMap _$_findViewCache;

  /**
   * Does the same clearing as onDestroyView.
   */
  @Override
  public void _$_clearFindViewByIdCache() {
    if (this._$_findViewCache != null) {
      this._$_findViewCache.clear();
    }
  }

  /**
   * The first call for an id runs findViewById on the root view and stores the result. For
   * example, the first R.id.imgAvatar lookup in setUpClickListeners searches the tree, and the
   * next two come from the map. A null result is stored too, which reads back as a miss, so that
   * id is searched again next time. With no root view, it returns null without caching.
   */
  public View _$_findCachedViewById(int id) {
    if (this._$_findViewCache == null) {
      this._$_findViewCache = new HashMap();
    }

    View view = (View) this._$_findViewCache.get(id);
    if (view == null) {
      View rootView = this.getView();
      if (rootView == null) {
        return null;
      }
      view = rootView.findViewById(id);
      this._$_findViewCache.put(id, view);
    }

    return view;
  }
}
