package recovery;

import gr.dorvovik.id.sdk.ui.flow.recoveryData.FillRecoveryDataFragment;

import text2.TextChangeWatcher;

/** The e-mail typed in the second field of the recovery-data screen: each change re-checks whether Next is enabled. */
public final class SecondEmailWatcher extends TextChangeWatcher {
    public final FillRecoveryDataFragment fragment;

    public SecondEmailWatcher(FillRecoveryDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextString(String text) {
        fragment.presenter.onFieldsChanged(fragment.passwordField.getText().toString(), text);
    }
}
