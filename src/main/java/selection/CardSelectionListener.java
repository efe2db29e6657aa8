package selection;

import gr.dorvovik.id.sdk.core.models.CreditCard;

/** What a saved-card row reports: its delete or select button was pressed. */
public interface CardSelectionListener {
    void onDeleteCard(CreditCard card);

    void onSelectCard(CreditCard card);
}
