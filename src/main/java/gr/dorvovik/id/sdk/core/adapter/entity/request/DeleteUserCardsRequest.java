/*
 * Lists the cards to delete, with a one-click flag. It does not extend BaseRequest, so no device
 * data is attached.
 */
package gr.dorvovik.id.sdk.core.adapter.entity.request;

import gr.dorvovik.id.sdk.core.adapter.entity.response.UserCard;
import gr.dorvovik.id.sdk.core.models.CreditCard;

import java.util.ArrayList;

public class DeleteUserCardsRequest {
    private boolean oneClick;
    private ArrayList<UserCard> cardsList;

    public ArrayList<UserCard> getCardsList() {
        return cardsList;
    }

    public boolean isOneClick() {
        return oneClick;
    }

    public void setCardsList(ArrayList<CreditCard> cardsList) {
        // Builds a new list of UserCard copies in input order, mapping reference to
        // datacashReference. An empty input gives an empty list, and a null input throws
        // NullPointerException in the loop.
        ArrayList<UserCard> userCards = new ArrayList<>();
        for (CreditCard card : cardsList) {
            UserCard userCard = new UserCard();
            userCard.setBrand(card.getBrand());
            userCard.setDatacashReference(card.getReference());
            userCard.setPan(card.getPan());
            userCards.add(userCard);
        }
        this.cardsList = userCards;
    }

    public void setOneClick(boolean oneClick) {
        this.oneClick = oneClick;
    }
}
