/*
 * Form fragment that shows a user's names, login e-mail, password, mobile and recovery contacts,
 * and submits changes to the names and recovery contacts. injectComponent creates the presenter
 * from the SDK component's login provider. initPresenter must come after it, because it copies
 * user, sendSignInCallback and showConsent into that presenter. Text watchers pass all six field
 * values to presenter.validateInput on every edit, and the setter and hide methods below let the
 * presenter control the buttons. Submit rejects a recovery value equal to the username, e-mail or
 * mobile, then either closes at once or sends an update through the presenter's repository.
 */
package gr.dorvovik.id.sdk.ui.flow.details;

import al.e_2;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import butterknife.BindView;
import butterknife.OnClick;

import callback.Callback;

import app.ui.changeemail.ChangeUserEmailScreen;

import gr.dorvovik.id.sdk.ui.flow.details.phone.ChangeUserPhoneFragment;

import userdetails.ChangeUserBaseActivity;
import userdetails.ChangeUserDetailsPresenter;

import app.sdk.ComponentHolder;
import app.sdk.SdkComponentImpl;

import dialogs.Dialogs;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.core.models.User;
import gr.dorvovik.id.sdk.ui.base.BaseFragment;
import gr.dorvovik.id.sdk.ui.component.FormLabelTextView;
import gr.dorvovik.id.sdk.ui.flow.consent.ConsentActivity_;

import app.base2.BasePresenter;

import app.dialogs.SignInManager;

import text2.TextChangeWatcher;

import updateuser.UpdateUserCallback;

import logging2.StringUtils;

import java.util.Arrays;
import java.util.List;

public class ChangeUserDetailsFragment extends BaseFragment implements ChangeUserDetailsView {

    @BindView(R.id.email)
    public FormLabelTextView email;
    @BindView(R.id.pass)
    public FormLabelTextView pass;
    @BindView(R.id.firstName)
    public FormLabelTextView firstName;
    @BindView(R.id.lastName)
    public FormLabelTextView lastName;
    @BindView(R.id.recoverEmail)
    public FormLabelTextView recoverEmail;
    @BindView(R.id.recoverPhone)
    public FormLabelTextView recoverPhone;
    @BindView(R.id.mobile)
    public FormLabelTextView mobile;
    @BindView(R.id.submitButton)
    public Button submitButton;
    @BindView(R.id.changePassword)
    public Button changePassword;
    @BindView(R.id.changeRecoverEmailButton)
    public Button changeRecoverEmailButton;
    @BindView(R.id.changeRecoverPhoneButton)
    public Button changeRecoverPhoneButton;
    /**
     * Copied into presenter.readOnly by initPresenter; when it is set, closing reports the user to
     * the sign-in callback.
     */
    public boolean sendSignInCallback;
    /**
     * Replaced by showUserDetails; submitClicked reads its username for the duplicate checks.
     */
    public User user;
    public ChangeUserDetailsPresenter presenter;
    /**
     * Copied into presenter.consentRequired; when it is set, closing opens the consent screen, and
     * this takes precedence over readOnly.
     */
    public boolean showConsent;

    @Override
    public BasePresenter createPresenter() {
        // Null until injectComponent has run.
        return this.presenter;
    }

    @Override
    public void initPresenter() {
        // Dereferences presenter, so injectComponent must already have set it.
        presenter.user = user;
        presenter.readOnly = sendSignInCallback;
        presenter.consentRequired = showConsent;
    }

    @Override
    public List<? extends View> getViewsToDisable() {
        // Only the editable names and the action buttons are listed; email, pass, mobile and the
        // two recovery fields are not in the list.
        return Arrays.asList(firstName, lastName, submitButton,
                changeRecoverEmailButton, changeRecoverPhoneButton, changePassword);
    }

    @Override
    public void initViews() {
        // Submit starts enabled, while both recovery-change buttons stay disabled until
        // setRecoverEmailButtonEnabled or setRecoverPhoneButtonEnabled is called with true.
        submitButton.setEnabled(true);
        changeRecoverEmailButton.setEnabled(false);
        changeRecoverPhoneButton.setEnabled(false);
        // Each watcher puts its own new text in its slot and reads the current text of the other
        // five fields, in the order first name, last name, e-mail, recovery e-mail, mobile,
        // recovery phone. Typing "Ann" here calls validateInput("Ann", last, email, recoverEmail,
        // mobile, recoverPhone). The e-mail and password fields have no watcher.
        firstName.value.addTextChangedListener(new TextChangeWatcher() {
            @Override
            public void onTextString(String text) {
                presenter.validateInput(
                        text,
                        lastName.getText().toString(),
                        email.getText().toString(),
                        recoverEmail.getText().toString(),
                        mobile.getText().toString(),
                        recoverPhone.getText().toString());
            }
        });
        lastName.value.addTextChangedListener(new TextChangeWatcher() {
            @Override
            public void onTextString(String text) {
                presenter.validateInput(
                        firstName.getText().toString(),
                        text,
                        email.getText().toString(),
                        recoverEmail.getText().toString(),
                        mobile.getText().toString(),
                        recoverPhone.getText().toString());
            }
        });

        mobile.value.addTextChangedListener(new TextChangeWatcher() {
            @Override
            public void onTextString(String text) {
                presenter.validateInput(
                        firstName.getText().toString(),
                        lastName.getText().toString(),
                        email.getText().toString(),
                        recoverEmail.getText().toString(),
                        text,
                        recoverPhone.getText().toString());
            }
        });

        recoverEmail.value.addTextChangedListener(new TextChangeWatcher() {
            @Override
            public void onTextString(String text) {
                presenter.validateInput(
                        firstName.getText().toString(),
                        lastName.getText().toString(),
                        email.getText().toString(),
                        text,
                        mobile.getText().toString(),
                        recoverPhone.getText().toString());
            }
        });

        recoverPhone.value.addTextChangedListener(new TextChangeWatcher() {
            @Override
            public void onTextString(String text) {
                presenter.validateInput(
                        firstName.getText().toString(),
                        lastName.getText().toString(),
                        email.getText().toString(),
                        recoverEmail.getText().toString(),
                        mobile.getText().toString(),
                        text);
            }
        });

        // Mobile and recovery phone get the same mode argument and recovery e-mail gets a
        // different one, each with its own error string.
        mobile.setValidationOnFocusLost(3, R.string.wrong_input_phone, this);
        recoverEmail.setValidationOnFocusLost(2, R.string.wrong_recovery_mail, this);
        recoverPhone.setValidationOnFocusLost(3, R.string.wrong_recovery_phone, this);

        // Both recovery fields show the same explanation text from their info button.
        recoverEmail.setInfoButtonAction(getString(R.string.recovery_data_explanation), this);
        recoverPhone.setInfoButtonAction(getString(R.string.recovery_data_explanation), this);

    }

    @Override
    public int getLayoutRes() {
        return R.layout.sdk_fragment_change_user_details;
    }

    @Override
    public int getTitleRes() {
        return R.string.change_user_details_title;
    }

    @Override
    public boolean usesCloseIcon() {
        return true;
    }

    @Override
    public void injectComponent(ComponentHolder component) {
        SdkComponentImpl sdkComponent = (SdkComponentImpl) component;
        // Assumes the component is an SdkComponentImpl; any other ComponentHolder type fails the
        // cast with a ClassCastException.
        presenter = new ChangeUserDetailsPresenter(sdkComponent.loginProvider.get());
    }

    @Override
    public void onTransition(String tooltipText, View anchorView, View dismissButton) {
        // Scrolls the form to its end and focuses the dismiss button before the tooltip is posted;
        // either step is skipped when its view is null.
        final ScrollView scrollview = getView().findViewById(R.id.main_scrollview);
        if (scrollview != null) {
            scrollview.fullScroll(ScrollView.FOCUS_DOWN);
        }
        if (dismissButton != null) {
            dismissButton.requestFocus();
        }
        // new Handler() binds to the calling thread's looper, so the runnable runs on that same
        // thread 250 ms later, and getContext() is read at that point rather than now.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Tooltip below the anchor, shown once the scroll has settled
                Context context = getContext();
                al.b_2 builder = new al.b_2(71);
                builder.a(anchorView, it.sephiroth.android.library.tooltip.a_2.BOTTOM);
                builder.e(R.style.tooltip_style);
                builder.c();
                builder.e = ((0 | 2) & ~8 | 4) & ~0x10;
                builder.f = 0L;
                builder.c();
                builder.a = tooltipText;
                builder.d(true);
                builder.c();
                builder.l = false;
                builder.b();
                new e_2(context, builder).i();
            }
        }, 250);
    }

    @Override
    public void showUserDetails(User user) {
        // Keeps the shown user so that later submits compare against its username.
        this.user = user;
        firstName.setText(user.getFirstName());
        lastName.setText(user.getLastName());
        recoverEmail.setText(user.getRecoverEmail());
        recoverPhone.setText(user.getRecoverPhone());
        // The mobile field shows the username when it is a phone number (an e-mail one is no phone
        // and would keep Submit disabled), not a separate phone value.
        mobile.setText(validation.InputValidator.isValidPhone(user.getUsername()) ? user.getUsername() : null);
        email.setText(user.getEmail());
        pass.setText(user.getPassword());
        // Moves the cursor to the end of a non-null first name, for example to index 5 for
        // "Maria"; a null name is skipped because length() would throw.
        if (user.getFirstName()!=null) {
            firstName.setSelection(user.getFirstName().length());
        }
        submitButton.setEnabled(true);
    }

    @Override
    public void showErrorMessage(int message) {
        // After OK, this branches exactly like close(): the consent screen first, otherwise the
        // sign-in callback when readOnly is set. Unlike close(), it leaves the host activity open.
        Dialogs.showMessage(null, getString(message), getContext(), getString(R.string.ok_button), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                Context context = getContext();
                if (presenter.consentRequired) {
                    Intent intent = new Intent(context, ConsentActivity_.class);
                    if (context instanceof Activity) {
                        Activity activity = (Activity) context;
                        // A negative request code means no result is delivered to
                        // onActivityResult, so this starts the consent screen like a plain
                        // startActivity from the activity.
                        activity.startActivityForResult(intent, -1, null);
                    } else {
                        context.startActivity(intent, null);
                    }
                } else if (presenter.readOnly) {
                    SignInManager.getInstance(context);
                    // Reports presenter.user, not this fragment's own field, to the callback's
                    // onSuccess.
                    SignInManager.INSTANCE.getSignInCallback().onSuccess(presenter.user);
                }
            }
        });
    }

    @Override
    public void navigateToEmailChange(User user) {
        // Swaps this fragment for the e-mail change screen in fragment_container, passing the user
        // under "user"; because the transaction is not added to the back stack, Back does not
        // return to this form.
        ChangeUserBaseActivity activity = (ChangeUserBaseActivity) (ActivityHost) getActivity();
        FragmentManager fm = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putSerializable("user", user);
        ChangeUserEmailScreen fragment = new ChangeUserEmailScreen();
        fragment.setArguments(bundle);
        transaction.replace(R.id.fragment_container, fragment, null);
        transaction.commit();
    }

    @Override
    public void navigateToMobileChange(User user) {
        ChangeUserBaseActivity activity = (ChangeUserBaseActivity) (ActivityHost) getActivity();
        FragmentManager fm = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putSerializable("user", user);
        ChangeUserPhoneFragment fragment = new ChangeUserPhoneFragment();
        // The phone screen receives the user both as a field and in its arguments bundle.
        fragment.user = user;
        fragment.setArguments(bundle);
        transaction.replace(R.id.fragment_container, fragment, null);
        transaction.commit();
    }

    @OnClick public void changePasswordClicked() {
        presenter.startChangePassword(getContext());
    }
    /**
     * Goes through the view the presenter holds, rather than this fragment, and passes the
     * presenter's user.
     */
    @OnClick public void changeRecoverEmailButtonClicked() {
        ((ChangeUserDetailsView) presenter.getView()).navigateToEmailChange(presenter.user);
    }
    /**
     * Goes through the view the presenter holds, rather than this fragment, and passes the
     * presenter's user.
     */
    @OnClick public void changeRecoverPhoneButtonClicked() {
        ((ChangeUserDetailsView) presenter.getView()).navigateToMobileChange(presenter.user);
    }
    @OnClick public void emailClicked() {
        // The login e-mail field asks for confirmation first. Its positive button leads to the
        // same e-mail change screen as the recovery e-mail button.
        Dialogs.showConfirmation(null, getString(R.string.change_details_email_confirmation), getContext(), null, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                ((ChangeUserDetailsView) presenter.getView()).navigateToEmailChange(presenter.user);
            }
        });
    }
    @OnClick public void mobileClicked() {
        // Same pattern for the mobile field, which reaches the phone change screen also used by
        // the recovery phone button.
        Dialogs.showConfirmation(null, getString(R.string.change_details_phone_confirmation), getContext(), null, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                ((ChangeUserDetailsView) presenter.getView()).navigateToMobileChange(presenter.user);
            }
        });
    }
    @OnClick
    public void passClicked() {
        // Password change starts only after confirmation here, whereas changePasswordClicked
        // starts it without one.
        Dialogs.showConfirmation(null, getString(R.string.change_details_password_confirmation), getContext(), null, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                presenter.startChangePassword(getContext());
            }
        });
    }

    @OnClick
    public void submitClicked() {
        String email1 = email.getText().toString();
        boolean proceed = false;
        final String recoverEmail1 = recoverEmail.getText().toString();
        final String recoverPhone1 = recoverPhone.getText().toString();
        final String mobile1 = mobile.getText().toString();

        // The first check that matches shows its dialog and stops the submit. The username is
        // compared with both recovery values, then the e-mail and mobile are compared with their
        // recovery counterparts. For example, a username equal to a non-empty recovery e-mail
        // shows alternative_mail_exists; an empty value never matches.
        if (StringUtils.isNotEmpty(user.getUsername()) && StringUtils.isNotEmpty(recoverEmail1) && StringUtils.isEqual(user.getUsername(), recoverEmail1)) {
            showInfoDialog(-1, R.string.alternative_mail_exists);
        } else if (StringUtils.isNotEmpty(user.getUsername()) && StringUtils.isNotEmpty(recoverPhone1) && StringUtils.isEqual(user.getUsername(), recoverPhone1)) {
            showInfoDialog(-1, R.string.alternative_phone_exists);
        } else if (StringUtils.isNotEmpty(email1) && StringUtils.isNotEmpty(recoverEmail1) && StringUtils.isEqual(email1, recoverEmail1)) {
            showInfoDialog(-1, R.string.alternative_mail_exists);
        } else if (StringUtils.isNotEmpty(mobile1) && StringUtils.isNotEmpty(recoverPhone1) && StringUtils.isEqual(mobile1, recoverPhone1)) {
            showInfoDialog(-1, R.string.alternative_phone_exists);
        } else {
            proceed = true;
        }
        if (proceed) {
            // The update carries only the two names, passed through trimToNull, and the two
            // recovery values untrimmed; username, e-mail and mobile are not sent.
            User u1 = new User();
            u1.setFirstName(StringUtils.trimToNull(firstName.getText().toString()));
            u1.setLastName(StringUtils.trimToNull(lastName.getText().toString()));
            u1.setRecoverEmail(recoverEmail.getText().toString());
            u1.setRecoverPhone(recoverPhone.getText().toString());
            ((ChangeUserDetailsView) presenter.getView()).showLoading();
            // Nothing changed: skip the update request and just close
            if (presenter.concatDetails(presenter.user.getFirstName(), presenter.user.getLastName(), presenter.user.getRecoverEmail(), presenter.user.getRecoverPhone())
                    .equals(presenter.concatDetails(u1.getFirstName(), u1.getLastName(), u1.getRecoverEmail(), u1.getRecoverPhone()))) {
                ((ChangeUserDetailsView) presenter.getView()).hideLoading();
                ((ChangeUserDetailsView) presenter.getView()).close();
            } else {
                // Loading is not hidden on this path; the result goes to an UpdateUserCallback
                // built on the presenter.
                presenter.repository.updateUser(u1, (Callback) new UpdateUserCallback(presenter));
            }
        }
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        // Part of the view interface, so the presenter's validation can enable or disable Submit.
        submitButton.setEnabled(enabled);
    }

    @Override
    public void setRecoverEmailButtonEnabled(boolean enabled) {
        changeRecoverEmailButton.setEnabled(enabled);
    }

    @Override
    public void setRecoverPhoneButtonEnabled(boolean enabled) {
        changeRecoverPhoneButton.setEnabled(enabled);
    }

    @Override
    public void hideChangePasswordButton(boolean visible) {
        // Hides the button whatever the argument is; the flag is not read here or in the two
        // methods below.
        changePassword.setVisibility(View.GONE);
    }

    @Override
    public void hideRecoverEmailButton(boolean visible) {
        changeRecoverEmailButton.setVisibility(View.GONE);
    }

    @Override
    public void hideRecoverPhoneButton(boolean visible) {
        changeRecoverPhoneButton.setVisibility(View.GONE);
    }

    /**
     * Marker with no members; getActivity() is cast through it on the way to
     * ChangeUserBaseActivity.
     */
    public interface ActivityHost {
    }

    @Override
    public void close() {
        Context context = getContext();
        // Consent wins when both flags are set; with neither flag, nothing is launched or
        // reported.
        if (presenter.consentRequired) {
            Intent intent = new Intent(context, ConsentActivity_.class);
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                activity.startActivityForResult(intent, -1, null);
            } else {
                context.startActivity(intent, null);
            }
        } else if (presenter.readOnly) {
            SignInManager.getInstance(context);
            SignInManager.INSTANCE.getSignInCallback().onSuccess(presenter.user);
        }
        // Finishes the host on every branch, after any consent launch or callback.
        ChangeUserBaseActivity activity = (ChangeUserBaseActivity) (ActivityHost) getActivity();
        activity.finish();
    }
}
