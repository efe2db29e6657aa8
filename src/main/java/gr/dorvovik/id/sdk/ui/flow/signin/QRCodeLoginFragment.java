/*
 * Sign-in screen that hosts a QRCodeLayout and passes a successful login on to the host
 * SignInActivity. injectComponent creates a LoginPresenter from the SDK configuration, and
 * initPresenter gives it the shared SignInManager and the host activity. initViews then hands the
 * layout that presenter wrapped in a UsernameChangeCallback, with this fragment as the layout
 * listener. The layout's polling is switched off when the view is destroyed, and most LoginView
 * callbacks do nothing here.
 */
package gr.dorvovik.id.sdk.ui.flow.signin;

import android.view.View;

import callback.Callback;
import app.network2.AppComponent;
import app.qrcode.UsernameChangeCallback;
import app.sdk.ComponentHolder;
import app.sdk.SdkComponentImpl;
import app.signin.SignInActivity;
import app.ui.signin.LoginPresenter;

import butterknife.BindView;
import butterknife.OnClick;

import app.base2.BasePresenter;
import app.dialogs.SignInManager;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.core.SDKConfiguration;
import gr.dorvovik.id.sdk.core.models.YoloToken;
import gr.dorvovik.id.sdk.ui.base.BaseFragment;
import gr.dorvovik.id.sdk.ui.component.login.QRCodeLayout;

import java.util.Objects;

public class QRCodeLoginFragment extends BaseFragment implements LoginView, QRCodeLayout.QRCodeLayoutListener {

    @BindView(R.id.qrCodeLayout)
    public QRCodeLayout qrCodeLayout;
    @BindView(R.id.goBackButton)
    public View goBackButton;

    public LoginPresenter presenter;

    @Override
    public int getLayoutRes() {
        return R.layout.sdk_qrcode_fragment;
    }

    @Override
    public BasePresenter createPresenter() {
        return presenter;
    }

    @Override
    public void initViews() {
        // Needs injectComponent to have created the presenter; otherwise initViews stops with a
        // NullPointerException.
        Objects.requireNonNull(presenter);
        qrCodeLayout.init(getActivity(), (Callback) new UsernameChangeCallback(presenter), this);
        goBackButton.requestFocus();
    }

    @Override
    public void injectComponent(ComponentHolder holder) {
        SdkComponentImpl component = (SdkComponentImpl) holder;
        AppComponent appComponent = component.networkModule;
        SDKConfiguration configuration = component.sdkConfigurationProvider.get();
        Objects.requireNonNull(appComponent);
        presenter = new LoginPresenter(configuration);
    }

    @OnClick
    public void goBackButtonClicked() {
        // The go-back view acts as a system back press on the host activity.
        getActivity().onBackPressed();
    }

    @Override
    public void onLoginSuccess(YoloToken token, String loginName) {
        ((SignInActivity) (LoginFragment.LoginListener) getActivity()).onTokenValidated(token, loginName, null, null);
    }

    @Override
    public void showMessage(String message) {
        // nothing to do here
    }

    @Override
    public void initPresenter() {
        SignInManager.getInstanceAndRefresh(getContext());
        presenter.loginService = SignInManager.INSTANCE;
        presenter.activity = getActivity();
    }

    @Override
    public boolean usesBackArrow() {
        // The back arrow shows only when SignInManager.isTvDevice is set.
        SignInManager.getInstance(getContext());
        if (SignInManager.isTvDevice) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onDestroyView() {
        // Polling stops before the base class releases the view; the null check covers a layout
        // that was never bound.
        if (qrCodeLayout != null) qrCodeLayout.setContinuePolling(false);
        super.onDestroyView();
    }

    @Override
    public void onNoInternet() {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void setLoadingVisible(boolean visible) {

    }

    @Override
    public void setProgressVisible(boolean progress) {

    }

    @Override
    public void setButtonsEnabled(boolean enabled) {

    }
}
