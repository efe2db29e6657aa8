/*
 * One saved payment card: brand, a Datacash reference, the PAN, instalment support and its
 * recurring payments. Fields are filled through setters, and recurring is null, not empty, when no
 * list was set.
 */
package gr.dorvovik.id.sdk.core.adapter.entity.response;

import java.io.Serializable;
import java.util.List;

public class UserCard implements Serializable {

    private String brand;
    private String datacashReference;
    /**
     * Kept exactly as the String it was set to; this class neither masks nor formats it.
     */
    private String pan;
    /**
     * Boxed Boolean, so unknown instalment support stays null, and unboxing it directly throws
     * NullPointerException.
     */
    private Boolean supportsInstalments;
    private List<RecurringPaymentInfo> recurring;

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getDatacashReference() {
        return datacashReference;
    }

    public void setDatacashReference(String datacashReference) {
        this.datacashReference = datacashReference;
    }

    public String getPan() {
        return pan;
    }

    public void setPan(String pan) {
        this.pan = pan;
    }

    public Boolean getSupportsInstalments() {
        return supportsInstalments;
    }

    public void setSupportsInstalments(Boolean supportsInstalments) {
        this.supportsInstalments = supportsInstalments;
    }

    public List<RecurringPaymentInfo> getRecurring() {
        return recurring;
    }

    public void setRecurring(List<RecurringPaymentInfo> recurring) {
        this.recurring = recurring;
    }

}
