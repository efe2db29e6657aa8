/*
 * Collects a username and password to confirm identity before a PIN reset. onActivityCreated
 * rebuilds ConfirmationFragmentArgs from the argument bundle by hand, gets an activity-scoped
 * DorvovikIdViewModel, seeds its profileTrigger with the reset-profile-pin href from the cached
 * root page, and observes the validate and reset-PIN results for the view's lifetime. It then
 * enables the Up arrow and attaches listeners to the confirm button, password field, username
 * field and password toggle, each skipped when its view is absent. The static getArgs and
 * setConfirmButtonTint give those listener and observer objects access to this fragment's state
 * and button.
 */
package dt.ote.poc.presentation.settings.resetpin;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import dt.ote.poc.data.entity.middleware.HrefContainer;
import dt.ote.poc.data.entity.middleware.root.RootPageContent;

import androidx.core.content.ContextCompat;

import gr.dorvovik.cosmotetv.android.R;

import androidx.appcompat.app.AppCompatActivity;

import app.content.StartupState;

import java.io.Serializable;
import java.util.HashMap;

import androidx.lifecycle.ViewModelProvider;

import app.settings.resetpin.ValidateDorvovikIdObserver;
import app.settings.resetpin.ResetPinResultObserver;
import app.settings.resetpin.ConfirmClickListener;
import app.settings.resetpin.ResetPinEditorActionListener;
import app.settings.resetpin.UserNameWatcher;
import app.settings.resetpin.PasswordWatcher;
import app.settings.resetpin.PasswordToggleListener;
import app.settings.resetpin.ConfirmationFragmentArgs;
import app.settings.resetpin.DorvovikIdViewModel;

import app.base.BaseFragment2;

import common.ClassNameMessageFactory;

public final class DorvovikIdCredentialsConfirmationFragment extends BaseFragment2 {
 public static final int DEFAULT_PAGE = 0;
    public ViewModelProvider.Factory viewModelFactory;

    public HrefContainer hrefContainer;

    public DorvovikIdViewModel viewModel;

    /**
     * Dereferenced without a check in onActivityCreated, so it must be set before that callback.
     */
    public StartupState memoryDataSource;

    /**
     * Null until onActivityCreated builds it; getArgs returns whatever is here at call time.
     */
    public ConfirmationFragmentArgs args;

    public boolean isInitialState = true;

    public HashMap viewCache;

    public DorvovikIdCredentialsConfirmationFragment() {
        super(0, 1);
    }

    public static final ConfirmationFragmentArgs getArgs(DorvovikIdCredentialsConfirmationFragment fragment) {
        ConfirmationFragmentArgs confirmationFragmentArgs = fragment.args;
        return confirmationFragmentArgs;
    }

    /**
     * color must be a color resource id, resolved through the fragment's context. The button is
     * not null-checked, so this throws NullPointerException when called while no view exists.
     */
    public static final void setConfirmButtonTint(DorvovikIdCredentialsConfirmationFragment fragment, int color) {
       MaterialButton btn = (MaterialButton) fragment._$_findCachedViewById(R.id.btnConfirm);
        btn.setBackgroundTintList(ContextCompat.getColorStateList(fragment.requireContext(), color));

    }

    @Override
    public boolean isHelpFragment() {
        return true;
    }

    @Override
    public String getTitle() {
        return getString(R.string.footer_title_1);
    }


    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);

        // Throws IllegalStateException if the fragment was created without arguments.
        Bundle argumentsBundle = requireArguments();

        // Lets the Bundle unmarshal app classes such as HrefContainer when "href" is read below.
        argumentsBundle.setClassLoader(ConfirmationFragmentArgs.class.getClassLoader());
        // A missing key means false.
        boolean actionSwitchProduct = argumentsBundle.containsKey("actionSwitchProduct") ? argumentsBundle.getBoolean("actionSwitchProduct") : false;
        HrefContainer href;
        if (argumentsBundle.containsKey("href")) {
            // Checked only when "href" is present: if HrefContainer implements neither Parcelable
            // nor Serializable this throws UnsupportedOperationException before the cast is
            // attempted.
            if (!Parcelable.class.isAssignableFrom(HrefContainer.class)
                    && !Serializable.class.isAssignableFrom(HrefContainer.class)) {
                throw new UnsupportedOperationException(ClassNameMessageFactory.buildMessage(HrefContainer.class, new StringBuilder(),
                        " must implement Parcelable or Serializable or must be an Enum."));
            }
            // A key stored with a null value also yields a null href.
            href = (HrefContainer) argumentsBundle.get("href");
        } else {
            href = null;
        }
        this.args = new ConfirmationFragmentArgs(actionSwitchProduct, href);
        // Activity scope means other fragments of the same activity asking for DorvovikIdViewModel
        // share this instance and its LiveData.
        DorvovikIdViewModel vm = new androidx.lifecycle.ViewModelProvider(requireActivity(), viewModelFactory).get(DorvovikIdViewModel.class);
        this.viewModel = vm;
        HrefContainer resetProfilePinStruct=null;
         // With no cached root page, profileTrigger is set to null rather than left unchanged.
         RootPageContent rootPageContent = memoryDataSource.loadRootPage();
        if (rootPageContent != null) {
               resetProfilePinStruct = rootPageContent.getResetProfilePinStruct();
                }
        vm.profileTrigger.setValue(resetProfilePinStruct);

        // Bound to the view lifecycle owner, so both observers detach when the view is destroyed.
        viewModel.validateResult.observe(getViewLifecycleOwner(), new ValidateDorvovikIdObserver<>(this));
        viewModel.resetPinResult.observe(getViewLifecycleOwner(), new ResetPinResultObserver<>(this));

        FragmentActivity host = getActivity();
       // Only an AppCompatActivity host is used. Any other activity skips the action bar step.
       AppCompatActivity host1 = (AppCompatActivity) (host instanceof AppCompatActivity ? host : null);
        if (host1 != null) {
           androidx.appcompat.app.ActionBar actionBar = host1.getSupportActionBar();
        if (actionBar != null) {
           actionBar.setDisplayHomeAsUpEnabled(true);
            }
    }
        // Each view below is null-checked, so a layout lacking one just skips that listener.
        MaterialButton btnConfirm = (MaterialButton) _$_findCachedViewById(R.id.btnConfirm);
       if (btnConfirm != null) {
        btnConfirm.setOnClickListener(new ConfirmClickListener(this));
    }
        TextInputEditText edtPassword = (TextInputEditText) _$_findCachedViewById(R.id.edtPassword);
    if (edtPassword != null) {
        // The editor-action listener lets the keyboard action on the password field act on the
        // form without pressing the confirm button.
        edtPassword.setOnEditorActionListener(new ResetPinEditorActionListener(this));
}
        // Same id as above; this lookup returns the cached view, which now also gets a text
        // watcher.
        TextInputEditText edtPassword1 = (TextInputEditText) _$_findCachedViewById(R.id.edtPassword);
    if (edtPassword1 != null) {
        edtPassword1.addTextChangedListener(new PasswordWatcher(this));
    }
        TextInputEditText edtUserName = (TextInputEditText) _$_findCachedViewById(R.id.edtUserName);
    if (edtUserName != null) {
        edtUserName.addTextChangedListener(new UserNameWatcher(this) );
    }
        ImageView btnToggle = (ImageView) _$_findCachedViewById(R.id.btnToggle);
    if (btnToggle != null) {
        btnToggle.setOnClickListener(new PasswordToggleListener(this));
    }
}

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_dorvovik_id_credentials_confirmation, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public View _$_findCachedViewById(int i) {
        // Cached view first, null when there is no view (nothing stored), otherwise findViewById
        // with the result stored so later calls for that id skip the tree search.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    public boolean isPhonePersonalData() {
        return false;
    }
}
