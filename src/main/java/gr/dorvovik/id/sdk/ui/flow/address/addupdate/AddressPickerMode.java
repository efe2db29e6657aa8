/*
 * Two constants, manage and choose, that name how the address picker is used.
 */
package gr.dorvovik.id.sdk.ui.flow.address.addupdate;

public enum AddressPickerMode {
    manage, choose
}
