/*
 * Screen operations of the user-details form, implemented by ChangeUserDetailsFragment: filling
 * the form, enabling or hiding buttons, opening the change screens and closing.
 */
package gr.dorvovik.id.sdk.ui.flow.details;

import gr.dorvovik.id.sdk.core.models.User;
import gr.dorvovik.id.sdk.ui.base.BaseView;

public interface ChangeUserDetailsView extends BaseView {
	void navigateToMobileChange(User user);
	void hideChangePasswordButton(boolean isScreenReadOnly);
	void hideRecoverEmailButton(boolean isScreenReadOnly);
	/**
	 * The argument is a string resource id; the fragment resolves it with getString.
	 */
	void showErrorMessage(int loginNoInternetConnection);
	void showUserDetails(User user);
	void close();
	void setRecoverPhoneButtonEnabled(boolean recoverPhoneButtonEnabled);
	void setSubmitEnabled(boolean b);
	void navigateToEmailChange(User user);

	void hideRecoverPhoneButton(boolean isScreenReadOnly);

	void setRecoverEmailButtonEnabled(boolean recoverEmailButtonEnabled);
}
