/*
 * Contract the email presenter uses to show the user, toggle submit and start email validation.
 */
package gr.dorvovik.id.sdk.ui.flow.details.email;

import gr.dorvovik.id.sdk.core.models.User;
import gr.dorvovik.id.sdk.ui.base.BaseView;

public interface ChangeUserEmailView extends BaseView {
    void showUser(User user);

    void setSubmitEnabled(boolean enabled);

    void showEmailValidation(String email);
}
