/*
 * Wires the new_authorization view inside a NewAuthorizationView to a click listener using
 * ButterKnife's Utils. findRequiredView throws when the id is absent from the layout.
 * DebouncingOnClickListener drops clicks that repeat before the first one has been handled.
 */
package gr.dorvovik.id.sdk.ui.component.authorization;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import gr.dorvovik.cosmotetv.android.R;

public class NewAuthorizationView_ViewBinding implements Unbinder {
  public NewAuthorizationView_ViewBinding(NewAuthorizationView target, View source) {
    Utils.findRequiredView(source, R.id.new_authorization, "method 'onNewAuthorization'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_ClickListener_Arg0) {
        throw null;
      }
    });
  }

  @Override
  public void unbind() {
  }
}
