/*
 * Calls the step-1 presenter makes on its screen: switching the Next button, moving to step 2 with
 * the chosen billing profile, asset value, data and authorization type, showing search suggestions
 * for a key, or reporting that no asset was found.
 */
package gr.dorvovik.id.sdk.ui.flow.authorization.step1_extra_search;

import gr.dorvovik.id.sdk.core.models.AuthorizeAssetValue;
import gr.dorvovik.id.sdk.core.models.AuthorizeData;
import gr.dorvovik.id.sdk.core.models.BillingProfiles;
import gr.dorvovik.id.sdk.ui.base.BaseView;

import model.AuthorizationType;

public interface NewAuthorizationStep1ExtraSearchView extends BaseView {

    void setNextButtonEnabled(boolean enabled);

    void goToStep2(BillingProfiles billingProfiles, AuthorizeAssetValue assetValue, AuthorizeData authorizeData, AuthorizationType authorizationType);

    void goToExtraSearchResult(String searchKey, AuthorizeData authorizeData);

    void showAssetNotFound();

}
