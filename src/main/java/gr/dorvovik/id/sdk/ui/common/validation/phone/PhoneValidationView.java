/*
 * The presenter drives the code screen through this interface. It enables or triggers submission,
 * fills in a received code, and moves on to the next step after validation.
 */
package gr.dorvovik.id.sdk.ui.common.validation.phone;

import gr.dorvovik.id.sdk.core.adapter.entity.response.ServicesData;
import gr.dorvovik.id.sdk.core.models.User;
import gr.dorvovik.id.sdk.core.models.UserWithLoginSuggestions;
import gr.dorvovik.id.sdk.core.models.YoloToken;
import gr.dorvovik.id.sdk.ui.base.BaseView;

import java.util.ArrayList;

public interface PhoneValidationView extends BaseView {

    void submitCode();

    void setSubmitEnabled(boolean enabled);

    void navigateBack();

    void showUserChooser(ArrayList<User> users, String msisdn);

    void onTokenReceived(YoloToken token, String msisdn, String firstname);

    void openLoginSuggestions(UserWithLoginSuggestions loginSuggestions, String phoneNumber, int validationCase);

    /**
     * In PhoneValidationFragment this writes into the code field, which runs the same checks as
     * typing.
     */
    void setCode(String code);

    void openServices(UserWithLoginSuggestions loginSuggestions, ServicesData servicesData);
}
