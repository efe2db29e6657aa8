/*
 * Binds the phone fragment's views and later releases them. The constructor looks up the recovery
 * phone field and the submit button and sends submit clicks to submitClicked through a debouncing
 * listener. It keeps the target and the button so unbind can undo this.
 */
package gr.dorvovik.id.sdk.ui.flow.details.phone;

import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.ui.base.BaseFragment_ViewBinding;
import gr.dorvovik.id.sdk.ui.component.FormLabelTextView;

public class ChangeUserPhoneFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set to null by unbind; a null value marks this binding as already released.
   */
  private ChangeUserPhoneFragment target;

  /**
   * Kept only so unbind can remove the click listener from this same view.
   */
  private View viewSubmitButton;

  public ChangeUserPhoneFragment_ViewBinding(final ChangeUserPhoneFragment target, View source) {
    super(target, source);
    this.target = target;

    View view;
    target.recoverPhone = Utils.castView(Utils.findRequiredView(source, R.id.recoverPhone, "field 'recoverPhone'"), R.id.recoverPhone, "field 'recoverPhone'", FormLabelTextView.class);
    view = Utils.findRequiredView(source, R.id.submitButton, "field 'submitButton' and method 'submitClicked'");
    target.submitButton = Utils.castView(view, R.id.submitButton, "field 'submitButton'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitClicked();
      }
    });
    viewSubmitButton = view;
  }

  @Override
  public void unbind() {
    // Only the first call clears the fragment's view fields and the click listener, so the button
    // stops holding a reference to the fragment; super.unbind still runs on every call.
    ChangeUserPhoneFragment target = this.target;
    this.target = null;
    if (target != null) {
      target.recoverPhone = null;
      target.submitButton = null;
      viewSubmitButton.setOnClickListener(null);
      viewSubmitButton = null;
    }
    super.unbind();
  }
}
