/*
 * Screen that lets the user change their recovery email. injectComponent builds the presenter from
 * the login provider, and initPresenter gives it the user. initViews validates the current email,
 * then validates again on every edit, and the presenter sets the submit button through
 * setSubmitEnabled. Submit shows loading and asks the account client whether the trimmed email is
 * available; the reply passes through a TaskResultCallback to a LoginCallback that holds the
 * presenter and the email. showEmailValidation then opens the email validation screen and finishes
 * the host activity.
 */
package gr.dorvovik.id.sdk.ui.flow.details.email;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import authflow.LoginCallback;
import androidx.fragment.app.FragmentActivity;
import butterknife.BindView;
import butterknife.OnClick;
import callback.Callback;
import app.ui.changeemail.ChangeUserEmailPresenter;
import userdetails.ChangeUserBaseActivity;
import app.account.AccountClient;
import app.sdk.ComponentHolder;
import app.sdk.SdkComponentImpl;
import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.core.models.User;
import gr.dorvovik.id.sdk.ui.base.BaseFragment;
import gr.dorvovik.id.sdk.ui.common.validation.email.EmailValidationActivity_;
import gr.dorvovik.id.sdk.ui.component.FormLabelTextView;
import app.base2.BasePresenter;
import login.SessionManager;
import app.dialogs.TaskResultCallback;
import text2.TextChangeWatcher;
import logging.Logger2;
import logging2.StringUtils;

import java.util.Arrays;
import java.util.List;

public class ChangeUserEmailFragment extends BaseFragment implements ChangeUserEmailView {

    /**
     * Returned as-is by createPresenter, so it is still null there unless injectComponent has
     * already run.
     */
    public ChangeUserEmailPresenter presenter;

    /**
     * Set from outside this class. initPresenter copies it into the presenter, and initViews reads
     * its email, so it must be assigned before either runs.
     */
    public User user;

    public interface HostActivity {
    }

    @BindView(R.id.recoverEmail)
    public FormLabelTextView recoverEmail;

    @BindView(R.id.submitButton)
    public Button submitButton;

    @Override
    public int getLayoutRes() {
        return R.layout.sdk_fragment_change_user_email;
    }

    @Override
    public List<? extends View> getViewsToDisable() {
        return Arrays.asList(recoverEmail, submitButton);
    }

    @Override
    public BasePresenter createPresenter() {
        return presenter;
    }

    @Override
    public boolean usesCloseIcon() {
        return true;
    }

    @Override
    public int getTitleRes() {
        return R.string.change_user_details_title;
    }

    @Override
    public void initViews() {
        // Validates the starting email so the submit state is right before any typing; the value
        // is trimmed the same way on each edit and on submit.
        presenter.validateRecoverEmail(StringUtils.trimToNull(user.getEmail()));
        recoverEmail.value.addTextChangedListener(new TextChangeWatcher() {
            @Override
            public void onTextString(String text) {
                presenter.validateRecoverEmail(StringUtils.trimToNull(text));
            }
        });
    }

    @Override
    public void injectComponent(ComponentHolder componentHolder) {
        SdkComponentImpl component = (SdkComponentImpl) componentHolder;
        // A new presenter is built on each injection, on the object supplied by loginProvider.
        presenter = new ChangeUserEmailPresenter(component.loginProvider.get());
    }

    @Override
    public void showUser(User user) {
        recoverEmail.setText(user.getEmail());
    }

    @Override
    public void close() {
        ((ChangeUserBaseActivity) (HostActivity) getActivity()).finish();
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        submitButton.setEnabled(enabled);
    }

    @Override
    public void initPresenter() {
        presenter.user = user;
    }

    @OnClick
    public void submitClicked() {
        ChangeUserEmailPresenter presenter = this.presenter;
        FragmentActivity activity = getActivity();
        // Trimmed exactly as during validation, so the address that was checked is the one sent.
        String email = StringUtils.trimToNull(recoverEmail.getText().toString());
        ((ChangeUserEmailView) presenter.getView()).showLoading();
        LoginCallback callback = new LoginCallback(presenter, email);
        Logger2.debug("Request checkCredentialsAvailability");
        // An available email gets a validation message (TaskResultCallback), whose reply reaches
        // the callback that holds both the presenter and the email.
        TaskResultCallback requestCallback = new TaskResultCallback(presenter.interactor, email, callback);
        ((AccountClient) presenter.interactor.api).checkCredentials(email, (Callback) requestCallback);
    }

    @Override
    public void showEmailValidation(String email) {
        ChangeUserBaseActivity activity = (ChangeUserBaseActivity) (HostActivity) getActivity();
        Intent intent = new Intent(activity, EmailValidationActivity_.class);
        // The title goes in as a resource id, while the text below is already a formatted string
        // built from the email.
        intent.putExtra("title", R.string.sdk_change_email_user_detail);
        intent.putExtra("text", activity.getString(R.string.email_validation_recover_title, email));
        intent.putExtra("email", email);
        intent.putExtra("goToHomeVisible", false);
        int ignored = codes.RequestCodes.USER_DETAILS;
        // A negative request code means no result comes back to this activity, which fits
        // finishing the host right after the launch.
        activity.startActivityForResult(intent, -1, null);
        activity.finish();
    }
}
