/*
 * Binds CardManagementFragment's card list and its two layout containers from the inflated layout,
 * after the base fragment's bindings. Each view is looked up by id and checked for its expected
 * type. A missing view or a wrong type throws, naming the field in the message, so all these ids
 * must exist in the fragment's layout.
 */
package gr.dorvovik.id.sdk.ui.flow.card;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;
import gr.dorvovik.cosmotetv.android.R;
import gr.dorvovik.id.sdk.ui.base.BaseFragment_ViewBinding;

public class CardManagementFragment_ViewBinding extends BaseFragment_ViewBinding {
    public CardManagementFragment_ViewBinding(CardManagementFragment cardManagementFragment, View view) {
        super(cardManagementFragment, view);
        cardManagementFragment.recyclerView = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.payment_cards_recycler_view, "field 'recyclerView'"), R.id.payment_cards_recycler_view, "field 'recyclerView'", RecyclerView.class);
        cardManagementFragment.llCardsContainer = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.ll_cards_container, "field 'llCardsContainer'"), R.id.ll_cards_container, "field 'llCardsContainer'", LinearLayout.class);
        cardManagementFragment.llNoCards = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.ll_no_cards, "field 'llNoCards'"), R.id.ll_no_cards, "field 'llNoCards'", LinearLayout.class);
    }
}
