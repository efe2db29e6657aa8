/*
 * Handles the date chosen in a date picker dialog. It stores the date in the form field's
 * calendar, shows it in the value view and clears the field's picker-shown flag.
 */
package app.form;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import gr.dorvovik.id.sdk.ui.component.FormLabelTextView;

import java.text.SimpleDateFormat;

public class DateSetListener implements DatePickerDialog.OnDateSetListener
{
	public final FormLabelTextView view;

	public DateSetListener( final FormLabelTextView v )
	{
		view = v;
	}

	@Override
	public void onDateSet( final DatePicker   datePicker,
						   final int     year,
						   final int     monthOfYear,
						   final int     dayOfMonth ) {

		// DatePicker reports months from zero, as Calendar.MONTH does, so monthOfYear is stored
		// unchanged; time-of-day fields keep their earlier values.
		view.calendar.set( java.util.Calendar.YEAR, year );
		view.calendar.set( java.util.Calendar.MONTH, monthOfYear );
		view.calendar.set( java.util.Calendar.DAY_OF_MONTH, dayOfMonth );

		// Formats as day/month/year with two-digit day and month, using the default locale and
		// time zone.
		view.value.setText( new SimpleDateFormat("dd/MM/yyyy").format( view.calendar.getTime() ) );

		view.pickerShown = false;
	}
}
