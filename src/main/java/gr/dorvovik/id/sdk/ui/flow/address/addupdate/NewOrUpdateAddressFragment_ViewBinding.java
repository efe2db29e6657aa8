/*
 * Connects a NewOrUpdateAddressFragment to its inflated layout. After the superclass binding runs,
 * the constructor finds each required view by id, casts it to its expected type and stores it in
 * the matching fragment field, then wires the save button. The string arguments only name the
 * field or method in error messages when a view is absent or of the wrong type.
 */
package gr.dorvovik.id.sdk.ui.flow.address.addupdate;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.ui.base.BaseFragment_ViewBinding;
import gr.dorvovik.id.sdk.ui.component.FormLabelTextView;

public class NewOrUpdateAddressFragment_ViewBinding extends BaseFragment_ViewBinding {
  public NewOrUpdateAddressFragment_ViewBinding(final NewOrUpdateAddressFragment target,
      View source) {
    super(target, source);

    // findRequiredView throws if the id is not in source, and castView throws if the view is not a
    // FormLabelTextView, so a layout that lacks any of these fails when it is bound rather than
    // later.
    target.place = Utils.castView(Utils.findRequiredView(source, R.id.place, "field 'place'"), R.id.place, "field 'place'", FormLabelTextView.class);
    target.addressView = Utils.castView(Utils.findRequiredView(source, R.id.address, "field 'addressView'"), R.id.address, "field 'addressView'", FormLabelTextView.class);
    target.addressNumView = Utils.castView(Utils.findRequiredView(source, R.id.addressNum, "field 'addressNumView'"), R.id.addressNum, "field 'addressNumView'", FormLabelTextView.class);
    target.region = Utils.castView(Utils.findRequiredView(source, R.id.region, "field 'region'"), R.id.region, "field 'region'", FormLabelTextView.class);
    target.postCode = Utils.castView(Utils.findRequiredView(source, R.id.post_code, "field 'postCode'"), R.id.post_code, "field 'postCode'", FormLabelTextView.class);
    target.name = Utils.castView(Utils.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'", FormLabelTextView.class);
    target.surname = Utils.castView(Utils.findRequiredView(source, R.id.surname, "field 'surname'"), R.id.surname, "field 'surname'", FormLabelTextView.class);
    target.comments = Utils.castView(Utils.findRequiredView(source, R.id.comments, "field 'comments'"), R.id.comments, "field 'comments'", FormLabelTextView.class);
    target.primary = Utils.castView(Utils.findRequiredView(source, R.id.primary, "field 'primary'"), R.id.primary, "field 'primary'", AppCompatCheckBox.class);
    View view;
    // This single lookup serves both the saveAddress field and its click handler.
    view = Utils.findRequiredView(source, R.id.save_address, "field 'saveAddress' and method 'saveAddress'");
    target.saveAddress = Utils.castView(view, R.id.save_address, "field 'saveAddress'", Button.class);
    // DebouncingOnClickListener drops clicks that arrive in rapid succession, so a double tap
    // calls saveAddress once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.saveAddress();
      }
    });
  }
}
