package inputfield;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import com.google.android.material.textfield.TextInputLayout;

/** The password-toggle end icon of a TextInputLayout: a click (app.ui.listeners.ClickHandler kind 4) masks or unmasks the field. */
public class PasswordToggleIconDelegate {
    public final TextInputLayout textInputLayout;

    public PasswordToggleIconDelegate(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
    }

    /** True while the field's text is masked. */
    public static boolean hasPasswordTransformation(PasswordToggleIconDelegate delegate) {
        EditText editText = delegate.textInputLayout.getEditText();
        return editText != null && editText.getTransformationMethod() instanceof PasswordTransformationMethod;
    }
}
