/*
 * Identifies a stored payment method to delete by guid, asset and payment system, the last kept as
 * the text of a PaymentMethod value.
 */
package gr.dorvovik.id.sdk.core.adapter.entity.request;

import model.PaymentMethod;

public class DeletePaymentInfoRequest extends BaseRequest {

    private String guid;
    private String asset;
    private String paymentSystem;

    public DeletePaymentInfoRequest() {
    }

    public void setAsset(String asset) {
        this.asset = asset;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setPaymentSystem(PaymentMethod paymentSystem) {
        // getEnumText() is called on the argument, so null throws NullPointerException; the
        // constructor below does the same.
        this.paymentSystem = paymentSystem.getEnumText();
    }

    public DeletePaymentInfoRequest(PaymentMethod paymentSystem, String guid, String asset) {
        this.paymentSystem = paymentSystem.getEnumText();
        this.guid = guid;
        this.asset = asset;
    }
}
