/*
 * Confirm-account fragment that copies the "code" argument into the inherited field and runs its
 * superclass onCreate with its own ValueHolder installed as the shared cached instance. After the
 * view is created it notifies that holder's observers with itself.
 */
package app.legacy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.flags.ValueHolder;

import bp.Injectable;

@Deprecated
public final class ConfirmAccountFragment extends LegacyConfirmAccountFragment implements Injectable {
    public static final int noBackStack;
    public final ValueHolder injector = new ValueHolder(23);

    /**
     * Installs this fragment's holder in the static slot only for the duration of super.onCreate,
     * then restores the previous one, so nested or later fragments see their own value.
     */
    @Override public void onCreate(Bundle bundle) {
        ValueHolder current = this.injector;
        ValueHolder previous = ValueHolder.cachedInstanceAlt;
        ValueHolder.cachedInstanceAlt = current;
        Bundle arguments = getArguments();
        // Copied before super.onCreate runs, so initPresenter can hand it to the presenter as its
        // token. Without the key, code stays null.
        if (arguments != null && arguments.containsKey("code")) {
            this.code = arguments.getString("code");
        }
        super.onCreate(bundle);
        ValueHolder.cachedInstanceAlt = previous;
    }

    @Override public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
    }

    @Override public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Observers are notified only once the view exists, after the superclass has finished its
        // own view setup.
        this.injector.notifyObservers(this);
    }

    static {
        noBackStack = 0;
    }
}
