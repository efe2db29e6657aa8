/*
 * Screen contract for e-mail validation; it adds nothing to BaseView.
 */
package gr.dorvovik.id.sdk.ui.common.validation.email;

import gr.dorvovik.id.sdk.ui.base.BaseView;

public interface EmailValidationView extends BaseView {
}
