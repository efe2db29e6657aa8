/*
 * Carries the data for authorizing an asset: customer and billing identifiers, form and contact
 * details, company and legal-representative data, and four further strings for account, assignor,
 * auth and process. As a BaseRequest it also attaches the shared device data at construction.
 * Every field is filled by a setter, and process alone is set from an enum.
 */
package gr.dorvovik.id.sdk.core.adapter.entity.request;

import model.AuthorizationType;

public class AuthorizeAssetRequest extends BaseRequest {

    /**
     * All fields are plain strings and start null; this class neither checks nor requires any of
     * them.
     */
    private String ucmid;
    private String billingAccount;
    private String taxNumber;
    private String type;
    private String formId;
    private String authenticationContact;
    private String legalReprMobileNumber;
    private String companyName;
    private String legalReprFirstName;
    private String legalReprLastName;
    private String legalReprIdNumber;

    private String account;
    private String assignor;
    private String auth;
    private String process;

    public String getAccount() {
        return account;
    }

    public String getAssignor() {
        return assignor;
    }

    public String getAuth() {
        return auth;
    }

    public String getAuthenticationContact() {
        return authenticationContact;
    }

    public String getBillingAccount() {
        return billingAccount;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getFormId() {
        return formId;
    }

    public String getLegalReprFirstName() {
        return legalReprFirstName;
    }

    public String getLegalReprIdNumber() {
        return legalReprIdNumber;
    }

    public String getLegalReprLastName() {
        return legalReprLastName;
    }

    public String getLegalReprMobileNumber() {
        return legalReprMobileNumber;
    }

    public String getProcess() {
        return process;
    }

    public String getTaxNumber() {
        return taxNumber;
    }

    public String getType() {
        return type;
    }

    public String getUcmid() {
        return ucmid;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAssignor(String assignor) {
        this.assignor = assignor;
    }

    public void setAuth(String auth) {
        this.auth = auth;
    }

    public void setAuthenticationContact(String authenticationContact) {
        this.authenticationContact = authenticationContact;
    }

    public void setBillingAccount(String billingAccount) {
        this.billingAccount = billingAccount;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public void setLegalReprFirstName(String legalReprFirstName) {
        this.legalReprFirstName = legalReprFirstName;
    }

    public void setLegalReprIdNumber(String legalReprIdNumber) {
        this.legalReprIdNumber = legalReprIdNumber;
    }

    public void setLegalReprLastName(String legalReprLastName) {
        this.legalReprLastName = legalReprLastName;
    }

    public void setLegalReprMobileNumber(String legalReprMobileNumber) {
        this.legalReprMobileNumber = legalReprMobileNumber;
    }

    /**
     * Stores the enum constant's name() as a string, so getProcess returns a String, not the enum.
     * Passing null throws NullPointerException because name() is called on the argument.
     */
    public void setProcess(AuthorizationType process) {
        this.process = process.name();
    }

    public void setTaxNumber(String taxNumber) {
        this.taxNumber = taxNumber;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUcmid(String ucmid) {
        this.ucmid = ucmid;
    }

    @Override
    public String toString() {
        // Lists the eleven identity and representative fields in declaration order, each in single
        // quotes; account, assignor, auth and process are not printed.
        return "AuthorizeAssetRequest{" +
                "ucmid='" + ucmid + '\'' +
                ", billingAccount='" + billingAccount + '\'' +
                ", taxNumber='" + taxNumber + '\'' +
                ", type='" + type + '\'' +
                ", formId='" + formId + '\'' +
                ", authenticationContact='" + authenticationContact + '\'' +
                ", legalReprMobileNumber='" + legalReprMobileNumber + '\'' +
                ", companyName='" + companyName + '\'' +
                ", legalReprFirstName='" + legalReprFirstName + '\'' +
                ", legalReprLastName='" + legalReprLastName + '\'' +
                ", legalReprIdNumber='" + legalReprIdNumber + '\'' +
                '}';
    }
}
