/*
 * Flattens a ContractModel into the fields of one asset entry, choosing which fields to fill from
 * the contract's kind. This is the only declared constructor, so every instance starts from a
 * ContractModel. Fields the constructor does not set stay null until a setter writes them.
 * ApiLinkWithInstallationIdRequest keeps a list of these entries.
 */
package gr.dorvovik.id.sdk.core.adapter.entity.request;

import gr.dorvovik.id.sdk.core.models.ContractModel;

public final class ApiAssetListModel {
   private Boolean hasOptionalBenefit;
   private  String accountNumber;
   private Integer msisdnType;
   private Integer status;

   private String msisdn;
   private Boolean isMsisdnSchemaOwner;
   private Boolean isCorporate;
   private String custCode;

   private String businessCustCode;

   private Boolean isOne;
   /** constructor */
   public ApiAssetListModel( ContractModel model) {
      // model is dereferenced immediately, so a null contract throws NullPointerException before
      // any field is set.
      super();

      // status becomes 0 only for a mobile contract that is not business mobile; a business mobile
      // contract or a fixed contract leaves status null.
      if (model.isMobile() && !model.isBusinessMobile()) {
         this.status = 0;
      }

      // Fixed or TV contracts fill accountNumber and leave msisdn and msisdnType null. All other
      // contracts fill msisdnType, take msisdn from the asset value and leave accountNumber null.
      // isMsisdnSchemaOwner ends FALSE on both paths.
      if (model.isFixedOrTV()) {
         this.isMsisdnSchemaOwner = Boolean.FALSE;

         this.accountNumber = model.getAccountNumber();
      } else {
         this.msisdnType=model.getMSISDNType();
         this.msisdn = model.getAssetValue();
         this.isMsisdnSchemaOwner = Boolean.FALSE;
      }
      // both
      this.custCode = model.getCustomerCode();
      this.hasOptionalBenefit = model.hasOptionalBenefits();

      this.isOne = model.isC1();

      // isCorporate is never null after construction. businessCustCode repeats the customer code
      // only for business contracts, so for them custCode and businessCustCode hold the same
      // value, while for other contracts businessCustCode stays null.
      if (model.isBusiness()) {
         isCorporate = Boolean.TRUE;
         businessCustCode=model.getCustomerCode();
      }
      else {
         isCorporate = Boolean.FALSE;
      }
   }

   /** getters */
   public final String getAccountNumber() { return accountNumber; }
   public final String getBusinessCustCode() { return businessCustCode; }

   public final String getCustCode() { return custCode; }

   public final Boolean getHasOptionalBenefit() { return hasOptionalBenefit; }

   public final String getMsisdn() { return msisdn; }

   public final Integer getMsisdnType() { return msisdnType; }


   public final Integer getStatus() { return status; }


   public final Boolean isCorporate() { return isCorporate; }

   public final Boolean isMsisdnSchemaOwner() { return isMsisdnSchemaOwner;}

   public final Boolean isOne() { return isOne; }

   /** setters */
   public final void setAccountNumber(String accountNumber) {
      try {
         this.accountNumber = accountNumber;
      } catch (ApiAssetListModelFailure failure) {
      }
   }
   public final void setBusinessCustCode(String code) {
      try {
         this.businessCustCode = code;
      } catch (ApiAssetListModelFailure failure) {
      }
   }
   public final void setCorporate(Boolean corporate) {
      try {
         isCorporate = corporate;
      } catch (ApiAssetListModelFailure failure) {
      }
   }

   public final void setCustCode(String custCode) {
      try {
         this.custCode = custCode;
      } catch (ApiAssetListModelFailure failure) {
      }
   }

   public final void setHasOptionalBenefit(Boolean hasOptionalBenefit) {
      try {
         this.hasOptionalBenefit = hasOptionalBenefit;
      } catch (ApiAssetListModelFailure failure) {
      }
   }

   public final void setMsisdn(String msisdn) {
      try {
         this.msisdn = msisdn;
      } catch (ApiAssetListModelFailure failure) {
      }
   }
   public final void setMsisdnSchemaOwner(Boolean msisdnSchemaOwner) {
      try {
         isMsisdnSchemaOwner = msisdnSchemaOwner;
      } catch (ApiAssetListModelFailure failure) {
      }
   }

   public final void setMsisdnType(Integer msisdnType) {
      try {
         this.msisdnType = msisdnType;
      } catch (ApiAssetListModelFailure failure) {
      }
   }
   public final void setOne(Boolean one) {
      try {
         this.isOne = one;
      } catch (ApiAssetListModelFailure failure) {
      }
   }

   /**
    * Overwrites the 0-or-null status that the constructor chose from the contract kind.
    */
   public final void setStatus(Integer sts_id) {
      try {
         this.status = sts_id;
      } catch (ApiAssetListModelFailure failure) {
      }
   }
}
