/*
 * Lets the user pick one of two recovery paths from a radio group, with forgot password
 * preselected. On next, the checked radio id is mapped to a RecoveryOption and passed to
 * openFlowStep through the presenter's view. openFlowStep replaces the container with a
 * RecoverScreen carrying the option, on the back stack. The presenter comes from injectComponent
 * and needs no further setup.
 */
package gr.dorvovik.id.sdk.ui.flow.recover;

import app.recover.RecoverOptionPresenter;
import app.recover.RecoverScreen;
import app.sdk.ComponentHolder;
import app.sdk.SdkComponentImpl;
import app.signin.SignInActivity;
import app.base2.BasePresenter;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import butterknife.BindView;
import butterknife.OnClick;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.ui.base.BaseFragment;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import mvp.MvpPresenter;

import model.RecoveryOption;

public class RecoverOptionFragment extends BaseFragment implements RecoverOptionView {

    @BindView(R.id.group)
    public RadioGroup group;
    @BindView(R.id.nextButton)
    public Button nextButton;

    public RecoverOptionPresenter presenter;

    @Override
    public int getLayoutRes() {
        return R.layout.sdk_fragment_option_recover;
    }

    @Override
    public List<? extends View> getViewsToDisable() {
        return Arrays.asList(nextButton, group);
    }

    @Override
    public void initViews() {
        // Preselecting an option means a click on next normally finds one checked.
        group.check(R.id.forgotPassword);
    }

    /**
     * No repository or identifier is wired here, unlike the other recovery screens.
     */
    @Override
    public void initPresenter() {

    }

    @Override
    public void injectComponent(ComponentHolder componentHolder) {
        Objects.requireNonNull(((SdkComponentImpl) componentHolder).networkModule);
        presenter = new RecoverOptionPresenter();
    }

    @Override
    public boolean usesBackArrow() {
        return true;
    }

    @Override
    public BasePresenter createPresenter() {
        return presenter;
    }

    @OnClick(R.id.nextButton)
    public void onNextButton(View view) {
        // The two ids are distinct, so at most one branch runs. Any other value, such as -1 when
        // nothing is checked, does nothing.
        int checkedId = group.getCheckedRadioButtonId();
        if (R.id.forgotPassword == checkedId) {
            MvpPresenter optionPresenter = this.presenter;
            RecoveryOption option = RecoveryOption.FORGOT_PASSWORD;
            ((RecoverOptionView) optionPresenter.getView()).openFlowStep(option);
        }
        if (R.id.noAccess == checkedId) {
            MvpPresenter optionPresenter = this.presenter;
            RecoveryOption option = RecoveryOption.NO_ACCOUNT_ACCESS;
            ((RecoverOptionView) optionPresenter.getView()).openFlowStep(option);
        }
    }

    @Override
    public void openFlowStep(RecoveryOption recoveryOption) {
        SignInActivity activity = (SignInActivity) (OptionHost) getActivity();
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
        Bundle bundle = new Bundle();
        // The chosen option travels to the next screen as a Serializable under the key "option".
        bundle.putSerializable("option", recoveryOption);
        Fragment fragment = new RecoverScreen();
        fragment.setArguments(bundle);
        activity.currentFragment = fragment;
        transaction.replace(R.id.fragment_container, fragment, null);
        // Added to the back stack, so back returns to the option choice.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Empty marker that the host activity must implement.
     */
    public interface OptionHost {
    }
}
