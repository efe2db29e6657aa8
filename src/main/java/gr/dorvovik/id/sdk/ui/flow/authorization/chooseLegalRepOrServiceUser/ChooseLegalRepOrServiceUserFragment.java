/*
 * Shows a radio group for choosing the authorization type and keeps the current choice in
 * authorizationType, which initViews first sets to SERVICE_USER_AUTHORIZATION. A Next click goes
 * from onNextButton through the presenter's view to proceedWithAuthorization. That method removes
 * the fragment tagged CHOOSE_LEGAL_REP_OR_ASSET_FRAGMENT_TAG if it is of this class. It then finds
 * the step-1 fragment by tag and calls its presenter with the phone and authorizeData step 1
 * saved. injectComponent must run before createPresenter or initPresenter, since both read the
 * presenter it creates.
 */
package gr.dorvovik.id.sdk.ui.flow.authorization.chooseLegalRepOrServiceUser;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import authorization.AuthorizationBaseActivity;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import app.base2.BasePresenter;

import butterknife.BindView;
import butterknife.OnClick;

import ui.flow.chooselegalrep.ChooseLegalRepPresenter;

import app.sdk.ComponentHolder;
import app.sdk.SdkComponentImpl;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.ui.base.BaseFragment;
import gr.dorvovik.id.sdk.ui.flow.authorization.step1.NewAuthorizationStep1Fragment;

import model.AuthorizationType;

import mvp.MvpPresenter;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import logging2.StringUtils;

/**
 * Lets the user choose whether the authorization is created as service user
 * or as a legal representative.
 */
public class ChooseLegalRepOrServiceUserFragment extends BaseFragment implements ChooseLegalRepOrServiceUserView {

    /**
     * Null until injectComponent runs; createPresenter returns this field as is, and initPresenter
     * throws NullPointerException if it is still null.
     */
    public ChooseLegalRepPresenter presenter;

    @BindView(R.id.nextButton)
    public Button nextButton;

    @BindView(R.id.textView)
    public TextView textView;

    @BindView(R.id.radioGroup)
    public RadioGroup radioGroup;

    /**
     * Read only by initViews, and nothing in this class assigns it, so the title text is replaced
     * only when StringUtils.isNotEmpty accepts the value.
     */
    public String phone;
    /**
     * Current choice: set by initViews, changed by the radio listener, read by onNextButton.
     */
    public AuthorizationType authorizationType;

    @Override
    public int getLayoutRes() {
        return R.layout.sdk_fragment_choose_authorization_of_multiple_assets;
    }

    @Override
    public int getTitleRes() {
        return R.string.title_authorize_asset;
    }

    @Override
    public boolean usesCloseIcon() {
        return true;
    }

    @Override
    public List<? extends View> getViewsToDisable() {
        // Only the Next button is listed; the radio group stays enabled.
        return Arrays.asList(nextButton);
    }

    @Override
    public BasePresenter createPresenter() {
        return presenter;
    }

    @Override
    public void initViews() {
        if (StringUtils.isNotEmpty(phone)) {
            textView.setText(getString(R.string.choose_legal_rep_or_service_user_title, phone));
        }

        // The default is set before the listener is attached and is not read from the group, so
        // Next without any change sends SERVICE_USER_AUTHORIZATION whatever button the layout
        // pre-checks.
        authorizationType = AuthorizationType.SERVICE_USER_AUTHORIZATION;

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other id, including -1 when the check is cleared, keeps the previous type.
                if (checkedId == R.id.radioButtonServiceUser) {
                    authorizationType = AuthorizationType.SERVICE_USER_AUTHORIZATION;
                } else if (checkedId == R.id.radioButtonLegalRep) {
                    authorizationType = AuthorizationType.LEGAL_REP_AUTHORIZATION;
                }
            }
        });
    }

    @Override
    public void injectComponent(ComponentHolder componentHolder) {
        // Throws ClassCastException unless the holder is an SdkComponentImpl, and
        // NullPointerException if its networkModule is null; the module is not used further here.
        Objects.requireNonNull(((SdkComponentImpl) componentHolder).networkModule);

        this.presenter = new ChooseLegalRepPresenter();
    }

    @Override
    public void proceedWithAuthorization(AuthorizationType authorizationType) {
        // Remove this fragment
        FragmentActivity fragmentActivity = (AuthorizationBaseActivity) (ChoiceListener) getActivity();
        // getActivity() is cast to ChoiceListener and then AuthorizationBaseActivity, so this
        // throws ClassCastException unless the host is both.
        if (fragmentActivity.getSupportFragmentManager() != null) {
            Fragment chooseLegalRepOrServiceUserFragment = fragmentActivity.getSupportFragmentManager().findFragmentByTag("CHOOSE_LEGAL_REP_OR_ASSET_FRAGMENT_TAG");
            if (chooseLegalRepOrServiceUserFragment instanceof ChooseLegalRepOrServiceUserFragment) {
                FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.remove(chooseLegalRepOrServiceUserFragment);
                // commit only schedules the removal, so the step-1 lookup below runs before it
                // takes effect.
                fragmentTransaction.commit();
            }

            // Let step 1 continue with the chosen authorization type
            Fragment step1 = fragmentActivity.getSupportFragmentManager().findFragmentByTag("STEP_1_SELECT_FRAGMENT_TAG");
            if (step1 instanceof NewAuthorizationStep1Fragment) {
                NewAuthorizationStep1Fragment newAuthorizationStep1Fragment = (NewAuthorizationStep1Fragment) step1;
                // Routing depends on declaration position: ordinal 0 calls startAuthorization with
                // the type, ordinal 1 calls authorizeWithMobile without it, and any other ordinal
                // does nothing. Reordering AuthorizationType's constants changes which call is
                // made.
                int ordinal = authorizationType.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        // phone and authorizeData are the values step 1 stored in
                        // showChooseLegalRepOrService; they are null if that method never ran on
                        // this fragment.
                        newAuthorizationStep1Fragment.presenter.authorizeWithMobile(newAuthorizationStep1Fragment.phone,
                                newAuthorizationStep1Fragment.authorizeData);
                    }
                } else {
                    newAuthorizationStep1Fragment.presenter.startAuthorization(newAuthorizationStep1Fragment.phone,
                            newAuthorizationStep1Fragment.authorizeData, authorizationType);
                }
            }
        }
    }

    @Override
    public void initPresenter() {
        // The only check is requireNonNull, which throws if injectComponent has not yet set the
        // presenter.
        ChooseLegalRepPresenter presenter = this.presenter;
        getContext();
        Objects.requireNonNull(presenter);
    }


    /**
     * Empty marker type; the host activity must implement it, or the cast in
     * proceedWithAuthorization fails.
     */
    public interface ChoiceListener {
    }

    /**
     * The click wiring is done by the view binding class, which attaches a debouncing listener to
     * nextButton that calls this.
     */
    @OnClick
    public void onNextButton(View view) {
        // The call goes through presenter.getView(), so it throws if that view is null or not a
        // ChooseLegalRepOrServiceUserView.
        MvpPresenter presenter = this.presenter;
        AuthorizationType authorizationType = this.authorizationType;
        ((ChooseLegalRepOrServiceUserView) presenter.getView()).proceedWithAuthorization(authorizationType);
    }

}
