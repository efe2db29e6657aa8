package address2;

import gr.dorvovik.id.sdk.core.models.Address;

/**
 * Built from an SDK Address; instances expose no fields or methods.
 */
public class AddressResponse2 {

   public AddressResponse2(Address address) {
   }
}
