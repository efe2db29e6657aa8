package emailvalidation;

import android.os.Bundle;

/**
 * The e-mail validation screen as the register flow starts it: its arguments ("toolbarTitle",
 * "text", "email", "goToHomeVisible") fill the screen's fields before super.onCreate.
 */
public final class EmailValidationFragment extends gr.dorvovik.id.sdk.ui.common.validation.email.EmailValidationFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey("toolbarTitle")) {
                titleRes = args.getInt("toolbarTitle");
            }
            if (args.containsKey("text")) {
                text = args.getString("text");
            }
            if (args.containsKey("email")) {
                email = args.getString("email");
            }
            if (args.containsKey("goToHomeVisible")) {
                goToHomeVisible = args.getBoolean("goToHomeVisible");
            }
        }
        super.onCreate(savedInstanceState);
    }
}
