package password;

import android.content.Context;
import android.graphics.PorterDuff;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import gr.dorvovik.cosmotetv.android.R;

/**
 * The eye button of a password field (FormLabelTextView): the text starts masked and each click
 * shows or masks it again, keeping the cursor where it was.
 */
public class PasswordVisibilityToggle implements View.OnClickListener {
    public EditText field;
    public ImageView button;
    public boolean shown;

    /** focusable: the button takes D-pad focus (the separate show-password button on TV). */
    public void attach(EditText field, ImageView button, boolean focusable, Context context) {
        this.field = field;
        this.button = button;
        field.setTransformationMethod(PasswordTransformationMethod.getInstance());
        button.setImageResource(R.drawable.ic_eye);
        button.setColorFilter(ContextCompat.getColor(context, R.color.id_sdk_baseTextColor), PorterDuff.Mode.SRC_IN);
        button.setFocusable(focusable);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        shown = !shown;
        int cursor = field.getSelectionEnd();
        field.setTransformationMethod(shown ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        if (cursor >= 0) {
            field.setSelection(cursor);
        }
        button.setImageResource(shown ? R.drawable.ic_eye_blind : R.drawable.ic_eye);
    }
}
