/*
 * Runs a PIN prompt as a dialog and checks the entry through a shared PinValidationViewModel.
 * onCreateView inflates the layout and makes the dialog window transparent and title-free.
 * onActivityCreated then builds the view model from the injected factory, reads the screen
 * arguments, loads the avatar and watches the validation result. A hidden EditText, limited to
 * four characters, holds the entry, and four PinTextView boxes are collected for display and error
 * states. A valid result closes the dialog and posts the entered PIN to the view model, while a
 * rejected one clears the boxes and shows an error title; subclasses must supply setupListeners
 * and setupViews.
 */
package app.settings;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseActivity;
import app.base.BaseDialogFragment;
import app.base.ErrorDialogHost;

import dt.ote.poc.data.entity.middleware.Resource;
import dt.ote.poc.data.entity.middleware.auth.ValidatePin;
import dt.ote.poc.data.entity.middleware.profile.SettingsItem;
import dt.ote.poc.presentation.view.PinTextView;

import gr.dorvovik.cosmotetv.android.R;

import app.flow.throttle.ImageLoader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.Observer;
import android.view.inputmethod.InputMethodManager;
import android.content.Context;

import app.associations.DotPasswordTransformation;
import app.associations.PinValidationViewModel;

import views.ViewUtils;

public abstract class PinLoginFragment extends BaseDialogFragment {

    public static final int START_INDEX = 0;

    /**
     * Holds the title text as it was just before a rejected PIN replaces it with the error title.
     */
    public String pinTitleText;

    /**
     * Must be set before onActivityCreated runs, or that method throws an uninitialized-property
     * error.
     */
    public ViewModelProvider.Factory factory;

    public PinValidationViewModel viewModel;
    public SettingsItem settingsItem;
    public String validateHref;

    public boolean firstTime;
    public boolean pinEnabled = true;
    /**
     * Set to true when a PIN is rejected.
     */
    public boolean pinError;

    public int pinIndex;

    public DotPasswordTransformation transformationMethod;
    /**
     * Filled with the four PIN boxes in display order during onActivityCreated; the wrong-PIN path
     * walks it to mark and blank every box.
     */
    public ArrayList<PinTextView> pinTextList = new ArrayList<PinTextView>();

    /**
     * Views cached by id, created on the first lookup and emptied in onDestroyView.
     */
    public HashMap _$_findViewCache;

    public void setTransformationMethod(DotPasswordTransformation transformation) {
        transformationMethod = transformation;
    }

    /**
     * Reads the hidden input field, which holds the whole entry; it throws if the view does not
     * exist, since the lookup then returns null.
     */
    public final String getPin() {
        EditText editText = (EditText) _$_findCachedViewById(R.id.pinLoginInputHandler);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(editText, "pinLoginInputHandler");
        return editText.getText().toString();
    }

    /**
     * Each box is looked up separately and skipped if absent, so a call made before the view
     * exists does nothing.
     */
    public final void applyTransformation(DotPasswordTransformation transformation) {
        PinTextView pinTextView = (PinTextView) _$_findCachedViewById(R.id.pinLoginInput1);
        if (pinTextView != null) {
            pinTextView.setTransformationMethod(transformation);
        }
        PinTextView pinTextView2 = (PinTextView) _$_findCachedViewById(R.id.pinLoginInput2);
        if (pinTextView2 != null) {
            pinTextView2.setTransformationMethod(transformation);
        }
        PinTextView pinTextView3 = (PinTextView) _$_findCachedViewById(R.id.pinLoginInput3);
        if (pinTextView3 != null) {
            pinTextView3.setTransformationMethod(transformation);
        }
        PinTextView pinTextView4 = (PinTextView) _$_findCachedViewById(R.id.pinLoginInput4);
        if (pinTextView4 != null) {
            pinTextView4.setTransformationMethod(transformation);
        }
    }

    /**
     * Shows the progress bar and disables the root view while loading; hiding uses GONE, so the
     * bar takes no space.
     */
    public final void setLoading(boolean isLoading) {
        ProgressBar progressBar = (ProgressBar) _$_findCachedViewById(R.id.pbLoading);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressBar, "pbLoading");
        progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        View view = getView();
        if (view != null) {
            view.setEnabled(!isLoading);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.pin_layout, viewGroup, false);
        // Color 0 is fully transparent, so only the layout's own background shows around the
        // dialog content.
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
        Dialog dialog2 = this.getDialog();
        if (dialog2 != null) {
            Window window = dialog2.getWindow();
            if (window != null) {
                // Feature 1 is Window.FEATURE_NO_TITLE, which removes the dialog's title bar; it
                // must be requested before the window content is set, which is why it happens
                // while the view is created.
                window.requestFeature(1);
            }
        }
        return inflate;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        Boolean bool;
        Bundle arguments;
        super.onActivityCreated(bundle);
        androidx.fragment.app.FragmentActivity activity = requireActivity();
        ViewModelProvider.Factory viewModelFactory = this.factory;
        // Without an injected factory this throws, so injection has to happen before this step.
        if (viewModelFactory == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("factory");
            throw null;
        }
        // The view model is scoped to the activity, so other screens of the same activity share it
        // and can read the posted PIN.
        ViewModel model = new androidx.lifecycle.ViewModelProvider(activity, viewModelFactory).get(PinValidationViewModel.class);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(requir\u2026entViewModel::class.java)");
        this.viewModel = (PinValidationViewModel) model;
        Bundle arguments3 = getArguments();
        this.settingsItem = arguments3 != null ? (SettingsItem) arguments3.getParcelable("settingsItem") : null;
        Bundle arguments4 = getArguments();
        if (arguments4 != null) {
            bool = Boolean.valueOf(arguments4.getBoolean("firstTime"));
        } else {
            bool = null;
        }
        // firstTime must be supplied: with no argument Bundle this check throws a
        // NullPointerException, while a Bundle without the key gives false.
        kotlin.jvm.internal.Intrinsics.checkNotNull(bool);
        this.firstTime = bool.booleanValue();
        Bundle arguments5 = getArguments();
        this.validateHref = arguments5 != null ? arguments5.getString("validateHref") : null;
        ImageView imageView2 = (ImageView) _$_findCachedViewById(R.id.imgAvatar);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView2, "imgAvatar");
        // With no argument Bundle, ImageLoader receives a null link.
        ImageLoader.loadImage(imageView2, (arguments = getArguments()) != null ? arguments.getString("avatarHref") : null, null, 2);
        // The notice section is shown only on first use, and only if the layout contains it.
        if (this.firstTime) {
            ConstraintLayout constraintLayout = (ConstraintLayout) _$_findCachedViewById(R.id.noticeRoot);
            if (constraintLayout != null) {
                ViewUtils.setVisible(constraintLayout, true);
            }
        }
        PinValidationViewModel pinValidationViewModel = this.viewModel;
        if (pinValidationViewModel != null) {
            // Observes with the view's lifecycle, so updates stop once the view is destroyed.
            pinValidationViewModel.validatePin.observe(getViewLifecycleOwner(), new Observer() {
                @Override
                public void onChanged(Object o) {
                    Resource resource = (Resource) o;
                    if (resource instanceof Resource.Loading) {
                        setLoading(true);
                    } else if (resource instanceof Resource.Success) {
                        Resource.Success success = (Resource.Success) resource;
                        // Both success and valid must be true; any other combination takes the
                        // wrong-PIN branch.
                        if (((ValidatePin) success.getData()).getSuccess()
                                && ((ValidatePin) success.getData()).getValid()) {
                            // Closes the prompt first, then posts the PIN read from the input
                            // field to pinEntry for other observers.
                            PinLoginFragment.this.finishPin(false, false);
                            PinValidationViewModel validationModel = PinLoginFragment.this.viewModel;
                            if (validationModel == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            validationModel.pinEntry.postValue(getPin());
                        } else {
                            // Wrong PIN: saves the old title, puts every box into the error state
                            // and blanks it, empties the input, resets the stored result and shows
                            // the wrong-PIN title.
                            PinLoginFragment.this.pinError = true;
                            TextView titleView = (TextView) _$_findCachedViewById(R.id.pinTitle);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(titleView, "pinTitle");
                            PinLoginFragment.this.pinTitleText = titleView.getText().toString();
                            for (PinTextView pinTextView : PinLoginFragment.this.pinTextList) {
                                pinTextView.setPinError(true);
                                pinTextView.setText("");
                            }
                            EditText editText = (EditText) _$_findCachedViewById(R.id.pinLoginInputHandler);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(editText, "pinLoginInputHandler");
                            editText.setText(null);
                            PinValidationViewModel validationModel = PinLoginFragment.this.viewModel;
                            if (validationModel == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            validationModel.validatePinResult.setValue(null);
                            TextView wrongPinTitle = (TextView) _$_findCachedViewById(R.id.pinTitle);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(wrongPinTitle, "pinTitle");
                            wrongPinTitle.setText(PinLoginFragment.this.getString(R.string.exception_wrong_pin_title));
                            setLoading(false);
                        }
                        setLoading(false);
                    } else if (resource instanceof Resource.Failure) {
                        ProgressBar progressBar = (ProgressBar) _$_findCachedViewById(R.id.pbLoading);
                        if (progressBar != null) {
                            ViewUtils.setVisible(progressBar, false);
                        }
                        androidx.fragment.app.FragmentActivity hostActivity = PinLoginFragment.this.getActivity();
                        BaseActivity baseActivity = (BaseActivity) (hostActivity instanceof BaseActivity ? hostActivity : null);
                        if (baseActivity != null) {
                            IOException exception = new IOException(PinLoginFragment.this.getString(R.string.network_error));
                            ((ErrorDialogHost) baseActivity).showErrorDialog(exception);
                        }
                    }
                }
            });
            // The order of these calls decides which box sits at index 0, and that box is selected
            // first.
            this.pinTextList.add((PinTextView) _$_findCachedViewById(R.id.pinLoginInput1));
            this.pinTextList.add((PinTextView) _$_findCachedViewById(R.id.pinLoginInput2));
            this.pinTextList.add((PinTextView) _$_findCachedViewById(R.id.pinLoginInput3));
            this.pinTextList.add((PinTextView) _$_findCachedViewById(R.id.pinLoginInput4));
            PinTextView pinTextView = this.pinTextList.get(0);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pinTextView, "pinTextList[0]");
            pinTextView.setSelected(true);
            // Caps the hidden input at four characters, one per box.
            InputFilter[] inputFilterArr = {new InputFilter.LengthFilter(4)};
            EditText editText = (EditText) _$_findCachedViewById(R.id.pinLoginInputHandler);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(editText, "pinLoginInputHandler");
            editText.setFilters(inputFilterArr);
            ((EditText) _$_findCachedViewById(R.id.pinLoginInputHandler)).setOnClickListener(new PinClickListener(this));
            ((EditText) _$_findCachedViewById(R.id.pinLoginInputHandler)).addTextChangedListener(new PinTextWatcher(this));
            setupListeners();
            return;
        }
        // Reached only if the view model is null right after being fetched from the provider.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    /**
     * Resets the stored validation result to null on each dismissal, whatever its reason.
     */
    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        PinValidationViewModel pinValidationViewModel = this.viewModel;
        if (pinValidationViewModel != null) {
            pinValidationViewModel.validatePinResult.setValue(null);
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache drops references to the destroyed views, so the next view gets fresh
        // lookups.
        _$_clearFindViewByIdCache();
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    // Looks up views by id once and caches them until the view is destroyed.
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        // Before onCreateView or after the view is destroyed there is no root view, so null is
        // returned and nothing is cached.
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        // An id that is not found is cached as null, but the null check above makes the next call
        // look it up again.
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    /**
     * Closes the PIN prompt: hides the keyboard from the PIN input and dismisses the dialog.
     * pinCorrect and cancelled say why the prompt closes; closing is the same either way.
     */
    public final void finishPin(boolean pinCorrect, boolean cancelled) {
        // The keyboard is hidden from the input field's window; if the field is gone, the dialog
        // still closes.
        View input = _$_findCachedViewById(R.id.pinLoginInputHandler);
        if (input != null) {
            InputMethodManager imm = (InputMethodManager) input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
            }
        }
        // Allows state loss, so closing still works after the host has saved its state.
        dismissAllowingStateLoss();
    }

    /**
     * Called at the end of onActivityCreated, after the boxes and input handlers are set up.
     */
    public abstract void setupListeners();

    public abstract void setupViews();

}
