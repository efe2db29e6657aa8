/*
 * Calls the step-2 presenter makes on its screen: switching Next, opening confirmation with the
 * submitted form, profile, asset value and authorization type, prefilling the mobile number,
 * making mobile input numeric, and choosing which fields are visible.
 */
package gr.dorvovik.id.sdk.ui.flow.authorization.step2;

import gr.dorvovik.id.sdk.core.models.AuthorizeAssetValue;
import gr.dorvovik.id.sdk.core.models.AuthorizeFormInput;
import gr.dorvovik.id.sdk.core.models.BillingProfiles;
import gr.dorvovik.id.sdk.ui.base.BaseView;

import model.AuthorizationType;

public interface NewAuthorizationStep2View extends BaseView {

    void setNextButtonEnabled(boolean enabled);

    void openConfirmation(AuthorizeFormInput input, BillingProfiles mainAsset, AuthorizeAssetValue assetValue, AuthorizationType repository);

    void fillMobileNumber(String mobileNumber);

    void setNumericMobileInput();

    void setVisibleFields(NewAuthorizationStep2Presenter.AuthorizationField... fields);
}
