/*
 * Finishes an authorization request for AuthorizePresenter: either outcome hides the loading
 * indicator, then success forwards the stored profile, asset and refresh flag to the view, while
 * failure goes to the presenter's API error display.
 */
package authorize;

import callback.Callback;

import auth.sdk.error.AuthException;

import gr.dorvovik.id.sdk.core.models.AuthorizeAssetValue;
import gr.dorvovik.id.sdk.core.models.BillingProfiles;
import gr.dorvovik.id.sdk.core.models.ValidationMessage;

public class AuthorizeResultCallback implements Callback {

    public final AuthorizePresenter presenter;

    public final BillingProfiles profiles;

    public final AuthorizeAssetValue assetValue;

    public final boolean forceRefresh;

    /**
     * Captures the request arguments so that onSuccess can replay them to the view exactly as they
     * were submitted.
     */
    public AuthorizeResultCallback(AuthorizePresenter presenter, BillingProfiles profiles, AuthorizeAssetValue assetValue, boolean forceRefresh) {
        this.presenter = presenter;
        this.profiles = profiles;
        this.assetValue = assetValue;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public void onSuccess(final Object a1) {
        final ValidationMessage validationMessage = (ValidationMessage) a1;
        presenter.getView().hideLoading();
        presenter.getView().onAssetSelected(profiles, assetValue, forceRefresh, null);
    }

    @Override
    public void onError(final AuthException error) {
        presenter.getView().hideLoading();
        presenter.showApiError(error);
    }
}
