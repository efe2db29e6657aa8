/*
 * Legacy fragment for confirming an account. Its presenter is created in injectComponent, returned
 * by createPresenter, and filled in initPresenter with the shared SignInManager and the code taken
 * from the arguments.
 */
package app.legacy;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.ui.base.BaseFragment;
import gr.dorvovik.id.sdk.ui.flow.confirm.ConfirmAccountView;

import app.sdk.ComponentHolder;

import app.dialogs.SignInManager;

import app.base2.BasePresenter;

@Deprecated
public class LegacyConfirmAccountFragment extends BaseFragment implements ConfirmAccountView {

    public interface ConfirmHost {

    }

    /**
     * Null until injectComponent runs, so createPresenter returns null if it is called first.
     */
    public ConfirmAccountPresenter presenter;

    public String code;

    @Override
    public BasePresenter createPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.sdk_fragment_confirm_account;
    }

    @Override
    public void injectComponent(ComponentHolder componentHolder) {
        presenter = new ConfirmAccountPresenter();
    }

    @Override
    public void initViews() {
    }

    /**
     * Finishes the host activity, which must be a LegacyFragmentActivity or the cast fails.
     */
    @Override
    public void dismiss() {
        ((LegacyFragmentActivity) getActivity()).finish();
    }

    @Override
    public void initPresenter() {
        // Runs before SignInManager.INSTANCE is read on the next line.
        SignInManager.getInstanceAndRefresh(getContext());
        // Copies the token from code, which ConfirmAccountFragment set from its arguments before
        // onCreate.
        presenter.repository = SignInManager.INSTANCE;
        presenter.token = code;
    }
}
