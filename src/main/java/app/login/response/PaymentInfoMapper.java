/*
 * Turns a user payment info response into a NativePaymentCards model when THIS is 0. For any other
 * value it checks that the response is an UpdateUserResponse and returns an empty User. The 0 path
 * converts each stored card into a CreditCard with its recurring payment entries, copies the vault
 * entries and sets the one-click flag. When it returns, the card and vault lists are non-null.
 */
package app.login.response;


import collections.CollectionUtils;
import gr.dorvovik.id.sdk.core.adapter.entity.response.GetUserPaymentInfoResponse;
import gr.dorvovik.id.sdk.core.adapter.entity.response.RecurringPaymentInfo;
import gr.dorvovik.id.sdk.core.adapter.entity.response.StatusResponse;
import gr.dorvovik.id.sdk.core.adapter.entity.response.UpdateUserResponse;
import gr.dorvovik.id.sdk.core.adapter.entity.response.UserCard;
import gr.dorvovik.id.sdk.core.models.CreditCard;
import gr.dorvovik.id.sdk.core.models.NativePaymentCards;
import gr.dorvovik.id.sdk.core.models.RecurringData;
import gr.dorvovik.id.sdk.core.models.User;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import model.PaymentMethod;

public class PaymentInfoMapper extends ResponseMapper<StatusResponse, Object> {

    public final int THIS;

    public PaymentInfoMapper(int THIS) {
        super(0);
        this.THIS = THIS;
    }

    @Override
    public Object mapResponse(StatusResponse response) {
        switch (THIS) {
            case 0: {
                GetUserPaymentInfoResponse paymentResponse = (GetUserPaymentInfoResponse) response;
                ArrayList<CreditCard> cards = new ArrayList<>();
                ArrayList vaults = new ArrayList<>();
                NativePaymentCards paymentInfo = new NativePaymentCards();
                // Missing data is not an error: the result then has empty card and vault lists,
                // and the one-click flag keeps its default.
                if (paymentResponse.getData() == null) {
                    paymentInfo.setCards(cards);
                    paymentInfo.setVaults(vaults);
                    return paymentInfo;
                }
                for (UserCard card : paymentResponse.getData().getCardsList()) {
                    CreditCard creditCard = new CreditCard();
                    // Every card from this response is tagged with the same PaymentMethod
                    // constant.
                    creditCard.setCardType(PaymentMethod.NBG);
                    creditCard.setBrand(card.getBrand());
                    creditCard.setReference(card.getDatacashReference());
                    creditCard.setPan(card.getPan());
                    creditCard.setSupportsInstalments(card.getSupportsInstalments());
                    // Cards with no recurring entries leave their recurring data unset rather than
                    // set to an empty list.
                    if (CollectionUtils.isNotEmpty(card.getRecurring())) {
                        ArrayList<RecurringData> recurringDataList = new ArrayList<>();
                        for (RecurringPaymentInfo paymentInfo1 : card.getRecurring()) {
                            RecurringData recurringData = new RecurringData();
                            recurringData.amount = paymentInfo1.getAmount();
                            recurringData.asset = paymentInfo1.getAsset();
                            recurringData.recurringDate = paymentInfo1.getRecurringDate();
                            recurringData.recurringToken = paymentInfo1.getRecurringToken();
                            // The recurring type is stored as its value, so a null recurring type
                            // throws here and the whole mapping fails.
                            recurringData.recurringType = paymentInfo1.getRecurringType().getValue();
                            recurringData.service = paymentInfo1.getService();
                            recurringData.recurringThreshold = paymentInfo1.getRecurringThresold();
                            recurringDataList.add(recurringData);
                        }
                        creditCard.setRecurringData(recurringDataList);
                    }

                    cards.add(creditCard);
                }
                // vault entries have no model here; they are kept as they came
                Iterator<?> iterator = paymentResponse.getData().getVaultsList().iterator();
                while (iterator.hasNext()) {
                    vaults.add(iterator.next());
                }
                // Once data exists, the cards list, vault list and cards-info object must all be
                // present; a null in any of them throws, and convertResponse reports a mapping
                // error.
                paymentInfo.setOneClick(paymentResponse.getData().getCardsInfoList().isOneClick());

                paymentInfo.setCards(cards);
                paymentInfo.setVaults(vaults);
                return paymentInfo;
            }
            default: {
                UpdateUserResponse userResponse = (UpdateUserResponse) response;
                // The user response is only type-checked; the returned User carries none of its
                // fields.
                return new User();
            }
        }
    }
}
