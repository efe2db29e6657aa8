/*
 * Copies an Address model field by field into an AddressRequest. createBaseRequestData supplies an
 * empty AddressRequest, and fillRequest writes the address values into a request of that type.
 */
package requestmapping;

import gr.dorvovik.id.sdk.core.adapter.entity.request.AddressRequest;
import gr.dorvovik.id.sdk.core.adapter.entity.request.BaseRequest;
import gr.dorvovik.id.sdk.core.models.Address;



public class AddressRequestMapper extends RequestMapper<Address, AddressRequest> {

    public AddressRequestMapper() {
        super(1);
    }

    @Override
    public void fillRequest(Object source, BaseRequest request) {
        // Both casts throw ClassCastException unless the source is an Address and the request is
        // an AddressRequest.
        Address address = (Address) source;
        AddressRequest addressRequest = (AddressRequest) request;
        addressRequest.setAddressId(address.getAddressId());
        addressRequest.setStreet(address.getStreet());
        addressRequest.setStreetNum(address.getStreetNum());
        addressRequest.setAddressAlias(address.getAddressAlias());
        addressRequest.setRegion(address.getRegion());
        addressRequest.setCity(address.getCity());
        addressRequest.setUserFirstName(address.getUserFirstName());
        addressRequest.setUserLastName(address.getUserLastName());
        addressRequest.setComments(address.getComments());
        addressRequest.setZipcode(address.getZipcode());
        addressRequest.setPrimary(address.isPrimary());
        addressRequest.setFloor(address.getFloor());
        addressRequest.setDoorBellName(address.getDoorBellName());
        // Coordinates are set only when present, so a null longitude or latitude leaves whatever
        // the request already holds, such as its default from createBaseRequestData.
        if (address.getLongitude() != null) {
            addressRequest.setLongitude(address.getLongitude());
        }
        if (address.getLatitude() != null) {
            addressRequest.setLatitude(address.getLatitude());
        }
    }

    public BaseRequest createBaseRequestData() {
        return new AddressRequest();
    }
}
