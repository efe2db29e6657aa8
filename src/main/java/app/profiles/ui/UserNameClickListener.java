/*
 * Starts editing the profile name when tapped. It focuses the name field, asks the input method
 * manager to force the soft keyboard up for it, and puts the cursor after the last character.
 */
package app.profiles.ui;

import android.app.Activity;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textfield.TextInputEditText;

import dt.ote.poc.presentation.settings.manageprofiles.ManageSingleProfileFragment;

import gr.dorvovik.cosmotetv.android.R;

public final class UserNameClickListener
  implements View.OnClickListener
{
  public final ManageSingleProfileFragment fragment;
  
  public UserNameClickListener(ManageSingleProfileFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public final void onClick(View view)
  {
    EditText userName = (TextInputEditText)this.fragment._$_findCachedViewById(R.id.edtUserName);
    if (userName != null) {
      userName.requestFocus();
    }
    Activity activity = this.fragment.getActivity();
    Object systemService;
    if (activity != null) {
      // "input_method" is the Context.INPUT_METHOD_SERVICE key.
      systemService = activity.getSystemService("input_method");
    } else {
      systemService = null;
    }
    // The instanceof check also maps a null service to null, so the cast below cannot fail.
    if (!(systemService instanceof InputMethodManager)) {
      systemService = null;
    }
    InputMethodManager inputMethodManager = (InputMethodManager)systemService;
    // The cursor index stays 0 when the field or its text is missing.
    int selection = 0;
    if (inputMethodManager != null && userName != null) {
      // Skipped when no activity is attached, the service is not an InputMethodManager or the
      // field is missing; focus and cursor are still set.
      inputMethodManager.showSoftInput(userName, InputMethodManager.SHOW_FORCED);
    }
    EditText selectionTarget = (TextInputEditText)this.fragment._$_findCachedViewById(R.id.edtUserName);
    if (selectionTarget != null)
    {
      AppCompatEditText textSource = (TextInputEditText)this.fragment._$_findCachedViewById(R.id.edtUserName);
      if (textSource != null)
      {
        // The cursor goes to the text length, e.g. a four-character name gives selection 4, just
        // after the last character; empty text gives 0.
        Editable text = textSource.getText();
        if (text != null) {
          selection = text.length();
        }
      }
      selectionTarget.setSelection(selection);
    }
  }
}
