/*
 * Declares the callback through which the asset selection screen receives the chosen billing
 * profile, value, navigation flag and authorization type.
 */
package gr.dorvovik.id.sdk.ui.flow.authorization.step1Select;

import gr.dorvovik.id.sdk.core.models.AuthorizeAssetValue;
import gr.dorvovik.id.sdk.core.models.BillingProfiles;
import gr.dorvovik.id.sdk.ui.base.BaseView;

import model.AuthorizationType;

public interface NewAuthorizationStep1SelectView extends BaseView {
    void onAssetSelected(BillingProfiles asset, AuthorizeAssetValue assetValue, boolean isNav, AuthorizationType authorizationType);
}
