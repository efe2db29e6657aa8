/*
 * Describes one billing profile: its priority, form type, type string, a list of
 * AuthorizeAssetValue entries and several identifiers and flags. Most accessors store and return
 * values unchanged, so the Boolean flags and strings may be null. The authorized flag is the
 * exception: its getter turns null into false. toString reports only a subset of the fields.
 */
package gr.dorvovik.id.sdk.core.models;

import model.FormType;

import java.io.Serializable;
import java.util.List;

public class BillingProfiles implements Serializable {
    /**
     * A primitive int, so a profile whose priority was never set reads as 0.
     */
    private int priority;
    private FormType formType;

    private String type;

    private List<AuthorizeAssetValue> values;
    /**
     * Together with blackListedBusinessMobile, it is returned as stored, so callers must handle
     * null as well as true and false.
     */
    private Boolean whiteListedBusinessMobile;
    private Boolean blackListedBusinessMobile;
    private String billingAccount;
    private String taxId;
    private String ucmId;

    /**
     * Null means the value was never set; getAuthorized reports that case as false.
     */
    private Boolean authorized;

    public Boolean getAuthorized() {
        // Maps null to false, so this getter yields only true or false even after
        // setAuthorized(null).
        return authorized == null ? false : authorized;
    }

    public String getBillingAccount() {
        return billingAccount;
    }

    public Boolean getBlackListedBusinessMobile() {
        return blackListedBusinessMobile;
    }

    public FormType getFormType() {
        return formType;
    }

    public int getPriority() {
        return priority;
    }

    public String getTaxId() {
        return taxId;
    }

    public String getType() {
        return type;
    }

    public String getUcmId() {
        return ucmId;
    }

    public List<AuthorizeAssetValue> getValues() {
        // Returns the stored list itself, or null if setValues was never called.
        return values;
    }

    public Boolean getWhiteListedBusinessMobile() {
        return whiteListedBusinessMobile;
    }

    public void setAuthorized(Boolean authorized) {
        this.authorized = authorized;
    }

    public void setBillingAccount(String billingAccount) {
        this.billingAccount = billingAccount;
    }

    public void setBlackListedBusinessMobile(Boolean blackListedBusinessMobile) {
        this.blackListedBusinessMobile = blackListedBusinessMobile;
    }

    public void setFormType(FormType formType) {
        this.formType = formType;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setTaxId(String taxId) {
        this.taxId = taxId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUcmId(String ucmId) {
        this.ucmId = ucmId;
    }

    public void setValues(List<AuthorizeAssetValue> values) {
        this.values = values;
    }

    public void setWhiteListedBusinessMobile(Boolean whiteListedBusinessMobile) {
        this.whiteListedBusinessMobile = whiteListedBusinessMobile;
    }

    @Override
    public String toString() {
        // Includes only priority, formType, type and values; the ids, the list flags and
        // authorized are left out.
        return "BillingProfiles{" +
                "priority=" + priority +
                ", formType=" + formType +
                ", type=" + type +
                ", values=" + values +
                '}';
    }
}
