/*
 * Serializable set of seven identifiers for one party: msisdn, cli, tax id, billing account,
 * customer code, SRN and product type. The only constructor takes all seven values at once, and
 * each has a plain getter and setter afterwards. Nothing is validated, so any argument may be
 * null.
 */
package gr.dorvovik.id.sdk.core.models.v3models;

import java.io.Serializable;

public class Party implements Serializable {

    private String msisdn;
    private String cli;
    private String taxId;
    private String billingAccount;
    private String customerCode;
    private String SRN;
    private String productType;

    /**
     * All seven parameters are Strings, so the compiler cannot catch swapped arguments. The values
     * must follow this exact order: msisdn, cli, taxId, billingAccount, customerCode, srn,
     * productType.
     */
    public Party(String msisdn, String cli, String taxId, String billingAccount, String customerCode, String srn, String productType) {
        this.msisdn = msisdn;
        this.cli = cli;
        this.taxId = taxId;
        this.billingAccount = billingAccount;
        this.customerCode = customerCode;
        this.SRN = srn;
        this.productType = productType;
    }

    public String getBillingAccount() {
        return billingAccount;
    }

    public String getCli() {
        return cli;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getProductType() {
        return productType;
    }

    /**
     * The field is spelled SRN in upper case, so its accessors are getSRN and setSRN, while the
     * constructor parameter is lower-case srn.
     */
    public String getSRN() {
        return SRN;
    }

    public String getTaxId() {
        return taxId;
    }

    public void setBillingAccount(String billingAccount) {
        this.billingAccount = billingAccount;
    }

    public void setCli(String cli) {
        this.cli = cli;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setSRN(String SRN) {
        this.SRN = SRN;
    }

    public void setTaxId(String taxId) {
        this.taxId = taxId;
    }
}
