package gr.dorvovik.id.sdk.ui.common;

import android.content.Context;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import gr.dorvovik.cosmotetv.android.R;

/**
 * The error state of an SDK component (app.ui.component.ErrorComponentView): the generic error
 * text in place of the component's content. The component makes it clickable to load again.
 */
public class ErrorView extends AppCompatTextView {

    public ErrorView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setText(R.string.errorMessage_generic_text);
    }
}
