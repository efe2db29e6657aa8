/*
 * One service entry: tax id, UCM id, its consent answers, its billing profiles and a completed
 * flag. Consent and billing profiles are null until they are set, while completed is a primitive
 * and starts false.
 */
package gr.dorvovik.id.sdk.core.adapter.entity.response;

import java.io.Serializable;
import java.util.List;

public class ServicesResponse implements Serializable {

    private String taxId;
    private String ucmId;
    private ConsentResponseModel consent;
    /**
     * Billing profiles reuse the nested AuthorizeAssetDetails.BillingProfile type.
     */
    private List<AuthorizeAssetDetails.BillingProfile> billingProfiles;
    /** Set on this device once the consent of this service was sent (ConsentPresenter). */
    private boolean completed;

    public String getTaxId() {
        return taxId;
    }

    public void setTaxId(String taxId) {
        this.taxId = taxId;
    }

    public String getUcmId() {
        return ucmId;
    }

    public void setUcmId(String ucmId) {
        this.ucmId = ucmId;
    }

    public ConsentResponseModel getConsent() {
        return consent;
    }

    public void setConsent(ConsentResponseModel consent) {
        this.consent = consent;
    }

    public List<AuthorizeAssetDetails.BillingProfile> getBillingProfiles() {
        return billingProfiles;
    }

    public void setBillingProfiles(List<AuthorizeAssetDetails.BillingProfile> billingProfiles) {
        this.billingProfiles = billingProfiles;
    }

    /**
     * Returns a primitive, so an entry built without the flag reads as not completed.
     */
    public boolean getCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }
}
