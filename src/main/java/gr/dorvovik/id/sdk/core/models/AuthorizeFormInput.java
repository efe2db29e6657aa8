/*
 * Mutable holder for the eight string values of an authorization form: afm, account number,
 * company name, phone number and four legalRepr fields. Each setter stores its argument as given,
 * with no trimming or checks, and each getter returns it unchanged, so null or empty values pass
 * straight through to whoever reads them. The class has no constructor with arguments, so an
 * instance is created empty and filled field by field, and any field that is never set stays null.
 */
package gr.dorvovik.id.sdk.core.models;

import java.io.Serializable;

public class AuthorizeFormInput implements Serializable {

    /**
     * Like accountNumber below, it is readable through its getter but is not printed by toString.
     */
    private String afm;
    private String accountNumber;
    /**
     * Kept separate from phoneNumber, and each has its own getter and setter, so setting one never
     * fills the other.
     */
    private String legalReprMobileNumber;
    private String companyName;
    private String legalReprFirstName;
    private String legalReprLastName;
    private String legalReprIdNumber;
    private String phoneNumber;

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAfm() {
        return afm;
    }

    public String getCompanyName() {
        return companyName;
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

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAfm(String afm) {
        this.afm = afm;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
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

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * Prints the legalRepr fields, companyName and phoneNumber, quoting each value; afm and
     * accountNumber are not included in the text.
     */
    @Override
    public String toString() {
        return "AuthorizeFormInput{" +
                "legalReprMobileNumber='" + legalReprMobileNumber + '\'' +
                ", companyName='" + companyName + '\'' +
                ", legalReprFirstName='" + legalReprFirstName + '\'' +
                ", legalReprLastName='" + legalReprLastName + '\'' +
                ", legalReprIdNumber='" + legalReprIdNumber + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' +
                '}';
    }
}
