/*
 * Form in which a user enters a password and either a second phone number or a second e-mail as
 * recovery data, then submits it through the presenter. isMsisdnRecover picks the second field,
 * and initPresenter copies it and user into the presenter. onViewCreated finds the three form
 * fields, attaches text watchers and focus-loss validation, starts with Next disabled, and routes
 * the keyboard's Done and Next actions to RecoveryActionHandler. applyRecoveryFields then hides
 * the fields flagged as hidden and attaches more watchers, and closes the screen when both are
 * hidden. Closing posts an event on the default EventBus before the base close runs.
 */
package gr.dorvovik.id.sdk.ui.flow.recoveryData;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;

import app.base2.BasePresenter;
import app.form.EditorActionListener;
import app.network2.AppComponent;
import app.sdk.ComponentHolder;
import app.sdk.SdkComponentImpl;

import recovery.FillRecoveryDataPresenter;
import recovery.PasswordWithEmailWatcher;
import recovery.PasswordWithMsisdnWatcher;
import recovery.SecondEmailWatcher;
import recovery.SecondMsisdnWatcher;

import butterknife.BindView;
import butterknife.OnClick;

import dt.ote.poc.data.repository.helpers.RepositoryHelpers;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.core.SDKConfiguration;
import gr.dorvovik.id.sdk.core.models.User;
import gr.dorvovik.id.sdk.ui.base.BaseFragment;
import gr.dorvovik.id.sdk.ui.component.FormLabelTextView;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import login.UserManager;

import logging2.StringUtils;

import actions.RecoveryActionHandler;

import text2.TextChangeWatcher;

import events.LearningActionBlock;

public class FillRecoveryDataFragment extends BaseFragment implements FillRestView {


  public FillRecoveryDataPresenter presenter;

  public User user;

  /**
   * True shows and submits the phone field; false shows and submits the e-mail field.
   */
  public boolean isMsisdnRecover;

  @BindView(R.id.nextButton)
  public Button nextButton;

  @BindView(R.id.textView)
  public TextView textTitle;
  /**
   * These three are found by id in onViewCreated rather than bound, so they stay null until then.
   */
  public FormLabelTextView passwordField;
  public FormLabelTextView secondEmailField;
  public FormLabelTextView secondMsisdnField;


  @Override
  public int getLayoutRes() {
    return R.layout.sdk_fragment_fill_rest;
  }

  @Override
  public boolean usesCloseIcon() {
    return true;
  }

  @Override
  public List<? extends View> getViewsToDisable() {
    // Before onViewCreated the form fields are null, so only the Next button is returned.
    if (passwordField != null && secondMsisdnField != null && secondEmailField != null) {
      return Arrays.asList(nextButton, passwordField, secondEmailField, secondMsisdnField);
    } else
      return Arrays.asList(nextButton);
  }

  @Override
  public BasePresenter createPresenter() {
    return presenter;
  }

  @Override
  public void setNextButtonEnabled(boolean enabled) {
    nextButton.setEnabled(enabled);
    // When disabled, the button uses the configured disabled alpha, for example 0.5f when the
    // presenter has no configuration.
    if (enabled) {
      nextButton.setAlpha(1f);
    } else {
      if (presenter.configuration != null) {
        nextButton.setAlpha(presenter.configuration.getDisabledAlpha());
      } else {
        nextButton.setAlpha(0.5f);
      }
    }
  }

  @Override
  public void initViews() {
    hideProgressBar();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // getView() here is the view just passed in, which is why the lookups must wait for
    // onViewCreated.
    passwordField = getView().findViewById(R.id.password);
    secondEmailField = getView().findViewById(R.id.second_email);
    secondMsisdnField = getView().findViewById(R.id.second_msisdn);

    passwordField.setUnderlineHintWithFocusAction(getContext().getString(R.string.invalid_password), this);
    passwordField.setValidationOnFocusLost(1, R.string.invalid_password, this);


    // Only the chosen second field is made visible, and the password watcher differs by mode as
    // well.
    if (isMsisdnRecover) {
      textTitle.setText(getString(R.string.insert_recovery_msisdn_title));
      secondMsisdnField.setVisibility(View.VISIBLE);
      secondMsisdnField.value.addTextChangedListener(new SecondMsisdnWatcher(FillRecoveryDataFragment.this));
      secondMsisdnField.setValidationOnFocusLost(3, R.string.wrong_recovery_phone, this);

      passwordField.value.addTextChangedListener(new PasswordWithMsisdnWatcher(FillRecoveryDataFragment.this));

    } else {
      textTitle.setText(getString(R.string.insert_recovery_mail_title));
      secondEmailField.setVisibility(View.VISIBLE);
      secondEmailField.value.addTextChangedListener(new SecondEmailWatcher(FillRecoveryDataFragment.this));
      secondEmailField.setValidationOnFocusLost(2, R.string.wrong_recovery_mail, this);

      passwordField.value.addTextChangedListener(new PasswordWithEmailWatcher(FillRecoveryDataFragment.this));
    }
    // Next starts disabled until the watchers enable it. This reads presenter.configuration, so
    // injectComponent must already have created the presenter or a NullPointerException follows.
    setNextButtonEnabled(false);

    // Both Done and Next on the password field's keyboard map to true and reach
    // RecoveryActionHandler through EditorActionListener.
    HashMap<Integer, Boolean> imeBtn = new HashMap<>();
    imeBtn.put(EditorInfo.IME_ACTION_DONE, true);
    imeBtn.put(EditorInfo.IME_ACTION_NEXT, true);
    passwordField.value.setOnEditorActionListener(new EditorActionListener(passwordField, imeBtn, new RecoveryActionHandler(FillRecoveryDataFragment.this)));
  }

  @Override
  public void injectComponent(ComponentHolder componentHolder) {
    SdkComponentImpl sdkComponent = (SdkComponentImpl) componentHolder;
    AppComponent networkModule = sdkComponent.networkModule;
    UserManager userManager = sdkComponent.loginProvider.get();
    SDKConfiguration configuration = sdkComponent.sdkConfigurationProvider.get();
    Objects.requireNonNull(networkModule);
    // Each provider's get() supplies the user manager and configuration that the presenter keeps.
    // The configuration is later read for the disabled button alpha.
    presenter = new FillRecoveryDataPresenter(userManager, configuration);
  }

  @Override
  public void close() {
    // The event is posted before the base close, so subscribers receive it while the screen is
    // still closing.
    org.greenrobot.eventbus.EventBus.getDefault().post(new LearningActionBlock(29));
    super.close();

  }

  @Override
  public void initPresenter() {
    presenter.user = user;
    presenter.isMsisdnRecover = isMsisdnRecover;
  }

  @OnClick(R.id.nextButton)
  public void onNextButton(View view) {
    // The keyboard is hidden first so it does not cover any dialog that follows the submit.
    RepositoryHelpers.hideKeyboard(getActivity());

    // The password is always the first argument; the second is the phone or e-mail text, depending
    // on the mode.
    if (isMsisdnRecover) {
      presenter.submitRecoveryData(passwordField.getText().toString(), secondMsisdnField.getText().toString());

    } else {
      presenter.submitRecoveryData(passwordField.getText().toString(), secondEmailField.getText().toString());
    }
  }


  @Override
  public void applyRecoveryFields(Boolean isEmailHidden, Boolean isPasswordHidden) {

    // A null flag counts as not hidden.
    if (isEmailHidden == null)
      isEmailHidden = false;
    if (isPasswordHidden == null)
      isPasswordHidden = false;
    // With both fields hidden there is nothing to fill, so the screen closes and no watchers are
    // added.
    if (isEmailHidden && isPasswordHidden) {
      close();
      return;
    }
    if (!isEmailHidden && !isPasswordHidden) {
    }
    if (isEmailHidden && !isPasswordHidden) {
    }
    if (!isEmailHidden && !isPasswordHidden) {
    }
    // When only the e-mail field is hidden, Next depends on password strength alone, for example
    // enabled once isStrongPassword accepts the typed text.
    if (isPasswordHidden) {
      passwordField.setVisibility(View.GONE);
    } else if (isEmailHidden) {
      passwordField.value.addTextChangedListener(new TextChangeWatcher() {
        @Override
        public void onTextString(String str) {
          presenter.getView().setNextButtonEnabled(StringUtils.isStrongPassword(str));
        }
      });
    }


    // isEmailHidden hides the second field in both modes, including the phone field in phone mode.
    if (isMsisdnRecover) {
      if (isEmailHidden) {
        secondMsisdnField.setVisibility(View.GONE);

      } else {
        // addTextChangedListener adds listeners, so these run alongside the watchers from
        // onViewCreated. Each passes both current values, so the presenter sees the full pair
        // whichever field changed.
        secondMsisdnField.value.addTextChangedListener(new TextChangeWatcher() {
          @Override
          public void onTextString(String str) {
            presenter.onFieldsChanged(passwordField.getText().toString(), str);
          }
        });
        passwordField.value.addTextChangedListener(new TextChangeWatcher() {
          @Override
          public void onTextString(String str) {
            presenter.onFieldsChanged(str, secondMsisdnField.getText().toString());
          }
        });
      }

      // With the password hidden, the second field alone drives the presenter through
      // onSecondFieldChanged.
      if (isPasswordHidden) {
        secondMsisdnField.value.addTextChangedListener(new TextChangeWatcher() {
          @Override
          public void onTextString(String str) {
            presenter.onSecondFieldChanged(str);
          }
        });
      }

    } else {
      // This mirrors the phone branch above for the e-mail field.
      if (isEmailHidden) {
        secondEmailField.setVisibility(View.GONE);
      } else {
        secondEmailField.value.addTextChangedListener(new TextChangeWatcher() {
          @Override
          public void onTextString(String str) {
            presenter.onFieldsChanged(passwordField.getText().toString(), str);
          }
        });
        passwordField.value.addTextChangedListener(new TextChangeWatcher() {
          @Override
          public void onTextString(String str) {
            presenter.onFieldsChanged(str, secondEmailField.getText().toString());
          }
        });
      }

      if (isPasswordHidden) {
        secondEmailField.value.addTextChangedListener(new TextChangeWatcher() {
          @Override
          public void onTextString(String str) {
            presenter.onSecondFieldChanged(str);
          }
        });
      }
    }

  }


}
