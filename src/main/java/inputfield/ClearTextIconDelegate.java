package inputfield;

import com.google.android.material.textfield.TextInputLayout;

/** The clear-text end icon of a TextInputLayout: a click (app.ui.listeners.ClickHandler kind 3) empties the field. */
public class ClearTextIconDelegate {
    public final TextInputLayout textInputLayout;

    public ClearTextIconDelegate(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
    }
}
