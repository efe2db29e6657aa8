/*
 * Final step screen of the authorization flow: it hands the collected form data to an
 * AuthorizationInteractor that acts as its presenter, and shows a progress bar while that runs.
 * injectComponent creates the interactor, createPresenter returns it and initPresenter copies the
 * fragment's form fields into it. Injection must therefore come first, or createPresenter returns
 * null and initPresenter fails on a null interactor. Both dismiss and dialog confirmation finish
 * the host activity.
 */
package gr.dorvovik.id.sdk.ui.flow.authorization.stepfinal;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;

import app.base2.BasePresenter;
import app.sdk.ComponentHolder;
import app.sdk.SdkComponentImpl;

import authorization.AuthorizationBaseActivity;

import butterknife.BindView;

import dt.ote.poc.data.repository.helpers.RepositoryHelpers;

import finalstep.AuthorizationInteractor;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.core.models.AuthorizeAssetValue;
import gr.dorvovik.id.sdk.core.models.AuthorizeFormInput;
import gr.dorvovik.id.sdk.core.models.BillingProfiles;
import gr.dorvovik.id.sdk.ui.base.BaseFragment;

import model.AuthorizationType;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class NewAuthorizationStepFinalFragment extends BaseFragment implements NewAuthorizationStepFinalView {

    @BindView(R.id.loading)
    public ProgressBar progressBar;
    public AuthorizationType formData;
    public BillingProfiles billingProfiles;
    public AuthorizeFormInput authorizeFormInput;
    public AuthorizeAssetValue assetValue;
    public AuthorizationInteractor interactor;

    public interface FragmentComponent {

    }

    @Override
    public BasePresenter createPresenter() {
        return interactor;
    }

    @Override
    public void injectComponent(ComponentHolder componentHolder) {
        SdkComponentImpl component = (SdkComponentImpl) componentHolder;
        // Fails at once with a NullPointerException when the component has no network module,
        // although the interactor is built without it.
        Objects.requireNonNull(component.networkModule);
        interactor = new AuthorizationInteractor();
    }

    @Override
    public void dismiss() {
        ((AuthorizationBaseActivity) (FragmentComponent) getActivity()).finish();
    }

    @Override
    public void onDialogConfirmed() {
        ((AuthorizationBaseActivity) (FragmentComponent) getActivity()).finish();
    }

    @Override
    public boolean usesCloseIcon() {
        return true;
    }

    @Override
    public List<? extends View> getViewsToDisable() {
        return Collections.emptyList();
    }

    @Override
    public void initPresenter() {
        interactor.billingProfiles = billingProfiles;
        interactor.assetValue = assetValue;
        interactor.authorizeFormInput = authorizeFormInput;
        interactor.formData = formData;
        // The interactor gets the fragment's current context, which is null if the fragment is not
        // attached at this point.
        interactor.context = getContext();
    }

    @Override
    public void initViews() {

    }

    @Override
    public void hideLoading() {
        // Posting to the main looper lets the bar be hidden from a background thread, because view
        // changes must run on the main thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                progressBar.setVisibility(View.INVISIBLE);
            }
        });
    }

    @Override
    public void showLoading() {
        // Hides the soft keyboard before showing the bar. Unlike hideLoading, this changes the
        // view directly, so it must be called on the main thread.
        RepositoryHelpers.hideKeyboard(getActivity());
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.sdk_fragment_new_authorization_stepfinal;
    }
}
