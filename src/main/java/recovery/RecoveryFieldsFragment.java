package recovery;

import android.os.Bundle;

import gr.dorvovik.id.sdk.core.models.User;
import gr.dorvovik.id.sdk.ui.flow.recoveryData.FillRecoveryDataFragment;

/**
 * The recovery-data screen as FillRestActivity starts it: the user ("user") and the flow
 * ("isMSISDNRecover") come as arguments and are copied into the fields before the superclass
 * onCreate runs; missing keys leave the fields as they are.
 */
public final class RecoveryFieldsFragment extends FillRecoveryDataFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            if (arguments.containsKey("user")) {
                user = (User) arguments.getSerializable("user");
            }
            if (arguments.containsKey("isMSISDNRecover")) {
                isMsisdnRecover = arguments.getBoolean("isMSISDNRecover");
            }
        }
        super.onCreate(savedInstanceState);
    }
}
