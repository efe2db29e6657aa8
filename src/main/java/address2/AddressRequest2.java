package address2;

import gr.dorvovik.id.sdk.core.models.Address;

/**
 * Built from an SDK Address; instances expose no fields or methods.
 */
public class AddressRequest2 {

   public AddressRequest2(Address address) {
   }
}
