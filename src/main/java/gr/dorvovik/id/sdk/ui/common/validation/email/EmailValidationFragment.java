/*
 * Screen that shows a message about e-mail validation and then restarts sign-in with that e-mail
 * prefilled. returnToHome finishes the host activity and reconfigures the SignInManager singleton.
 * It runs from onPreCreate, close and the home button, so creating the fragment already triggers
 * it.
 */
package gr.dorvovik.id.sdk.ui.common.validation.email;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.sdk.ComponentHolder;
import app.sdk.SdkComponentImpl;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.ui.base.BaseFragment;

import java.util.Objects;

import app.dialogs.SignInCallback;
import app.dialogs.SignInManager;

import logging2.StringUtils;

import app.base2.BasePresenter;

import gr.dorvovik.id.sdk.ui.common.validation.email.EmailValidationPresenter;

public class EmailValidationFragment extends BaseFragment implements EmailValidationView {
    public String email;

    @BindView(R.id.goToHomeButton)
    public Button goToHome;
    public EmailValidationPresenter presenter;
    public String text;
    @BindView(R.id.title)
    public TextView title;
    public boolean goToHomeVisible;
    public int titleRes;

    @Override
    public BasePresenter createPresenter() {
        return this.presenter;
    }

    @Override
    public int getTitleRes() {
        // A titleRes of 0 means none was set, so the default title is used.
        if (this.titleRes == 0) {
            return R.string.title_default_title;
        }
        return this.titleRes;
    }

    @Override
    public void initViews() {
        // The home button is hidden with GONE rather than INVISIBLE, so it takes no layout space.
        if (this.goToHome != null) {
            if (goToHomeVisible) {
                this.goToHome.setVisibility(View.VISIBLE);
            } else {
                this.goToHome.setVisibility(View.GONE);
            }
        }
        this.title.setText(text);
    }

    @Override
    public void injectComponent(ComponentHolder component) {
        Objects.requireNonNull(((SdkComponentImpl) component).networkModule);
        // networkModule is only checked for null. The presenter needs no arguments.
        this.presenter = new EmailValidationPresenter();
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public int getLayoutRes() {
        return R.layout.sdk_fragment_email_validation;
    }

    @Override
    public boolean usesCloseIcon() {
        return true;
    }

    @Override
    public void onPreCreate() {
        returnToHome();
    }

    @Override
    public void close() {
        returnToHome();
    }

    @OnClick
    public void returnToHome() {
        // If there is no activity, finishing is skipped, but sign-in still restarts.
        if (getActivity() != null) {
            getActivity().finish();
        }
        SignInManager.getInstance(getActivity());
        final SignInManager manager = SignInManager.INSTANCE;
        // The next sign-in starts with this e-mail filled in and does not continue on its own.
        manager.prefilledUsername = email;
        manager.continueImmediately = false;
        SignInManager.getInstance(getActivity());
        SignInManager.getInstance(getActivity());
        // These values are read before applyLoginCase and written back after it. The message is
        // restored only when non-empty; an empty one leaves the field as applyLoginCase left it.
        String signInMessage = manager.signInMessage;
        SignInManager.getInstance(getActivity());
        int loginCase = manager.loginCase;
        SignInManager.getInstance(getActivity());
        boolean tvOrForced = manager.isTvOrForced();
        SignInManager.getInstance(getActivity());
        SignInCallback callback = manager.getSignInCallback();
        manager.applyLoginCase(loginCase);
        if (StringUtils.isNotEmpty(signInMessage)) {
            manager.signInMessage = signInMessage;
        }
        manager.forceSignIn = tvOrForced;
        manager.startSignIn(callback);
    }
}
