/*
 * Looks up the sdk_iv_card_type view of a UserCardTableItemView and casts it to ImageView using
 * ButterKnife's Utils. The lookup throws when that view is missing or has another type.
 */
package gr.dorvovik.id.sdk.ui.component.card;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.dorvovik.cosmotetv.android.R;

public class UserCardTableItemView_ViewBinding implements Unbinder {
  public UserCardTableItemView_ViewBinding(UserCardTableItemView target, View source) {
    ImageView cardType = Utils.castView(Utils.findRequiredView(source, R.id.sdk_iv_card_type, "field 'cardType'"), R.id.sdk_iv_card_type, "field 'cardType'", ImageView.class);
    throw null;
  }

  @Override
  public void unbind() {
  }
}
