/*
 * Contract the card management screen fulfils: showing a loaded card list and removing one card
 * from it.
 */
package gr.dorvovik.id.sdk.ui.flow.card;

import gr.dorvovik.id.sdk.core.models.CreditCard;
import gr.dorvovik.id.sdk.core.models.NativePaymentCards;
import gr.dorvovik.id.sdk.ui.base.BaseView;

public interface CardManagementView extends BaseView {

    public void showCards(NativePaymentCards nativePaymentCards);

    void removeCard(CreditCard creditCard);
}
