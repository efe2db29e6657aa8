package dt.ote.poc.presentation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceViewHolder;

import yl.ObfuscationHelper;
/**
 * Preference category whose summary text is not limited to a single line.
 */
public final class MultilinePreferenceCategory extends PreferenceCategory {
    public MultilinePreferenceCategory(Context context) {
        this(context, null);
    }

    public MultilinePreferenceCategory(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onBindViewHolder(PreferenceViewHolder holder) {
        int v0 = ObfuscationHelper.checkValue();
        ObfuscationHelper.decode(209, v0 * 4 % v0 == 0 ? "9=?00$" : ObfuscationHelper.unscramble("\ud83c\udf14", 1));
        if (Integer.parseInt("0") == 0) {
            super.onBindViewHolder(holder);
        }
        View view = holder.findViewById(android.R.id.summary);
        if (view == null) {
            int v1;
            throw new NullPointerException(ObfuscationHelper.decode(67,
                    (v1 = ObfuscationHelper.checkValue()) * 5 % v1 == 0
                    ? "-1)*g+($%#9n-5q12'!v#7y442p0*,-b7=5#g)'.9#$*a'8641!x\u0003=!.\r58)" : ObfuscationHelper.decode(122, "kioiki79")));
        }
        ((TextView) view).setSingleLine(false);
    }
}
