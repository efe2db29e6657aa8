/*
 * Authorization step-one fragment that reads the suggested authorization data from its arguments
 * before the base onCreate runs, while its own ValueHolder is installed as the shared alternate
 * instance. Once the view exists, that holder's observers are notified with this fragment.
 */
package authorize;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import bp.Injectable;

import app.flags.ValueHolder;

import gr.dorvovik.id.sdk.core.models.AuthorizeData;
import gr.dorvovik.id.sdk.ui.flow.authorization.step1Select.NewAuthorizationStep1SelectFragment;

public final class AuthorizeSelectFragment
        extends NewAuthorizationStep1SelectFragment
        implements Injectable {

    public final ValueHolder presenter3 = new ValueHolder(23);
    public static final int INITIAL_STATE = 0;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Saving and restoring the previous cached instance limits the swap to the base onCreate,
        // so code run there that reads ValueHolder.cachedInstanceAlt gets this fragment's holder.
        final ValueHolder oldSingleInstance = ValueHolder.cachedInstanceAlt;
        ValueHolder.cachedInstanceAlt = presenter3;
        {
            final Bundle bundle = getArguments();
            if (null != bundle) {
                if (bundle.containsKey("suggestions")) {
                    // authorizeData is set before super.onCreate, so the base class already has it
                    // there.
                    this.authorizeData = ((AuthorizeData) bundle.getSerializable("suggestions"));
                }

                if (bundle.containsKey("phoneOrAfm")) {
                    bundle.getString("phoneOrAfm");
                }
            }
            super.onCreate(savedInstanceState);
        }
        ValueHolder.cachedInstanceAlt = oldSingleInstance;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter3.notifyObservers(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
