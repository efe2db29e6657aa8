/*
 * View contract that the step-1 presenter drives. The presenter can toggle Next. After an asset
 * search it can move to the billing step, show info, open the legal-rep chooser, report a missing
 * asset, offer alternative input, list suggestions or hand form input to the host.
 */
package gr.dorvovik.id.sdk.ui.flow.authorization.step1;

import gr.dorvovik.id.sdk.core.models.AuthorizeAssetValue;
import gr.dorvovik.id.sdk.core.models.AuthorizeData;
import gr.dorvovik.id.sdk.core.models.AuthorizeFormInput;
import gr.dorvovik.id.sdk.core.models.BillingProfiles;
import gr.dorvovik.id.sdk.ui.base.BaseView;

import model.AuthorizationType;

public interface NewAuthorizationStep1View extends BaseView {

    void setNextButtonEnabled(boolean enabled);

    void proceedToBillingStep(BillingProfiles billingProfiles,
                              AuthorizeAssetValue authorizeAssetValue, AuthorizeData authorizeData,
                              AuthorizationType authorizationType);

    void showAuthorizationInfo(String phoneOrAfm, AuthorizeData authorizeData);

    /**
     * The fragment implementation stores both arguments, because the chooser reads them back from
     * it.
     */
    void showChooseLegalRepOrService(String phone, AuthorizeData authorizeData);

    void showAssetNotFound();

    void showAlternativeInput(String inputedValue, AuthorizeData authorizeData);

    void showSuggestions(String phoneOrAfmValue, AuthorizeData authorizeData);

    void navigateToAuthorization(AuthorizeFormInput inputData,
                                 BillingProfiles billingProfiles,
                                 AuthorizeAssetValue authorizeAssetValue,
                                 AuthorizationType authorizationType);
}
