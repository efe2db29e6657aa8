/*
 * Screen contract for the password step: login success with token and name, an error string, and
 * the submit button's enabled state.
 */
package gr.dorvovik.id.sdk.ui.flow.signin;

import gr.dorvovik.id.sdk.core.models.YoloToken;
import gr.dorvovik.id.sdk.ui.base.BaseView;

public interface LoginCredentialsView extends BaseView {
    void onLoginSuccess(YoloToken token, String loginName);
    void showError(String error);
    void setSubmitEnabled(boolean enabled);
}
