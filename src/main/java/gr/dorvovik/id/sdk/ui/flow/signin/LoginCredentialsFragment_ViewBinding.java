/*
 * Binds LoginCredentialsFragment's views by id from the inflated layout and wires its two buttons
 * to their click handlers. Utils.findRequiredView throws when an id is absent, and castView checks
 * the widget class, so a layout that lacks one of these ids or uses another widget type fails at
 * bind time. Clicks go through DebouncingOnClickListener, which drops a repeat click that arrives
 * before it re-enables.
 */
package gr.dorvovik.id.sdk.ui.flow.signin;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;
import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.ui.base.BaseFragment_ViewBinding;
import gr.dorvovik.id.sdk.ui.component.FormLabelTextView;

public class LoginCredentialsFragment_ViewBinding extends BaseFragment_ViewBinding {

  public LoginCredentialsFragment_ViewBinding(final LoginCredentialsFragment target,
      View source) {
    super(target, source);

    View view;
    view = Utils.findRequiredView(source, R.id.submitButton, "field 'submitButton' and method 'onSubmitButton'");
    target.submitButton = Utils.castView(view, R.id.submitButton, "field 'submitButton'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forgetButton, "field 'forgetButton' and method 'onForgetButton'");
    target.forgetButton = Utils.castView(view, R.id.forgetButton, "field 'forgetButton'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgetButton(p0);
      }
    });
    target.passwordText = Utils.castView(Utils.findRequiredView(source, R.id.password, "field 'passwordText'"), R.id.password, "field 'passwordText'", FormLabelTextView.class);
    target.passwordPromptTextView = Utils.castView(Utils.findRequiredView(source, R.id.textView, "field 'passwordPromptTextView'"), R.id.textView, "field 'passwordPromptTextView'", TextView.class);
    // Bound as a plain View; the fragment itself casts it to ScrollView.
    target.credentialScrollView = Utils.findRequiredView(source, R.id.credentials_scrollview, "field 'credentialScrollView'");
  }
}
