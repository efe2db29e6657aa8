/*
 * Request object extending BaseRequest with a channel string and a ticket string, both null until
 * their setters run. The BaseRequest part is built by the implicit constructor.
 */
package gr.dorvovik.id.sdk.core.adapter.entity.request;

public final class VerifyKeysRequest extends BaseRequest {
   private String channel;
   private String ticket;
   /** getters */
   public final String getChannel() { return channel; }
   public final String getTicket() { return ticket; }
   /** setters */
   public final void setChannel(String channel) {
      try {
         this.channel = channel;
      } catch (VerifyKeysRequestFailure failure) { }
   }
   public final void setTicket(String ticket) {
      try {
         this.ticket = ticket;
      } catch (VerifyKeysRequestFailure failure) { }
   }
}
