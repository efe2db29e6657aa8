/*
 * Serializable record of one party, either a person or a company, with its identifiers, flags and
 * lists of consents and customers. Lookups by consent name scan consentList in order and compare
 * names with StringUtils.isEqual. getConsentStringValue and getConsentValue return on the first
 * match. setConsentValue keeps scanning and writes to every match. All three accept a null
 * consentList and then find nothing. The list reference returned by getConsentList is the stored
 * one, so the consent helpers see changes made through it.
 */
package gr.dorvovik.id.sdk.core.models.v3models;

import logging2.StringUtils;


import java.io.Serializable;
import java.util.ArrayList;

public class CRMParty implements Serializable {

    private String companyName;
    private ArrayList<Consent> consentList;
    private ArrayList<CRMCustomer> customerList;
    private String firstName;
    private String lastName;
    private String taxId;
    private String ucmId;
    private boolean blackListedBusinessMobile;
    private boolean residential;
    private boolean hidden;
    private String label;
    /**
     * Read by isKALA() and written by the one-argument isKALA(boolean), which shares the getter's
     * name and differs only by its parameter.
     */
    private boolean isKALA;
    /**
     * Starts false for each new instance and changes only through setCompleted.
     */
    private boolean isCompleted = false;


    public boolean isKALA() {
        return isKALA;
    }

    /**
     * Acts as the setter for isKALA; callers must pass an argument, because the no-argument form
     * only reads the flag.
     */
    public void isKALA(boolean KALA) {
        isKALA = KALA;
    }

    public String getCompanyName() {
        return companyName;
    }

    public ArrayList<Consent> getConsentList() {
        return consentList;
    }

    public ArrayList<CRMCustomer> getCustomerList() {
        return customerList;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLabel() {
        return label;
    }

    public String getLastName() {
        return lastName;
    }

    public String getTaxId() {
        return taxId;
    }

    public String getUcmId() {
        return ucmId;
    }

    public boolean isBlackListedBusinessMobile() {
        return blackListedBusinessMobile;
    }

    public boolean isCompleted() {
        return isCompleted;
    }

    public boolean isHidden() {
        return hidden;
    }

    public boolean isResidential() {
        return residential;
    }

    public void setBlackListedBusinessMobile(boolean blackListedBusinessMobile) {
        this.blackListedBusinessMobile = blackListedBusinessMobile;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompleted(boolean completed) {
        isCompleted = completed;
    }

    public void setConsentList(ArrayList<Consent> consentList) {
        this.consentList = consentList;
    }

    public void setCustomerList(ArrayList<CRMCustomer> crmCustomers) {
        this.customerList = crmCustomers;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setResidential(boolean residential) {
        this.residential = residential;
    }

    public void setTaxId(String taxId) {
        this.taxId = taxId;
    }

    public void setUcmId(String ucmId) {
        this.ucmId = ucmId;
    }

    /**
     * Returns the raw string of the first consent whose name matches. It returns null when the
     * list is null or nothing matches. A matching consent whose value is null also yields null, so
     * null alone cannot tell these cases apart.
     */
    public String getConsentStringValue(String consentName) {
        if (consentList != null) {
            for (Consent consent : consentList) {
                if (StringUtils.isEqual(consent.getName(), consentName))
                    return (consent.getValue());
            }
        }
        return null;
    }

    /**
     * Overwrites the value of every consent whose name matches, not just the first. It never adds
     * a consent, so an unknown name or a null list leaves the party unchanged.
     */
    public void setConsentValue(String consentName, String value) {
        if (consentList != null) {
            for (Consent consent : consentList) {
                if (StringUtils.isEqual(consent.getName(), consentName))
                    consent.setValue(value);
            }
        }
    }

    /**
     * Parses the first matching value with Boolean.parseBoolean. For example, "TRUE" gives true,
     * while "yes", "1" or null give false. A missing consent or a null list also gives false,
     * never null, even though the return type is the boxed Boolean.
     */
    public Boolean getConsentValue(String consentName) {
        if (consentList != null) {
            for (Consent consent : consentList) {
                if (StringUtils.isEqual(consent.getName(), consentName))
                    return Boolean.parseBoolean(consent.getValue());
            }
        }
        return false;
    }


}
