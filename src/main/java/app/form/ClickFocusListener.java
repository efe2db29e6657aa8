/*
 * When the view it is attached to is clicked, moves focus to the form field and then runs that
 * field's own click handling.
 */
package app.form;

import android.view.View;

import gr.dorvovik.id.sdk.ui.component.FormLabelTextView;

public class ClickFocusListener implements View.OnClickListener
{
	public final FormLabelTextView view;

	public ClickFocusListener( final FormLabelTextView v )
	{
		view = v;
	}

	@Override
	public void onClick( final View clickViwe ) {
		view.requestFocus();
		view.callOnClick();
	}
}
