/*
 * Screen for changing the user's recovery phone. injectComponent builds the presenter and
 * initPresenter gives it the user. initViews starts with submit disabled and enables it on an edit
 * only for a valid number that is new, or when no recovery phone exists yet. Submit sends a
 * validation message request with the phone, the session guid and the profile flow type, and the
 * reply reaches a PhoneValidationCallback through ApiCallHandler. showPhoneValidation opens the
 * phone validation screen for a result while the host stays open.
 */
package gr.dorvovik.id.sdk.ui.flow.details.phone;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.activity.ComponentActivity;

import login.UserManager;
import butterknife.BindView;
import butterknife.OnClick;
import callback.ApiCallHandler;
import changephone.ChangePhonePresenter;
import userdetails.ChangeUserBaseActivity;
import app.account.AccountClient;
import app.sdk.ComponentHolder;
import app.sdk.SdkComponentImpl;
import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.core.adapter.entity.request.SendValidationMessageRequest;
import gr.dorvovik.id.sdk.core.models.User;
import gr.dorvovik.id.sdk.ui.base.BaseFragment;
import gr.dorvovik.id.sdk.ui.common.validation.phone.PhoneValidationActivity_;
import gr.dorvovik.id.sdk.ui.component.FormLabelTextView;
import model.FlowType;
import app.base2.BasePresenter;
import app.login.response.LoginSdpMapper;
import text2.TextChangeWatcher;
import logging2.StringUtils;
import validation.InputValidator;
import verification.PhoneValidationCallback;

import java.util.Arrays;
import java.util.List;

public class ChangeUserPhoneFragment extends BaseFragment implements ChangeUserPhoneView {

    /**
     * Returned by createPresenter and read by the text watcher, so injectComponent must run before
     * either.
     */
    public ChangePhonePresenter presenter;

    public User user;

    public interface HostActivity {
    }

    @BindView(R.id.recoverPhone)
    public FormLabelTextView recoverPhone;

    @BindView(R.id.submitButton)
    public Button submitButton;

    @Override
    public int getLayoutRes() {
        return R.layout.sdk_fragment_change_user_phone;
    }

    @Override
    public List<? extends View> getViewsToDisable() {
        return Arrays.asList(recoverPhone, submitButton);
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
        // Submit starts disabled, because only the text watcher below ever turns it on.
        submitButton.setEnabled(false);
        recoverPhone.value.addTextChangedListener(new TextChangeWatcher() {
            @Override
            public void onTextString(String text) {
                // Enable submit only for a valid phone that differs from the current recovery phone
                if (InputValidator.isValidPhone(text)) {
                    // Reads presenter.user, so initPresenter must have run before the first edit.
                    // Example: if the current recovery phone is A, a valid B enables submit and A
                    // disables it; if it is null or empty, any valid number enables it.
                    if (StringUtils.isNotEmpty(presenter.user.getRecoverPhone()) && !presenter.user.getRecoverPhone().equals(text)) {
                        presenter.getView().setSubmitEnabled(true);
                    } else if (StringUtils.isNullOrEmpty(presenter.user.getRecoverPhone())) {
                        presenter.getView().setSubmitEnabled(true);
                    } else {
                        presenter.getView().setSubmitEnabled(false);
                    }
                } else {
                    presenter.getView().setSubmitEnabled(false);
                }
            }
        });
    }

    @Override
    public void injectComponent(ComponentHolder componentHolder) {
        SdkComponentImpl component = (SdkComponentImpl) componentHolder;
        presenter = new ChangePhonePresenter(component.loginProvider.get());
    }

    @Override
    public void showUser(User user) {
        recoverPhone.setText(user.getRecoverPhone());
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
        ChangePhonePresenter presenter = this.presenter;
        // Sent exactly as typed, with no trimming.
        String phone = recoverPhone.getText().toString();
        presenter.getView().showLoading();
        UserManager userManager = presenter.userManager;
        PhoneValidationCallback callback = new PhoneValidationCallback(presenter, phone);
        AccountClient accountClient = (AccountClient) userManager.api;
        // The guid comes from the session's token, so an active session with a token is required
        // here.
        SendValidationMessageRequest request = new SendValidationMessageRequest(phone, accountClient.getSession().getYoloToken().getGuid(), FlowType.PROFILE);
        LoginSdpMapper mapper = new LoginSdpMapper(1);
        // The request is enqueued, and its reply is mapped and passed through ApiCallHandler to
        // the PhoneValidationCallback that holds the presenter and the phone.
        accountClient.getApiServices().sendValidationMessage(accountClient.getChannel(), request, "3").enqueue(new ApiCallHandler(callback, mapper));
    }

    @Override
    public void showPhoneValidation(String phone, User user) {
        ComponentActivity activity = (ChangeUserBaseActivity) (HostActivity) getActivity();
        Intent intent = new Intent(activity, PhoneValidationActivity_.class);
        intent.putExtra("phoneNumber", phone);
        intent.putExtra("user", user);
        intent.putExtra("validationCase", 5);
        int ignored = codes.RequestCodes.USER_DETAILS;
        // Request code 10000 and the host staying open let the host activity receive the
        // validation outcome under that code.
        activity.startActivityForResult(intent, 10000, null);
    }
}
