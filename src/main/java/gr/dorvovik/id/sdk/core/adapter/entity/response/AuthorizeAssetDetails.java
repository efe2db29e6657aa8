/*
 * Models the account details returned for an asset authorization: contact entries and customer
 * accounts. Each account holds billing profiles, and each profile lists assets and a billing
 * address, so data is read top-down from customerAccounts through getBillingProfiles to getAssets
 * or getAssetList. The nested types are non-static inner classes, so each instance belongs to an
 * enclosing AuthorizeAssetDetails. Asset, BillingAddress and BillingProfile implement
 * Serializable, while ContactInfo and CustomerAccount do not.
 */
package gr.dorvovik.id.sdk.core.adapter.entity.response;

import java.io.Serializable;
import java.util.ArrayList;

public class AuthorizeAssetDetails extends StatusResponse {
    /**
     * Both lists stay null until set, so code walking them has to check for null before iterating.
     */
    private ArrayList<ContactInfo> contactInfo;
    private ArrayList<CustomerAccount> customerAccounts;

    public ArrayList<ContactInfo> getContactInfo() {
        return contactInfo;
    }

    public ArrayList<CustomerAccount> getCustomerAccounts() {
        return customerAccounts;
    }

    public void setContactInfo(ArrayList<ContactInfo> contactInfo) {
        this.contactInfo = contactInfo;
    }

    public void setCustomerAccounts(ArrayList<CustomerAccount> customerAccounts) {
        this.customerAccounts = customerAccounts;
    }

    /**
     * One asset under a billing profile, described by its type, value, label and rate plan fields.
     */
    public class Asset implements Serializable {
        private String familyResponsibleFlag;
        /**
         * Boxed, so it can be null; its accessors are named getFamily2Leader and setFamily2Leader,
         * without the "is" prefix.
         */
        private Boolean isFamily2Leader;
        /**
         * Held as a String rather than a boolean, so this flag has to be compared as text.
         */
        private String isMSISDNHybrid;
        private String label;
        private String ratePlan;
        private String ratePlanId;
        private String type;
        private String value;

        public Boolean getFamily2Leader() {
            return isFamily2Leader;
        }

        public String getFamilyResponsibleFlag() {
            return familyResponsibleFlag;
        }

        public String getIsMSISDNHybrid() {
            return isMSISDNHybrid;
        }

        public String getLabel() {
            return label;
        }

        public String getRatePlan() {
            return ratePlan;
        }

        public String getRatePlanId() {
            return ratePlanId;
        }

        public String getType() {
            return type;
        }

        public String getValue() {
            return value;
        }

        public void setFamily2Leader(Boolean family2Leader) {
            isFamily2Leader = family2Leader;
        }

        public void setFamilyResponsibleFlag(String familyResponsibleFlag) {
            this.familyResponsibleFlag = familyResponsibleFlag;
        }

        public void setIsMSISDNHybrid(String isMSISDNHybrid) {
            this.isMSISDNHybrid = isMSISDNHybrid;
        }

        public void setRatePlan(String ratePlan) {
            this.ratePlan = ratePlan;
        }

        public void setRatePlanId(String ratePlanId) {
            this.ratePlanId = ratePlanId;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Postal and contact details of a billing profile; from outside the class they can only be
     * read, as it offers getters and no setters.
     */
    public class BillingAddress implements Serializable {

        private String address;
        private String addressNumberFrom;
        private String city;
        private String country;
        private String externalSystemId;
        private String firstName;
        private String lastName;
        private String phone;
        private String state;
        private String zipCode;

        public String getAddress() {
            return address;
        }

        public String getAddressNumberFrom() {
            return addressNumberFrom;
        }

        public String getCity() {
            return city;
        }

        public String getCountry() {
            return country;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public String getPhone() {
            return phone;
        }

        public String getState() {
            return state;
        }

        public String getZipCode() {
            return zipCode;
        }
    }

    /**
     * One billing profile of a customer account, carrying its assets, billing address, profile
     * number, priority and segment details.
     */
    public class BillingProfile implements Serializable {

        /**
         * There are two separate asset lists, assetList and assets, each with its own getter and
         * setter; filling one leaves the other untouched.
         */
        private ArrayList<Asset> assetList;
        private ArrayList<Asset> assets;
        private BillingAddress billingAddress;
        private String billingProfileNumber;
        private String formID;
        /**
         * Primitive, so it is 0 when unset.
         */
        private int priority;
        private String refCustomerIntId;
        /**
         * Boxed, so it is null when unset.
         */
        private Boolean residential;
        private String segmentMapping;
        private String type;

        public ArrayList<Asset> getAssetList() {
            return assetList;
        }

        public ArrayList<Asset> getAssets() {
            return assets;
        }

        public BillingAddress getBillingAddress() {
            return billingAddress;
        }

        public String getBillingProfileNumber() {
            return billingProfileNumber;
        }

        public String getFormID() {
            return formID;
        }

        public int getPriority() {
            return priority;
        }

        public String getRefCustomerIntId() {
            return refCustomerIntId;
        }

        public Boolean getResidential() {
            return residential;
        }

        public String getSegmentMapping() {
            return segmentMapping;
        }

        public String getType() {
            return type;
        }

        public void setAssetList(ArrayList<Asset> assetList) {
            this.assetList = assetList;
        }

        public void setAssets(ArrayList<Asset> assets) {
            this.assets = assets;
        }

        public void setBillingProfileNumber(String billingProfileNumber) {
            this.billingProfileNumber = billingProfileNumber;
        }

        public void setFormID(String formID) {
            this.formID = formID;
        }

        public void setPriority(int priority) {
            this.priority = priority;
        }

        public void setRefCustomerIntId(String refCustomerIntId) {
            this.refCustomerIntId = refCustomerIntId;
        }

        public void setResidential(Boolean residential) {
            this.residential = residential;
        }

        public void setSegmentMapping(String segmentMapping) {
            this.segmentMapping = segmentMapping;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * One group of contacts sharing a contactType, together with the refCustomerIntId it was
     * given.
     */
    public class ContactInfo {

        private String contactType;
        /**
         * Stored by reference, so the list passed to setContacts is the same object getContacts
         * returns.
         */
        private ArrayList<String> contacts;
        private String refCustomerIntId;

        public String getContactType() {
            return contactType;
        }

        public ArrayList<String> getContacts() {
            return contacts;
        }

        public String getRefCustomerIntId() {
            return refCustomerIntId;
        }

        public void setContactType(String contactType) {
            this.contactType = contactType;
        }

        public void setContacts(ArrayList<String> contacts) {
            this.contacts = contacts;
        }

        public void setRefCustomerIntId(String refCustomerIntId) {
            this.refCustomerIntId = refCustomerIntId;
        }


    }

    /**
     * One customer account: tax and ucm ids, an authorization flag, business-mobile list flags and
     * its billing profiles.
     */
    public class CustomerAccount {
        /**
         * Primitive, so it defaults to false; the class exposes only a reader for it.
         */
        private boolean authorized;
        private ArrayList<BillingProfile> billingProfiles;
        /**
         * Both business-mobile list flags are primitives and default to false.
         */
        private boolean blackListedBusinessMobile;
        private String taxId;
        private String ucmId;
        private boolean whiteListedBusinessMobile;

        public ArrayList<BillingProfile> getBillingProfiles() {
            return billingProfiles;
        }

        public String getTaxId() {
            return taxId;
        }

        public String getUcmId() {
            return ucmId;
        }

        public boolean isAuthorized() {
            return authorized;
        }

        public boolean isBlackListedBusinessMobile() {
            return blackListedBusinessMobile;
        }

        public boolean isWhiteListedBusinessMobile() {
            return whiteListedBusinessMobile;
        }

        public void setBillingProfiles(ArrayList<BillingProfile> billingProfiles) {
            this.billingProfiles = billingProfiles;
        }

        public void setBlackListedBusinessMobile(boolean blackListedBusinessMobile) {
            this.blackListedBusinessMobile = blackListedBusinessMobile;
        }

        public void setTaxId(String taxId) {
            this.taxId = taxId;
        }

        public void setUcmId(String ucmId) {
            this.ucmId = ucmId;
        }

        public void setWhiteListedBusinessMobile(boolean whiteListedBusinessMobile) {
            this.whiteListedBusinessMobile = whiteListedBusinessMobile;
        }
    }
}
