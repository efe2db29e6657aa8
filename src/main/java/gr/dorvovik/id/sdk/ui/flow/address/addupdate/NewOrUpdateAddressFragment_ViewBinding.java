package gr.dorvovik.id.sdk.ui.flow.address.addupdate;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatCheckBox;

import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.ui.base.BaseFragment_ViewBinding;
import gr.dorvovik.id.sdk.ui.component.FormLabelTextView;

/**
 * Binds the fragment's form views by resource id and sends clicks on the save button to the
 * fragment's saveAddress().
 */
public class NewOrUpdateAddressFragment_ViewBinding extends BaseFragment_ViewBinding {
  public NewOrUpdateAddressFragment_ViewBinding(final NewOrUpdateAddressFragment target,
      View source) {
    super(target, source);

    target.place = q2.c_2.a(q2.c_2.b(source, R.id.place, "field 'place'"), R.id.place, "field 'place'", FormLabelTextView.class);
    target.addressView = q2.c_2.a(q2.c_2.b(source, R.id.address, "field 'addressView'"), R.id.address, "field 'addressView'", FormLabelTextView.class);
    target.addressNumView = q2.c_2.a(q2.c_2.b(source, R.id.addressNum, "field 'addressNumView'"), R.id.addressNum, "field 'addressNumView'", FormLabelTextView.class);
    target.region = q2.c_2.a(q2.c_2.b(source, R.id.region, "field 'region'"), R.id.region, "field 'region'", FormLabelTextView.class);
    target.postCode = q2.c_2.a(q2.c_2.b(source, R.id.post_code, "field 'postCode'"), R.id.post_code, "field 'postCode'", FormLabelTextView.class);
    target.name = q2.c_2.a(q2.c_2.b(source, R.id.name, "field 'name'"), R.id.name, "field 'name'", FormLabelTextView.class);
    target.surname = q2.c_2.a(q2.c_2.b(source, R.id.surname, "field 'surname'"), R.id.surname, "field 'surname'", FormLabelTextView.class);
    target.comments = q2.c_2.a(q2.c_2.b(source, R.id.comments, "field 'comments'"), R.id.comments, "field 'comments'", FormLabelTextView.class);
    target.primary = q2.c_2.a(q2.c_2.b(source, R.id.primary, "field 'primary'"), R.id.primary, "field 'primary'", AppCompatCheckBox.class);
    View view;
    // The save button is looked up once, and that same view gets both the field and the click
    // listener, so the two can't point at different views.
    view = q2.c_2.b(source, R.id.save_address, "field 'saveAddress' and method 'saveAddress'");
    target.saveAddress = q2.c_2.a(view, R.id.save_address, "field 'saveAddress'", Button.class);
    view.setOnClickListener(new q2.b_2() {
      @Override
      public void a(View clicked) {
        target.saveAddress();
      }
    });
  }
}
