/*
 * A validation fragment that copies its optional arguments into the inherited fields before the
 * parent's onCreate runs. An absent key leaves its field unchanged. During onCreate this
 * fragment's holder is installed as ValueHolder.current, and the previous holder is restored
 * afterwards. Once the view is built, the holder notifies its observers with this fragment.
 */
package phonevalidation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import bp.Injectable;

import gr.dorvovik.id.sdk.core.models.User;
import gr.dorvovik.id.sdk.ui.common.validation.phone.PhoneValidationFragment;

import app.flags.ValueHolder;
public final class PhoneValidationScreen extends PhoneValidationFragment implements Injectable {

    public static final int DEFAULT_VALIDATION_CASE;

    /**
     * Each fragment instance has one holder, used both as the current holder during onCreate and
     * for the notification in onViewCreated.
     */
    public final ValueHolder holder = new ValueHolder(23);

    static {
        DEFAULT_VALIDATION_CASE = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The holder is the current one while the fragment is being created
        ValueHolder current = this.holder;
        ValueHolder previous = ValueHolder.current;
        // The swap brackets super.onCreate so that code it runs finds this holder. If
        // super.onCreate throws, the previous holder is not restored, since there is no finally
        // block.
        ValueHolder.current = current;
        Bundle arguments;
        if ((arguments = this.getArguments()) != null) {
            if (arguments.containsKey("phoneNumber")) {
                this.phoneNumber = arguments.getString("phoneNumber");
            }

            if (arguments.containsKey("user")) {
                this.user = (User)arguments.getSerializable("user");
            }

            if (arguments.containsKey("username")) {
                // The username argument is stored in the sessionToken field.
                this.sessionToken = arguments.getString("username");
            }

            if (arguments.containsKey("validationCase")) {
                this.validationCase = arguments.getInt("validationCase");
            }

            if (arguments.containsKey("maskNumber")) {
                this.maskNumber = arguments.getBoolean("maskNumber");
            }

            if (arguments.containsKey("isFixed")) {
                this.fixedNumber = arguments.getBoolean("isFixed");
            }
        }

        // The fields are already set when the parent's onCreate runs.
        super.onCreate(savedInstanceState);
        ValueHolder.current = previous;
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
        // This runs after the parent has built the view, so observers receive a fragment whose
        // view exists.
        this.holder.notifyObservers(this);
    }
}
