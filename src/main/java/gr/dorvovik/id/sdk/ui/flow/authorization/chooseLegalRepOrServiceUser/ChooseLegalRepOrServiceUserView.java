/*
 * View contract for the chooser, with one call that continues the flow using the chosen type.
 */
package gr.dorvovik.id.sdk.ui.flow.authorization.chooseLegalRepOrServiceUser;

import gr.dorvovik.id.sdk.ui.base.BaseView;

import model.AuthorizationType;

public interface ChooseLegalRepOrServiceUserView extends BaseView {
    void proceedWithAuthorization(AuthorizationType authorizationType);
}
