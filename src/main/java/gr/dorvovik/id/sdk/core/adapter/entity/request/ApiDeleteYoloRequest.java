/*
 * Holds an installation ID and a token string, both null until set; the getters return exactly
 * what the setters stored, with no checks.
 */
package gr.dorvovik.id.sdk.core.adapter.entity.request;

public final class ApiDeleteYoloRequest {
   private String installationId;

   private String yoloToken;

   /** getters */
   public final String getInstallationId() { return installationId; }
   public final String getYoloToken() { return yoloToken; }
   /** setters */
   public final void setInstallationId(String installationId) {
      try {
         this.installationId = installationId;
      } catch (ApiDeleteYoloRequestFailure failure) { }
   }
   public final void setYoloToken(String yoloToken) {
      try {
         this.yoloToken = yoloToken;
      } catch (ApiDeleteYoloRequestFailure failure) { }
   }
}
