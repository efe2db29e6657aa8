/*
 * View contract that adds one step: opening the recovery flow for a chosen option.
 */
package gr.dorvovik.id.sdk.ui.flow.recover;

import gr.dorvovik.id.sdk.ui.base.BaseView;

import model.RecoveryOption;

public interface RecoverOptionView extends BaseView {
    void openFlowStep(RecoveryOption recoveryOption);
}
