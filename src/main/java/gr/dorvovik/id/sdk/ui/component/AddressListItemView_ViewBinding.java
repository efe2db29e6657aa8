/*
 * Fills AddressListItemView's public view fields from the inflated row by resource id.
 * ButterKnife.bind performs this lookup for that target class. Each view is found with
 * findRequiredView and cast to its declared type, so a missing id or a view of another class
 * throws at bind time instead of leaving a null field. unbind does nothing, so the fields keep
 * their view references afterwards.
 */
package gr.dorvovik.id.sdk.ui.component;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import gr.dorvovik.cosmotetv.android.R;

import butterknife.internal.Utils;
public class AddressListItemView_ViewBinding implements Unbinder {
  public AddressListItemView_ViewBinding(AddressListItemView target, View view) {
    target.container = Utils.castView(Utils.findRequiredView(view, R.id.container, "field 'container'"), R.id.container, "field 'container'", ViewGroup.class);
    target.remove = Utils.castView(Utils.findRequiredView(view, R.id.remove, "field 'remove'"), R.id.remove, "field 'remove'", ImageView.class);
    target.edit = Utils.castView(Utils.findRequiredView(view, R.id.edit, "field 'edit'"), R.id.edit, "field 'edit'", ImageView.class);
    target.place = Utils.castView(Utils.findRequiredView(view, R.id.place, "field 'place'"), R.id.place, "field 'place'", TextView.class);
    target.addressView = Utils.castView(Utils.findRequiredView(view, R.id.address, "field 'addressView'"), R.id.address, "field 'addressView'", TextView.class);
  }

  @Override
  public void unbind() {
    // Bound views are left on the target view.
  }

}
