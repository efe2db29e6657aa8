/*
 * Holds eight string fields describing an authorization, all null until their setters run, since
 * no constructor sets them. ApiAddAssetRequest holds one of these as its authorization model.
 * Getters return whatever was last stored, and nothing here checks or derives a value.
 */
package gr.dorvovik.id.sdk.core.adapter.entity.request;

public final class ApiAuthorizationModel {
   /**
    * Like every field here, it is stored and returned unchanged, with no format check.
    */
   private String authenticationContact;

   private String formId;

   private String process;

   private String fixedBAInput;

   /**
    * Company name plus the legal representative's last name, first name and ID number form one
    * group of related fields.
    */
   private String companyName;
   private String legalReprLastName;
   private String legalReprFirstName;
   private String legalReprIdNumber;

   /** getters */
   public final String getAuthenticationContact() {
      return authenticationContact;
   }
   public final String getCompanyName() {
      return companyName;
   }
   public final String getFixedBAInput() {
      return fixedBAInput;
   }
   public final String getFormId() {
      return formId;
   }
   public final String getLegalReprFirstName() {
      return legalReprFirstName;
   }
   public final String getLegalReprIdNumber() {
      return legalReprIdNumber;
   }
   public final String getLegalReprLastName() {
      return legalReprLastName;
   }
   /**
    * Returns process exactly as last set, or null if setProcess never ran.
    */
   public final String getProcess() {
      return process;
   }
   /** setters */
   public final void setAuthenticationContact(String authenticationContact) {
      try {
         this.authenticationContact = authenticationContact;
      } catch (ApiAuthorizationModelFailure failure) { }
   }
   public final void setCompanyName(String companyName) {
      try {
         this.companyName = companyName;
      } catch (ApiAuthorizationModelFailure failure) { }
   }
   public final void setFixedBAInput(String fixedBAInput) {
      try {
         this.fixedBAInput = fixedBAInput;
      } catch (ApiAuthorizationModelFailure failure) { }
   }
   public final void setFormId(String formId) {
      try {
         this.formId = formId;
      } catch (ApiAuthorizationModelFailure failure) { }
   }
   /**
    * The parameter named firstName feeds legalReprFirstName; setLegalReprLastName likewise takes
    * lastName.
    */
   public final void setLegalReprFirstName(String firstName) {
      try {
         this.legalReprFirstName = firstName;
      } catch (ApiAuthorizationModelFailure failure) { }
   }
   public final void setLegalReprIdNumber(String legalReprIdNumber) {
      try {
         this.legalReprIdNumber = legalReprIdNumber;
      } catch (ApiAuthorizationModelFailure failure) { }
   }
   public final void setLegalReprLastName(String lastName) {
      try {
         this.legalReprLastName = lastName;
      } catch (ApiAuthorizationModelFailure failure) { }
   }
   public final void setProcess(String process) {
      try {
         this.process = process;
      } catch (ApiAuthorizationModelFailure failure) { }
   }
}
