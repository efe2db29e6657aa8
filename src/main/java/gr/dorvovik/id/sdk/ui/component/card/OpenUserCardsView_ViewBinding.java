/*
 * Looks up the open_userCards view of an OpenUserCardsView and casts it to Button with
 * ButterKnife's Utils. Either call throws when the view is missing or is not a Button.
 */
package gr.dorvovik.id.sdk.ui.component.card;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.dorvovik.cosmotetv.android.R;

public class OpenUserCardsView_ViewBinding implements Unbinder {
  public OpenUserCardsView_ViewBinding(OpenUserCardsView target, View source) {
    Button button = Utils.castView(Utils.findRequiredView(source, R.id.open_userCards, "field 'button' and method 'openCardManagment'"), R.id.open_userCards, "field 'button'", Button.class);
    throw null;
  }

  @Override
  public void unbind() {
  }
}
