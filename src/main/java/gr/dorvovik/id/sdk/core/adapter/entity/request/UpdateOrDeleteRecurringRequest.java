/*
 * Gathers the fields of a recurring payment for an update or delete call. Setters turn the payment
 * method and recurring type enums into their text, and collapse empty optional strings to null.
 */
package gr.dorvovik.id.sdk.core.adapter.entity.request;

import model.PaymentMethod;

import model.SyncTrigger;

import logging2.StringUtils;

public class UpdateOrDeleteRecurringRequest extends BaseRequest {

    private String amount;
    private String asset;
    private String guid;
    private String paymentSystem;
    private String recurringDate;
    private String recurringThreshold;
    private String recurringToken;
    private String recurringType;
    private String service;

    /**
     * This constant is null, so asset, recurringThreshold and service hold null rather than an
     * empty string when no usable value is given.
     */
    private static final String NOT_APPLICABLE = null;

    public UpdateOrDeleteRecurringRequest() {
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAsset(String asset) {
        // Any value StringUtils.isNotEmpty rejects is replaced with NOT_APPLICABLE; the same rule
        // guards recurringThreshold and service.
        if (StringUtils.isNotEmpty(asset)) {
            this.asset = asset;
        } else {
            this.asset = NOT_APPLICABLE;
        }
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setPaymentSystem(PaymentMethod paymentMethod) {
        // Keeps the text from getEnumText rather than the enum constant, so a null paymentMethod
        // throws NullPointerException.
        this.paymentSystem = paymentMethod.getEnumText();
    }

    public void setRecurringDate(String recurringDate) {
        this.recurringDate = recurringDate;
    }

    public void setRecurringThreshold(String recurringThreshold) {
        if (StringUtils.isNotEmpty(recurringThreshold)) {
            this.recurringThreshold = recurringThreshold;
        } else {
            this.recurringThreshold = NOT_APPLICABLE;
        }
    }

    public void setRecurringToken(String recurringToken) {
        this.recurringToken = recurringToken;
    }

    public void setRecurringType(SyncTrigger recurringType) {
        // Stores the text from getEnumText, as for the payment system, and null input throws
        // NullPointerException.
        this.recurringType = recurringType.getEnumText();
    }

    public void setService(String service) {
        if (StringUtils.isNotEmpty(service)) {
            this.service = service;
        } else {
            this.service = NOT_APPLICABLE;
        }
    }
}
