/*
 * Fragment for the forgot-password screen that feeds launch arguments into its superclass. During
 * onCreate it installs its own ValueHolder as ValueHolder.cachedInstanceAlt and afterwards
 * restores the previous holder. Once the view exists, it notifies the holder's observers with
 * itself.
 */
package app.recover;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.flags.ValueHolder;
import bp.Injectable;
import gr.dorvovik.id.sdk.ui.flow.recover.ForgotPasswordTVFragment;

public final class ForgotPasswordFragment extends ForgotPasswordTVFragment implements Injectable
{
    public final ValueHolder scopeHolder;
    public static final int NO_ID = 0;

    public ForgotPasswordFragment() {
        scopeHolder = new ValueHolder(23);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Keeps the current shared holder so it can be put back after super.onCreate, leaving the
        // static field as it was for other code.
        final ValueHolder cached = ValueHolder.cachedInstanceAlt;
        ValueHolder.cachedInstanceAlt = scopeHolder;
        final Bundle arguments = this.getArguments();
        if (arguments != null) {
            if (arguments.containsKey("username")) {
                // Copied before super.onCreate so the superclass already has the identifier when
                // its own creation runs; without the key the field keeps its value.
                super.maskedIdentifier = arguments.getString("username");
            }
        }
        super.onCreate(savedInstanceState);
        ValueHolder.cachedInstanceAlt = cached;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated, so observers receive a fragment whose view is already
        // set up.
        scopeHolder.notifyObservers(this);
    }
}
