/*
 * Binds the email fragment's views. It looks up the recovery email field and the submit button in
 * the inflated layout and fails if either is missing. Submit clicks go to submitClicked through a
 * debouncing listener.
 */
package gr.dorvovik.id.sdk.ui.flow.details.email;

import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.ui.base.BaseFragment_ViewBinding;
import gr.dorvovik.id.sdk.ui.component.FormLabelTextView;

public class ChangeUserEmailFragment_ViewBinding extends BaseFragment_ViewBinding {
  public ChangeUserEmailFragment_ViewBinding(final ChangeUserEmailFragment target, View source) {
    super(target, source);

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field in
    // that error.
    target.recoverEmail = Utils.castView(Utils.findRequiredView(source, R.id.recoverEmail, "field 'recoverEmail'"), R.id.recoverEmail, "field 'recoverEmail'", FormLabelTextView.class);
    view = Utils.findRequiredView(source, R.id.submitButton, "field 'submitButton' and method 'submitClicked'");
    target.submitButton = Utils.castView(view, R.id.submitButton, "field 'submitButton'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitClicked();
      }
    });
  }
}
