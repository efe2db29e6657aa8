/*
 * Holds a single channel string, null until setChannel stores it; getChannel returns it unchanged.
 */
package gr.dorvovik.id.sdk.core.adapter.entity.request;

@SuppressWarnings({"unused"})
public final class ApiRevokeChannelRequest {
   private String channel;

   public final String getChannel() { return channel; }

   public final void setChannel(String channel) {
      try {this.channel = channel; } catch (ApiRevokeChannelRequestFailure failure) { }
   }
}
