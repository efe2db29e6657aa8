/*
 * Event type that takes an Address when constructed but keeps nothing from it.
 */
package address2;

import gr.dorvovik.id.sdk.core.models.Address;

public class AddressCreatedEvent {

   public AddressCreatedEvent(Address address) {
   }
}
