package clicks;

import android.view.View;

import gr.dorvovik.id.sdk.core.models.CreditCard;
import gr.dorvovik.id.sdk.ui.flow.payment.SDKPaymentCardAdapter;

/** The select button of a saved-card row: hands the card to the adapter's listener. */
public class SelectCardClickListener implements View.OnClickListener {
    public final SDKPaymentCardAdapter adapter;
    public final CreditCard card;

    public SelectCardClickListener(SDKPaymentCardAdapter adapter, CreditCard card) {
        this.adapter = adapter;
        this.card = card;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            adapter.listener.onSelectCard(card);
        }
    }
}
