/*
 * One recurring payment set up on a card: amount, asset, date, token, service, threshold and its
 * kind. Amount, date and threshold are kept as text exactly as received, with no parsing in this
 * class. The kind is held as a RecurringType constant.
 */
package gr.dorvovik.id.sdk.core.adapter.entity.response;

import java.io.Serializable;

public class RecurringPaymentInfo implements Serializable {

    private String amount;
    private String asset;
    private String recurringDate;
    private String recurringToken;
    /**
     * An enum field, so it can hold only one of the three constants or null.
     */
    private RecurringType recurringType;
    private String service;
    /**
     * The field and its accessors spell it Thresold; renaming any of them changes the property
     * name.
     */
    private String recurringThresold;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAsset() {
        return asset;
    }

    public void setAsset(String asset) {
        this.asset = asset;
    }

    public String getRecurringDate() {
        return recurringDate;
    }

    public void setRecurringDate(String recurringDate) {
        this.recurringDate = recurringDate;
    }

    public String getRecurringToken() {
        return recurringToken;
    }

    public void setRecurringToken(String recurringToken) {
        this.recurringToken = recurringToken;
    }

    public RecurringType getRecurringType() {
        return recurringType;
    }

    public void setRecurringType(RecurringType recurringType) {
        this.recurringType = recurringType;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getRecurringThresold() {
        return recurringThresold;
    }

    public void setRecurringThresold(String recurringThresold) {
        this.recurringThresold = recurringThresold;
    }

    /**
     * Each constant carries a value equal to its own name, so getValue and name() return the same
     * text; for example, THRESHOLD gives "THRESHOLD".
     */
    public enum RecurringType {
        PERIODIC("PERIODIC"),
        THRESHOLD("THRESHOLD"),
        GENERIC("GENERIC");

        private final String value;

        RecurringType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

}
