/*
 * Fragment for the last consent step that uses a ConsentLastStepState as its presenter.
 * injectComponent creates the state and initPresenter copies user into it. The complete button,
 * close and pre-create all run the same finishing sequence: they report the state's user as signed
 * in through SignInManager, then dismiss through the state's view.
 */
package gr.dorvovik.id.sdk.ui.flow.consent;

import android.content.Context;
import android.view.View;

import butterknife.OnClick;

import consent.ConsentLastStepState;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.core.models.User;
import gr.dorvovik.id.sdk.ui.base.BaseFragment;

import java.util.Objects;

import app.base2.BasePresenter;

import app.sdk.ComponentHolder;
import app.sdk.SdkComponentImpl;

import app.dialogs.SignInManager;

public class ConsentLastStepFragment extends BaseFragment implements ConsentLastStepInterface {

    public ConsentLastStepState consentLastStepState;

    @Override
    public BasePresenter createPresenter() {
        // Null until injectComponent runs.
        return consentLastStepState;
    }

    @Override
    public void injectComponent(ComponentHolder componentHolder) {
        SdkComponentImpl appComponent = (SdkComponentImpl) componentHolder;
        Objects.requireNonNull(appComponent.networkModule);
        // Only the network module is checked; the state takes nothing from the component.
        consentLastStepState = new ConsentLastStepState();
    }

    @Override
    public void onPreCreate() {
        Context context = getContext();
        Objects.requireNonNull(consentLastStepState);
        // getInstance(context) runs before INSTANCE is read; its return value is unused.
        SignInManager.getInstance(context);
        SignInManager.INSTANCE.notifyUserSignedIn(consentLastStepState.user);
        // Dismissal goes through the state's view rather than calling this fragment directly.
        consentLastStepState.getView().dismiss();
    }

    @Override
    public void close() {
        Context context = getContext();
        Objects.requireNonNull(consentLastStepState);
        SignInManager.getInstance(context);
        SignInManager.INSTANCE.notifyUserSignedIn(consentLastStepState.user);
        consentLastStepState.getView().dismiss();
    }

    @Override
    public boolean usesCloseIcon() {
        return true;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.sdk_fragment_consent_last_step;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initPresenter() {
        // Whatever user holds at this point, null included, is what later sign-in notifications
        // report.
        consentLastStepState.user = user;
    }

    @Override
    public void dismiss() {
        this.getActivity().finish();
    }

    public User user;

    @OnClick
    public void onCompleteButton(View view) {
        Context context = getContext();
        Objects.requireNonNull(consentLastStepState);
        SignInManager.getInstance(context);
        SignInManager.INSTANCE.notifyUserSignedIn(consentLastStepState.user);
        consentLastStepState.getView().dismiss();
    }
}
