/*
 * Two constants that tell adding a new address apart from editing an existing one.
 */
package gr.dorvovik.id.sdk.ui.flow.address.addupdate;

public enum AddressEditMode {
    addAddress, editAddress
}
