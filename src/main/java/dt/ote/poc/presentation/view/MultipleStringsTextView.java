/*
 * A TextView that joins a list of non-blank strings with a separator and shows the result parsed
 * as HTML. Each change to the items, separator, trailing-separator flag or ellipsize index calls
 * updateText, which rebuilds the whole text. When ellipsizePos names an item, only that item is
 * shortened with an ellipsis until the full joined line, measured with the view's typeface and
 * text size, fits the current width. In the layout editor, setText shows fixed sample text
 * instead.
 */
package dt.ote.poc.presentation.view;

import android.content.Context;
import android.graphics.Paint;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import collections.CollectionUtils;

import java.util.ArrayList;

import kotlin.text.StringsKt;

public final class MultipleStringsTextView extends AppCompatTextView {

    /**
     * Kept in insertion order, and duplicates are allowed. add rejects null and blank strings.
     */
    public final ArrayList<String> items = new ArrayList<>();

    public boolean showLastPipe;

    public String separator = " | ";

    /**
     * Null means no item is shortened. An index outside the list never matches, so it also leaves
     * every item whole.
     */
    public Integer ellipsizePos;

    public MultipleStringsTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public final void clear() {
        this.items.clear();
        updateText();
    }

    public final void add(String str) {
        boolean valid = !(str == null || StringsKt.isBlank(str));

        if (valid) {
            items.add(str);
            updateText();
        }
    }

    public final void updateText() {
        StringBuilder stringBuilder = new StringBuilder();

        int index = 0;

        for (String str : items) {
            if (ellipsizePos != null && index == ellipsizePos) {
                int i = str.length();

                // Before layout the width is 0, so every candidate counts as too wide and the
                // chosen item shrinks to the loop's minimum.
                int viewWidth = getWidth();
                Paint paint = new Paint();
                paint.setTypeface(getTypeface());
                paint.setTextSize(getTextSize());

                // Shorten the item two characters at a time until the whole line fits
                while (true) {
                    String ellipsized;
                    if (i == str.length()) {
                        ellipsized = str;
                    } else {
                        String substring = str.substring(0, i);

                        ellipsized = substring + "\u2026";
                    }

                    boolean over;
                    StringBuilder stringBuilder2 = new StringBuilder();

                    int index2 = 0;
                    for (String str2 : items) {
                        if (ellipsizePos == null || index2 != ellipsizePos) {
                            stringBuilder2.append(str2);
                        } else {
                            stringBuilder2.append(ellipsized);
                        }
                        if (showLastPipe || index2 != CollectionUtils.getLastIndex(items)) {
                            stringBuilder2.append(separator);
                        }
                        index2 += 1;
                    }

                    // The measured string is the raw joined text, including separators and any
                    // markup, before it is parsed as HTML.
                    over = paint.measureText(stringBuilder2.toString()) > viewWidth;

                    // Example: a 9-character item tries its full text, then 7, 5 and 3 characters
                    // plus an ellipsis, and stops at 3 even if the line is still too wide. An item
                    // of 3 characters or fewer is never cut.
                    if (!over || i < 4) {
                        stringBuilder.append(ellipsized);
                        break;
                    }
                    i -= 2;
                }
            } else {
                stringBuilder.append(str);
            }

            // A separator follows every item except the last unless showLastPipe is set. For
            // example, ["A","B"] gives "A | B", or "A | B | " with showLastPipe.
            if (showLastPipe || index != CollectionUtils.getLastIndex(items)) {
                stringBuilder.append(separator);
            }
            index += 1;
        }

        // Items and separator are parsed as HTML, so any markup characters in them are read as
        // tags, not as literal text.
        String stringBuilderText = stringBuilder.toString();
        Spanned spanned;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spanned = Html.fromHtml(stringBuilderText, Html.FROM_HTML_MODE_LEGACY);
        } else {
            spanned = Html.fromHtml(stringBuilderText);
        }

        setText(spanned);
    }

    public final Integer getEllipsizePos() {
        return this.ellipsizePos;
    }

    public final void setEllipsizePos(Integer value) {
        this.ellipsizePos = value;
        this.updateText();
    }

    public final String getSeparator() {
        return this.separator;
    }

    public final void setSeparator(String value) {
        this.separator = value;
        this.updateText();
    }

    public final boolean getShowLastPipe() {
        return this.showLastPipe;
    }

    public final void setShowLastPipe(boolean value) {
        this.showLastPipe = value;
        this.updateText();
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        if (isInEditMode()) {
            super.setText("Text 1 | Text 2 | Text 3 | ", type);
        } else {
            super.setText(text, type);
        }
    }

}
