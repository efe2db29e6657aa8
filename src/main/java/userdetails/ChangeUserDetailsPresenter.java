/*
 * Presenter for the user-details form. attachView either fetches the user through the UserManager
 * while showing loading, or binds a user that is already set. bindUser masks the password, shows
 * the user, fills null fields with empty strings and posts a PresenterUpdateTask. validateInput
 * compares a buildUpdatedUser edit with the loaded user to decide whether submit is enabled.
 */
package userdetails;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import app.base2.BasePresenter;

import callback.Callback;

import codes.RequestCodes;

import gr.dorvovik.id.sdk.core.models.User;
import gr.dorvovik.id.sdk.ui.flow.details.ChangeUserDetailsView;
import gr.dorvovik.id.sdk.ui.flow.pass.ChangeUserPasswordActivity_;

import logging2.StringUtils;

import login.UserManager;

import mvp.MvpView;

import tasks.PresenterUpdateTask;

import userload.UserLoadCallback;

import validation.InputValidator;

public class ChangeUserDetailsPresenter extends BasePresenter {
    public User user;
    public boolean readOnly;
    public boolean consentRequired;
    public UserManager repository;

    public ChangeUserDetailsPresenter(UserManager repository2) {
        this.repository = repository2;
    }

    @Override
    public void attachView(MvpView view) {
        // The view must be a ChangeUserDetailsView, because every later getView call casts to that
        // type.
        this.view = (ChangeUserDetailsView) view;
        if (this.user == null) {
            ((ChangeUserDetailsView) getView()).showLoading();
            this.repository.fetchUser((Callback) new UserLoadCallback(this));
        }
        // The field is read again after the fetch call, so a user that is already set is bound at
        // once.
        User user2 = this.user;
        if (user2 != null) {
            bindUser(user2);
        }
        if (this.readOnly) {
            ((ChangeUserDetailsView) getView()).hideChangePasswordButton(false);
            ((ChangeUserDetailsView) getView()).hideRecoverEmailButton(false);
            ((ChangeUserDetailsView) getView()).hideRecoverPhoneButton(false);
        }
    }

    public void startChangePassword(Context context) {
        int defaultValue = ChangeUserPasswordActivity_.DEFAULT_VALUE;
        Intent intent = new Intent(context, ChangeUserPasswordActivity_.class);
        intent.putExtra("user", this.user);
        // From an Activity the screen is opened for a result; any other context starts it plainly.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            int requestCode = RequestCodes.USER_DETAILS;
            activity.startActivityForResult(intent, -1, null);
            return;
        }
        context.startActivity(intent, null);
    }

    /**
     * Only the names and recovery contacts come from the form; the username and email are copied
     * from the loaded user, which must be non-null.
     */
    public final User buildUpdatedUser(String firstName, String lastName, String recoverEmail, String recoverPhoneNumber) {
        User updatedUser = new User();
        updatedUser.setFirstName(firstName);
        updatedUser.setLastName(lastName);
        updatedUser.setRecoverEmail(recoverEmail);
        updatedUser.setRecoverPhone(recoverPhoneNumber);
        updatedUser.setUsername(this.user.getUsername());
        updatedUser.setEmail(this.user.getEmail());
        return updatedUser;
    }

    /** The four editable details in one string, to tell whether the form changed anything. */
    public String concatDetails(String firstName, String lastName, String recoverEmail, String recoverPhone) {
        // Example: ("Ann", "Lee", "", null) gives "Ann|Lee||null", since string concatenation
        // writes null as text.
        return firstName + "|" + lastName + "|" + recoverEmail + "|" + recoverPhone;
    }

    public void bindUser(User user2) {
        this.user = user2;
        user2.setPassword("********");
        ((ChangeUserDetailsView) getView()).showUserDetails(user2);
        if (user2.getFirstName() == null) {
            user2.setFirstName("");
        }
        if (user2.getLastName() == null) {
            user2.setLastName("");
        }
        if (user2.getRecoverPhone() == null) {
            user2.setRecoverPhone("");
        }
        if (user2.getRecoverEmail() == null) {
            user2.setRecoverEmail("");
        }
        if (user2.getEmail() == null) {
            user2.setEmail("");
        }
        if (user2.getUsername() == null) {
            user2.setUsername("");
        }
        // Posted to the main looper, so the update task runs after the current main-thread work
        // and sees the filled fields.
        new Handler(Looper.getMainLooper()).post(new PresenterUpdateTask(this));
    }

    public void validateInput(String name, String surname, String email, String recoverEmail, String phoneNumber, String recoverPhoneNumber) {
        // Built only when a user is loaded, because buildUpdatedUser reads the loaded user's
        // username and email.
        User modifiedUser = this.user == null ? null : buildUpdatedUser(name, surname, recoverEmail, recoverPhoneNumber);
        // Checks run in order and the first match decides. No user disables submit, and an edit
        // equal to the loaded user enables it. Submit is then disabled by an empty first or last
        // name, or by an invalid email or recovery email, each checked when the field or the
        // stored value is non-empty. An invalid non-empty phone also disables it, as does an
        // invalid recovery phone under the same rule as the emails; otherwise submit is enabled.
        if (this.user == null) {
            ((ChangeUserDetailsView) getView()).setSubmitEnabled(false);
        } else if (modifiedUser.equals(this.user)) {
            ((ChangeUserDetailsView) getView()).setSubmitEnabled(true);
        } else if (!StringUtils.isNotEmpty(name) || !StringUtils.isNotEmpty(surname)) {
            ((ChangeUserDetailsView) getView()).setSubmitEnabled(false);
        } else if ((StringUtils.isNotEmpty(email) || StringUtils.isNotEmpty(this.user.getEmail())) && !StringUtils.isValidEmail(email)) {
            ((ChangeUserDetailsView) getView()).setSubmitEnabled(false);
        } else if ((StringUtils.isNotEmpty(recoverEmail) || StringUtils.isNotEmpty(this.user.getRecoverEmail())) && !StringUtils.isValidEmail(recoverEmail)) {
            ((ChangeUserDetailsView) getView()).setSubmitEnabled(false);
        } else if (StringUtils.isNotEmpty(phoneNumber) && !InputValidator.isValidPhone(phoneNumber)) {
            ((ChangeUserDetailsView) getView()).setSubmitEnabled(false);
        } else if ((StringUtils.isNotEmpty(recoverPhoneNumber) || StringUtils.isNotEmpty(this.user.getRecoverPhone())) && !InputValidator.isValidPhone(recoverPhoneNumber)) {
            ((ChangeUserDetailsView) getView()).setSubmitEnabled(false);
        } else {
            ((ChangeUserDetailsView) getView()).setSubmitEnabled(true);
        }
    }
}
