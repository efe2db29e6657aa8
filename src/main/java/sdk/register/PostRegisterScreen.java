/*
 * Post-registration screen. During onCreate it installs its own ValueHolder as
 * ValueHolder.cachedInstanceAlt, copies the yoloToken argument into token and runs the base
 * onCreate. After the base view is created, it notifies the holder's observers with itself.
 */
package sdk.register;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.flags.ValueHolder;

import bp.Injectable;

import gr.dorvovik.id.sdk.core.models.YoloToken;
import gr.dorvovik.id.sdk.ui.flow.register.PostRegisterFragment;

public final class PostRegisterScreen extends PostRegisterFragment implements Injectable {
    public final ValueHolder scope = new ValueHolder(23);
    public static final int initialFlag;

    static {
        initialFlag = 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle state) {
        return super.onCreateView(inflater, parent, state);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle state) {
        super.onViewCreated(view, state);
        this.scope.notifyObservers(this);
    }

    @Override
    public void onCreate(Bundle state) {
        // This screen's holder is the current one only while the base fragment is created
        ValueHolder previous = ValueHolder.cachedInstanceAlt;
        ValueHolder scope = this.scope;
        ValueHolder.cachedInstanceAlt = scope;
        Bundle bundle = getArguments();
        // If the arguments or the key are missing, token keeps its earlier value. Setting it
        // before super.onCreate means the base fragment sees it in place.
        if (bundle != null && bundle.containsKey("yoloToken")) {
            this.token = (YoloToken) bundle.getSerializable("yoloToken");
        }
        super.onCreate(state);
        ValueHolder.cachedInstanceAlt = previous;
    }
}
