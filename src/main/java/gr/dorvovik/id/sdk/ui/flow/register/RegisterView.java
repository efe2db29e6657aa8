/*
 * The presenter uses this contract to drive the registration screen: next-button state, the
 * existing-username error, and forwarding tokens or users to email or phone validation.
 */
package gr.dorvovik.id.sdk.ui.flow.register;

import gr.dorvovik.id.sdk.core.models.User;
import gr.dorvovik.id.sdk.core.models.YoloToken;
import gr.dorvovik.id.sdk.ui.base.BaseView;

public interface RegisterView extends BaseView {

    void showEmailValidation(String email);

    void showUsernameExistsError(String email);

    void setNextEnabled(boolean enabled);

    void onTokenReceived(YoloToken yoloToken, String msisdn);

    void hideCardView(boolean hide);

    void navigateToPhoneValidation(YoloToken yoloToken, String msisdn, String someString, User user);

    void onRegistered(String username, User user);
}
