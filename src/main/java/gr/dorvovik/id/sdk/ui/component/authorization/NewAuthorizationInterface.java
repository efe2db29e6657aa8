/*
 * View contract for the new-authorization component; it carries no data, so its data type is Void.
 */
package gr.dorvovik.id.sdk.ui.component.authorization;

import gr.dorvovik.id.sdk.ui.component.common.BaseComponentView;

public interface NewAuthorizationInterface extends BaseComponentView<Void> {

}
