/*
 * Declares the view contract of the user-recover component: a BaseComponentView typed on User that
 * adds no members of its own.
 */
package gr.dorvovik.id.sdk.ui.component.user.recover;

import gr.dorvovik.id.sdk.core.models.User;
import gr.dorvovik.id.sdk.ui.component.common.BaseComponentView;

public interface UserRecoverInterface extends BaseComponentView<User> {
}
