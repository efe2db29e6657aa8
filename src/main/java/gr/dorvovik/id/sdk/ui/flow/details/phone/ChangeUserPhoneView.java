/*
 * Contract the phone presenter uses to show the user, toggle submit and open phone validation.
 */
package gr.dorvovik.id.sdk.ui.flow.details.phone;

import gr.dorvovik.id.sdk.core.models.User;
import gr.dorvovik.id.sdk.ui.base.BaseView;

public interface ChangeUserPhoneView extends BaseView {
    void showUser(User user);

    void showPhoneValidation(String phone, User user);

    void setSubmitEnabled(boolean enabled);
}
