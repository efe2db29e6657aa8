/*
 * Fragment listing recovery suggestions. It maps its launch arguments onto superclass fields
 * before super.onCreate. During that call it makes its own ValueHolder the shared
 * ValueHolder.cachedInstanceAlt and restores the previous one afterwards. It notifies the holder's
 * observers with itself once the view is created.
 */
package app.recover;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.flags.ValueHolder;
import bp.Injectable;
import gr.dorvovik.id.sdk.ui.flow.recover.RecoverSuggestionsFragment;

import java.util.ArrayList;

public final class RecoverSuggestionsScreen extends RecoverSuggestionsFragment implements Injectable
{
    public final ValueHolder scopeHolder;

    public RecoverSuggestionsScreen() {
        scopeHolder = new ValueHolder(23);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Saves the shared holder so it can be put back right after super.onCreate.
        final ValueHolder cached = ValueHolder.cachedInstanceAlt;
        ValueHolder.cachedInstanceAlt = scopeHolder;
        final Bundle arguments = this.getArguments();
        if (arguments != null) {
            if (arguments.containsKey("phoneOrEmail")) {
                // The key names differ from the fields: phoneOrEmail fills username, and username
                // fills selectedAccount.
                super.username = arguments.getString("phoneOrEmail");
            }
            if (arguments.containsKey("username")) {
                super.selectedAccount = arguments.getString("username");
            }
            if (arguments.containsKey("suggestions")) {
                // Unchecked raw cast; any value under this key that is not an ArrayList throws
                // ClassCastException.
                super.suggestions = (ArrayList)arguments.getSerializable("suggestions");
            }
        }
        // Called after the arguments are copied so the superclass reads them during creation.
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
        // Notifies observers only after super.onViewCreated has set up the view.
        scopeHolder.notifyObservers(this);
    }
}
