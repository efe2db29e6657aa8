/*
 * View contract for the final authorization step, adding a dismiss call to BaseView.
 */
package gr.dorvovik.id.sdk.ui.flow.authorization.stepfinal;

import gr.dorvovik.id.sdk.ui.base.BaseView;

public interface NewAuthorizationStepFinalView extends BaseView {
    void dismiss();
}
