/*
 * View contract for account confirmation, adding only dismiss to BaseView.
 */
package gr.dorvovik.id.sdk.ui.flow.confirm;

import gr.dorvovik.id.sdk.ui.base.BaseView;

public interface ConfirmAccountView extends BaseView {

    void dismiss();
}
