/*
 * Forwards a click on an item to a selection listener. It passes the item's fixed position, the
 * clicked view and the form field's value view.
 */
package app.form;

import android.view.View;

import gr.dorvovik.id.sdk.ui.component.FormLabelTextView;
import ui.SelectionListener;

public class ItemClickListener implements View.OnClickListener
{
	public final FormLabelTextView view;
	public final SelectionListener listener;
	public final int position;

	public ItemClickListener( final FormLabelTextView v, final SelectionListener l, final int position )
	{
		view = v;
		listener = l;
		this.position = position;
	}

	@Override
	public void onClick( final View clickViwe )
	{
		// With no listener the click is ignored.
		if ( listener != null )
		{
			listener.onPageChanged( position, clickViwe, view.value );
		}
	}
}
