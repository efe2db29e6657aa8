/*
 * Holds saved payment card data: a merchant reference, a token, the card list, a list of vaults
 * with an unspecified element type, and two flags, all filled through setters after the
 * no-argument constructor.
 */
package gr.dorvovik.id.sdk.core.models;

import java.io.Serializable;
import java.util.ArrayList;

public class NativePaymentCards implements Serializable {
    private String merchantRef;

    private String secToken;

    private ArrayList<CreditCard> cards;

    private ArrayList<?> vaults;

    private boolean oneClick;

    private boolean cardSaveEnabled;

    public NativePaymentCards() {
    }

    /**
     * A null list yields a new empty list that is not stored, so items added to the returned list
     * while the field is null are lost; call setCards first to keep such changes.
     */
    public ArrayList<CreditCard> getCards() {
        return cards == null ? new ArrayList<>() : cards;
    }

    public String getMerchantRef() {
        return merchantRef;
    }

    public String getSecToken() {
        return secToken;
    }

    /**
     * Follows the same rule as getCards.
     */
    public ArrayList<?> getVaults() {
        return vaults == null ? new ArrayList<>() : vaults;
    }

    public boolean isCardSaveEnabled() {
        return cardSaveEnabled;
    }

    public boolean isOneClick() {
        return oneClick;
    }

    public void setCardSaveEnabled(boolean cardSaveEnabled) {
        this.cardSaveEnabled = cardSaveEnabled;
    }

    public void setCards(ArrayList<CreditCard> cards) {
        this.cards = cards;
    }

    public void setMerchantRef(String merchantRef) {
        this.merchantRef = merchantRef;
    }

    public void setOneClick(boolean oneClick) {
        this.oneClick = oneClick;
    }

    public void setSecToken(String secToken) {
        this.secToken = secToken;
    }

    public void setVaults(ArrayList<?> vaults) {
        this.vaults = vaults;
    }
}
