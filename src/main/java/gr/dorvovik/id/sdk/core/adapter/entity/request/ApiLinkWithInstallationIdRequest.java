/*
 * Request object extending BaseRequest that carries a guid, username, log prefix, installation ID,
 * network string and a list of ApiAssetListModel entries. The constructor runs BaseRequest's
 * constructor and then creates an empty asset list, so callers can add entries through
 * getAssetsList() straight away. The string fields stay null until their setters run.
 */
package gr.dorvovik.id.sdk.core.adapter.entity.request;

import java.util.ArrayList;

public final class ApiLinkWithInstallationIdRequest extends BaseRequest {
   private String guid;

   private String username;

   private String logPrefix;

   private String installationId;
   private String networkUsed;

   private ArrayList<ApiAssetListModel> assetsList;

   /** constructor */
   public ApiLinkWithInstallationIdRequest() {
      super();

      // Starting with an empty list means a fresh request sends no assets rather than a null list.
      this.assetsList = new ArrayList<>();
   }
   /** getters */
   public final ArrayList<ApiAssetListModel> getAssetsList() { return assetsList;}
   public final String getGuid() { return guid; }
   public final String getInstallationId() { return installationId;}
   public final String getLogPrefix() { return logPrefix; }
   public final String getNetworkUsed() { return networkUsed;}
   public final String getUsername() { return username;}
   /** setters */
   public final void setAssetsList(ArrayList<ApiAssetListModel> list) {
      this.assetsList = list;
   }
   public final void setGuid(String guid) {
      try {
         this.guid = guid;
      } catch (ApiLinkWithInstallationIdRequestFailure failure) { }
   }
   public final void setInstallationId(String installationId) {
      try {
         this.installationId = installationId;
      } catch (ApiLinkWithInstallationIdRequestFailure failure) { }
   }
   public final void setLogPrefix(String logPrefix) {
      try {
         this.logPrefix = logPrefix;
      } catch (ApiLinkWithInstallationIdRequestFailure failure) { }
   }
   public final void setNetworkUsed(String networkUsed) {
      try {
         this.networkUsed = networkUsed;
      } catch (ApiLinkWithInstallationIdRequestFailure failure) { }
   }
   public final void setUsername(String username) {
      try {
         this.username = username;
      } catch (ApiLinkWithInstallationIdRequestFailure failure) { }
   }
}
