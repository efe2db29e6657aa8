/*
 * Looks up the container view of a UserCardTableView and casts it to ViewGroup with ButterKnife's
 * Utils. The lookup throws if the id is missing or the view is not a ViewGroup.
 */
package gr.dorvovik.id.sdk.ui.component.card;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.dorvovik.cosmotetv.android.R;

public class UserCardTableView_ViewBinding implements Unbinder {
  public UserCardTableView_ViewBinding(UserCardTableView target, View source) {
    ViewGroup container = Utils.castView(Utils.findRequiredView(source, R.id.container, "field 'container'"), R.id.container, "field 'container'", ViewGroup.class);
    throw null;
  }

  @Override
  public void unbind() {
  }
}
