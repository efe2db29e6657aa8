/*
 * Register screen. During onCreate it installs its own ValueHolder as
 * ValueHolder.cachedInstanceAlt, copies its arguments into base fragment fields, runs the base
 * onCreate and then puts the previous holder back. After the base view is created, it notifies the
 * holder's observers with itself.
 */
package sdk.register;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.flags.ValueHolder;

import bp.Injectable;

import gr.dorvovik.id.sdk.core.models.LoginFlowsEnum;
import gr.dorvovik.id.sdk.ui.flow.register.RegisterFragment;

public final class RegisterScreen extends RegisterFragment implements Injectable {
    public final ValueHolder scope = new ValueHolder(23);
    public static final int flag;

    static {
        flag = 0;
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
        // Each argument is copied only when its key is present; otherwise the field keeps its
        // value. The pin argument goes into referrer, and isMSISDN goes into showSecondEmail,
        // which the field callbacks pass to validateFields.
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("username")) {
                this.username = bundle.getString("username");
            }
            if (bundle.containsKey("flow")) {
                this.loginFlow = (LoginFlowsEnum) bundle.getSerializable("flow");
            }
            if (bundle.containsKey("pin")) {
                this.referrer = bundle.getString("pin");
            }
            if (bundle.containsKey("isMSISDN")) {
                this.showSecondEmail = bundle.getBoolean("isMSISDN");
            }
            if (bundle.containsKey("isTV")) {
                this.tvRegistration = bundle.getBoolean("isTV");
            }
        }
        // The arguments are copied before super.onCreate, so the base fragment runs with them
        // already set.
        super.onCreate(state);
        ValueHolder.cachedInstanceAlt = previous;
    }
}
