/*
 * Hides the soft keyboard when the view it watches loses focus. Gaining focus does nothing.
 */
package app.form;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import gr.dorvovik.id.sdk.ui.component.FormLabelTextView;

public class FocusHideKeyboardListener implements View.OnFocusChangeListener
{
	public final FormLabelTextView view;

	public FocusHideKeyboardListener( final FormLabelTextView v )
	{
		view = v;
	}

	@Override
	public void onFocusChange( final View v,
							   final boolean hasFocus ) {
		if ( !hasFocus )
		{
			// The input method service comes from the form field's context, while the window token
			// comes from the view that lost focus; flag 0 means no extra hide options.
			InputMethodManager imm = ( InputMethodManager ) view.getContext().getSystemService( Context.INPUT_METHOD_SERVICE );
			imm.hideSoftInputFromWindow( v.getWindowToken(), 0 );
		}
	}
}
