package recovery;

import gr.dorvovik.id.sdk.ui.flow.recoveryData.FillRecoveryDataFragment;

import text2.TextChangeWatcher;

/** The password, checked with the e-mail of the second field of the recovery-data screen: each change re-checks whether Next is enabled. */
public final class PasswordWithEmailWatcher extends TextChangeWatcher {
    public final FillRecoveryDataFragment fragment;

    public PasswordWithEmailWatcher(FillRecoveryDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextString(String text) {
        fragment.presenter.onFieldsChanged(text, fragment.secondEmailField.getText().toString());
    }
}
