/*
 * Contract for the post-registration screen, adding nothing to BaseView.
 */
package gr.dorvovik.id.sdk.ui.flow.register;

import gr.dorvovik.id.sdk.ui.base.BaseView;

public interface PostRegisterView extends BaseView {
}
