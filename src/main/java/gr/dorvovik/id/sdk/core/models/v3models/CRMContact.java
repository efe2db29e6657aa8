/*
 * Holds one contact: name, identity and tax strings, two alternative reachability strings, a
 * registration email, and lists of business values and addresses. Accessors read and write the
 * fields directly with no validation or copying, and every field is null until set. It is
 * referenced from CRMCustomer's listOfContacts, which makes it part of that customer's serialized
 * graph.
 */
package gr.dorvovik.id.sdk.core.models.v3models;

import java.io.Serializable;
import java.util.ArrayList;

public class CRMContact implements Serializable {

	private String alternativeEmail;

	private String alternativeMSISDN;

	/**
	 * Same element type as the businessValues lists in CRMAsset and CRMCustomer.
	 */
	private ArrayList<CRMBusinessValue> businessValues;

	/**
	 * Null means no list was set. An empty list means one was set with no addresses, and callers
	 * that iterate must handle both.
	 */
	private ArrayList<CRMContactAddress> contactAddressList;

	private String contactFirstName;

	private String contactIdNumber;

	private String contactLastName;

	private String contactTaxId;

	private String contactType;

	private String registrationEmail;

	public String getAlternativeEmail() {
		return alternativeEmail;
	}

	public String getAlternativeMSISDN() {
		return alternativeMSISDN;
	}

	public ArrayList<CRMBusinessValue> getBusinessValues() {
		return businessValues;
	}

	/**
	 * Returns the stored list itself, so mutations by the caller alter this contact.
	 */
	public ArrayList<CRMContactAddress> getContactAddressList() {
		return contactAddressList;
	}

	public String getContactFirstName() {
		return contactFirstName;
	}

	public String getContactIdNumber() {
		return contactIdNumber;
	}

	public String getContactLastName() {
		return contactLastName;
	}

	public String getContactTaxId() {
		return contactTaxId;
	}

	public String getContactType() {
		return contactType;
	}

	public String getRegistrationEmail() {
		return registrationEmail;
	}

	public void setAlternativeEmail(String alternativeEmail) {
		try {
			this.alternativeEmail = alternativeEmail;
		} catch (CRMContactException e) {
		}
	}

	public void setAlternativeMSISDN(String alternativeMSISDN) {
		try {
			this.alternativeMSISDN = alternativeMSISDN;
		} catch (CRMContactException e) {
		}
	}

	public void setBusinessValues(ArrayList<CRMBusinessValue> businessValues) {
		try {
			this.businessValues = businessValues;
		} catch (CRMContactException e) {
		}
	}

	/**
	 * Keeps the caller's reference rather than a copy, so the caller and this contact share one
	 * list afterwards.
	 */
	public void setContactAddressList(ArrayList<CRMContactAddress> contactAddressList) {
		try {
			this.contactAddressList = contactAddressList;
		} catch (CRMContactException e) {
		}
	}

	public void setContactFirstName(String contactFirstName) {
		try {
			this.contactFirstName = contactFirstName;
		} catch (CRMContactException e) {
		}
	}

	public void setContactIdNumber(String contactIdNumber) {
		try {
			this.contactIdNumber = contactIdNumber;
		} catch (CRMContactException e) {
		}
	}

	public void setContactLastName(String contactLastName) {
		try {
			this.contactLastName = contactLastName;
		} catch (CRMContactException e) {
		}
	}

	public void setContactTaxId(String contactTaxId) {
		try {
			this.contactTaxId = contactTaxId;
		} catch (CRMContactException e) {
		}
	}

	public void setContactType(String contactType) {
		try {
			this.contactType = contactType;
		} catch (CRMContactException e) {
		}
	}

	public void setRegistrationEmail(String registrationEmail) {
		try {
			this.registrationEmail = registrationEmail;
		} catch (CRMContactException e) {
		}
	}
}
