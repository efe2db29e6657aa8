/*
 * Keeps the PIN cells of a PinLoginFragment in step with its text field after every edit. It
 * copies each typed character into its cell, blanks the later cells, selects the next empty cell
 * and marks filled cells as completed. A new first digit clears a shown error, and setupViews runs
 * at four digits. It then sets the OK and toggle buttons from the text length. All state lives on
 * the fragment: pinIndex, pinError and pinTextList.
 */
package app.settings;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import dt.ote.poc.presentation.view.PinTextView;

import gr.dorvovik.cosmotetv.android.R;

import java.util.Iterator;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import views.ViewUtils;

public final class PinTextWatcher implements TextWatcher {
    public final PinLoginFragment owner;

    public PinTextWatcher(PinLoginFragment pinLoginFragment) {
        this.owner = pinLoginFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        PinLoginFragment pinLoginFragment = this.owner;
        Objects.requireNonNull(pinLoginFragment);
        if (editable != null) {
            int length = editable.length();
            pinLoginFragment.pinIndex = length;
            // When the field is emptied while an error is shown, the cell updates are skipped, so
            // the error state stays on screen until a digit is typed.
            if (length != 0 || !pinLoginFragment.pinError) {
                if (length == 0) {
                    PinTextView pinTextView = pinLoginFragment.pinTextList.get(0);
                    Intrinsics.checkNotNullExpressionValue(pinTextView, "pinTextList[0]");
                    pinTextView.setText("");
                }
                // The first digit typed after a failed attempt resets every cell's error look and
                // restores the saved title. pinError is cleared only here, and only when
                // pinTitleText is set; a null title throws instead.
                if (pinLoginFragment.pinIndex == 1 && pinLoginFragment.pinError) {
                    Iterator<PinTextView> it = pinLoginFragment.pinTextList.iterator();
                    while (it.hasNext()) {
                        it.next().setPinError(false);
                    }
                    TextView textView = (TextView) pinLoginFragment._$_findCachedViewById(R.id.pinTitle);
                    Intrinsics.checkNotNullExpressionValue(textView, "pinTitle");
                    String str = pinLoginFragment.pinTitleText;
                    if (str != null) {
                        textView.setText(str);
                        pinLoginFragment.pinError = false;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("title");
                        throw null;
                    }
                }
                // The field length must not exceed the number of cells, or get(i) fails. For
                // example, after typing 12, cells 0 and 1 show 1 and 2.
                int count = pinLoginFragment.pinIndex;
                for (int i = 0; i < count; i++) {
                    PinTextView enteredView = pinLoginFragment.pinTextList.get(i);
                    Intrinsics.checkNotNullExpressionValue(enteredView, "pinTextList[i]");
                    enteredView.setText(String.valueOf(editable.charAt(i)));
                }
                int size = pinLoginFragment.pinTextList.size();
                for (int i = 0; i < size; i++) {
                    PinTextView cellView = pinLoginFragment.pinTextList.get(i);
                    Intrinsics.checkNotNullExpressionValue(cellView, "pinTextList[i]");
                    // Only the cell at pinIndex, the next one to fill, is selected. With two
                    // digits typed, that is cell 2.
                    cellView.setSelected(pinLoginFragment.pinIndex == i);
                    PinTextView completedView = pinLoginFragment.pinTextList.get(i);
                    PinTextView checkedView = pinLoginFragment.pinTextList.get(i);
                    Intrinsics.checkNotNullExpressionValue(checkedView, "pinTextList[i]");
                    completedView.setPinIsCompleted(!Intrinsics.areEqual(checkedView.getText().toString(), ""));
                    if (pinLoginFragment.pinIndex < pinLoginFragment.pinTextList.size()) {
                        int j = pinLoginFragment.pinIndex;
                        int total = pinLoginFragment.pinTextList.size();
                        while (j < total) {
                            PinTextView trailingView = pinLoginFragment.pinTextList.get(j);
                            Intrinsics.checkNotNullExpressionValue(trailingView, "pinTextList[j]");
                            trailingView.setText("");
                            j++;
                        }
                    }
                }
                if (pinLoginFragment.pinIndex == 4) {
                    pinLoginFragment.setupViews();
                }
            }
        }
        // The OK and toggle handling runs on every call, including a null editable and the skipped
        // error case. Each view lookup can return null when the fragment has no view, so each
        // result is checked.
        PinLoginFragment fragment = this.owner;
        TextView okView = (TextView) fragment._$_findCachedViewById(R.id.ok);
        if (okView != null) {
            // OK is enabled only at exactly four characters; at 3 or 5 it is disabled and dimmed
            // to half alpha.
            okView.setEnabled(editable != null && editable.length() == 4);
        }
        if (editable != null && editable.length() == 4) {
            TextView enabledOkView = (TextView) fragment._$_findCachedViewById(R.id.ok);
            if (enabledOkView != null) {
                enabledOkView.setAlpha(1.0f);
            }
            TextView focusedOkView = (TextView) fragment._$_findCachedViewById(R.id.ok);
            if (focusedOkView != null) {
                focusedOkView.requestFocus();
            }
        } else {
            TextView disabledOkView = (TextView) fragment._$_findCachedViewById(R.id.ok);
            if (disabledOkView != null) {
                disabledOkView.setAlpha(0.5f);
            }
        }
        TextView toggleView = (TextView) fragment._$_findCachedViewById(R.id.btn_toggle);
        if (toggleView != null) {
            // The toggle button shows from the first character and is hidden when the field is
            // empty or null.
            ViewUtils.setVisible(toggleView, editable != null && editable.length() > 0);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
