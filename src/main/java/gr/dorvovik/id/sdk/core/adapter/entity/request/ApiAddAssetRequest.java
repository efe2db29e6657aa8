/*
 * Request object extending BaseRequest that carries an optional pin, a search term, a filter term
 * and an ApiAuthorizationModel. Every constructor first calls the no-argument one through this(),
 * so BaseRequest's constructor always runs before any field is filled. Each overload then sets a
 * larger subset of fields, and anything it omits stays null. Getters return the stored values, and
 * setters can overwrite them at any time.
 */
package gr.dorvovik.id.sdk.core.adapter.entity.request;

public final class ApiAddAssetRequest extends BaseRequest {
   private String pin;
   private String searchTerm;
   private String filterTerm;

   private ApiAuthorizationModel authorizationModel;

   /**
    * Base of the constructor chain; it leaves all four fields null.
    */
   public ApiAddAssetRequest() {
      super();
   }

   public ApiAddAssetRequest( String searchTerm) {
      this();

      this.searchTerm = searchTerm;
   }
   public ApiAddAssetRequest( String searchTerm , String filterTerm ) {
      this();

      this.searchTerm = searchTerm;
      this.filterTerm = filterTerm;
   }
   public ApiAddAssetRequest( String searchTerm , String filterTerm , ApiAuthorizationModel model ) {
      this();

      this.authorizationModel = model;
      this.searchTerm = searchTerm;
      this.filterTerm = filterTerm;
   }

   /**
    * Only overload that sets pin; the others leave it null unless setPin is called later.
    */
   public ApiAddAssetRequest(String pin, String searchTerm, String filterTerm, ApiAuthorizationModel model) {
      this();

      this.authorizationModel = model;
      this.pin = pin;
      this.searchTerm = searchTerm;
      this.filterTerm = filterTerm;
   }
   /** getters */
   public final ApiAuthorizationModel getAuthorizationModel() { return authorizationModel; }
   public final String getFilterTerm() { return filterTerm; }
   public final String getPin() { return pin; }
   public final String getSearchTerm() { return searchTerm; }

   /** setters */
   public final void setAuthorizationModel(ApiAuthorizationModel model) {
      try {this.authorizationModel = model; } catch (ApiAddAssetRequestFailure failure) { }
   }
   public final void setFilterTerm(String filterTerm) {
      try { this.filterTerm = filterTerm; } catch (ApiAddAssetRequestFailure failure) { }
   }
   public final void setPin(String pin) {
      try { this.pin = pin; } catch (ApiAddAssetRequestFailure failure) { }
   }
   public final void setSearchTerm(String searchTerm) {
      try {this.searchTerm = searchTerm; } catch (ApiAddAssetRequestFailure failure) { }
   }
}
