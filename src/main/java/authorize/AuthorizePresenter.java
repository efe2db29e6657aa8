/*
 * Drives the first authorization step: it shows loading on the view, then either reports the asset
 * selection straight away or authorizes through the shared PinAuthorizer, whose result
 * AuthorizeResultCallback hands back to the view.
 */
package authorize;

import android.content.Context;

import authflow.PinAuthorizer;

import app.base2.BasePresenter;

import gr.dorvovik.id.sdk.core.models.AuthorizeAssetValue;
import gr.dorvovik.id.sdk.core.models.BillingProfiles;
import gr.dorvovik.id.sdk.ui.flow.authorization.step1Select.NewAuthorizationStep1SelectView;

public class AuthorizePresenter extends BasePresenter<NewAuthorizationStep1SelectView> {

    /**
     * Passed to PinAuthorizer.getInstance whenever the authorizer path is taken.
     */
    public Context context;

    public void submitAuthorization(BillingProfiles currentProfile, AuthorizeAssetValue selectedAsset, boolean forceRefresh) {
        getView().showLoading();

        // Skipping the authorizer needs both a profile and forceRefresh, so a null profile always
        // goes through authorization.
        if ((null != currentProfile) && forceRefresh) {
            getView().onAssetSelected(currentProfile, selectedAsset, forceRefresh, null);
        } else {

            // Set up the shared authorizer before using it.
            PinAuthorizer.getInstance(context);

            PinAuthorizer.INSTANCE.authorizeWithInput(
                    currentProfile,
                    selectedAsset,
                    null,
                    null,
                    new AuthorizeResultCallback(this, currentProfile, selectedAsset, forceRefresh));
        }
    }
}
