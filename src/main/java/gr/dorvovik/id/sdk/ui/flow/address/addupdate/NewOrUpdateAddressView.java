/*
 * Calls the address screen must answer: close it, set its title, toggle loading and display an
 * Address.
 */
package gr.dorvovik.id.sdk.ui.flow.address.addupdate;

import gr.dorvovik.id.sdk.core.models.Address;
import gr.dorvovik.id.sdk.ui.base.BaseView;

public interface NewOrUpdateAddressView extends BaseView {

    void close();

    void setTitle(int title);

    void setLoading(boolean value);

    void showAddress(Address address);

}
