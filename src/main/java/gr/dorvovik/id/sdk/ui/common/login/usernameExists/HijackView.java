/*
 * Contract for the existing-username screen: enabling sign-in, attaching the sign-in and new-user
 * handlers, showing the title, and receiving tokens.
 */
package gr.dorvovik.id.sdk.ui.common.login.usernameExists;

import gr.dorvovik.id.sdk.core.models.YoloToken;
import gr.dorvovik.id.sdk.ui.base.BaseView;

public interface HijackView extends BaseView {

    void setExistingUserEnabled(final boolean enabled);

    void setupExistingUserClick();

    void setupNewUserClick();

    void showUsernameTitle();

    void onTokenReceived(YoloToken yoloToken, String s);

    void onPhoneTokenReceived(YoloToken yoloToken, String s, String s2);
}
