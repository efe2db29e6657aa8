/*
 * Clears the form field's picker-shown flag when its dialog is cancelled, as the choice and date
 * listeners do after a pick.
 */
package app.form;

import android.content.DialogInterface;

import gr.dorvovik.id.sdk.ui.component.FormLabelTextView;

public class DialogCancelListener implements DialogInterface.OnCancelListener
{
	public final FormLabelTextView view;

	public DialogCancelListener( final FormLabelTextView v )
	{
		view = v;
	}

	@Override
	public void onCancel( final DialogInterface dialog ) {
		view.pickerShown = false;
	}
}
