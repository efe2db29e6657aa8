/*
 * Declares the view contract for the add-address component, whose data type is Void.
 */
package gr.dorvovik.id.sdk.ui.component.address;

import gr.dorvovik.id.sdk.ui.component.common.BaseComponentView;

public interface AddAddressInterface extends BaseComponentView<Void> {
}
