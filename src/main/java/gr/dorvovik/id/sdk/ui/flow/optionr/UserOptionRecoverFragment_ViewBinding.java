/*
 * Binds the recovery-options fragment's views. It looks up the phone and email text views and the
 * submit button and fails if any is missing. Submit clicks, with the clicked view, go to
 * onSubmitButton through a debouncing listener.
 */
package gr.dorvovik.id.sdk.ui.flow.optionr;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.ui.base.BaseFragment_ViewBinding;

public class UserOptionRecoverFragment_ViewBinding extends BaseFragment_ViewBinding {
  public UserOptionRecoverFragment_ViewBinding(final UserOptionRecoverFragment target, View source) {
    super(target, source);

    View view;
    target.phone = Utils.castView(Utils.findRequiredView(source, R.id.phone, "field 'phone'"), R.id.phone, "field 'phone'", TextView.class);
    target.email = Utils.castView(Utils.findRequiredView(source, R.id.email, "field 'email'"), R.id.email, "field 'email'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submitButton, "field 'submitButton' and method 'onSubmitButton'");
    target.submitButton = Utils.castView(view, R.id.submitButton, "field 'submitButton'", Button.class);
    // The debouncing listener drops rapid repeat clicks, so a quick double tap does not send the
    // update twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitButton(p0);
      }
    });
  }
}
