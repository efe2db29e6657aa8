/*
 * Builds a form with new and confirm password fields, and updateSubmitState enables submit only
 * when both password strings hold text. Each field gets a ChangePasswordTextListener tagged 0 or 1
 * that shares this activity. The eye toggle and the submit button get a
 * ChangePasswordClickListener tagged 1 and 0. scrollToError schedules delayed scrolling on the
 * scroll view, depending on scrollState.
 */
package gr.dorvovik.id.sdk.ui.flow.pass;

import runnables.ScrollRunnable;

import compat.ColorCompat;

import changepassword.ChangePasswordListener;
import changepassword.ChangePasswordClickListener;
import changepassword.ChangePasswordTextListener;

import utils.Validators;

import app.base2.BaseActivity;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import scroll.ScrollToErrorListener;

import gr.dorvovik.id.sdk.R;
import gr.dorvovik.id.sdk.ui.component.FormLabelTextView;

public final class ChangePasswordActivity extends BaseActivity implements ScrollToErrorListener {
  /**
   * Equal to the scrollState value that makes scrollToError post two runnables instead of one.
   */
  public static final int SCROLL_STATE_NONE = 0;
  public FormLabelTextView confirmPasswordEditText;
  public FormLabelTextView passwordEditText;
  public Button submitButton;
  public AppCompatImageView toggleIcon;
  /**
   * Checked by updateSubmitState; onCreate never sets these strings, so they start null.
   */
  public String password;
  public String confirmPassword;
  public int scrollState;



  public final void updateSubmitState() {
    // The first value goes through Validators.isNotEmpty and the second through an explicit null
    // and length check; for example, "abc" with "" leaves submit disabled.
    if(Validators.isNotEmpty(this.password)) {
      String password2 = this.confirmPassword;
      if(password2 != null && password2.length() != 0 && this.submitButton != null) {
        this.submitButton.setEnabled(true);
        return;
      }
    }

    // Reached when either string is null or empty, or when the button is missing.
    if(this.submitButton != null) {
      this.submitButton.setEnabled(false);
    }
  }

  @Override
  public final void scrollToError(int id, boolean z) {
    ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);

    // Nothing is scheduled when the flag is false or the layout has no scrollView.
    if(scrollView != null && z) {
      Handler handler = new Handler();

      // With scrollState 0, a ScrollRunnable is posted at 250 ms and a ChangePasswordListener at
      // 500 ms. Otherwise only the listener is posted, at 250 ms, and only when scrollState is at
      // least the current scroll offset.
      if(this.scrollState == 0) {
        handler.postDelayed(new ScrollRunnable(scrollView, id, this, 1), 0xFA);
        handler.postDelayed(new ChangePasswordListener(this, scrollView), 0x1F4);
        return;
      }

      if(this.scrollState >= scrollView.getScrollY()) {
        handler.postDelayed(new ChangePasswordListener(scrollView, this), 0xFA);
      }
    }
  }


  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.activity_change_pass);

    passwordEditText = (FormLabelTextView) findViewById(R.id.passwordEditText);
    confirmPasswordEditText = (FormLabelTextView) findViewById(R.id.confirmPasswordEditText);
    submitButton = (Button) findViewById(R.id.reset_button);

    if(passwordEditText != null) {
      // Tag 0 goes to the new password field and tag 1 to the confirm field.
      passwordEditText.addTextChangedListener(new ChangePasswordTextListener(0, this));
    }

    if(confirmPasswordEditText != null) {
      confirmPasswordEditText.addTextChangedListener(new ChangePasswordTextListener(1, this));
    }

    if(passwordEditText != null) {
      passwordEditText.setLabel(getString(R.string.label_new_password), this);
    }

    if(passwordEditText != null) {
      passwordEditText.setInputType(FormLabelTextView.FieldType.Password, R.string.label_new_password);
    }

    TextView resetPasswordHint = (TextView) findViewById(R.id.resetPasswordHintTextView);
    if (resetPasswordHint != null) {
      resetPasswordHint.setText(getString(R.string.reset_password_hint));
    }

    toggleIcon = (AppCompatImageView) findViewById(R.id.toggle);
    if(toggleIcon != null) {
      toggleIcon.setImageDrawable(getDrawable(R.drawable.eye));
    }

    if(toggleIcon != null) {
      toggleIcon.setColorFilter(ColorCompat.getColor(this,R.color.blue), PorterDuff.Mode.SRC_IN);
    }

    if(toggleIcon != null ) {
      toggleIcon.setVisibility(View.VISIBLE);
    }

    if(toggleIcon != null) {
      toggleIcon.setOnClickListener(new ChangePasswordClickListener(this,1));
    }

    // Called before the click listener is attached; with confirmPassword still null, the button
    // starts disabled.
    updateSubmitState();
    if(submitButton != null) {
      submitButton.setOnClickListener(new ChangePasswordClickListener(this, 0));
    }
  }
}
