/*
 * View contract for the last consent step, adding only dismiss.
 */
package gr.dorvovik.id.sdk.ui.flow.consent;

import gr.dorvovik.id.sdk.ui.base.BaseView;

public interface ConsentLastStepInterface extends BaseView {

    void dismiss();
}
