/*
 * Converts server responses into SDK models, with the branch picked by the THIS value fixed at
 * construction. With 0, a GetAddressesResponse becomes a list of Address objects. Any other value
 * turns a RegisterAccountResponse into a RegisterAccount carrying its guid and otp. Each branch
 * casts the response, so THIS must match the response subtype; a mismatch throws
 * ClassCastException, which convertResponse in ResponseMapper reports as a mapping error.
 */
package app.login.response;

import gr.dorvovik.id.sdk.core.adapter.entity.response.AddressResponse;
import gr.dorvovik.id.sdk.core.adapter.entity.response.GetAddressesResponse;
import gr.dorvovik.id.sdk.core.adapter.entity.response.RegisterAccountResponse;
import gr.dorvovik.id.sdk.core.adapter.entity.response.StatusResponse;
import gr.dorvovik.id.sdk.core.models.Address;
import gr.dorvovik.id.sdk.core.models.RegisterAccount;

import java.util.ArrayList;
import java.util.List;

public class AddressAccountMapper extends ResponseMapper<StatusResponse, Object> {

    /**
     * Branch selector read by mapResponse; only 0 is special, and every other value takes the
     * registration path.
     */
    public final int THIS;

    public AddressAccountMapper(int THIS) {
        super(0);
        this.THIS = THIS;
    }

    @Override
    public Object mapResponse(StatusResponse response) {
        switch (THIS) {
            case 0: {
                GetAddressesResponse paymentResponse = (GetAddressesResponse) response;
                // The list follows the server's order with one Address per entry. An empty address
                // list yields an empty list, while a null one makes the loop throw, so the call
                // fails as a mapping error.
                List<Address> addressList = new ArrayList<>();
                for (AddressResponse addressResponse : paymentResponse.getAddresses()) {
                    Address address = new Address();
                    address.setAddressAlias(addressResponse.getAddressAlias());
                    address.setAddressId(addressResponse.getAddressId());
                    address.setCity(addressResponse.getCity());
                    address.setRegion(addressResponse.getRegion());
                    address.setStreet(addressResponse.getStreet());
                    address.setStreetNum(addressResponse.getStreetNum());
                    address.setZipcode(addressResponse.getZipcode());
                    address.setUserLastName(addressResponse.getUserLastName());
                    address.setUserFirstName(addressResponse.getUserFirstName());
                    address.setComments(addressResponse.getComments());
                    address.setPrimary(addressResponse.isPrimary());
                    address.setDoorBellName(addressResponse.getDoorBellName());
                    address.setFloor(addressResponse.getFloor());
                    address.setLatitude(addressResponse.getLatitude());
                    address.setLongitude(addressResponse.getLongitude());
                    addressList.add(address);
                }
                return addressList;
            }
            default: {
                RegisterAccountResponse registerAccountResponse = (RegisterAccountResponse) response;
                RegisterAccount registerAccount = new RegisterAccount();
                registerAccount.setGuid(registerAccountResponse.getGuid());
                registerAccount.setOtp(registerAccountResponse.getOtp());
                return registerAccount;
            }
        }
    }
}
