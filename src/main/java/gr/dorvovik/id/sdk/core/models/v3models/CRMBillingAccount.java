/*
 * Serializable bean with a billing account number and its status, both kept as free text. Both
 * start null, and the setters accept any value, null included, without validation.
 */
package gr.dorvovik.id.sdk.core.models.v3models;

import java.io.Serializable;

public class CRMBillingAccount implements Serializable {

    private String billingAccountNumber;
    private String status;

    public String getBillingAccountNumber() {
        return billingAccountNumber;
    }

    public void setBillingAccountNumber(String billingAccountNumber) {
        this.billingAccountNumber = billingAccountNumber;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
