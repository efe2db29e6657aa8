/*
 * A mutable verification record holding a type string, a FlowType, a contact, a channel and an
 * expiry flag. It does no validation, and each setter simply replaces the stored value.
 */
package gr.dorvovik.id.sdk.core.models;

import model.FlowType;

public final class Verification {

  private String type;

  private FlowType flow;

  private String contact;

  private String channel;

  /**
   * Boxed Boolean, so it reads null until setExpired is called, which is distinct from false.
   */
  private Boolean expired;

  public final String getChannel() {
    return this.channel;
  }

  public final String getContact() {
    return this.contact;
  }

  public final Boolean getExpired() {
    return this.expired;
  }

  public final FlowType getFlow() {
    return this.flow;
  }

  public final String getType() {
    return this.type;
  }

  public final void setChannel(String channel) {
    this.channel = channel;
  }

  public final void setContact(String contact) {
    this.contact = contact;
  }

  public final void setExpired(Boolean expired) {
    this.expired = expired;
  }

  /**
   * The parameter name differs from the field, but it assigns the same flow field.
   */
  public final void setFlow(FlowType verificationFlow) {
    this.flow = verificationFlow;
  }

  public final void setType(String type) {
    this.type = type;
  }
}
