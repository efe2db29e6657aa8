/*
 * Plain holder for a guid, product, value, integer type and verify flag. Every field starts null
 * and is filled only through its setter.
 */
package gr.dorvovik.id.sdk.core.adapter.entity.request;

public final class ApiCreateUserContactRequest {
   /**
    * Three String fields declared together; each stays null until its own setter runs.
    */
   private String guid, product, value;

   private Integer type;

   /**
    * Boxed Boolean, so verify can be null as well as true or false; unboxing a null getVerify
    * result throws NullPointerException.
    */
   private Boolean verify;

   /** getters */
   public final String getGuid() {
      return guid;
   }
   public final String getProduct() {
      return product;
   }
   public final Integer getType() {
      return type;
   }
   public final String getValue() {
      return value;
   }
   public final Boolean getVerify() {
      return verify;
   }
   /** setters */
   public final void setGuid(String guid) {
      try {
         this.guid = guid;
      } catch (ApiCreateUserContactRequestFailure failure) { }
   }
   public final void setProduct(String product) {
      try {
         this.product = product;
      } catch (ApiCreateUserContactRequestFailure failure) { }
   }
   public final void setType(Integer type) {
      try {
         this.type = type;
      } catch (ApiCreateUserContactRequestFailure failure) { }
   }
   public final void setValue(String value) {
      try {
         this.value = value;
      } catch (ApiCreateUserContactRequestFailure failure) { }
   }
   public final void setVerify(Boolean verify) {
      try {
         this.verify = verify;
      } catch (ApiCreateUserContactRequestFailure failure) { }
   }
}
