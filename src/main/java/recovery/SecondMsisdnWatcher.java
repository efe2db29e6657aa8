package recovery;

import gr.dorvovik.id.sdk.ui.flow.recoveryData.FillRecoveryDataFragment;

import text2.TextChangeWatcher;

/** The phone number typed in the second field of the recovery-data screen: each change re-checks whether Next is enabled. */
public final class SecondMsisdnWatcher extends TextChangeWatcher {
    public final FillRecoveryDataFragment fragment;

    public SecondMsisdnWatcher(FillRecoveryDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextString(String text) {
        fragment.presenter.onFieldsChanged(fragment.passwordField.getText().toString(), text);
    }
}
