/*
 * Static information screen shown under the default title with a close icon, and initViews and
 * initPresenter bind nothing. injectComponent ignores the holder and creates an empty anonymous
 * BasePresenter, which createPresenter returns. The presenter is therefore null until injection
 * runs.
 */
package gr.dorvovik.id.sdk.ui.flow.signin;

import app.base2.BasePresenter;
import app.sdk.ComponentHolder;
import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.ui.base.BaseFragment;

/**
 * The step after an e-mail validation (EmailValidationActivity.showNextStep): tells the user the
 * e-mail is confirmed; the close key leaves.
 */
public class SignInInfoFragment extends BaseFragment implements LoginInformationView {
    public BasePresenter presenter;

    @Override
    public int getLayoutRes() {
        return R.layout.sdk_fragment_sign_in_info;
    }

    @Override
    public int getTitleRes() {
        return R.string.title_default_title;
    }

    @Override
    public boolean usesCloseIcon() {
        return true;
    }

    /**
     * Left empty because the layout needs no binding or listeners.
     */
    @Override
    public void initViews() {
    }

    @Override
    public void injectComponent(ComponentHolder componentHolder) {
        this.presenter = new BasePresenter<LoginInformationView>() {
        };
    }

    @Override
    public BasePresenter createPresenter() {
        return presenter;
    }

    @Override
    public void initPresenter() {
    }
}
