/*
 * Status answer whose Data payload holds the saved cards, the vaults and a card info block. Data
 * and CardsInfo have getters only, so their contents change only through the returned objects.
 */
package gr.dorvovik.id.sdk.core.adapter.entity.response;

import java.util.ArrayList;
import java.util.List;

public class GetUserPaymentInfoResponse extends StatusResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements java.io.Serializable {
        /**
         * Each list and the info object start out non-null, so a freshly built Data gives empty
         * lists and oneClick false rather than null.
         */
        private List<UserCard> cardsList = new ArrayList<>();
        /**
         * Vault entries are kept as plain Objects, with no element type.
         */
        private List<Object> vaultsList = new ArrayList<>();
        private CardsInfo cardsInfoList = new CardsInfo();

        public List<UserCard> getCardsList() {
            return cardsList;
        }

        public List<Object> getVaultsList() {
            return vaultsList;
        }

        public CardsInfo getCardsInfoList() {
            return cardsInfoList;
        }
    }

    public static class CardsInfo implements java.io.Serializable {
        private boolean oneClick;

        public boolean isOneClick() {
            return oneClick;
        }
    }

}
