/*
 * Sets TableLineView's label, value and two separator fields from the inflated row by resource id;
 * ButterKnife.bind uses this class for that target. A missing id throws. The text views are cast
 * to TextView and the separators stay plain Views. unbind leaves the fields set.
 */
package gr.dorvovik.id.sdk.ui.component;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import gr.dorvovik.cosmotetv.android.R;

import butterknife.internal.Utils;
public class TableLineView_ViewBinding implements Unbinder {
  public TableLineView_ViewBinding(TableLineView target, View view) {
    target.label = Utils.castView(Utils.findRequiredView(view, R.id.label, "field 'label'"), R.id.label, "field 'label'", TextView.class);
    target.value = Utils.castView(Utils.findRequiredView(view, R.id.value, "field 'value'"), R.id.value, "field 'value'", TextView.class);
    target.topSeparator = Utils.findRequiredView(view, R.id.top_separator, "field 'topSeparator'");
    target.bottomSeparator = Utils.findRequiredView(view, R.id.bottom_separator, "field 'bottomSeparator'");
  }

  @Override
  public void unbind() {
    // Bound views are left on the target view.
  }

}
