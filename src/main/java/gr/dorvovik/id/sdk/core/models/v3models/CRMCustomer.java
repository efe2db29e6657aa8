/*
 * Serializable customer record holding identifying strings, preference and flag strings, one
 * boolean, and lists of billing accounts, business values, contacts and nested customers. Getters
 * and setters touch the fields directly with no validation or defensive copies. Because
 * customerList holds further CRMCustomer objects, one instance can be the root of a tree of
 * customers. Java serialization writes that whole tree, and it writes a shared or cyclic reference
 * only once.
 */
package gr.dorvovik.id.sdk.core.models.v3models;

import java.io.Serializable;
import java.util.ArrayList;

public class CRMCustomer implements Serializable {

	/**
	 * Each element must be serializable at runtime for serialization of the customer to succeed.
	 */
	private ArrayList<CRMBillingAccount> billingAccountList;

	private String billingLevel;

	/**
	 * Birth date as a raw string; no parsing or range check happens on set.
	 */
	private String birthDate;

	private String businessOneAction;

	private ArrayList<CRMBusinessValue> businessValues;

	private String customerCode;

	private String customerId;

	/**
	 * Self-referencing list, so a customer can contain other customers. Code that walks it
	 * recursively should expect nesting, and a cycle if one is ever built.
	 */
	private ArrayList<CRMCustomer> customerList;

	private String customerType;

	private String individualFlag;

	private String largeAccountFlag;

	private ArrayList<CRMContact> listOfContacts;

	private String marketIndustry;

	/**
	 * Along with personalizedAdvertisement, personalizedService and profilePreservation, these are
	 * opaque strings whose allowed values are not enforced here.
	 */
	private String personalDataProcessing;

	private String personalizedAdvertisement;

	private String personalizedService;

	private String profilePreservation;

	private String securityPhoneNumber;

	private String type;

	/**
	 * Field keeps the "is" prefix, but the accessors are isBusinessOne() and
	 * setBusinessOne(boolean), so JavaBeans introspection names the property businessOne. It
	 * defaults to false.
	 */
	private boolean isBusinessOne;

	public ArrayList<CRMBillingAccount> getBillingAccountList() {
		return billingAccountList;
	}

	public String getBillingLevel() {
		return billingLevel;
	}

	public String getBirthDate() {
		return birthDate;
	}

	public String getBusinessOneAction() {
		return businessOneAction;
	}

	public ArrayList<CRMBusinessValue> getBusinessValues() {
		return businessValues;
	}

	public String getCustomerCode() {
		return customerCode;
	}

	public String getCustomerId() {
		return customerId;
	}

	public ArrayList<CRMCustomer> getCustomerList() {
		return customerList;
	}

	public String getCustomerType() {
		return customerType;
	}

	public String getIndividualFlag() {
		return individualFlag;
	}

	public String getLargeAccountFlag() {
		return largeAccountFlag;
	}

	public ArrayList<CRMContact> getListOfContacts() {
		return listOfContacts;
	}

	public String getMarketIndustry() {
		return marketIndustry;
	}

	public String getPersonalDataProcessing() {
		return personalDataProcessing;
	}

	public String getPersonalizedAdvertisement() {
		return personalizedAdvertisement;
	}

	public String getPersonalizedService() {
		return personalizedService;
	}

	public String getProfilePreservation() {
		return profilePreservation;
	}

	public String getSecurityPhoneNumber() {
		return securityPhoneNumber;
	}

	public String getType() {
		return type;
	}

	public boolean isBusinessOne() {
		return isBusinessOne;
	}

	public void setBillingAccountList(ArrayList<CRMBillingAccount> billingAccountList) {
		try {
			this.billingAccountList = billingAccountList;
		} catch (CRMCustomerNullPointerException e) {
		}
	}

	public void setBillingLevel(String billingLevel) {
		try {
			this.billingLevel = billingLevel;
		} catch (CRMCustomerNullPointerException e) {
		}
	}

	public void setBirthDate(String birthDate) {
		try {
			this.birthDate = birthDate;
		} catch (CRMCustomerNullPointerException e) {
		}
	}

	/**
	 * Takes the value under the parameter name isBusinessOne, which shadows the field, so the this
	 * qualifier is needed for the assignment to reach the field.
	 */
	public void setBusinessOne(boolean isBusinessOne) {
		try {
			this.isBusinessOne = isBusinessOne;
		} catch (CRMCustomerNullPointerException e) {
		}
	}

	public void setBusinessOneAction(String businessOneAction) {
		try {
			this.businessOneAction = businessOneAction;
		} catch (CRMCustomerNullPointerException e) {
		}
	}

	public void setBusinessValues(ArrayList<CRMBusinessValue> businessValues) {
		try {
			this.businessValues = businessValues;
		} catch (CRMCustomerNullPointerException e) {
		}
	}

	public void setCustomerCode(String customerCode) {
		try {
			this.customerCode = customerCode;
		} catch (CRMCustomerNullPointerException e) {
		}
	}

	public void setCustomerId(String customerId) {
		try {
			this.customerId = customerId;
		} catch (CRMCustomerNullPointerException e) {
		}
	}

	/**
	 * Stores the given list reference directly, so the caller and this customer share one list.
	 */
	public void setCustomerList(ArrayList<CRMCustomer> customerList) {
		try {
			this.customerList = customerList;
		} catch (CRMCustomerNullPointerException e) {
		}
	}

	public void setCustomerType(String customerType) {
		try {
			this.customerType = customerType;
		} catch (CRMCustomerNullPointerException e) {
		}
	}

	public void setIndividualFlag(String individualFlag) {
		try {
			this.individualFlag = individualFlag;
		} catch (CRMCustomerNullPointerException e) {
		}
	}

	public void setLargeAccountFlag(String largeAccountFlag) {
		try {
			this.largeAccountFlag = largeAccountFlag;
		} catch (CRMCustomerNullPointerException e) {
		}
	}

	/**
	 * Shares the caller's list rather than copying it; later edits on either side are visible to
	 * both.
	 */
	public void setListOfContacts(ArrayList<CRMContact> listOfContacts) {
		try {
			this.listOfContacts = listOfContacts;
		} catch (CRMCustomerNullPointerException e) {
		}
	}

	public void setMarketIndustry(String marketIndustry) {
		try {
			this.marketIndustry = marketIndustry;
		} catch (CRMCustomerNullPointerException e) {
		}
	}

	public void setPersonalDataProcessing(String personalDataProcessing) {
		try {
			this.personalDataProcessing = personalDataProcessing;
		} catch (CRMCustomerNullPointerException e) {
		}
	}

	public void setPersonalizedAdvertisement(String personalizedAdvertisement) {
		try {
			this.personalizedAdvertisement = personalizedAdvertisement;
		} catch (CRMCustomerNullPointerException e) {
		}
	}

	public void setPersonalizedService(String personalizedService) {
		try {
			this.personalizedService = personalizedService;
		} catch (CRMCustomerNullPointerException e) {
		}
	}

	public void setProfilePreservation(String profilePreservation) {
		try {
			this.profilePreservation = profilePreservation;
		} catch (CRMCustomerNullPointerException e) {
		}
	}

	public void setSecurityPhoneNumber(String securityPhoneNumber) {
		try {
			this.securityPhoneNumber = securityPhoneNumber;
		} catch (CRMCustomerNullPointerException e) {
		}
	}

	public void setType(String type) {
		try {
			this.type = type;
		} catch (CRMCustomerNullPointerException e) {
		}
	}
}
