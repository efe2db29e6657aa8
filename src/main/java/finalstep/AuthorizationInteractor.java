package finalstep;

import android.content.Context;

import app.base.ResultCallback;
import app.base2.BasePresenter;
import authflow.PinAuthorizer;
import gr.dorvovik.id.sdk.core.models.AuthorizeAssetValue;
import gr.dorvovik.id.sdk.core.models.AuthorizeFormInput;
import gr.dorvovik.id.sdk.core.models.BillingProfiles;
import gr.dorvovik.id.sdk.ui.flow.authorization.stepfinal.NewAuthorizationStepFinalView;
import model.AuthorizationType;
import mvp.MvpView;

/**
 * Presenter of the final authorization step: once its view is attached it sends the step data
 * (set by the fragment's initPresenter) for authorization; ResultCallback (kind 1) hides the
 * loading and shows the success dialog or the error.
 */
public class AuthorizationInteractor extends BasePresenter<NewAuthorizationStepFinalView> {
    public BillingProfiles billingProfiles;
    public AuthorizeAssetValue assetValue;
    public AuthorizeFormInput authorizeFormInput;
    public AuthorizationType formData;
    public Context context;

    @Override
    public void attachView(MvpView view) {
        super.attachView(view);
        getView().showLoading();
        PinAuthorizer.getInstance(context);
        PinAuthorizer.INSTANCE.authorizeWithInput(billingProfiles, assetValue, authorizeFormInput, formData, new ResultCallback(this));
    }
}
