/*
 * Fragment for choosing which account to recover. From its launch arguments it fills the
 * superclass's suggestions, identifier and title flag. During super.onCreate it exposes its own
 * ValueHolder through ValueHolder.cachedInstanceAlt and then restores the earlier one. After view
 * creation, it notifies the holder's observers with itself.
 */
package app.recover;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.flags.ValueHolder;
import bp.Injectable;
import gr.dorvovik.id.sdk.ui.flow.recover.RecoverSelectAccountFragment;

import java.util.ArrayList;

public final class RecoverSelectAccountScreen extends RecoverSelectAccountFragment implements Injectable
{
    public final ValueHolder scopeHolder;
    public static final int NO_ID = 0;

    public RecoverSelectAccountScreen() {
        scopeHolder = new ValueHolder(23);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Keeps the previous shared holder; the swap affects only the call to super.onCreate.
        final ValueHolder cached = ValueHolder.cachedInstanceAlt;
        ValueHolder.cachedInstanceAlt = scopeHolder;
        final Bundle arguments = this.getArguments();
        if (arguments != null) {
            // Each key is copied only if present, so a missing argument leaves the superclass
            // field as it was.
            if (arguments.containsKey("suggestions")) {
                // Unchecked raw cast of the serialized list; an argument of another type throws
                // ClassCastException here.
                super.suggestions = (ArrayList)arguments.getSerializable("suggestions");
            }
            if (arguments.containsKey("username")) {
                super.userIdentifier = arguments.getString("username");
            }
            if (arguments.containsKey("recoverIdFromMainScreen")) {
                // The argument key and the superclass field have different names:
                // recoverIdFromMainScreen sets showSelectionTitle.
                super.showSelectionTitle = arguments.getBoolean("recoverIdFromMainScreen");
            }
        }
        // Runs after the arguments are copied, so the superclass already has them during its
        // creation.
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
        // Observers are notified after the view exists.
        scopeHolder.notifyObservers(this);
    }
}
