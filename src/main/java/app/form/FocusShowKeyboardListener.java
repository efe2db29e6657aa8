/*
 * Reacts to focus changes on the view it watches. Gaining focus moves focus to the form field and
 * runs its click handling. Losing focus hides the soft keyboard.
 */
package app.form;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import gr.dorvovik.id.sdk.ui.component.FormLabelTextView;

public class FocusShowKeyboardListener implements View.OnFocusChangeListener
{
	public final FormLabelTextView view;

	public FocusShowKeyboardListener( final FormLabelTextView v )
	{
		view = v;
	}

	@Override
	public void onFocusChange( final View v,
								final boolean hasFocus ) {
		if ( hasFocus )
		{
			view.requestFocus();
			view.callOnClick();
		}
		else
		{
			// Same hiding as in FocusHideKeyboardListener: the form field's context gives the
			// input method service, and the view that lost focus gives the window token.
			InputMethodManager imm = ( InputMethodManager ) view.getContext().getSystemService( Context.INPUT_METHOD_SERVICE );
			imm.hideSoftInputFromWindow( v.getWindowToken(), 0 );
		}
	}
}
