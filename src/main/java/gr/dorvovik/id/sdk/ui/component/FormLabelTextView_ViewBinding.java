/*
 * Assigns FormLabelTextView's six bound view fields from its inflated layout by resource id;
 * ButterKnife.bind(this, view) uses this class for that target. Every lookup uses
 * findRequiredView, so an absent id throws at bind time. All fields except bottomSeparator are
 * cast to their declared types, while bottomSeparator stays a plain View. showPasswordButton is
 * not bound here; the constructor finds it separately. unbind clears nothing.
 */
package gr.dorvovik.id.sdk.ui.component;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;

import gr.dorvovik.cosmotetv.android.R;

import butterknife.internal.Utils;
public class FormLabelTextView_ViewBinding implements Unbinder {
  public FormLabelTextView_ViewBinding(FormLabelTextView target, View view) {
    target.value = Utils.castView(Utils.findRequiredView(view, R.id.value, "field 'value'"), R.id.value, "field 'value'", AppCompatEditText.class);
    target.layout = Utils.castView(Utils.findRequiredView(view, R.id.text_input_layout, "field 'layout'"), R.id.text_input_layout, "field 'layout'", TextInputLayout.class);
    target.bottomSeparator = Utils.findRequiredView(view, R.id.bottom_separator, "field 'bottomSeparator'");
    target.underlineHint = Utils.castView(Utils.findRequiredView(view, R.id.form_label_underline_hint, "field 'underlineHint'"), R.id.form_label_underline_hint, "field 'underlineHint'", TextView.class);
    target.rightButton = Utils.castView(Utils.findRequiredView(view, R.id.right_button_view, "field 'rightButton'"), R.id.right_button_view, "field 'rightButton'", ImageView.class);
    target.passwordView = Utils.castView(Utils.findRequiredView(view, R.id.password_strength, "field 'passwordView'"), R.id.password_strength, "field 'passwordView'", PasswordStrengthView.class);
  }

  @Override
  public void unbind() {
    // Bound views are left on the target view.
  }

}
