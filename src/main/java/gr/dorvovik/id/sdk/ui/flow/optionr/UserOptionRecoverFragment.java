/*
 * Screen for editing the alternative recovery phone and email together. injectComponent builds the
 * presenter, and initPresenter gives it no user. Each edit to either field reaches
 * onContactChanged along with the other field's current text, and the presenter sets the submit
 * state. Submit shows loading and sends an update request with both values, the session guid and
 * the channel; the reply reaches a LoginCompletionHandler through ApiCallHandler. close finishes
 * the host, a ChangeUserPasswordActivity.
 */
package gr.dorvovik.id.sdk.ui.flow.optionr;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import login.LoginCompletionHandler;
import login.UserManager;
import butterknife.BindView;
import butterknife.OnClick;
import callback.ApiCallHandler;
import app.account.AccountClient;
import app.sdk.ComponentHolder;
import app.sdk.SdkComponentImpl;
import app.base2.BasePresenter;
import optionrecover.OptionRecoverPresenter;
import app.login.response.PaymentInfoMapper;
import text2.TextChangeWatcher;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.core.adapter.entity.request.UpdateUserDetailsRequest;
import gr.dorvovik.id.sdk.ui.base.BaseFragment;
import gr.dorvovik.id.sdk.ui.flow.pass.ChangeUserPasswordActivity;

import java.util.Arrays;
import java.util.List;

public class UserOptionRecoverFragment extends BaseFragment implements UserOptionRecoverView {

    public OptionRecoverPresenter presenter;

    public interface HostActivity {
    }

    @BindView(R.id.phone)
    public TextView phone;

    @BindView(R.id.email)
    public TextView email;

    @BindView(R.id.submitButton)
    public Button submitButton;

    @Override
    public int getLayoutRes() {
        return R.layout.sdk_fragment_user_option_recover;
    }

    @Override
    public List<? extends View> getViewsToDisable() {
        // The base fragment's actionClose view is listed along with the three form views.
        return Arrays.asList(submitButton, phone, email, actionClose);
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
        return R.string.title_activity_recover_options;
    }

    @Override
    public void initViews() {
        phone.addTextChangedListener(new TextChangeWatcher() {
            @Override
            public void onTextString(String text) {
                // Each watcher passes its own new text plus the other field's current text, so the
                // presenter always gets the pair in phone, email order.
                presenter.onContactChanged(text,email.getText().toString());
            }
        });
        email.addTextChangedListener(new TextChangeWatcher() {
            @Override
            public void onTextString(String text) {
                presenter.onContactChanged(phone.getText().toString(),text);
            }
        });
    }

    @Override
    public void injectComponent(ComponentHolder componentHolder) {
        SdkComponentImpl component = (SdkComponentImpl) componentHolder;
        presenter = new OptionRecoverPresenter(component.loginProvider.get());
    }

    @Override
    public void initPresenter() {
        // No user is handed over here, unlike the change-email and change-phone screens.
        presenter.user = null;
    }

    @Override
    public void close() {
        ((ChangeUserPasswordActivity) (HostActivity) getActivity()).finish();
    }

    @OnClick
    public void onSubmitButton(View view) {
        OptionRecoverPresenter presenter = this.presenter;
        String phoneNumber = phone.getText().toString();
        String emailAddress = email.getText().toString();
        presenter.getView().showLoading();
        UserManager userManager = presenter.userManager;
        LoginCompletionHandler callback = new LoginCompletionHandler(presenter);
        AccountClient accountClient = (AccountClient) userManager.api;
        UpdateUserDetailsRequest request = new UpdateUserDetailsRequest();
        // Both values are sent untrimmed: the email goes to the alternative email field and the
        // phone to the alternative MSISDN field.
        request.setOtegroupAlternativeEmail(emailAddress);
        request.setOtegroupAlternativeMSISDN(phoneNumber);
        PaymentInfoMapper mapper = new PaymentInfoMapper(1);
        accountClient.getApiServices().updateUserDetails(accountClient.getSession().getYoloToken().getGuid(), accountClient.getChannel(), request).enqueue(new ApiCallHandler(callback, mapper));
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        submitButton.setEnabled(enabled);
    }

    @Override
    public void showContactDetails(String phoneNr, String emailAddr) {
        // If this runs after initViews, each setText fires that field's watcher, so
        // onContactChanged runs twice: first with the new phone and the old email, then with both
        // new values.
        phone.setText(phoneNr);
        email.setText(emailAddr);
    }
}
