/*
 * Fragment subclass that copies its arguments into inherited fields before the parent's onCreate
 * runs. During that call, ValueHolder.cachedInstanceAlt temporarily points at this fragment's own
 * holder. After the view is created, that holder's observers are notified with this fragment.
 */
package app.ui.reset;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import gr.dorvovik.id.sdk.ui.flow.reset.ResetPasswordFragment;

import bp.Injectable;

import app.flags.ValueHolder;

public final class ResetPasswordFragmentWrapper extends ResetPasswordFragment implements Injectable {

    public static final int ROOT_ID;

    public final ValueHolder scopeHolder = new ValueHolder(23);

    static {
        ROOT_ID = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ValueHolder topScope = ValueHolder.cachedInstanceAlt;
        // The previous static holder is saved and restored after super.onCreate, so code run
        // during parent creation sees scopeHolder and later code sees the old value again.
        ValueHolder.cachedInstanceAlt = scopeHolder;
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey("code")) {
                args.getString("code");
            }
            // These fields are set before super.onCreate so the parent can use them during
            // creation.
            if (args.containsKey("username")) {
                this.username = args.getString("username");
            }
            if (args.containsKey("msisdn")) {
                this.displayName = args.getString("msisdn");
            }
        }
        super.onCreate(savedInstanceState);
        ValueHolder.cachedInstanceAlt = topScope;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        scopeHolder.notifyObservers(this);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
