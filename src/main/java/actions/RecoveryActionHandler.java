package actions;

import gr.dorvovik.id.sdk.ui.flow.recoveryData.FillRecoveryDataFragment;

/** The Done/Next key of the recovery-data password field: submits as Next does, when Next is enabled. */
public final class RecoveryActionHandler implements Runnable {
    public final FillRecoveryDataFragment fragment;

    public RecoveryActionHandler(FillRecoveryDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.nextButton != null && fragment.nextButton.isEnabled()) {
            fragment.onNextButton(fragment.nextButton);
        }
    }
}
