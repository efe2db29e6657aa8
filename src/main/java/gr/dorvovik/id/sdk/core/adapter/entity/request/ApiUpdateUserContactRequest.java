/*
 * Carries the same guid, product, value, type and verify fields as ApiCreateUserContactRequest,
 * plus an integer id, all null until set. The class extends StatusResponse, so instances also
 * carry whatever fields that class declares.
 */
package gr.dorvovik.id.sdk.core.adapter.entity.request;

import gr.dorvovik.id.sdk.core.adapter.entity.response.StatusResponse;

@SuppressWarnings({"WeakerAccess", "unused", "UnusedAssignment"})
public final class ApiUpdateUserContactRequest extends StatusResponse {
   private String guid;
   private String product;
   private String value;

   // id is the only field not present in ApiCreateUserContactRequest.
   private Integer id;
   private Integer type;

   // Boxed like the other fields, so getVerify may return null, and unboxing that null throws
   // NullPointerException.
   private Boolean verify;

   public final String getGuid() { return guid; }

   public final Integer getId() { return id;}

   public final String getProduct() { return product; }

   public final Integer  getType() { return type; }

   public final String getValue() { return value; }

   public final Boolean getVerify() { return verify; }

   public final void setGuid(String guid) {
      try {this.guid = guid; } catch (ApiUpdateUserContactRequestFailure failure) { }
   }
   // Accepts null, which clears a previously set id.
   public final void setId(Integer id) {
      try {this.id = id;} catch (ApiUpdateUserContactRequestFailure failure) { }
   }
   public final void setProduct(String product) {
      try {this.product = product;} catch (ApiUpdateUserContactRequestFailure failure) { }
   }
   public final void setType(Integer type) {
      try {this.type = type;} catch (ApiUpdateUserContactRequestFailure failure) { }
   }
   public final void setValue(String value) {
      try {this.value = value;} catch (ApiUpdateUserContactRequestFailure failure) { }
   }
   public final void setVerify(Boolean verify) {
      try {this.verify = verify;} catch (ApiUpdateUserContactRequestFailure failure) { }
   }
}
