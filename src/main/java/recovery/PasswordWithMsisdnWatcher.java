package recovery;

import gr.dorvovik.id.sdk.ui.flow.recoveryData.FillRecoveryDataFragment;

import text2.TextChangeWatcher;

/** The password, checked with the phone number of the second field of the recovery-data screen: each change re-checks whether Next is enabled. */
public final class PasswordWithMsisdnWatcher extends TextChangeWatcher {
    public final FillRecoveryDataFragment fragment;

    public PasswordWithMsisdnWatcher(FillRecoveryDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextString(String text) {
        fragment.presenter.onFieldsChanged(text, fragment.secondMsisdnField.getText().toString());
    }
}
