/*
 * Looks up the changePassword view of a ChangePasswordView and casts it to Button with
 * ButterKnife's Utils. Utils throws if the view is missing or is not a Button.
 */
package gr.dorvovik.id.sdk.ui.component.user;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.dorvovik.cosmotetv.android.R;

public class ChangePasswordView_ViewBinding implements Unbinder {
  public ChangePasswordView_ViewBinding(ChangePasswordView target, View source) {
    Button changePassword = Utils.castView(Utils.findRequiredView(source, R.id.changePassword, "field 'changePassword' and method 'onChangePassword'"), R.id.changePassword, "field 'changePassword'", Button.class);
    throw null;
  }

  @Override
  public void unbind() {
  }
}
