/*
 * Login-flow screen that copies its launch arguments into fields before the base fragment's
 * creation, so the base sees them. While super.onCreate runs, its own ValueHolder is installed as
 * ValueHolder.cachedInstanceAlt, and the prior holder is put back afterwards. Once the view
 * exists, the holder's observers receive this fragment.
 */
package app.login.flow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.flags.ValueHolder;

import bp.Injectable;

import gr.dorvovik.id.sdk.core.models.LoginFlowsEnum;
import gr.dorvovik.id.sdk.ui.common.login.usernameExists.HijackFragment;

public final class LoginFlowFragment extends HijackFragment implements Injectable {
  
    /**
     * Created with the fragment, so each instance swaps in and notifies its own holder.
     */
    public final ValueHolder presenter5 = new ValueHolder(23);
    /** The validation PIN and phone number this flow was opened with (arguments "pin", "phoneNumber"). */
    public String pin;
    public String phoneNumber;
    public static final int STATE_INITIAL = 0;
  
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This fragment's holder is the current one while the base fragment is created
        final ValueHolder previous = ValueHolder.cachedInstanceAlt;
        ValueHolder.cachedInstanceAlt = presenter5;
        Bundle args = getArguments();
        // With no arguments, or with a key absent, the matching field keeps its current value.
        if (args != null) {
            if (args.containsKey("pin")) {
                pin = args.getString("pin");
            }
  
            if (args.containsKey("phoneNumber")) {
                phoneNumber = args.getString("phoneNumber");
            }
  
            if (args.containsKey("flow")) {
                // loginFlow is inherited from the base fragment; a stored value that is not a
                // LoginFlowsEnum throws ClassCastException.
                loginFlow = (LoginFlowsEnum) args.getSerializable("flow");
            }

            if (args.containsKey("validationCase")) {
                args.getInt("validationCase");
            }
        }

        // Must follow the argument reads and the holder swap, otherwise base creation would see
        // unset fields and the previous holder.
        super.onCreate(savedInstanceState);
        // Restoring keeps the swap local to this creation, so later code sees whichever holder was
        // current before.
        ValueHolder.cachedInstanceAlt = previous;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the base has set up the view, so observers get a fragment whose view is
        // ready.
        presenter5.notifyObservers(this);
    }
}
