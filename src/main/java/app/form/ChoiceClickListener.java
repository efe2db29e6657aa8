/*
 * Handles a tap on a choice dialog entry by copying the matching option into the form field's
 * value view and clearing the field's picker-shown flag.
 */
package app.form;

import android.content.DialogInterface;

import gr.dorvovik.id.sdk.ui.component.FormLabelTextView;

public class ChoiceClickListener implements DialogInterface.OnClickListener
{
	public final FormLabelTextView view;

	public ChoiceClickListener( final FormLabelTextView v )
	{
		view = v;
	}

	@Override
	public void onClick( final DialogInterface dialog,
						 final int item ) {
		// item is the tapped entry's index, so view.options must be in the same order as the
		// dialog's entries.
		view.value.setText( view.options.get( item ) );
		view.pickerShown = false;
	}
}
