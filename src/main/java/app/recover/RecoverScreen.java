/*
 * Fragment for the recover screen that copies the launch username into its superclass. Around
 * super.onCreate it swaps in its own ValueHolder as ValueHolder.cachedInstanceAlt and then
 * restores the previous holder. After the view is created, it notifies that holder's observers
 * with itself.
 */
package app.recover;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.flags.ValueHolder;
import bp.Injectable;
import gr.dorvovik.id.sdk.ui.flow.recover.RecoverFragment;
import model.RecoveryOption;

public final class RecoverScreen extends RecoverFragment implements Injectable
{
    public final ValueHolder scopeHolder;

    public RecoverScreen() {
        scopeHolder = new ValueHolder(23);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Saves the shared static holder so it can be restored once super.onCreate returns; only
        // during that call does it point at this screen's holder.
        final ValueHolder cached = ValueHolder.cachedInstanceAlt;
        ValueHolder.cachedInstanceAlt = scopeHolder;
        final Bundle arguments = this.getArguments();
        if (arguments != null) {
            if (arguments.containsKey("option")) {
                final RecoveryOption recoverOption = (RecoveryOption)arguments.getSerializable("option");
            }
            if (arguments.containsKey("username")) {
                // Set before super.onCreate so the superclass sees the identifier while creating;
                // a missing key leaves savedIdentifier unchanged.
                super.savedIdentifier = arguments.getString("username");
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
        // Notifies observers only after the superclass has built the view, so they get a fragment
        // with its view in place.
        scopeHolder.notifyObservers(this);
    }
}
