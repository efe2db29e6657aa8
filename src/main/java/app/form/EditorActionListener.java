/*
 * Runs one given action when the editor action id is one of the keys in a map, and reports whether
 * the event was consumed.
 */
package app.form;

import android.view.KeyEvent;
import android.widget.TextView;

import gr.dorvovik.id.sdk.ui.component.FormLabelTextView;

import java.util.HashMap;

public class EditorActionListener implements TextView.OnEditorActionListener
{
	/**
	 * Raw map whose keys are compared with the boxed actionId, so they must be Integer values to
	 * match.
	 */
	public final HashMap actions;
	public final Runnable action;

	public EditorActionListener( final FormLabelTextView view, final HashMap actions, final Runnable action )
	{
		this.actions = actions;
		this.action = action;
	}

	@Override
	public boolean onEditorAction( final TextView v,
								   final int actionId,
								   final KeyEvent event ) {
		if ( actions.containsKey( actionId ) )
		{
			action.run();
			// Returning true consumes the action, so no further default handling happens for it.
			return true;
		}

		return false;
	}
}
