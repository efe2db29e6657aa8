/*
 * Screen contract for login presenters: success with token and name, a message, connectivity
 * callbacks, and loading, progress and button states.
 */
package gr.dorvovik.id.sdk.ui.flow.signin;

import gr.dorvovik.id.sdk.core.models.YoloToken;
import gr.dorvovik.id.sdk.ui.base.BaseView;

public interface LoginView extends BaseView {
    void onLoginSuccess(YoloToken token, String loginName);
    void showMessage(String message);

    void onNoInternet();
    void onRetry();

    void setLoadingVisible(boolean visible);
    void setProgressVisible(boolean progress);
    void setButtonsEnabled(boolean enabled);
}
