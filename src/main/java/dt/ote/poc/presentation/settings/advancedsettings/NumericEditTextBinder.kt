/*
 * Stateless listener that sets an edit field to plain number input each time its preference dialog
 * binds it.
 */
package dt.ote.poc.presentation.settings.advancedsettings

import android.text.InputType
import android.widget.EditText
import androidx.preference.EditTextPreference

object NumericEditTextBinder : EditTextPreference.OnBindEditTextListener {
	override fun onBindEditText(editText: EditText) {
		editText.inputType = InputType.TYPE_CLASS_NUMBER
	}
}
