/*
 * Text watcher base that ignores the before and after callbacks and passes the full current text
 * of each change as a String to onTextString.
 */
package text2;

import android.text.Editable;
import android.text.TextWatcher;

public abstract class TextChangeWatcher implements TextWatcher
{

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
    }

    /**
     * Passes the changed text on as a string.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
        onTextString(s.toString());
    }


    @Override
    public void afterTextChanged(Editable s)
    {
    }

    /**
     * Receives the whole text on every change, not only the changed range.
     */
    public abstract void onTextString(String sequence);
}
