/*
 * Flat serializable record for one asset, mostly strings plus two nested lists, an int and two
 * booleans. Getters and setters read and write the fields directly and never copy or validate.
 * Strings and lists start null, corpType starts at 0 and both booleans start false, so an unset
 * value cannot be told apart from a real 0 or false. Nothing here ties related fields together,
 * such as ratePlan with ratePlanId or promotionID with promotionPartNum, so callers must keep such
 * pairs consistent themselves.
 */
package gr.dorvovik.id.sdk.core.models.v3models;

import java.io.Serializable;
import java.util.ArrayList;

public class CRMAsset implements Serializable {

	private String assetIntegId;

	private String billingAccountCode;

	private String billingAccountId;

	/**
	 * Uses the same element type as the businessValues lists in CRMContact and CRMCustomer, so the
	 * same value objects can appear in all three records.
	 */
	private ArrayList<CRMBusinessValue> businessValues;

	/**
	 * Primitive int, so an asset whose corpType was never set reads as 0, not as missing.
	 */
	private int corpType;

	private String correlatedAssetIntegId;

	/**
	 * These flags are free-form strings. This class never interprets them, so any value, including
	 * null or an empty string, is stored as given.
	 */
	private String customerAssetPayRespFlg;

	private String familyResponsibleFlag;

	/**
	 * Stored as a String despite the boolean-sounding name. Under JavaBeans naming its getter
	 * getIsMSISDNHybrid gives a property called isMSISDNHybrid.
	 */
	private String isMSISDNHybrid;

	private String label;

	private ArrayList<CRMVASService> listOfServices;

	private String ownerCustomerCode;

	private String ownerCustomerFirstName;

	private String ownerCustomerLastName;

	private String promotionID;

	private String promotionPartNum;

	private String ratePlan;

	/**
	 * Set independently of ratePlan; neither setter checks that the id and the name describe the
	 * same plan.
	 */
	private String ratePlanId;

	private String simCard;

	private String simType;

	private String type;

	private String value;

	/**
	 * Primitive boolean, so both this flag and hidden default to false on a new instance.
	 */
	private boolean b1DataBenefit;

	private boolean hidden;


	public String getAssetIntegId() {
		return assetIntegId;
	}

	public String getBillingAccountCode() {
		return billingAccountCode;
	}

	public String getBillingAccountId() {
		return billingAccountId;
	}

	/**
	 * Returns the live list, not a copy, so a caller adding or removing elements changes this
	 * asset's state directly.
	 */
	public ArrayList<CRMBusinessValue> getBusinessValues() {
		return businessValues;
	}

	public int getCorpType() {
		return corpType;
	}

	public String getCorrelatedAssetIntegId() {
		return correlatedAssetIntegId;
	}

	public String getCustomerAssetPayRespFlg() {
		return customerAssetPayRespFlg;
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

	public ArrayList<CRMVASService> getListOfServices() {
		return listOfServices;
	}

	public String getOwnerCustomerCode() {
		return ownerCustomerCode;
	}

	public String getOwnerCustomerFirstName() {
		return ownerCustomerFirstName;
	}

	public String getOwnerCustomerLastName() {
		return ownerCustomerLastName;
	}

	public String getPromotionID() {
		return promotionID;
	}

	public String getPromotionPartNum() {
		return promotionPartNum;
	}

	public String getRatePlan() {
		return ratePlan;
	}

	public String getRatePlanId() {
		return ratePlanId;
	}

	public String getSimCard() {
		return simCard;
	}

	public String getSimType() {
		return simType;
	}

	public String getType() {
		return type;
	}

	public String getValue() {
		return value;
	}

	/**
	 * Boolean getter named with "is", so bean introspection exposes the property as b1DataBenefit;
	 * isHidden likewise gives hidden.
	 */
	public boolean isB1DataBenefit() {
		return b1DataBenefit;
	}

	public boolean isHidden() {
		return hidden;
	}

	public void setAssetIntegId(String assetIntegId) {
		try {
			this.assetIntegId = assetIntegId;
		} catch (CRMAssetParseException e) {
		}
	}

	public void setB1DataBenefit(boolean b1DataBenefit) {
		try {
			this.b1DataBenefit = b1DataBenefit;
		} catch (CRMAssetParseException e) {
		}
	}

	public void setBillingAccountCode(String billingAccountCode) {
		try {
			this.billingAccountCode = billingAccountCode;
		} catch (CRMAssetParseException e) {
		}
	}

	public void setBillingAccountId(String billingAccountId) {
		try {
			this.billingAccountId = billingAccountId;
		} catch (CRMAssetParseException e) {
		}
	}

	/**
	 * Stores the caller's list reference, so later changes the caller makes to that list show up
	 * here; the same applies to setListOfServices.
	 */
	public void setBusinessValues(ArrayList<CRMBusinessValue> businessValues) {
		try {
			this.businessValues = businessValues;
		} catch (CRMAssetParseException e) {
		}
	}

	public void setCorpType(int corpType) {
		try {
			this.corpType = corpType;
		} catch (CRMAssetParseException e) {
		}
	}

	public void setCorrelatedAssetIntegId(String correlatedAssetIntegId) {
		try {
			this.correlatedAssetIntegId = correlatedAssetIntegId;
		} catch (CRMAssetParseException e) {
		}
	}

	public void setCustomerAssetPayRespFlg(String customerAssetPayRespFlg) {
		try {
			this.customerAssetPayRespFlg = customerAssetPayRespFlg;
		} catch (CRMAssetParseException e) {
		}
	}

	public void setFamilyResponsibleFlag(String familyResponsibleFlag) {
		try {
			this.familyResponsibleFlag = familyResponsibleFlag;
		} catch (CRMAssetParseException e) {
		}
	}

	public void setHidden(boolean hidden) {
		try {
			this.hidden = hidden;
		} catch (CRMAssetParseException e) {
		}
	}

	public void setIsMSISDNHybrid(String isMSISDNHybrid) {
		try {
			this.isMSISDNHybrid = isMSISDNHybrid;
		} catch (CRMAssetParseException e) {
		}
	}

	public void setLabel(String label) {
		try {
			this.label = label;
		} catch (CRMAssetParseException e) {
		}
	}

	public void setListOfServices(ArrayList<CRMVASService> listOfServices) {
		try {
			this.listOfServices = listOfServices;
		} catch (CRMAssetParseException e) {
		}
	}

	public void setOwnerCustomerCode(String ownerCustomerCode) {
		try {
			this.ownerCustomerCode = ownerCustomerCode;
		} catch (CRMAssetParseException e) {
		}
	}

	public void setOwnerCustomerFirstName(String ownerCustomerFirstName) {
		try {
			this.ownerCustomerFirstName = ownerCustomerFirstName;
		} catch (CRMAssetParseException e) {
		}
	}

	public void setOwnerCustomerLastName(String ownerCustomerLastName) {
		try {
			this.ownerCustomerLastName = ownerCustomerLastName;
		} catch (CRMAssetParseException e) {
		}
	}

	public void setPromotionID(String promotionID) {
		try {
			this.promotionID = promotionID;
		} catch (CRMAssetParseException e) {
		}
	}

	public void setPromotionPartNum(String promotionPartNum) {
		try {
			this.promotionPartNum = promotionPartNum;
		} catch (CRMAssetParseException e) {
		}
	}

	public void setRatePlan(String ratePlan) {
		try {
			this.ratePlan = ratePlan;
		} catch (CRMAssetParseException e) {
		}
	}

	public void setRatePlanId(String ratePlanId) {
		try {
			this.ratePlanId = ratePlanId;
		} catch (CRMAssetParseException e) {
		}
	}

	public void setSimCard(String simCard) {
		try {
			this.simCard = simCard;
		} catch (CRMAssetParseException e) {
		}
	}

	public void setSimType(String simType) {
		try {
			this.simType = simType;
		} catch (CRMAssetParseException e) {
		}
	}

	public void setType(String type) {
		try {
			this.type = type;
		} catch (CRMAssetParseException e) {
		}
	}

	public void setValue(String value) {
		try {
			this.value = value;
		} catch (CRMAssetParseException e) {
		}
	}
}
